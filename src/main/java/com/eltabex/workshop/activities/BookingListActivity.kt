/*
 * Hosts the order list as the only page of a ViewPager2. onCreate fills the fragment list first,
 * then builds the adapter over that list and attaches it to the pager, so the adapter sees the
 * complete list. Swiping is turned off, so the page can only change in code. The toolbar gives
 * back navigation and a help link.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.ViewPagerFragmentAdapter
import com.eltabex.workshop.databinding.ActivityBookingListBinding
import com.eltabex.workshop.fragments.MyOrdersFragment
import com.eltabex.workshop.helper.clickEffect

/* ---- Create Activity ---> MY ORDER/BOOKING LIST PAGE
     Booking List Page.
---------------------------------------------------- */

class BookingListActivity : SupportActivity(), Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ActivityBookingListBinding
    private lateinit var mContext: Context
    /**
     * The pages handed to the adapter, where list position is page position; it holds exactly one
     * fragment after onCreate.
     */
    private val mFragmentArray = ArrayList<Fragment>()
    private lateinit var myAdapter: ViewPagerFragmentAdapter

    /**
     * A reference to the one orders page, kept apart from the list.
     */
    private var mMyOrdersFragment: MyOrdersFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        // Clearing first makes sure the list holds only the fragment created just below.
        mFragmentArray.clear()
        mMyOrdersFragment = MyOrdersFragment()
        mFragmentArray.add(mMyOrdersFragment!!)

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)

        // Created only after the list is filled, and tied to this activity's fragment manager and
        // lifecycle.
        myAdapter = ViewPagerFragmentAdapter(
            this.supportFragmentManager,
            this.lifecycle,
            mFragmentArray
        )
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Turns off swiping between pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = myAdapter
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        return true
    }
}
