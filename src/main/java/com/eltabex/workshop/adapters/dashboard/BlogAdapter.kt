/*
 * Lists blog posts taken from dashboard details as rows with a title, a creation date and a banner
 * image. Tapping a row opens the blog details screen for that post. That screen is started for a
 * result with request code 200, so the reply reaches the hosting activity's onActivityResult.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.activities.BlogDetailsActivity
import com.eltabex.workshop.databinding.ViewBlogBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class BlogAdapter(
    private val context: Context?,
    private val mDashboardDetailsInfo: ArrayList<DashboardDetailsInfo>,
    private var mCallbackHomeSection: CallbackHomeSection
) : RecyclerView.Adapter<BlogViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        return BlogViewHolder(ViewBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {

        val mList = mDashboardDetailsInfo[position]

        holder.txtTitle.text=mList.title
        holder.txtDate.text=mList.createdOn

        loadImage(mList.mediaUrl, 0, holder.imgBanner)


        // The context must be a non-null SupportActivity, since the cast throws otherwise. The
        // item's slug field is sent under the extra key CON_SLUG_URL, the same key BlogListAdapter
        // uses for its slugUrl field.
        holder.llBlogPosts.setOnClickListener {
            context.clickEffect()
            (context as SupportActivity).startActivityForResult(Intent(context, BlogDetailsActivity::class.java)
                .putExtra("CON_SLUG_URL", mList.slug),200)
        }
    }


    override fun getItemCount(): Int {
        return mDashboardDetailsInfo.size
    }
}
