/*
 * Click callback that passes the clicked DashboardDetailsInfo item to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

interface CallbackCategory {
    fun onClick(dashboardDetailsInfo: DashboardDetailsInfo)
}
