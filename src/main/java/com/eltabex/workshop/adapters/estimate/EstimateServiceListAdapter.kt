/*
 * Renders an estimate's service lines as RecyclerView rows. Each row shows a 1-based index, the
 * item name, a "rate * qty" price, the subtotal and the date, plus an optional struck-through
 * value taken from the discount field. Money is formatted through the context's currencyFormat
 * extension, so a null context throws at bind time.
 */
package com.eltabex.workshop.adapters.estimate

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewEstmateServiceListBinding
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.models.estimate.EstimateServiceListInfo

class EstimateServiceListAdapter(
    private val context: Context?,
    private val mEstimateServiceListInfo: ArrayList<EstimateServiceListInfo>,
) : RecyclerView.Adapter<EstimateServiceListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EstimateServiceListViewHolder {
        val binding = ViewEstmateServiceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EstimateServiceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EstimateServiceListViewHolder, position: Int) {
        val estimateServiceList = mEstimateServiceListInfo[position]

        // Positions start at 0, so the first row shows "1".
        holder.txtCount.text = (position + 1).toString()
        holder.txtTitle.text = estimateServiceList.itemName
        holder.txtPrice.text =
            context!!.currencyFormat(estimateServiceList.rate) + " * " + estimateServiceList.qty
        holder.txtTotalAmount.text = context!!.currencyFormat(estimateServiceList.subtotal)
        holder.txtDate.text = estimateServiceList.createdOn

        // If rate and discount are equal, for example "500" and "500", no strike price is shown.
        // Otherwise the text and flag are set and the checks below decide whether it is visible.
        if (estimateServiceList.rate == estimateServiceList.discount) {
            holder.txtStrikePrice.visibility = View.GONE
        } else {
            holder.txtStrikePrice.text = context!!.currencyFormat(estimateServiceList.discount)
            // The flag is ORed into the existing paint flags, so binding the same holder again
            // leaves it set without duplicating it.
            holder.txtStrikePrice.paintFlags =
                holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            val isEmpty = estimateServiceList.discount.isEmpty()
            // The strike price shows only when discount is non-empty and checkGreaterThan0 accepts
            // it. An empty discount hides it even when rate differs.
            if (!isEmpty && estimateServiceList.discount.checkGreaterThan0()) {
                holder.txtStrikePrice.visibility = View.VISIBLE
            } else {
                holder.txtStrikePrice.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return mEstimateServiceListInfo.size
    }
}
