/*
 * Binds search results into rows showing a service image and group name. Tapping a row reports
 * that result through CallbackSearch.onDetails. The list is only read here and never changed.
 */
package com.eltabex.workshop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewSearchBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackSearch
import com.eltabex.workshop.models.SearchListInfo

class SearchListAdapter(
    private val mContext: Context?,
    private val mSearchListInfo: ArrayList<SearchListInfo>,
    private val mCallbackSearch: CallbackSearch
) :
    RecyclerView.Adapter<SearchViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(
            ViewSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val info = mSearchListInfo[position]
        loadImage(info.mediaUrl, 0, holder.imgService)
        holder.txtServiceName.text = info.serviceGroupName
        // The listener captures this bind's item, so a recycled holder reports whichever result it
        // was last bound to.
        holder.llSelect.setOnClickListener {
            mContext.clickEffect()
            mCallbackSearch.onDetails(info)
        }
    }

    /**
     * An empty list yields no rows, and this adapter shows no placeholder of its own.
     */
    override fun getItemCount(): Int = mSearchListInfo.size
}
