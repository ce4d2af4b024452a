/*
 * Callback for a removed service group, passing a Context plus the group's id, name and total as
 * Strings.
 */
package com.eltabex.workshop.interfaces

import android.content.Context

interface CartChangeListener {
    fun onCartRemoved(mContext: Context, serviceGroupID: String, serviceGroupName: String, serviceGroupTotal: String)
}
