/*
 * Selection callback that passes the chosen WorkshopListInfo to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.WorkshopListInfo

interface SelectWorkshopListener {
    fun onWorkshopSelect(workshopListInfo: WorkshopListInfo)
}
