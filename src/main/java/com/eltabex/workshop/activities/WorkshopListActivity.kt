/*
 * Shows a grid of workshops, fetched page by page from the server for the city id saved in
 * preferences, and hands a tapped workshop back to the caller when opened for selection. onCreate
 * starts the first fetch and wires pull-to-refresh and a scroll listener that asks for the next
 * page. apiGetWorkshopList either resets or appends, using the current list size as the offset,
 * and its callback merges results into mWorkshopListInfo before setPaginationData updates the
 * grid. mLoading is the shared gate: the scroll listener clears it before a page request, and
 * setPaginationData sets it again only when a full page arrives.
 */
package com.eltabex.workshop.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.dashboard.WorkshopListAdapter
import com.eltabex.workshop.databinding.ActivityWorkshopListBinding
import com.eltabex.workshop.helper.PAGINATION_LIMIT
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.interfaces.SelectWorkshopListener
import com.eltabex.workshop.models.WorkshopListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import retrofit2.Call

class WorkshopListActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ActivityWorkshopListBinding

    private var mContext: Context? = null
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    /**
     * True while another page may still be requested; it also keeps the scroll listener from
     * firing a second page request while one is pending.
     */
    private var mLoading = true
    private var mLinearLayoutManager: GridLayoutManager? = null
    /**
     * Kept so a full reload can cancel an older in-flight request before it clears the list.
     */
    private var searchBodyCall: Call<ArrayList<WorkshopListInfo>>? = null
    private var mWorkshopListInfo: ArrayList<WorkshopListInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkshopListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this@WorkshopListActivity

        binding.loader.list.visibility = View.VISIBLE
        mContext.setGridManagerSpacing(binding.rvList, 1, mContext!!.dpToPixel(16f), false)
        // The cast assumes the layout gives rvList a GridLayoutManager; any other manager throws
        // ClassCastException here.
        mLinearLayoutManager = binding.rvList.layoutManager as GridLayoutManager

        apiGetWorkshopList(false)

        binding.swipeRefreshLayout.setOnRefreshListener { apiGetWorkshopList(false) }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val size = mWorkshopListInfo.size
                if (size > 0) {
                    val lastVisibleItemPosition = mLinearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    // Paging is considered only when the last adapter item is fully visible, e.g.
                    // position 19 of 20 items.
                    if (lastVisibleItemPosition == mLinearLayoutManager!!.itemCount - 1) {
                        visibleItemCount = mLinearLayoutManager!!.childCount
                        totalItemCount = mLinearLayoutManager!!.itemCount
                        pastVisibleItems = mLinearLayoutManager!!.findFirstVisibleItemPosition()
                        if (mLoading) {
                            // Example: 6 children on screen, first visible position 14, 20 items
                            // in total gives 20 >= 20, so the next page is requested.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                mLoading = false
                                apiGetWorkshopList(true)
                            }
                        }
                    }
                    // Pull-to-refresh is enabled only while the first item is fully visible, so a
                    // downward swipe mid-list scrolls instead of reloading.
                    binding.swipeRefreshLayout.isEnabled = mLinearLayoutManager!!.findFirstCompletelyVisibleItemPosition() == 0
                } else {
                    // With no items there is nothing to scroll, so refresh stays available.
                    binding.swipeRefreshLayout.isEnabled = true
                }
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            mContext.clickEffect()
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    override fun onClick(view: View?) {
        mContext.clickEffect()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        }
        // Returns true for every menu item, so every click counts as handled.
        return true
    }

    private val mSelectWorkshopListener: SelectWorkshopListener = object : SelectWorkshopListener {
        override fun onWorkshopSelect(workshopListInfo: WorkshopListInfo) {
            // Only callers that pass this extra get a result; otherwise tapping a workshop does
            // nothing.
            if (intent.getStringExtra("CON_ADD_WORKSHOP") == "CON_ADD_WORKSHOP") {
                val intent = Intent()
                intent.putExtra("CON_WORKSHOP_ID", workshopListInfo.garageId)
                intent.putExtra("CON_WORKSHOP_NAME", workshopListInfo.garageName)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * isPagination false restarts from an empty list behind the full-screen loader; true keeps the
     * list and shows the small load-more spinner.
     */
    private fun apiGetWorkshopList(isPagination: Boolean) {
        if (!isPagination) {
            searchBodyCall?.cancel()
            mWorkshopListInfo.clear()
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.loader.list.visibility = View.VISIBLE
        } else {
            binding.progressLoadMore.visibility = View.VISIBLE
        }
        binding.swipeRefreshLayout.isRefreshing = false

        // The offset is the number of items already held: "0" after a reset, "20" once 20 items
        // are loaded.
        searchBodyCall = RetrofitBuilder.instance.getRetrofit(mContext).requestToGetWorkshopList(mWorkshopListInfo.size.toString(), PAGINATION_LIMIT.toString(), mContext!!.getPref("SP_NEAR_BY_CITY_ID"))
        searchBodyCall?.enqueue(object : RetrofitCallback<ArrayList<WorkshopListInfo>>(mContext!!) {
            override fun onSuccess(body: ArrayList<WorkshopListInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.loader.list.visibility = View.GONE
                binding.progressLoadMore.visibility = View.GONE
                binding.toolbar.title = getString(R.string.workshop)
                // A full reload must start empty so the response replaces rather than extends the
                // old content.
                if (!isPagination) {
                    mWorkshopListInfo.clear()
                }
                if (mWorkshopListInfo.isEmpty()) {
                    // An empty list is replaced by the response object itself; later pages are
                    // appended to it.
                    mWorkshopListInfo = body
                } else {
                    mWorkshopListInfo.addAll(body)
                }
                setPaginationData(body.isNotEmpty(), body.size)
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.loader.list.visibility = View.GONE
                binding.progressLoadMore.visibility = View.GONE
                // Any failure swaps in the not-found adapter, replacing items already on screen,
                // including on a failed later page.
                binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setPaginationData(isMore: Boolean, queryListSize: Int) {
        if (mWorkshopListInfo.size > 0) {
            binding.rvList.visibility = View.VISIBLE
            // Past one page the existing adapter is notified on the next message-loop pass; at one
            // page or less a new adapter is built. With a limit of 10, 10 items builds a new
            // adapter and 20 only notifies.
            if (mWorkshopListInfo.size > PAGINATION_LIMIT) {
                binding.rvList.post { binding.rvList.adapter?.notifyDataSetChanged() }
            } else {
                binding.rvList.adapter = WorkshopListAdapter(mContext!!, mWorkshopListInfo, mSelectWorkshopListener)
            }
            // More pages are expected only after a full page: with a limit of 10, a reply of 7
            // sets mLoading false and paging stops.
            mLoading = isMore && queryListSize == PAGINATION_LIMIT
        } else {
            // An empty result after a load shows the not-found adapter instead of a blank grid.
            binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
        }
    }
}
