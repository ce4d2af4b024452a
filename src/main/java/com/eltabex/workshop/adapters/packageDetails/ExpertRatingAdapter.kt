/*
 * Lists service groups, each row showing a title and the group's expert rating as stars. Rows are
 * inflated from ViewExpertRatingBinding and wrapped in ReviewViewHolder, and items come from the
 * list passed in at construction.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewExpertRatingBinding
import com.eltabex.workshop.models.packageDetails.ServiceGroupRatingListInfo

import java.util.ArrayList

class ExpertRatingAdapter(
    private val context: Context?,
    private val mServiceGroupRatingListInfo: ArrayList<ServiceGroupRatingListInfo>
) : RecyclerView.Adapter<ReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val itemViewBinding = ViewExpertRatingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ReviewViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val ratingPackage = mServiceGroupRatingListInfo[position]

        holder.txtTitle.text = ratingPackage.title
        // The rating bar takes a Float, so expertRating is converted with toFloat. A rating of 4
        // fills four stars when the bar has at least that many.
        holder.rbRating.rating = ratingPackage.expertRating.toFloat()
    }

    override fun getItemCount(): Int {
        return mServiceGroupRatingListInfo.size
    }
}
