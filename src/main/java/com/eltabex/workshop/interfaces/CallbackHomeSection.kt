/*
 * Same shape as CallbackCategory: one click callback with a DashboardDetailsInfo item.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

interface CallbackHomeSection {
    fun onClick(dashboardDetailsInfo: DashboardDetailsInfo)
}
