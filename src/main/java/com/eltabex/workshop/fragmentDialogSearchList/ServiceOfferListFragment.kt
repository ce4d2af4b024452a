/*
 * Shows a dialog listing the promo offers available for one service group and reloads them on
 * swipe-to-refresh. onCreateView sets the context and the view binding, which every later step
 * uses, so it has to run first. onViewCreated then sets up the toolbar and the list grid and
 * starts the first fetch. apiGetOfferList shows the loader, sends the request for serviceGroupId,
 * and in its callback either fills the list with offers, shows a not-found item, or opens an error
 * dialog.
 */
package com.eltabex.workshop.fragmentDialogSearchList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.adapters.CouponCodeListAdapter
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.databinding.FragmentDialogServiceOfferListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.models.promocode.PromocodeListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class ServiceOfferListFragment(
    private val serviceGroupId: String?
) : SupportDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and null until then, so anything that runs before that call would throw
     * on the force-unwraps below.
     */
    private var mContext: Context? = null
    private lateinit var binding: FragmentDialogServiceOfferListBinding
    private var mLinearLayoutManager: GridLayoutManager? = null

    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    override fun onStart() {
        super.onStart()
        // The dialog can be null here, for example when the fragment is shown as a plain embedded
        // view, so the animation step is skipped.
        if (dialog == null) {
            return
        }
        val dialog = dialog!!
        //Setting Dialog Animation
        val window = dialog.window!!
        window.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host context must be a SupportActivity, or this cast throws before the view is
        // inflated.
        mContext = requireContext() as SupportActivity
        binding = FragmentDialogServiceOfferListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.apply {
                title = mContext!!.getString(R.string.available_offers)
            }
            loader.list.visibility = View.VISIBLE
            setGridManagerSpacing(mContext, rvList, 1, mContext!!.dpToPixel(16f), false)
            // rvList's layout manager must already be a GridLayoutManager at this point, or the
            // cast throws.
            mLinearLayoutManager = rvList.layoutManager as GridLayoutManager
            apiGetOfferList()
        }

        binding.apply {
            swipeRefreshLayout.setOnRefreshListener { apiGetOfferList() }
        }

        binding.apply {
            toolbar.setNavigationOnClickListener {
                clickEffect(mContext)
                dismiss()
            }
        }
    }

    /**
     * Runs for both the first load and each swipe refresh, so it resets the same loading state
     * every time.
     */
    private fun apiGetOfferList() {
        binding.apply {
            swipeRefreshLayout.isRefreshing = true
            loader.list.visibility = View.VISIBLE
            rvList.visibility = View.GONE
        }

        // serviceGroupId must be non-null by now, or the !! throws before any request is sent.
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToGetOfferList(serviceGroupId!!)

        call.enqueue(object : RetrofitCallback<ArrayList<PromocodeListInfo>>(mContext!!) {
            override fun onSuccess(body: ArrayList<PromocodeListInfo>) {
                binding.apply {
                    swipeRefreshLayout.isRefreshing = false
                    loader.list.visibility = View.GONE
                    rvList.visibility = View.VISIBLE
                }
                // An empty list gets a placeholder adapter rather than an empty grid.
                if (body.isEmpty()) {
                    binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
                } else {
                    binding.rvList.adapter = CouponCodeListAdapter(
                        mContext, body, null, true
                    )
                }
            }

            // The adapter is left as it was, so a failed refresh keeps any offers that were
            // already loaded on screen.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                errorDialog(mContext!!, message)
            }
        })
    }
}
