/*
 * Shows the cancellation reason list dialog, built from the reasons list the caller supplies, and
 * passes it the callback for a chosen reason. The list is handed over as given, with no filtering
 * here.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.SearchListCancellationReasonDialogFragment
import com.eltabex.workshop.interfaces.CallbackCancelReason
import com.eltabex.workshop.models.booking.CancellationReasonListInfo
import java.util.ArrayList

class SelectCancelReason {
    private var dialogSearchListCancellationReasonDialogFragment: SearchListCancellationReasonDialogFragment? =
        null

    fun selectReason(
        supportActivity: SupportActivity,
        mCancellationReasonListInfo: ArrayList<CancellationReasonListInfo>,
        callbackCancelReason: CallbackCancelReason,
    ) {
        // The constructor takes the callback first and the reason list second, which is the
        // reverse of this method's parameter order.
        dialogSearchListCancellationReasonDialogFragment =
            SearchListCancellationReasonDialogFragment(
                callbackCancelReason,
                mCancellationReasonListInfo
            )
        dialogSearchListCancellationReasonDialogFragment?.show(
            supportActivity.supportFragmentManager,
            ""
        )
    }
}
