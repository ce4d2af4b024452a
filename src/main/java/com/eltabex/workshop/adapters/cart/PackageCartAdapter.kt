/*
 * Renders package cart entries, each with a name, a formatted price, an optional spare-part line,
 * an image and an original price shown struck through. needToRemove is fixed per adapter and
 * decides whether rows offer a remove button. A tap on that button passes the entry's id, name and
 * total to the CartChangeListener. Which id is passed depends on whether a customer id is stored
 * in preferences.
 */
package com.eltabex.workshop.adapters.cart

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPackageCartBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CartChangeListener
import com.eltabex.workshop.models.packageCart.PackageCartList

class PackageCartAdapter(
    private val context: Context?,
    private val mPackageCartList: ArrayList<PackageCartList>,
    private val mCartChangeListener: CartChangeListener?,
    private val needToRemove: Boolean
) :
    RecyclerView.Adapter<PackageCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageCartViewHolder {
        return PackageCartViewHolder(
            ViewPackageCartBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PackageCartViewHolder, position: Int) {
        val packageCartList = mPackageCartList[position]
        holder.txtTitle.text = packageCartList.serviceGroupName
        // A null context throws here on the first bind; past this line the compiler treats the
        // context as non-null for the rest of the method.
        holder.txtPrice.text = context!!.currencyFormat(packageCartList.serviceGroupTotal)
        holder.txtSubServiceTitle.text = packageCartList.sparePartGroupName
        holder.txtSubServiceTitle.visibility =
            if (packageCartList.sparePartGroupName.isNotEmpty()) View.VISIBLE else View.GONE

        loadImage(packageCartList.mediaUrl, 0, holder.imgPackage)

        // Equal discounted and original totals mean no discount, so the original-price line is
        // hidden and its old text is left untouched.
        if (packageCartList.serviceGroupTotal == packageCartList.serviceGroupMainTotal) {
            holder.txtStrikePrice.visibility = View.GONE
        } else {
            holder.txtStrikePrice.text =
                context.currencyFormat(packageCartList.serviceGroupMainTotal)
            // OR-ing keeps the view's existing paint flags and only adds strike-through, so the
            // current styling stays.
            holder.txtStrikePrice.paintFlags = holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The struck price shows only when the original total is non-empty and
            // checkGreaterThan0 accepts it, so an original total of "0" stays hidden.
            if ((packageCartList.serviceGroupMainTotal.isNotEmpty()) && (packageCartList.serviceGroupMainTotal.checkGreaterThan0())
            ) {
                holder.txtStrikePrice.visibility = View.VISIBLE
            } else {
                holder.txtStrikePrice.visibility = View.GONE
            }
        }

        holder.imgRemoveCart.visibility = if (needToRemove == true) {
            View.VISIBLE
        } else {
            View.GONE
        }


        // The listener is set again on every bind, so a recycled holder always removes the entry
        // now at this position.
        holder.imgRemoveCart.setOnClickListener {
            context.clickEffect()
            // Without a customer id the item is removed by its service group id, otherwise by its cart id
            if (context.getPref("SP_CUSTOMER_ID").isEmpty()) {
                // A null listener throws at the tap, so an adapter with needToRemove set to true
                // needs a listener.
                mCartChangeListener!!.onCartRemoved(
                    context,
                    packageCartList.serviceGroupId,
                    packageCartList.serviceGroupName,
                    packageCartList.serviceGroupTotal
                )
            } else {
                mCartChangeListener!!.onCartRemoved(
                    context,
                    packageCartList.cartId,
                    packageCartList.serviceGroupName,
                    packageCartList.serviceGroupTotal
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mPackageCartList.size
    }
}
