/*
 * Renders FAQ entries as collapsible question-and-answer rows. On bind, the question and answer
 * are trimmed and two placeholders are filled from stored preferences. The answer's visibility and
 * the arrow icon then follow the entry's expanded flag. A tap does not change that flag here; it
 * only passes the entry and its position to CallbackFAQs. Whatever changes the flag must also
 * cause this row to be rebound before the change appears.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewFaqsBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.interfaces.CallbackFAQs
import com.eltabex.workshop.models.dashboard.FaqsListInfo

class FAQsAdapter(
    private val context: Context?,
    private val mFaqsListInfo: ArrayList<FaqsListInfo>,
    private val mCallbackFAQs: CallbackFAQs
) : RecyclerView.Adapter<FAQsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQsViewHolder {
        val inflater = ViewFaqsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FAQsViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: FAQsViewHolder, position: Int) {

        val info = mFaqsListInfo[position]
        // $CITY_NAME and $VEHICLE_MODEL_NAME are replaced with saved preference values. For
        // example, "Service in $CITY_NAME?" with city "X" becomes "Service in X?". context must
        // not be null here, or the !! throws.
        holder.txtQuestion.text =
            info.question.trim()
                .replace("\$CITY_NAME", getPref(context!!, "SP_NEAR_BY_CITY_NAME"))
                .replace("\$VEHICLE_MODEL_NAME", getPref(context!!, "SP_SELECTED_VEHICLE_NAME"))
        holder.txtAnswer.text =
            info.answer.trim()
                .replace("\$CITY_NAME", getPref(context!!, "SP_NEAR_BY_CITY_NAME"))
                .replace("\$VEHICLE_MODEL_NAME", getPref(context!!, "SP_SELECTED_VEHICLE_NAME"))


        // Visibility and icon are set on every bind, so a reused holder never keeps another row's
        // expanded state.
        holder.txtAnswer.visibility = if (info.expanded) View.VISIBLE else View.GONE
        if (info.expanded) {
            holder.imgFaqDropDown.setImageResource(R.drawable.ic_expand_less)
        } else {
            holder.imgFaqDropDown.setImageResource(R.drawable.ic_expand_more)
        }

        holder.llExpandAnswer.setOnClickListener {
            clickEffect(context)
            // position is the one captured at this bind. It can be stale if items are inserted or
            // removed without a rebind.
            mCallbackFAQs.onClick(info, position)
        }
    }

    override fun getItemCount(): Int {
        return mFaqsListInfo.size
    }

}
