/*
 * Selection callback that passes only a spare part id, as a String.
 */
package com.eltabex.workshop.interfaces

interface CallbackServiceAddToCart {
    fun onSelected(sparePartId: String)
}
