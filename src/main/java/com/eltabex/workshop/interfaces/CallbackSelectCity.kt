/*
 * Selection callback that passes the chosen NearByCityInfo to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.dashboard.NearByCityInfo

interface CallbackSelectCity {
    fun onSelect(nearByCityInfo: NearByCityInfo)
}
