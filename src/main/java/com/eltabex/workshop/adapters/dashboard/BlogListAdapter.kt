/*
 * Shows blog list entries as rows with a title, a creation date and a banner image loaded from the
 * media URL. A tap opens the blog details screen, started for a result with request code 200. The
 * entry's slugUrl is passed under the extra key CON_SLUG_URL.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.activities.BlogDetailsActivity
import com.eltabex.workshop.databinding.ViewBlogListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.dashboard.BlogListInfo

class BlogListAdapter(
    private val context: Context?,private val mBlogListInfo: ArrayList<BlogListInfo>) :
    RecyclerView.Adapter<BlogListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogListViewHolder {

        return BlogListViewHolder(ViewBlogListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: BlogListViewHolder, position: Int) {
        val mList = mBlogListInfo[position]

        holder.txtTitle.text=mList.title
        holder.txtDate.text=mList.createdOn

        loadImage(mList.mediaUrl, 0, holder.imgBanner)

        // The context must be a non-null SupportActivity, because startActivityForResult is called
        // on the cast value and the cast throws for anything else.
        holder.llBlogPosts.setOnClickListener {
            context.clickEffect()
            (context as SupportActivity).startActivityForResult(Intent(context, BlogDetailsActivity::class.java)
                    .putExtra("CON_SLUG_URL", mList.slugUrl),200)
        }


    }


    override fun getItemCount(): Int {
        return mBlogListInfo.size
    }
}
