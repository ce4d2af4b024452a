/*
 * Fetches the list of blog posts and shows it in a two-column grid, with a "not found" adapter for
 * an empty or failed result. Every request, including pull-to-refresh, hides the list and shows
 * the loader. The response then shows the list again and attaches a new adapter instead of
 * updating the old one. The toolbar back button and the help menu work as they do on the other
 * screens.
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
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.dashboard.BlogListAdapter
import com.eltabex.workshop.databinding.ActivityBlogListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.models.dashboard.BlogInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import retrofit2.Call

/* ---- Create Activity ---> BLOG LIST PAGE
     Blog List Page.
------------------------------------------- */

class BlogListActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ActivityBlogListBinding
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        binding.loader.list.visibility = View.VISIBLE

        // Grid spacing is set once, before the first load, with 2 columns and a 16 dp gap
        // converted to pixels for the current screen density.
        setGridManagerSpacing(mContext, binding.rvList, 2, dpToPixel(mContext, 16f), false)
        apiGetBlogList()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetBlogList()
        }

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    private fun apiGetBlogList() {
        binding.swipeRefreshLayout.isRefreshing = true

        // Showing the loader and hiding the list on every call means old entries vanish during a
        // refresh until the new response arrives.
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE

        val service = RetrofitBuilder.getInstance().getRetrofit(mContext)
        val call: Call<BlogInfo> = service.requestToGetBlogList()
        call.enqueue(object : RetrofitCallback<BlogInfo>(mContext) {
            override fun onSuccess(body: BlogInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE

                // An empty result gets the placeholder adapter instead of an empty
                // BlogListAdapter, so the user sees a message instead of a blank grid.
                if (body.blogList.isEmpty()) {
                    binding.rvList.adapter = ItemNotFoundAdapter(mContext)
                } else {
                    binding.rvList.adapter = BlogListAdapter(mContext, body.blogList)
                }
            }

            // A failure shows the same placeholder as an empty success, so on screen the two cases
            // look the same.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                binding.rvList.adapter = ItemNotFoundAdapter(mContext)
            }
        })
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    /**
     * Returns true for every item, so any menu click is consumed even when it is not
     * menu_need_help.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        return true
    }
}
