/*
 * Lists the premium plans in a cart. Each row shows the plan's title, the price after discount and
 * an expiry line, plus the original model price struck through when there is a discount. A blank
 * expiry date hides its line, and equal prices hide the old price.
 */
package com.eltabex.workshop.adapters.booking

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewBookingPremiumListBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.models.packageCart.PremiumCartList

class BookingPremiumListAdapter(
    private val context: Context?,
    private val mPremiumCartList: ArrayList<PremiumCartList>
) : RecyclerView.Adapter<BookingPremiumCartViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookingPremiumCartViewHolder {
        val viewBinding =
            ViewBookingPremiumListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookingPremiumCartViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BookingPremiumCartViewHolder, position: Int) {
        val mPremiumCartListInfo: PremiumCartList = mPremiumCartList[position]

        holder.txtTitle.text = mPremiumCartListInfo.premiumTitle
        // The label text is placed directly before the date. Because the context is asserted
        // non-null here, its later uses in this method need no further check.
        holder.txtExpiryDate.text = context!!.getString(R.string.expiry_on) + mPremiumCartListInfo.expiryDate
        holder.txtExpiryDate.visibility = if (mPremiumCartListInfo.expiryDate.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.txtPrice.text = currencyFormat(context, mPremiumCartListInfo.priceTotalAfterDiscount)

        // An equal model price and discounted total mean no discount, so the struck-through price
        // is hidden.
        if (mPremiumCartListInfo.premiumModelPrice == mPremiumCartListInfo.priceTotalAfterDiscount) {
            holder.txtStrikePrice.visibility = View.GONE
        } else {

            holder.txtStrikePrice.text = currencyFormat(context, mPremiumCartListInfo.premiumModelPrice)
            holder.txtStrikePrice.paintFlags = holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // When the prices differ, the old price appears only if the model price is non-empty
            // and passes checkGreaterThan0.
            holder.txtStrikePrice.visibility = if (mPremiumCartListInfo.premiumModelPrice.isNotEmpty() && mPremiumCartListInfo.premiumModelPrice.checkGreaterThan0()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return mPremiumCartList.size
    }
}
