/*
 * Click callback that passes an FaqsListInfo item together with its list position.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.dashboard.FaqsListInfo

interface CallbackFAQs {
    fun onClick(faqsListInfo: FaqsListInfo, position: Int)
}
