/*
 * Binds spare parts to rows showing a name, an underlined part code, a description, a price, an
 * image and a checkbox whose look follows item.isSelected. A row tap only reports the item to the
 * callback. The adapter never changes isSelected itself, so the checkbox changes only after the
 * owner updates the item and rebinds it.
 */
package com.eltabex.workshop.adapters.packageSection

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewRecommendedServiceBinding
import com.eltabex.workshop.helper.attrToColor
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackPackageListRecommendedService
import com.eltabex.workshop.models.packageSection.SparePartsGroupListInfo

class PackageListRecommendedServicesAdapter(
    private val context: Context?,
    private val mSparePartsGroupListInfo: ArrayList<SparePartsGroupListInfo>,
    private val mCallbackRecommendedService:
    CallbackPackageListRecommendedService
) : RecyclerView.Adapter<PackageRecommendedViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PackageRecommendedViewHolder {
        val rootView = ViewRecommendedServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PackageRecommendedViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: PackageRecommendedViewHolder, position: Int) {
        val item = mSparePartsGroupListInfo[position]
        holder.txtSubServiceTitle.text = item.sparePartName
        holder.txtSparePartCode.text = item.sparePartCode
        holder.txtSparePartCode.paintFlags = holder.txtSparePartCode.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        holder.txtSubServiceDescription.text = item.sparePartDescription
        // Requires a non-null context; the !! throws otherwise and lets the later calls use
        // context without it.
        holder.txtPrice.text = context!!.currencyFormat(item.price)
        item.sparePartMediaUrl.loadImage(0, holder.imgSparePart)
        // Both branches set the checked flag, the icon and the tint, so a recycled holder never
        // keeps the previous item's selection look; the primary colour attribute comes from
        // com.bykmo.R and the grey one from this app's R.
        if (item.isSelected) {
            holder.llSelectSubService.isChecked = true
            holder.imgSelected.setImageResource(R.drawable.ic_check_box_checked)
            holder.imgSelected.setColorFilter(
                context.attrToColor(com.bykmo.R.attr.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            holder.llSelectSubService.isChecked = false
            holder.imgSelected.setImageResource(R.drawable.ic_check_box_unchecked)
            holder.imgSelected.setColorFilter(
                context.attrToColor(R.attr.colorGrey),
                PorterDuff.Mode.SRC_IN
            )
        }
        holder.llSelectSubService.setOnClickListener {
            context.clickEffect()
            // Only the item is passed, with no position, so the receiver must find the row itself
            // to refresh it.
            mCallbackRecommendedService.onSelected(item)
        }
    }

    override fun getItemCount() = mSparePartsGroupListInfo.size

}
