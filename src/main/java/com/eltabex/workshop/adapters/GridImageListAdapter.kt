/*
 * Shows one section's and checkpoint's images in a grid. In editable mode it adds one extra cell
 * at the end that shows an add-photo thumbnail. An adapter position equal to the list size marks
 * that add cell, which matches getItemCount. Taps go to CallbackImageList: the add cell calls
 * uploadImage, an image cell calls onSelect, and the delete icon calls onDelete. Each call passes
 * the section position, the tapped position and the checkpoint position.
 */
package com.eltabex.workshop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewStaggeredImageListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackImageList
import com.eltabex.workshop.models.ImageListInfo

class GridImageListAdapter(
    private val mContext: Context,
    private var mItemImagesList: ArrayList<ImageListInfo>,
    private val isEditable: Boolean,
    private val mCallbackImageList: CallbackImageList?,
    private val checkPointPosition: Int?,
    private val currentSectionPosition: Int?,
) : RecyclerView.Adapter<GridImageListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GridImageListViewHolder {
        return GridImageListViewHolder(
            ViewStaggeredImageListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: GridImageListViewHolder,
        position: Int,
    ) {
        // This position is computed once per bind and reused by both click listeners below.
        val adapterPosition: Int = holder.bindingAdapterPosition
        if (isEditable) {
            // Editable
            if (adapterPosition == mItemImagesList.size) {
                // Example: with three images, positions 0 to 2 load the images and position 3
                // loads the add thumbnail.
                loadImage(R.drawable.thumb_add_new_photo, 0, holder.imgImage)
            } else {
                loadImage(mItemImagesList[adapterPosition].image, 0, holder.imgImage)
            }

            // The add cell has no image to remove, so its delete icon is hidden.
            holder.imgDelete.visibility = if (adapterPosition == mItemImagesList.size) GONE else VISIBLE
        } else {
            // Non-Editable
            loadImage(mItemImagesList[adapterPosition].image, 0, holder.imgImage)
            holder.imgDelete.visibility = GONE
        }

        holder.imgImage.setOnClickListener {
            mContext.clickEffect()
            if (isEditable) {
                // Editable
                if (adapterPosition == mItemImagesList.size) {
                    // The tapped image view is passed along with the positions for the upload.
                    mCallbackImageList?.uploadImage(currentSectionPosition, adapterPosition, checkPointPosition, holder.imgImage)
                } else {
                    mCallbackImageList?.onSelect(mItemImagesList, currentSectionPosition, adapterPosition, checkPointPosition)
                }
            } else {
                // Non-Editable
                mCallbackImageList?.onSelect(mItemImagesList, currentSectionPosition, adapterPosition, checkPointPosition)
            }
        }

        holder.imgDelete.setOnClickListener {
            mContext.clickEffect()
            // Passes the item at the bound position together with that position.
            mCallbackImageList?.onDelete(mItemImagesList[adapterPosition], currentSectionPosition, adapterPosition, checkPointPosition)
        }
    }

    /**
     * Editable grids count one more cell than there are images, for the add cell.
     */
    override fun getItemCount(): Int = if (isEditable) mItemImagesList.size + 1 else mItemImagesList.size
}
