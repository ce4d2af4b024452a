/*
 * Binds the package rows inside a premium group. Each row shows the package name, its formatted
 * price and its image. When the list total differs from the price, the row also shows the
 * struck-through total and a saving amount. Prices arrive as strings and are compared, subtracted
 * and formatted through the shared helpers, with the saving computed as a BigDecimal. Every branch
 * of a bind sets the visibility of both discount views, so a recycled row never keeps a previous
 * row's discount.
 */
package com.eltabex.workshop.adapters.premium

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPremiumPackageListBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.isSameAmount
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setDecimal
import com.eltabex.workshop.models.packageSection.PackageListInfo
import java.math.BigDecimal
import java.math.RoundingMode

class PremiumPackageAdapter(private val context: Context?, private val mPackageListInfo: ArrayList<PackageListInfo>) : RecyclerView.Adapter<PremiumPackageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumPackageViewHolder {
        return PremiumPackageViewHolder(ViewPremiumPackageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PremiumPackageViewHolder, position: Int) {
        val mPackageListInfo = mPackageListInfo[position]
        holder.txtTitle.text = mPackageListInfo.serviceGroupName
        // The !! throws if the context is null. After this line, context is smart-cast to
        // non-null, so the later currencyFormat calls need no further check.
        holder.txtPrice.text = currencyFormat(context!!, mPackageListInfo.price)

        // Prices are compared by numeric value, so "100" and "100.00" count as the same and skip the
        // discount branch.
        if (isSameAmount(mPackageListInfo.price, mPackageListInfo.mainTotal)) {
            // No Need to Show Strike Price and Discount
            holder.txtStrikePrice.visibility = View.GONE
            holder.txtDiscountPrice.visibility = View.GONE
        } else {
            // Need to Show Strike Price and Discount
            holder.txtStrikePrice.text = currencyFormat(context, mPackageListInfo.mainTotal)

            // The saving is mainTotal minus price, rounded half-even to the scale from setDecimal:
            // for example, 150 minus 120 at scale 2 gives 30.00. A string that fails to parse,
            // such as an empty or non-numeric one, makes the saving fall back to zero.
            val calculation = try {
                BigDecimal(mPackageListInfo.mainTotal).subtract(BigDecimal(mPackageListInfo.price)).setScale(setDecimal(context), RoundingMode.HALF_EVEN)
            } catch (e: Exception) {
                BigDecimal("0")
            }

            holder.txtDiscountPrice.text = "SAVE ${currencyFormat(context, "$calculation")}"


            // Adding the flag with "or" keeps the text view's other paint flags intact.
            holder.txtStrikePrice.paintFlags = holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The strike price and the saving show only when mainTotal is non-empty and
            // checkGreaterThan0 accepts it. Otherwise both stay hidden, even though the prices
            // differ.
            if (mPackageListInfo.mainTotal.isNotEmpty() && mPackageListInfo.mainTotal.checkGreaterThan0()) {
                holder.txtStrikePrice.visibility = View.VISIBLE
                holder.txtDiscountPrice.visibility = View.VISIBLE
            } else {
                holder.txtStrikePrice.visibility = View.GONE
                holder.txtDiscountPrice.visibility = View.GONE
            }
        }
        loadImage(mPackageListInfo.mediaUrl, 0, holder.imgPackage)
    }

    override fun getItemCount(): Int {
        return mPackageListInfo.size
    }
}
