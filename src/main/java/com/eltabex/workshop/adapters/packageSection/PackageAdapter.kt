/*
 * Binds each package to a card showing its title, price, an optional struck-through original price
 * with a "SAVE" amount, image, expert rating, and detail sections that appear only when their
 * lists hold data. Each bind builds a fresh tag adapter and fresh click listeners. A card tap goes
 * to onDetails, and both cart buttons go to onCartChange on the shared callback, each with the
 * item and the position from that bind.
 */
package com.eltabex.workshop.adapters.packageSection

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewPackageListBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.getInspectionSpannableString
import com.eltabex.workshop.helper.getPackageBenefitsSpannableString
import com.eltabex.workshop.helper.getServiceSpannableString
import com.eltabex.workshop.helper.getSparePartSpannableString
import com.eltabex.workshop.helper.getTimelineSpannableString
import com.eltabex.workshop.helper.isSameAmount
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setDecimal
import com.eltabex.workshop.helper.setHorizontal
import com.eltabex.workshop.interfaces.CallbackPackageList
import com.eltabex.workshop.models.packageSection.PackageListInfo

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The list is held by reference, so its owner must notify this adapter after changing it; context
 * may be null here, but binding requires it to be non-null.
 */
class PackageAdapter(private val context: Context?,
                     private val mPackageListInfo : ArrayList<PackageListInfo>,
                     private val mCallbackPackageList: CallbackPackageList
) : RecyclerView.Adapter<PackageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val rootView = ViewPackageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = mPackageListInfo[position]
        // Runs on every bind, so a recycled holder's tag list gets its layout setup again before
        // its adapter is replaced below.
        setHorizontal(context, holder.rvServiceTag, false)
        holder.txtTitle.text = item.serviceGroupName
        // Throws if context is null; after this !! the compiler treats context as non-null for the
        // rest of the method.
        holder.txtPrice.text = context!!.currencyFormat(item.price)
        // Prices are compared by numeric value, so "100" and "100.00" count as the same and show
        // no discount.
        if (isSameAmount(item.price, item.mainTotal)) {
            holder.txtStrikePrice.visibility = View.GONE
            holder.txtDiscountPrice.visibility = View.GONE
        } else {
            holder.txtStrikePrice.text = context.currencyFormat(item.mainTotal)
            var amountDec: BigDecimal?
            try {
                // A non-numeric price or total makes BigDecimal throw, and the catch then shows a
                // saving of 0; for example, mainTotal "1200" and price "999.5" with a scale of 2
                // give 200.50, rounded half-even.
                amountDec = BigDecimal(item.mainTotal).subtract(BigDecimal(item.price))
                amountDec = amountDec.setScale(context!!.setDecimal(), RoundingMode.HALF_EVEN)
            } catch (e: Exception) {
                amountDec = BigDecimal("0")
            }
            holder.txtDiscountPrice.text = "SAVE ${context?.currencyFormat(amountDec.toString())}"
            // The strike-through flag is only ever added, never removed, which works because this
            // view is shown only in the discount branch.
            holder.txtStrikePrice.paintFlags = holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The texts are set above, but both labels stay hidden unless the original total is
            // non-empty and above 0.
            if (item.mainTotal.isNotEmpty() && item.mainTotal.checkGreaterThan0()) {
                holder.txtStrikePrice.visibility = View.VISIBLE
                holder.txtDiscountPrice.visibility = View.VISIBLE
            } else {
                holder.txtStrikePrice.visibility = View.GONE
                holder.txtDiscountPrice.visibility = View.GONE
            }
        }
        item.mediaUrl.loadImage(0, holder.imgPackage)

        //rating review
        holder.llRating.visibility = if(item.expertRating.checkGreaterThan0()) View.VISIBLE else View.GONE
        holder.txtRating.text= item.expertRating
        holder.txtRatingTitle.text=item.expertRatingTitle

        //timeline
        holder.txtPackageTimeLineList.visibility = if (item.timelineList.isNotEmpty()) View.VISIBLE else View.GONE
        holder.txtPackageTimeLineList.text = getTimelineSpannableString(context, item.timelineList)

        //tag
        holder.rvServiceTag.visibility = if (item.serviceGroupTag.isNotEmpty()) View.VISIBLE else View.GONE
        holder.rvServiceTag.adapter = PackageTagListAdapter(context,item.serviceGroupTag)

        //packageServices
        holder.txtServiceList.visibility = if (item.serviceList.isNotEmpty() && item.serviceList.size > 1) View.VISIBLE else View.GONE
        holder.txtServiceList.text = getServiceSpannableString(context, item.serviceList)

        //spare parts
        holder.txtSparePartList.visibility = if (item.sparePartsList.isNotEmpty()) View.VISIBLE else View.GONE
        holder.txtSparePartList.text = getSparePartSpannableString(context, item.sparePartsList)

        // inspection
        holder.txtInspectionList.visibility = if (item.inspectionList.isNotEmpty()) View.VISIBLE else View.GONE
        holder.txtInspectionList.text = getInspectionSpannableString(context, item.inspectionList)

        //benefits
        holder.txtPackageBenefitsList.visibility = if (item.serviceGroupBenefit.isNotEmpty() && item.serviceList.size >= 1) View.VISIBLE else View.GONE
        holder.txtPackageBenefitsList.text = getPackageBenefitsSpannableString(context, item.serviceGroupBenefit)
        // Beyond five benefits a counter shows the rest; for example, 8 benefits give "+3 View
        // More...".
        if (item.serviceGroupBenefit.size>5){
            holder.txtViewMore.visibility = View.VISIBLE
            holder.txtViewMore.text = "+${item.serviceGroupBenefit.size-5} View More..."
        } else {
            holder.txtViewMore.visibility = View.GONE
        }
        // Exactly one of the two buttons is visible: a serviceAdded of "1" shows Checkout, and any
        // other value, including empty, shows Add to cart.
        holder.btnAddToCart.visibility = if(item.serviceAdded != "1") View.VISIBLE else View.GONE
        holder.btnCheckout.visibility = if(item.serviceAdded == "1") View.VISIBLE else View.GONE

        // Listeners are replaced on each bind and capture this item and position, so a callback
        // gets the index as of the last bind.
        holder.llPackage.setOnClickListener {
            context.clickEffect()
            mCallbackPackageList.onDetails(item,position)
        }
        holder.btnCheckout.setOnClickListener {
            context.clickEffect()
            mCallbackPackageList.onCartChange(item,position)
        }
        // Both buttons call onCartChange with the same arguments, so the receiver must tell adding
        // from checkout itself, for example from item.serviceAdded.
        holder.btnAddToCart.setOnClickListener {
            context.clickEffect()
            mCallbackPackageList.onCartChange(item,position)
        }
    }

    override fun getItemCount() = mPackageListInfo.size

}
