/*
 * Shows numbered "how it works" steps from a list of HowItWorkListInfo. Each row gets a 1-based
 * step number and its title. A step connector view is shown under every row except the last.
 */
package com.eltabex.workshop.adapters.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewReferralHowItWorksBinding
import com.eltabex.workshop.models.dashboard.HowItWorkListInfo

class ReferralHowItWorksAdapter (private val mHowItWorkListInfo: ArrayList<HowItWorkListInfo>)
    : RecyclerView.Adapter<ReferralHowItWorksViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralHowItWorksViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)
        val mAddHowItWorksView = ViewReferralHowItWorksBinding.inflate(
            mLayoutInflater,
            parent,
            false
        )
        return ReferralHowItWorksViewHolder(mAddHowItWorksView)
    }

    override fun onBindViewHolder(holder: ReferralHowItWorksViewHolder, position: Int) {
        val howToItWorksInfo = mHowItWorkListInfo[position]

        // Rows are numbered from 1, so position 0 shows "1".
        holder.txtCount.text = (position + 1).toString()
        // The connector hides only on the final row. With three steps, position 2 is GONE and
        // positions 0 and 1 stay VISIBLE. Setting it both ways matters, because recycled holders
        // keep the old visibility.
        holder.viewStep.visibility =
            if ((mHowItWorkListInfo.size - 1) == position) View.GONE else View.VISIBLE
        holder.txtTitle.text = howToItWorksInfo.title
    }

    override fun getItemCount(): Int {
        return mHowItWorkListInfo.size
    }
}
