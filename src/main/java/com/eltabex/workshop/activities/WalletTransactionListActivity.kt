/*
 * Shows the wallet balance and transaction history fetched from the server, with pull-to-refresh
 * and a help link in the toolbar. onCreate inflates the binding, sets the list spacing, starts the
 * first request and wires swipe-to-refresh to repeat it. Each request shows the loader and hides
 * the details until the success or failure callback reverses that. The list then gets either the
 * transactions or a not-found adapter.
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
import com.eltabex.workshop.adapters.wallet.WalletTransactionListAdapter
import com.eltabex.workshop.databinding.ActivityWalletTransactionListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.models.wallet.WalletTransactionDetailsInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class WalletTransactionListActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ActivityWalletTransactionListBinding
    /**
     * Assigned to this in onCreate and force-unwrapped afterwards, so it must be set before the
     * spacing call or any request.
     */
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletTransactionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        setGridManagerSpacing(this, binding.rvList, 1, dpToPixel(mContext!!, 16f), false)
        // The refresh listener reuses this same method, so a pull also shows the loader again and
        // hides the details.
        apiGetTransactionList()
        binding.swipeRefreshLayout.setOnRefreshListener { apiGetTransactionList() }

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    /**
     * Only plays the click effect and does nothing else.
     */
    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    // Loads the wallet balance and transactions, showing the shimmer loader meanwhile
    private fun apiGetTransactionList() {
        binding.loader.list.visibility = View.VISIBLE
        binding.llTransactionDetails.visibility = View.GONE
        // Set true here as well so the first load shows the spinner too; both callbacks set it
        // back to false.
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToGetWalletTransactionDetails().enqueue(object : RetrofitCallback<WalletTransactionDetailsInfo>(mContext!!) {
                override fun onSuccess(body: WalletTransactionDetailsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llTransactionDetails.visibility = View.VISIBLE

                    // The title comes from app_name_money formatted with the app name, and the
                    // same text goes on both the toolbar and the header.
                    binding.toolbar.title = getString(R.string.app_name_money, getString(R.string.app_name))
                    binding.txtTitleAppMoney.text = getString(R.string.app_name_money, getString(R.string.app_name))

                    binding.txtWalletBalance.text = currencyFormat(mContext!!, body.walletBalance)

                    // An empty list gets the not-found adapter so the user sees a message rather
                    // than a blank area.
                    if (body.list.isEmpty()) {
                        binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
                    } else {
                        binding.rvList.adapter = WalletTransactionListAdapter(mContext, body.list)
                    }
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    // On failure the details are still shown, the balance text keeps whatever it
                    // held before, and the list falls back to the not-found adapter.
                    binding.llTransactionDetails.visibility = View.VISIBLE
                    errorDialog(mContext!!, message)
                    binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
                }
            })
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        }
        // Returns true for every item, marking the click handled even when it is not the help
        // item.
        return true
    }
}
