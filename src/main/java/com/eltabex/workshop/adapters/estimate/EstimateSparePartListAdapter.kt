/*
 * Shows an estimate's spare parts as RecyclerView rows. Each row has its list number, name,
 * formatted rate times quantity, subtotal and date. A struck-through discount value appears only
 * when it differs from the rate and passes the positive-value check. All money text goes through
 * the context's currencyFormat, so this adapter needs a non-null context before any row binds.
 */
package com.eltabex.workshop.adapters.estimate

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewEstmateSparePartListBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.models.estimate.EstimateSparePartListInfo

class EstimateSparePartListAdapter(
    private val context: Context?,
    private val mEstimateSparePartListInfo: ArrayList<EstimateSparePartListInfo>,
) :
    RecyclerView.Adapter<EstimateSparePartListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EstimateSparePartListViewHolder {
        val binding = ViewEstmateSparePartListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EstimateSparePartListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EstimateSparePartListViewHolder, position: Int) {
        val estimateSparePartList = mEstimateSparePartListInfo[position]

        // The number is display-only: position 2 shows "3".
        holder.txtCount.text = (position + 1).toString()
        holder.txtTitle.text = estimateSparePartList.itemName
        holder.txtPrice.text =
            context!!.currencyFormat(estimateSparePartList.rate) + " * " + estimateSparePartList.qty
        holder.txtTotalAmount.text = context!!.currencyFormat(estimateSparePartList.subtotal)
        holder.txtDate.text = estimateSparePartList.createdOn

        // Equal rate and discount hide the strike view outright. Its text and paint flags are left
        // as they were, which is harmless while it stays GONE.
        if (estimateSparePartList.rate == estimateSparePartList.discount) {
            holder.txtStrikePrice.visibility = View.GONE
        } else {
            holder.txtStrikePrice.text = context!!.currencyFormat(estimateSparePartList.discount)
            // Strike-through is added with a bitwise OR, so it survives recycling and never needs
            // resetting here.
            holder.txtStrikePrice.paintFlags =
                holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            val isEmpty = estimateSparePartList.discount.isEmpty()
            // The isEmpty check runs before checkGreaterThan0, so an empty discount is hidden
            // without being passed to that check.
            if (!isEmpty && estimateSparePartList.discount.checkGreaterThan0()) {
                holder.txtStrikePrice.visibility = View.VISIBLE
            } else {
                holder.txtStrikePrice.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return mEstimateSparePartListInfo.size
    }
}
