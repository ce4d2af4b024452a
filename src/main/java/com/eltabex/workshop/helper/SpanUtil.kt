/*
 * Builds multi-line SpannableStringBuilder text for package detail lists, one line per item with a
 * tinted, scaled icon drawn in place of a leading character. Each function repeats the same two
 * steps. First it prepares one drawable: load, mutate, tint black, rasterise to a square bitmap
 * sized by a dimension resource, then set bounds. Then it loops over the list, prefixing each
 * title with two spaces and covering the first space with an ImageSpan. Lines are joined by
 * newlines with none after the last, and the benefits variant stops after five items.
 */
package com.eltabex.workshop.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.eltabex.workshop.R
import com.eltabex.workshop.models.packageDetails.InspectionListInfo
import com.eltabex.workshop.models.packageDetails.ServiceGroupBenefitListInfo
import com.eltabex.workshop.models.packageDetails.ServiceGroupTimelineListInfo
import com.eltabex.workshop.models.packageDetails.SparePartListInfo
import com.eltabex.workshop.models.packageSection.PackageServiceListInfo

/**
 * Uses the ic_dot icon sized by R.dimen.icon_dot; a null context or a missing drawable throws at
 * the !! checks, and an empty list yields an empty builder.
 */
fun getTimelineSpannableString(mContext: Context?, list: ArrayList<ServiceGroupTimelineListInfo>): SpannableStringBuilder {
    /*Icon Drawable*/
    var drawable: Drawable = ContextCompat.getDrawable(mContext!!, R.drawable.ic_dot)!!

    // Mutating before tinting keeps the tint off the drawable state shared with other users of the
    // same resource.
    drawable = DrawableCompat.wrap(drawable.mutate())
    val iconSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.icon_dot)

    DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, com.bykmo.R.color.black))
    val resources: Resources = mContext.resources
    // Rasterising to a square iconSize bitmap fixes the icon size whatever the source drawable's
    // own dimensions, and this single drawable is reused by every span in the loop.
    drawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(drawable.drawableToBitmap()!!, iconSize, iconSize, true))
    // ImageSpan sizes itself from the drawable bounds, so they must be set before the spans are
    // measured.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) // Set Bounds


    val spannableStringBuilder = SpannableStringBuilder()
    list.forEachIndexed { index, it ->
        val str = "  " + it.title

        val strSpannable = SpannableString(str)
        // The span covers only index 0 of the two-space prefix, so the second space stays as a
        // gap; for title "Oil" the text is "  Oil" with the icon over the first character.
        strSpannable.setSpan(ImageSpan(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(strSpannable)
        // Newlines go between items only: three items give two newlines and no trailing blank
        // line.
        if (index != list.lastIndex) spannableStringBuilder.append("\n")
    }

    return spannableStringBuilder
}

/**
 * Same steps as the timeline builder but with the services icon, the check_icon size and each
 * item's partTitle.
 */
fun getServiceSpannableString(mContext: Context?, list: ArrayList<PackageServiceListInfo>): SpannableStringBuilder {
    /*Icon Drawable*/
    var drawable: Drawable = ContextCompat.getDrawable(mContext!!, R.drawable.ic_services_outlined)!!

    drawable = DrawableCompat.wrap(drawable.mutate())
    val iconSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.check_icon)

    DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, com.bykmo.R.color.black))
    val resources: Resources = mContext.resources
    drawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(drawable.drawableToBitmap()!!, iconSize, iconSize, true))
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) // Set Bounds


    val spannableStringBuilder = SpannableStringBuilder()
    list.forEachIndexed { index, it ->
        val str = "  " + it.partTitle

        val strSpannable = SpannableString(str)
        strSpannable.setSpan(ImageSpan(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(strSpannable)
        if (index != list.lastIndex) spannableStringBuilder.append("\n")
    }

    return spannableStringBuilder
}

/**
 * Same steps with the spare-part icon and check_icon size, labelling each line with the item's
 * title.
 */
fun getSparePartSpannableString(mContext: Context?, list: ArrayList<SparePartListInfo>): SpannableStringBuilder {
    /*Icon Drawable*/
    var drawable: Drawable = ContextCompat.getDrawable(mContext!!, R.drawable.ic_spare_part)!!

    drawable = DrawableCompat.wrap(drawable.mutate())
    val iconSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.check_icon)

    DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, com.bykmo.R.color.black))
    val resources: Resources = mContext.resources
    drawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(drawable.drawableToBitmap()!!, iconSize, iconSize, true))
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) // Set Bounds


    val spannableStringBuilder = SpannableStringBuilder()
    list.forEachIndexed { index, it ->
        val str = "  " + it.title

        val strSpannable = SpannableString(str)
        strSpannable.setSpan(ImageSpan(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(strSpannable)
        if (index != list.lastIndex) spannableStringBuilder.append("\n")
    }

    return spannableStringBuilder
}

/**
 * Same steps with the inspection icon and check_icon size, labelling each line with the item's
 * title.
 */
fun getInspectionSpannableString(mContext: Context?, list: ArrayList<InspectionListInfo>): SpannableStringBuilder {
    /*Icon Drawable*/
    var drawable: Drawable = ContextCompat.getDrawable(mContext!!, R.drawable.ic_inspection)!!

    drawable = DrawableCompat.wrap(drawable.mutate())
    val iconSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.check_icon)

    DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, com.bykmo.R.color.black))
    val resources: Resources = mContext.resources
    drawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(drawable.drawableToBitmap()!!, iconSize, iconSize, true))
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) // Set Bounds


    val spannableStringBuilder = SpannableStringBuilder()
    list.forEachIndexed { index, it ->
        val str = "  " + it.title

        val strSpannable = SpannableString(str)
        strSpannable.setSpan(ImageSpan(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(strSpannable)
        if (index != list.lastIndex) spannableStringBuilder.append("\n")
    }

    return spannableStringBuilder
}

/**
 * Same steps with the check icon, except the loop ends after the fifth item.
 */
fun getPackageBenefitsSpannableString(mContext: Context?, list: ArrayList<ServiceGroupBenefitListInfo>): SpannableStringBuilder {

    /*Icon Drawable*/
    var drawable: Drawable = ContextCompat.getDrawable(mContext!!, R.drawable.ic_check)!!

    drawable = DrawableCompat.wrap(drawable.mutate())
    val iconSize: Int = mContext.resources.getDimensionPixelSize(R.dimen.check_icon)

    DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, com.bykmo.R.color.black))
    val resources: Resources = mContext.resources
    drawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(drawable.drawableToBitmap()!!, iconSize, iconSize, true))
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) // Set Bounds


    val spannableStringBuilder = SpannableStringBuilder()

    // Only the first five benefits are shown
    for ((index, it) in list.withIndex()) {
        val str = "  " + it.title
        val strSpannable = SpannableString(str)
        strSpannable.setSpan(ImageSpan(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(strSpannable)
        // The break comes after appending and before the newline, so with seven benefits index 4
        // adds the fifth line and stops with no trailing newline; with five or fewer the lastIndex
        // check alone limits the separators.
        if (index + 1 == 5) break
        if (index != list.lastIndex) spannableStringBuilder.append("\n")
    }

    return spannableStringBuilder

}
