/*
 * Shows package categories as rows with the category name and an image from the item's media URL.
 * Tapping a row passes that dashboard item to the category callback. Rows are built from the
 * categories binding and held in TopCategoryViewHolder.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewCategoriesBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackCategory
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class CategoryAdapter(private val context: Context?, private val mCategoryList: ArrayList<DashboardDetailsInfo>, private var mCallbackCategory: CallbackCategory) :
    RecyclerView.Adapter<TopCategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCategoryViewHolder {
        return TopCategoryViewHolder(ViewCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TopCategoryViewHolder, position: Int) {
        val mList = mCategoryList[position]
        // The label comes from packageCategoryName, not from the title field that the blog rows
        // use.
        holder.txtCategory.text=mList.packageCategoryName

        loadImage(mList.mediaUrl, 0, holder.imgCategory)

        // The listener is replaced on every bind, so a recycled row reports the item currently
        // bound to it.
        holder.llCategories.setOnClickListener {
            context.clickEffect()
            mCallbackCategory.onClick(mList)
        }

    }

    override fun getItemCount(): Int {
        return mCategoryList.size
    }
}
