/*
 * Sets up the refer-and-earn screen: onCreate inflates the view binding and puts a single
 * WalletFragment into a ViewPager2 through ViewPagerFragmentAdapter, with swiping turned off. The
 * toolbar's navigation button plays a click effect and then goes back, and the help menu item
 * opens WebViewActivity.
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
import com.eltabex.workshop.databinding.ActivityReferAndEarnBinding
import com.eltabex.workshop.fragments.WalletFragment
import com.eltabex.workshop.helper.clickEffect

class ReferAndEarnActivity : SupportActivity(), Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ActivityReferAndEarnBinding
    /**
     * Assigned in onCreate and force-unwrapped in onMenuItemClick, so a menu click only works
     * after onCreate has run.
     */
    private var mContext: Context? = null
    private val mFragmentArray = ArrayList<Fragment>()
    private lateinit var myAdapter: ViewPagerFragmentAdapter
    private lateinit var mWalletFragment: WalletFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferAndEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        mFragmentArray.clear()

        mWalletFragment = WalletFragment()
        mFragmentArray.add(mWalletFragment)

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Pages are switched only from code, not by swiping
        binding.viewPager.isUserInputEnabled = false
        // The adapter gets the activity's fragment manager and lifecycle along with the one-page
        // list.
        myAdapter = ViewPagerFragmentAdapter(supportFragmentManager, lifecycle, mFragmentArray)
        binding.viewPager.adapter = myAdapter
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Every item id returns true, so a click on any item counts as handled, even when nothing
        // opens.
        if (item!!.itemId== R.id.menu_need_help) {
            startActivity(Intent(mContext!!,WebViewActivity::class.java))}
        return true
    }
}
