/*
 * Lists spare-part options as selectable rows, each showing name, underlined code, description,
 * image, and either an "included" label or an extra cost. The extra cost is the row's price minus
 * minSparePartPrice. The row whose id equals minSparePartId shows the included label instead. A
 * tap hands the tapped item to the CallbackRecommendedService, and the check icon follows each
 * item's isSelected flag. This adapter never changes that flag, so a tap shows only after the
 * callback owner updates the item and the row is rebound.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewRecommendedServiceBinding
import com.eltabex.workshop.helper.attrToColor
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setDecimal
import com.eltabex.workshop.interfaces.CallbackRecommendedService
import com.eltabex.workshop.models.packageDetails.ServiceSparePartsGroupListInfo

import java.math.BigDecimal
import java.math.RoundingMode

import androidx.recyclerview.widget.RecyclerView

class RecommendedServicesAdapter(
    private val context: Context?,
    private val mServiceSparePartsGroupListInfo: ArrayList<ServiceSparePartsGroupListInfo>,
    private val mCallbackRecommendedService: CallbackRecommendedService,
    private val minSparePartPrice: String,
    private val minSparePartId: String
) : RecyclerView.Adapter<SubServicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubServicesViewHolder {
        val binding = ViewRecommendedServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubServicesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubServicesViewHolder, position: Int) {
        val serviceSparePartsGroupListInfo = mServiceSparePartsGroupListInfo[position]
        holder.txtSubServiceTitle.text = serviceSparePartsGroupListInfo.sparePartName
        holder.txtSparePartCode.text = serviceSparePartsGroupListInfo.sparePartCode
        holder.txtSubServiceDescription.text =
            serviceSparePartsGroupListInfo.sparePartDescription
        // OR-ing keeps the other paint flags, and repeating it on a recycled holder leaves the
        // underline set only once.
        holder.txtSparePartCode.paintFlags = holder.txtSparePartCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        loadImage(serviceSparePartsGroupListInfo.sparePartMediaUrl, 0, holder.imgSparePart)

        // Each branch sets both views because holders are recycled, so a row first bound as
        // included must not keep its price hidden when reused.
        if (serviceSparePartsGroupListInfo.sparePartId == minSparePartId) {
            holder.txtIncludedPackage.visibility = View.VISIBLE
            holder.txtPrice.visibility = View.GONE
        } else {
            holder.txtIncludedPackage.visibility = View.GONE
            holder.txtPrice.visibility = View.VISIBLE

            // Extra cost over the spare part included in the package
            val mainPrice = BigDecimal(serviceSparePartsGroupListInfo.price)
            var finalPrice: BigDecimal?
            try {
                // Example: a price of "1500", a minSparePartPrice of "1000" and setDecimal()
                // returning 2 give 500.00. HALF_EVEN sends a trailing 5 to the even digit, so
                // 0.125 becomes 0.12 at two places. Any exception inside this block, such as a
                // price string that is not a number, leaves the extra cost at 0.
                finalPrice = mainPrice.subtract(
                    BigDecimal(minSparePartPrice)
                ).setScale(context!!.setDecimal(), RoundingMode.HALF_EVEN)
            } catch (e: Exception) {
                finalPrice = "0".toBigDecimal()
            }
            holder.txtPrice.text = "+ " + currencyFormat(context!!, finalPrice.toString()) + " ( Extra )"
        }

        // A selected row tints its icon with the theme's colorPrimary attribute, and any other row
        // uses colorGrey, so a reused holder always gets both its image and its tint reset.
        if (serviceSparePartsGroupListInfo.isSelected) {
            holder.llSelectSubService.isChecked = true
            holder.imgSelected.setImageResource(R.drawable.ic_check_box_checked)
            holder.imgSelected.setColorFilter(
                context!!.attrToColor(com.bykmo.R.attr.colorPrimary),
                PorterDuff.Mode.SRC_IN
            );
        } else {
            holder.llSelectSubService.isChecked = false
            holder.imgSelected.setImageResource(R.drawable.ic_check_box_unchecked)
            holder.imgSelected.setColorFilter(
                context!!.attrToColor(R.attr.colorGrey),
                PorterDuff.Mode.SRC_IN
            );
        }

        // The listener captures this row's item rather than its position, so the callback receives
        // the same object that was bound.
        holder.llSelectSubService.setOnClickListener {
            context.clickEffect()
            mCallbackRecommendedService.onSelected(serviceSparePartsGroupListInfo)
        }

    }

    override fun getItemCount(): Int {
        return mServiceSparePartsGroupListInfo.size
    }
}
