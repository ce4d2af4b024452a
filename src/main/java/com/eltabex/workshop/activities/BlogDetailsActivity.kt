/*
 * Shows one blog post, loaded by the slug that the launching intent passes in, with the post title
 * on the toolbar and its HTML description in a text view. onCreate shows the loader and starts the
 * first request, and pull-to-refresh runs the same request again. Both the success and the failure
 * callback stop the refresh spinner and hide the loader, so a response of either kind ends the
 * loading state. The toolbar menu opens the help web page.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.databinding.ActivityBlogDetailsBinding
import com.eltabex.workshop.helper.HTMLData
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.models.dashboard.BlogDetailsInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class BlogDetailsActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ActivityBlogDetailsBinding
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        binding.loader.list.visibility = View.VISIBLE
        apiGetBlogDetails()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetBlogDetails()
        }
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    private fun apiGetBlogDetails() {
        // The spinner is turned on here for both the first load and refreshes, and only the two
        // callbacks below turn it off again.
        binding.swipeRefreshLayout.isRefreshing = true

        val apiService = RetrofitBuilder.getInstance().getRetrofit(mContext)
        // The "CON_SLUG_URL" extra is required: it is read again on every refresh, and the !!
        // throws if the launching intent did not supply it.
        val slugURL = intent.getStringExtra("CON_SLUG_URL")!!
        val call = apiService.requestToGetBlogDetails(slugURL)
        call.enqueue(object : RetrofitCallback<BlogDetailsInfo>(mContext) {
            override fun onSuccess(body: BlogDetailsInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE

                binding.toolbar.title = body.title
                HTMLData().setHTML(mContext, binding.txtBlogDetails, body.description)
                // The HTML is set first, then the view is hidden when the description is empty, so
                // an empty post shows only its toolbar title.
                binding.txtBlogDetails.visibility =
                    if (body.description.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // On failure only the loading indicators are cleared, so the title and text from any
            // earlier success stay on screen.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
            }
        })
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        // Returns true for every item, so every menu click counts as handled, not just
        // menu_need_help.
        return true
    }
}
