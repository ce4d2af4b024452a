/*
 * Shows a list of how-it-works steps, each with an image, a title and a description, taken from
 * the list passed in at construction. Rows are inflated in onCreateViewHolder and filled per
 * position in onBindViewHolder. The item count is the list size, so the list must not change
 * without notifying the adapter.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewHowItWorksBinding
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.dashboard.HowItWorkListInfo

class HowItWorksAdapter(
    private val context: Context?,
    private val mHowItWorkListInfo: ArrayList<HowItWorkListInfo>,
) : RecyclerView.Adapter<HowItWorksViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowItWorksViewHolder {
        return HowItWorksViewHolder(
            ViewHowItWorksBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HowItWorksViewHolder, position: Int) {
        val mHowItWork: HowItWorkListInfo = mHowItWorkListInfo[position]

        // The step connector is hidden on the last item
        if (mHowItWorkListInfo.size - 1 == position) {
            holder.viewStep.visibility = View.GONE
        } else {
            // Holders are recycled, so this branch is needed to restore the connector on a row
            // last bound as the final item. With three items, position 2 hides it and positions 0
            // and 1 show it.
            holder.viewStep.visibility = View.VISIBLE
        }

        loadImage(mHowItWork.mediaUrl, 0, holder.imgHowItWork)
        // Replaces the literal $CITY_NAME and $VEHICLE_MODEL_NAME placeholders with stored
        // preference values. context!! makes a null context throw here on the first bind.
        holder.txtTitle.text = mHowItWork.title.trim()
            .replace("\$CITY_NAME", getPref(context!!, "SP_NEAR_BY_CITY_NAME"))
            .replace(
                "\$VEHICLE_MODEL_NAME", getPref(
                    context, "SP_SELECTED_VEHICLE_NAME"
                )
            )
        // The description gets the same trimming and placeholder substitution as the title,
        // reading both preferences again.
        holder.txtDescription.text =
            mHowItWork.description.trim().replace(
                "\$CITY_NAME", getPref(context, "SP_NEAR_BY_CITY_NAME")
            ).replace(
                "\$VEHICLE_MODEL_NAME", getPref(
                    context, "SP_SELECTED_VEHICLE_NAME"
                )
            )
    }

    override fun getItemCount(): Int {
        return mHowItWorkListInfo.size
    }
}
