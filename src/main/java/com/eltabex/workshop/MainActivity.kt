/*
 * Hosts the app's bottom-navigation shell by wiring the nav host's controller to the bottom bar. A
 * destination listener records the current screen in prevSelectedFragment, and the item listeners
 * use it to skip re-navigating. Taps on another tab are routed to LoginActivity while the stored
 * SP_CUSTOMER_ID is empty. Each emission of the nearby-city list re-inflates the graph and resets
 * the stack to the dashboard. onCreate must run before anything else touches the lateinit binding
 * and navController.
 */
package com.eltabex.workshop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.eltabex.workshop.activities.LoginActivity
import com.eltabex.workshop.databinding.ActivityMainBinding
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.liveData.LMNearByCity

class MainActivity : SupportActivity(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    private val liveDataNearByCity: LMNearByCity by viewModels()
    private var mContext: Context? = null
    /**
     * Starts at the dashboard, so tapping the dashboard before any destination callback counts as
     * the current screen.
     */
    private var prevSelectedFragment = R.id.nav_dashboard

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this@MainActivity

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        // These four top-level destinations show no Up arrow, and onSupportNavigateUp consults
        // this set.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_dashboard,
                R.id.nav_orders,
                R.id.nav_wallet,
                R.id.nav_profile
            )
        )
        val bottomNavigationView = binding.bottomNavigation
        // The selection listener set below replaces the one this call installs, so tab taps go
        // through the login check.
        bottomNavigationView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(navControllerListener)

        // Rebuild the navigation graph and go back to the dashboard whenever the nearby city list changes
        liveDataNearByCity.nearByCityList.observe(this) {
            val navInflater = navController.navInflater
            val navGraph = navInflater.inflate(R.navigation.mobile_navigation)
            navGraph.setStartDestination(R.id.nav_dashboard)
            navHostFragment.navController.graph = navGraph
            // An inclusive pop removes the dashboard itself, so the navigate call after it pushes
            // a fresh copy onto the new graph.
            navController.popBackStack(R.id.nav_dashboard, true)
            navController.navigate(R.id.nav_dashboard)
        }
        binding.bottomNavigation.setOnItemReselectedListener {
            when (it.itemId) {
                R.id.nav_dashboard -> {
                    // A non-inclusive pop keeps the dashboard and clears only the screens stacked
                    // above it.
                    navController.popBackStack(R.id.nav_dashboard, false)
                }
            }
            if (prevSelectedFragment != it.itemId) {
                // With an empty customer id, the tap opens LoginActivity with the SP_OFFLINE_CART
                // extra instead of navigating.
                if (getPref(this@MainActivity, "SP_CUSTOMER_ID").isEmpty()) {
                    startActivity(
                        Intent(mContext!!, LoginActivity::class.java).putExtra(
                            "SP_OFFLINE_CART",
                            "SP_OFFLINE_CART")
                    )
                } else {
                    navController.navigate(it.itemId)
                }
            }
        }
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.nav_dashboard -> {
                    // Removes the dashboard and everything above it; the navigate call below
                    // re-adds it only when another tab was showing.
                    navController.popBackStack(R.id.nav_dashboard, true)
                }
            }
            if (prevSelectedFragment != it.itemId) {
                if (getPref(this@MainActivity, "SP_CUSTOMER_ID").isEmpty()) {
                    startActivity(
                        Intent(mContext!!, LoginActivity::class.java).putExtra(
                            "SP_OFFLINE_CART",
                            "SP_OFFLINE_CART")
                    )
                    // Returning false leaves the bottom bar's checked item unchanged.
                    false
                } else {
                    navController.navigate(it.itemId)
                    true
                }
            } else {
                // The current destination stays checked without a second navigation.
                true
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onClick(v: View) {

    }

    /**
     * Mirrors the bottom-bar selection logic but has no customer-id check and always reports the
     * item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_dashboard -> {
                navController.popBackStack(R.id.nav_dashboard, true)
            }
        }
        if (prevSelectedFragment != item.itemId) {
            navController.navigate(item.itemId)
        }
        return true
    }

    private val navControllerListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            prevSelectedFragment = destination.id
            // One second after each destination change, the app bar is expanded with animation on
            // the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.appBar.setExpanded(true, true)
            }, 1000)
        }

}
