/*
 * Shows the user's service bookings as a one-column list loaded from the server. The list loads
 * when the view is created, on pull-to-refresh, and when the booking details screen returns
 * RESULT_OK. Each load shows the loader and refresh spinner and hides the list. The callback then
 * reverses that and fills the list with booking rows, or with a not-found placeholder when the
 * result is empty or the call fails. Tapping a row opens the details screen with that booking id.
 */
package com.eltabex.workshop.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.eltabex.workshop.SupportFragment
import com.eltabex.workshop.activities.BookingDetailsActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.booking.BookingListAdapter
import com.eltabex.workshop.databinding.FragmentMyOrdersBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.BookingListListener
import com.eltabex.workshop.models.booking.ServiceBookingListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class MyOrdersFragment : SupportFragment(), View.OnClickListener {

    private var mContext: Context? = null
    private lateinit var binding: FragmentMyOrdersBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyOrdersBinding.inflate(inflater, container, false)
        // Later code dereferences mContext with !!, so every request and adapter depends on this
        // assignment happening first.
        mContext = requireContext()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loader.list.visibility = View.VISIBLE
        setGridManagerSpacing(
            mContext,
            binding.rvList,
            1,
            mContext!!.dpToPixel(16f),
            false
        )
        apiGetBookingList()
        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetBookingList()
        }
    }

    /**
     * Registering in a property initializer happens while the fragment is being constructed,
     * before it starts, which the Activity Result API requires.
     */
    private val openBookingDetailsActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as cancelling with back, leaves the current list as it
            // is.
            if (it.resultCode == AppCompatActivity.RESULT_OK) {
                apiGetBookingList()
            }
        }

    private var mBookingListListener: BookingListListener = object : BookingListListener {
        override fun onDetails(bookingId: String) {
            openBookingDetailsActivity.launch(
                Intent(
                    mContext, BookingDetailsActivity::class.java
                ).putExtra("CON_BOOKING_ID", bookingId)
            )
        }
    }

    private fun apiGetBookingList() {
        // The first load also shows the swipe spinner, so a user pull during a load meets an
        // already spinning indicator.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        RetrofitBuilder.getInstance()
            .getRetrofit(
                mContext
            )
            .requestToGetBookingList()
            .enqueue(object : RetrofitCallback<ArrayList<ServiceBookingListInfo>>(mContext!!) {

                override fun onSuccess(body: ArrayList<ServiceBookingListInfo>) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                    // An empty list gets the placeholder adapter instead of a blank list.
                    if (body.isEmpty()) {
                        binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
                    } else {
                        binding.rvList.adapter =
                            BookingListAdapter(
                                mContext,
                                body,
                                mBookingListListener
                            )
                    }
                }

                // The user sees the same placeholder for a failure as for an empty result.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                    binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
                }
            })
    }

    /**
     * Only plays the click effect on the stored context; no further action follows.
     */
    override fun onClick(view: View) {
        mContext.clickEffect()
    }

}
