/*
 * Supplies a ViewPager2 with pages from a fragment list the caller passes in: the page count is
 * the list size, and each position returns the fragment stored at that index.
 */
package com.eltabex.workshop.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(fragmentManager: FragmentManager,
                               lifecycle: Lifecycle,
                               private val mFragmentArrayList: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    fun addFragment(fragment: Fragment?) {
        // A null argument throws here because of the not-null assertion.
        mFragmentArrayList.add(fragment!!)
    }

    override fun getItemCount(): Int {
        return mFragmentArrayList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentArrayList[position];
    }
}
