/*
 * Callback that hands a chosen estimate id to the listener for details.
 */
package com.eltabex.workshop.interfaces

interface EstimateListListener {
    fun onDetails(estimateId: String)
}
