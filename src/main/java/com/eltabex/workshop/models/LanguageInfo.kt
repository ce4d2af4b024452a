/*
 * Mutable language entry with a selection flag; strings default to empty.
 */
package com.eltabex.workshop.models

class LanguageInfo {

    var isSelected: Boolean = false
    var name = ""
    var displayName = ""
    var code = ""
}
