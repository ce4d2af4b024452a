/*
 * Shows the service packages in a cart as list rows with a title, an image, a price and an
 * optional spare-part subtitle. When a package's discounted total differs from its main total, the
 * main total appears struck through as the old price. Otherwise the struck-through line is hidden.
 */
package com.eltabex.workshop.adapters.booking

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewBookingPackageListBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageCart.PackageCartList

class BookingPackageListAdapter(
    private val context: Context?,
    private val mPackageCartList: ArrayList<PackageCartList>
) : RecyclerView.Adapter<BookingPackageCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingPackageCartViewHolder {
        val viewBinding =
            ViewBookingPackageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookingPackageCartViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BookingPackageCartViewHolder, position: Int) {
        val mPackageCartListInfo: PackageCartList = mPackageCartList[position]


        holder.txtTitle.text = mPackageCartListInfo.serviceGroupName
        // The context is asserted non-null on this line, so its later uses in this method need no
        // further check.
        holder.txtPrice.text = currencyFormat(context!!, mPackageCartListInfo.serviceGroupTotal)


        holder.txtSubServiceTitle.text = mPackageCartListInfo.sparePartGroupName
        // An empty spare-part group name sets the subtitle to GONE, so it takes no space in the
        // row.
        holder.txtSubServiceTitle.visibility = if (mPackageCartListInfo.sparePartGroupName.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        loadImage(mPackageCartListInfo.mediaUrl, 0,holder.imgPackage)

        // The totals are compared for equality as stored values. Equal totals mean no discount, so
        // the old price is hidden.
        if (mPackageCartListInfo.serviceGroupTotal == mPackageCartListInfo.serviceGroupMainTotal) {
            holder.txtStrikePrice.visibility = View.GONE
        } else {

            holder.txtStrikePrice.text = currencyFormat(context, mPackageCartListInfo.serviceGroupMainTotal)
            holder.txtStrikePrice.paintFlags = holder.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Even when the totals differ, the old price shows only if the main total is non-empty
            // and passes checkGreaterThan0.
            holder.txtStrikePrice.visibility = if (mPackageCartListInfo.serviceGroupMainTotal.isNotEmpty() && mPackageCartListInfo.serviceGroupMainTotal.checkGreaterThan0()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return mPackageCartList.size
    }
}
