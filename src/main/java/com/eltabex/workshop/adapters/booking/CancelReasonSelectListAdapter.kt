/*
 * Shows cancellation reasons as a list of tappable rows and reports the chosen reason's title to a
 * callback. onCreateViewHolder inflates a fresh row binding and wraps it in
 * InsuranceTypeSelectListViewHolder. onBindViewHolder writes the reason's title into the row and
 * attaches a click listener. getItemCount reads the backing list's size, so changes to that list
 * show only after the adapter is notified.
 */
package com.eltabex.workshop.adapters.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.ViewCancelReasonSelectListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.interfaces.CallbackCancelReason
import com.eltabex.workshop.models.booking.CancellationReasonListInfo

class CancelReasonSelectListAdapter(
    private val mContext: Context?,
    private val mCancellationReasonListInfo: ArrayList<CancellationReasonListInfo>,
    private val mCallbackInsuranceTypeSelect: CallbackCancelReason
) : RecyclerView.Adapter<InsuranceTypeSelectListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceTypeSelectListViewHolder {
        return InsuranceTypeSelectListViewHolder(
            ViewCancelReasonSelectListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InsuranceTypeSelectListViewHolder, position: Int) {
        (mContext as SupportActivity).runOnUiThread {
            val cancelListInfo = mCancellationReasonListInfo[position]
            holder.txtTitle.text = cancelListInfo.title.trim()

            holder.llSelect.setOnClickListener {
                mContext.clickEffect()
                // The callback receives the untrimmed title, while the row shows the trimmed one,
                // so "  Late " displays as "Late" but is reported as "  Late ".
                mCallbackInsuranceTypeSelect.onSaved(cancelListInfo.title)
            }
        }
    }

    override fun getItemCount(): Int {
        return mCancellationReasonListInfo.size
    }
}
