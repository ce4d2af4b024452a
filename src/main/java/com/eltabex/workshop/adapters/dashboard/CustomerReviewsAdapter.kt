/*
 * Displays customer reviews as a read-only list with no click handling. Each row is inflated once
 * and then refilled from the review at its position, using the title, the reviewer's name, the
 * review text and a location line.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewCustomerReviewBinding
import com.eltabex.workshop.models.dashboard.CustomerReviewsInfo

class CustomerReviewsAdapter(
    private val context: Context?,
    private val mCustomerReviewsInfo: ArrayList<CustomerReviewsInfo>
) :
    RecyclerView.Adapter<ReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val inflater = ViewCustomerReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val info = mCustomerReviewsInfo[position]
        holder.txtTitle.text = info.title
        holder.txtCustomerName.text = info.name
        holder.txtReview.text = info.description
        // The location is area and city joined by a comma and a space. For example, area "A" and
        // city "B" give "A, B". An empty area still leaves the leading ", ".
        holder.txtCustomerAddress.text = info.area + ", " + info.cityName
    }

    override fun getItemCount(): Int {
        return mCustomerReviewsInfo.size
    }
}
