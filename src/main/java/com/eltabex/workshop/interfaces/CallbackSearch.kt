/*
 * Callback that hands a SearchListInfo result to the listener for details.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.SearchListInfo

interface CallbackSearch {
    fun onDetails(searchListInfo: SearchListInfo)
}
