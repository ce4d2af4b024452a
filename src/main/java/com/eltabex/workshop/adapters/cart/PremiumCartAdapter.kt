/*
 * Renders premium cart entries with a title, an expiry line, the discounted price and, when it
 * differs, the model price struck through. needToRemove decides whether rows show a remove button.
 * A tap on that button passes an id, the title and the discounted total to the
 * PremiumCartChangeListener. It sends the premium id when no customer id is stored and the cart
 * premium id otherwise.
 */
package com.eltabex.workshop.adapters.cart

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPremiumCartBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.interfaces.PremiumCartChangeListener
import com.eltabex.workshop.models.packageCart.PremiumCartList

class PremiumCartAdapter(
    private val context: Context?,
    private val mPremiumCartList: ArrayList<PremiumCartList>,
    private val mPremiumCartChangeListener: PremiumCartChangeListener?,
    private val needToRemove: Boolean
) :
    RecyclerView.Adapter<PremiumCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumCartViewHolder {
        return PremiumCartViewHolder(
            ViewPremiumCartBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PremiumCartViewHolder, position: Int) {
        val premiumCartList = mPremiumCartList[position]
        holder.txtTitle.text = premiumCartList.premiumTitle
        // The label is always composed, but an empty expiryDate hides the whole line, so "Expiry
        // On : " never appears alone.
        holder.txtExpiryDate.text = "Expiry On : ${premiumCartList.expiryDate}"
        holder.txtExpiryDate.visibility =
            if (premiumCartList.expiryDate.isNotEmpty()) View.VISIBLE else View.GONE
        // A null context throws here; later uses of context in this method rely on this check.
        holder.txtPrice.text = context!!.currencyFormat(premiumCartList.priceTotalAfterDiscount)

        // Unlike the package cart, the model price is compared with the discounted total, and a
        // match hides the struck price.
        if (premiumCartList.premiumModelPrice == premiumCartList.priceTotalAfterDiscount) {
            holder.txtStrikePrice.visibility = View.GONE
        } else {
            holder.txtStrikePrice.text = context.currencyFormat(premiumCartList.premiumModelPrice)
            holder.txtStrikePrice.paintFlags = holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Even when the prices differ, the struck price stays hidden unless the model price is
            // non-empty and passes checkGreaterThan0.
            if ((premiumCartList.premiumModelPrice.isNotEmpty()) && (premiumCartList.premiumModelPrice.checkGreaterThan0())
            ) {
                holder.txtStrikePrice.visibility = View.VISIBLE
            } else {
                holder.txtStrikePrice.visibility = View.GONE
            }
        }


        // The remove button's visibility is the same for all rows, since needToRemove is fixed
        // when the adapter is created.
        holder.imgRemoveCart.visibility = if (needToRemove == true) {
            View.VISIBLE
        } else {
            View.GONE
        }


        holder.imgRemoveCart.setOnClickListener {
            context.clickEffect()
            // Without a customer id the item is removed by its premium id, otherwise by its cart premium id
            if (context.getPref("SP_CUSTOMER_ID").isEmpty()) {
                // A tap with a null listener throws, so adapters that show the remove button must
                // be given a listener.
                mPremiumCartChangeListener!!.onCartRemoved(
                    context,
                    premiumCartList.premiumId,
                    premiumCartList.premiumTitle,
                    premiumCartList.priceTotalAfterDiscount
                )
            } else {
                mPremiumCartChangeListener!!.onCartRemoved(
                    context,
                    premiumCartList.cartPremiumId,
                    premiumCartList.premiumTitle,
                    premiumCartList.priceTotalAfterDiscount
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return mPremiumCartList.size
    }
}
