/*
 * Plain holder, with no JSON mapping, for a titled from/to date range and its selection flag.
 */
package com.eltabex.workshop.models

class CalendarUtilInfo {
    var isSelected: Boolean = false
    var title: String = ""
    var fromDate: String = ""
    var toDate: String = ""
}
