/*
 * Binds a list of booking steps to rows that show a one-based step number, a title and a connector
 * line between consecutive steps, using ReferralHowItWorksViewHolder as the row holder.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewBookingStepBinding
import com.eltabex.workshop.models.packageDetails.BookingStepInfo

import java.util.ArrayList

class BookingStepListAdapter(private val mBookingStepInfo: ArrayList<BookingStepInfo>) :
    RecyclerView.Adapter<ReferralHowItWorksViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralHowItWorksViewHolder {
        val itemViewBinding = ViewBookingStepBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ReferralHowItWorksViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ReferralHowItWorksViewHolder, position: Int) {
        val bookingInfo = mBookingStepInfo[position]

        // Position 0 shows "1" and position 2 shows "3".
        holder.txtCount.text = "${position.plus(1)}"

        // The connector line is hidden after the last step
        holder.viewStep.isVisible = mBookingStepInfo.size.minus(1) != position

        holder.txtTitle.text = bookingInfo.title
    }

    override fun getItemCount(): Int {
        return mBookingStepInfo.size
    }
}
