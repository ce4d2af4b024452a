/*
 * Shows a refreshable list of estimates fetched from the server, switching between a loader, the
 * estimate adapter and a not-found adapter. onCreate sets up the list and sends the first request.
 * Swipe-to-refresh repeats the same request, and so does a RESULT_OK return from the details
 * screen. Row taps reach the listener, which opens the details screen with the estimate id. The
 * toolbar's help item opens a web view.
 */
package com.eltabex.workshop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.estimate.EstimateListAdapter
import com.eltabex.workshop.databinding.ActivityEstimateListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.EstimateListListener
import com.eltabex.workshop.models.estimate.EstimateListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import retrofit2.Call

class EstimateListActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ActivityEstimateListBinding
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEstimateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        binding.loader.list.visibility = View.VISIBLE
        // The 16dp spacing is converted to pixels for the current screen density before it is
        // applied to the list.
        setGridManagerSpacing(
            mContext, binding.rvList, 1, mContext!!.dpToPixel(16f), false
        )

        /**
         * API CALLING
         * */
        apiGetEstimateList()

        /**
         * Swipe to refresh
         * */
        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetEstimateList()
        }

        /**
         * Toolbar back button click listener
         * */
        binding.toolbar.setNavigationOnClickListener {
            mContext.clickEffect()
            onBackPressed()
        }

        /**
         * Toolbar menu item click listener
         * */
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    private fun apiGetEstimateList() {
        // Each request shows the refresh spinner and the loader and hides the list. Both callbacks
        // undo all three, so the spinner stays on until one of them runs.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE

        val call: Call<ArrayList<EstimateListInfo>> =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetEstimateList()
        call.enqueue(object : RetrofitCallback<ArrayList<EstimateListInfo>>(mContext!!) {
            override fun onSuccess(body: ArrayList<EstimateListInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE

                // An empty body shows the not-found adapter instead of an empty estimate list.
                // onFail shows the same adapter, so an empty result and a failed request look
                // alike on screen.
                when {
                    body.isEmpty() -> {
                        binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
                    }
                    else -> {
                        binding.rvList.adapter = EstimateListAdapter(
                            mContext, body, mEstimateListListener
                        )
                    }
                }
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE

                binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
            }
        })
    }

    /**
     * This listener is handed to the estimate adapter. Each onDetails call passes the tapped
     * estimate's id to the details screen under the "CON_ESTIMATE_ID" extra.
     */
    private var mEstimateListListener: EstimateListListener = object : EstimateListListener {
        override fun onDetails(estimateId: String) {
            openEstimateDetailsActivity.launch(
                Intent(mContext, EstimateDetailsActivity::class.java).apply {
                    putExtra("CON_ESTIMATE_ID", estimateId)
                })
        }
    }

    /**
     * This is registered as a property initializer, so it runs during construction, before the
     * activity starts, as the result API requires. Only RESULT_OK reloads the list; a cancelled or
     * backed-out details screen leaves the current list in place.
     */
    private val openEstimateDetailsActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                apiGetEstimateList()
            }
        }

    override fun onClick(v: View?) {
        // Plays the click effect and does nothing else.
        mContext.clickEffect()
    }

    //OnMenuItemClickListener
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The method returns true for every item, so the click counts as handled even for ids
        // other than the help item.
        when (item!!.itemId) {
            R.id.menu_need_help -> {
                startActivity(Intent(mContext!!, WebViewActivity::class.java))
            }
        }
        return true
    }
}
