/*
 * Has the same onCartRemoved signature as CartChangeListener but is a distinct type.
 */
package com.eltabex.workshop.interfaces

import android.content.Context

interface PremiumCartChangeListener {
    fun onCartRemoved(mContext: Context, serviceGroupID: String, serviceGroupName: String, serviceGroupTotal: String)
}
