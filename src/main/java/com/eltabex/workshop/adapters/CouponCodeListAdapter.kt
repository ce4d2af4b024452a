/*
 * Turns a list of promo codes into coupon cards. Each card shows the code and title, a description
 * only when there is one, and a terms section that expands when tapped. onCreateViewHolder
 * inflates the card and wraps it in CouponCodeListViewHolder, and onBindViewHolder fills that
 * holder from the item at the given position. The buttonCopyVisible flag picks one action button
 * per card: Copy puts the code on the clipboard, and Apply hands the code to the listener.
 */
package com.eltabex.workshop.adapters

import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewCouponCodeBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.interfaces.CouponCodeApplyListener
import com.eltabex.workshop.models.promocode.PromocodeListInfo

class CouponCodeListAdapter(
    private val context: Context?,
    private val mPromocodeListInfo: ArrayList<PromocodeListInfo>,
    private val couponCodeApplyListener: CouponCodeApplyListener?,
    private val buttonCopyVisible: Boolean,
) : RecyclerView.Adapter<CouponCodeListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CouponCodeListViewHolder {
        return CouponCodeListViewHolder(
            ViewCouponCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: CouponCodeListViewHolder,
        position: Int,
    ) {
        val item = mPromocodeListInfo[position]
        holder.txtPromocode.text = item.promocode
        holder.txtTitle.text = item.title
        // Hiding the description when it is empty leaves no blank gap in the card.
        holder.txtDescription.visibility = if (item.description.isNotEmpty()) VISIBLE else GONE
        holder.txtDescription.text = item.description
        holder.txtTerms.text = item.termsConditions
        // Holders are recycled, so the terms are reset to collapsed on every bind; otherwise a
        // card expanded for one item would stay expanded for the next.
        holder.txtTerms.visibility = GONE
        holder.imgTerms.setImageResource(R.drawable.ic_expand_more)
        // Hides the whole terms block, including its expand toggle, for items with no terms.
        holder.llTermsAndConditions.visibility = if (item.termsConditions.isNotEmpty()) VISIBLE else GONE

        holder.txtPromocode.setOnClickListener {
            context.clickEffect()
            // Reads the code back from the view, which was set to item.promocode above, so tapping
            // the code copies it in either button mode.
            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = holder.txtPromocode.text.toString()
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
        }

        // Example: with buttonCopyVisible true, Copy is shown and Apply is hidden; with false, the
        // reverse.
        holder.txtApply.visibility = if (buttonCopyVisible) GONE else VISIBLE
        holder.txtCopy.visibility = if (buttonCopyVisible) VISIBLE else GONE

        holder.txtApply.setOnClickListener {
            context.clickEffect()
            // Apply is visible only when buttonCopyVisible is false, so a listener must be
            // supplied in that mode.
            couponCodeApplyListener!!.onClicked(item.promocode)
        }

        holder.txtCopy.setOnClickListener {
            context.clickEffect()
            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = holder.txtPromocode.text.toString()
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
        }

        holder.llViewTerms.setOnClickListener {
            context.clickEffect()
            if (item.termsConditions.isNotEmpty()) {
                // The current visibility is the only expand state, so each tap flips it and the
                // icon below follows it.
                holder.txtTerms.visibility = if (holder.txtTerms.visibility == VISIBLE) GONE else VISIBLE
                if (holder.txtTerms.visibility == VISIBLE) {
                    holder.imgTerms.setImageResource(R.drawable.ic_expand_less)
                } else {
                    holder.imgTerms.setImageResource(R.drawable.ic_expand_more)
                }
            }
        }
    }

    /**
     * One card per promo code.
     */
    override fun getItemCount(): Int = mPromocodeListInfo.size

}
