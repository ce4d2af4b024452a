/*
 * Shows the service packages of one category for the selected vehicle model, with category tabs on
 * top and an FAQ section below. onCreate fetches the categories, setTabLayout turns them into
 * tabs, and then apiGetPackageList loads the package groups. For guests, setPriceDetails adjusts
 * prices from the offline cart before setAdapter builds the list and starts the FAQ request.
 * mSlugUrl and mTitle hold the current category and feed both the package and FAQ requests. Tab
 * changes, swipe refresh, a successful add to cart and an OK result from the details or cart
 * screens all reload through apiGetPackageList.
 */
package com.eltabex.workshop.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.dashboard.FAQsAdapter
import com.eltabex.workshop.adapters.packageSection.PackageGroupAdapter
import com.eltabex.workshop.databinding.ActivityPackageListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getOfflineCart
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.setDecimal
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helperReuse.PackageListRecommended
import com.eltabex.workshop.helperReuse.SearchPackage
import com.eltabex.workshop.interfaces.CallbackFAQs
import com.eltabex.workshop.interfaces.CallbackPackageList
import com.eltabex.workshop.interfaces.CallbackSaved
import com.eltabex.workshop.models.dashboard.FaqsInfo
import com.eltabex.workshop.models.dashboard.FaqsListInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.packageSection.PackageCategoryInfo
import com.eltabex.workshop.models.packageSection.PackageGroupInfo
import com.eltabex.workshop.models.packageSection.PackageCategoryListInfo
import com.eltabex.workshop.models.packageSection.PackageListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.math.BigDecimal
import java.math.RoundingMode

public class PackageListActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ActivityPackageListBinding
    private lateinit var mContext: Context
    private lateinit var mLinearLayoutManager: GridLayoutManager
    /**
     * Index of the currently selected category tab, updated whenever a tab is selected.
     */
    private var previousPosition = 0
    /**
     * Section index taken from the intent and handed unchanged to PackageGroupAdapter on every
     * rebuild.
     */
    private var scrollToPosition = 0
    private var mSlugUrl = ""
    private var mTitle = ""
    private var mPackageGroupInfo = arrayListOf<PackageGroupInfo>()
    private var mCategoryListInfo = arrayListOf<PackageCategoryListInfo>()
    private var mPackageFaqsListInfo = arrayListOf<FaqsListInfo>()
    /**
     * Only filled for guests in setPriceDetails, and also passed to PackageListRecommended when a
     * package is added.
     */
    private var mOfflineCartDetails = OfflinePackageDetailsInfo()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        binding.loader.list.visibility = View.VISIBLE

        mContext.setGridManager(binding.rvPackageGroup, false)    // Set RecyclerView Parameters using Extension
        // The cast only works because setGridManager installs a GridLayoutManager on this
        // RecyclerView.
        mLinearLayoutManager = binding.rvPackageGroup.layoutManager as GridLayoutManager
        mContext.setGridManagerSpacing(binding.rvFAQs, 1, mContext.dpToPixel(8F), false)    // Set Spacing to RecyclerView item using Extension Function

        // The three extras must be present, because a missing one throws here.
        // CON_NAVIGATE_SECTION must also hold a numeric string, or toInt throws.
        mSlugUrl = intent.getStringExtra("CON_SLUG_URL")!!
        mTitle = intent.getStringExtra("CON_PACKAGE_CATEGORY_NAME")!!
        binding.mToolBar.title = mTitle

        scrollToPosition = intent.getStringExtra("CON_NAVIGATE_SECTION")!!.toInt()

        // The package list is not fetched here directly. It is loaded only after the categories
        // arrive, so the tabs exist before the list shows.
        apiGetCategoriesList()  //API Call to get the Categories List

        /*---------------------- Refresh Layout on Scroll Down ----------------------------G--*/
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull to refresh reloads only the packages of the current slug, not the category
            // tabs.
            apiGetPackageList()
        }
        /*---------------------- Tool Bar Back Button Pressed Event ----------------------------G--*/
        binding.mToolBar.setNavigationOnClickListener {
            mContext.clickEffect()
            // Goes through the overridden onBackPressed, so leaving by the toolbar also returns
            // RESULT_OK.
            onBackPressed()
        }
        /*---------------------- Tool Bar Menu Resource Item Click Events ----------------------------G--*/
        binding.mToolBar.setOnMenuItemClickListener(this)
    }

    /*------------------------------- Method to get the Categories List from API Call ----------------------G-*/
    private fun apiGetCategoriesList() {
        binding.swipeRefreshLayout.isRefreshing = true
        val mPackageCategoryInfo =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetPackageCategoryList()
        mPackageCategoryInfo.enqueue(object : RetrofitCallback<PackageCategoryInfo>(mContext) {
            override fun onSuccess(body: PackageCategoryInfo) {

                // The tabs are built before apiGetPackageList runs, so a slug match in
                // setTabLayout is applied before the first package request.
                binding.swipeRefreshLayout.isRefreshing = false
                mCategoryListInfo = body.list
                setTabLayout()
                apiGetPackageList()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                // On failure no tabs are built and no package request is made, so the loader set
                // in onCreate stays visible.
                mContext.errorDialog(message)
            }
        })
    }

    /*------------------------------------ Method to set the Tab Layout ----------------------G-*/
    private fun setTabLayout() {

        // When tabs already exist, only the remembered tab is reselected and nothing is rebuilt.
        // An empty category list leaves getTabAt(0) null and adds no tabs.
        if (binding.tlStatus.getTabAt(previousPosition) != null) {
            binding.tlStatus.getTabAt(previousPosition)!!
                .select()     //Select the Clicked position
        } else {
            for (i in 0 until mCategoryListInfo.size) {
                binding.tlStatus.addTab(binding.tlStatus.newTab().setText(mCategoryListInfo[i].packageCategoryName))

                // Each icon loads asynchronously and is matched to its tab by the captured index
                // i. The tab already exists by then because it was added just above.
                Glide.with(this).load(mCategoryListInfo[i].mediaUrl).centerCrop().into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // mutate gives this drawable its own state, so the colour filter does not
                        // touch copies shared through Glide's cache. A saturation of 1 keeps the
                        // original colours.
                        val mDrawable = resource.mutate()
                        val matrix = ColorMatrix()
                        matrix.setSaturation(1f)
                        mDrawable.colorFilter = ColorMatrixColorFilter(matrix)
                        binding.tlStatus.getTabAt(i)!!.setIcon(mDrawable)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

                // The tab that matches the intent slug is selected. If no slug matches, TabLayout
                // keeps its first added tab selected, previousPosition stays 0 and mSlugUrl keeps
                // the intent value.
                if (mSlugUrl == mCategoryListInfo[i].packageCategorySlug) {
                    binding.tlStatus.getTabAt(i)?.select()     //Select the Clicked position
                    previousPosition = i
                }
            }

            // Posting waits for layout, so the selected tab's view has a measured left edge to
            // scroll to.
            binding.tlStatus.post(Runnable{
                binding.tlStatus.getTabAt(binding.tlStatus.selectedTabPosition)?.view?.left?.let { binding.tlStatus.smoothScrollTo(it, 0) }   //Scroll to the Selected position
            })

            // The listener is added after the initial selection, so selecting the tab in the loop
            // does not fire a second package request.
            binding.tlStatus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    previousPosition = binding.tlStatus.selectedTabPosition
                    // The slug and title change before the reload, because apiGetPackageList and
                    // the later FAQ request both read mSlugUrl and mTitle.
                    mSlugUrl = mCategoryListInfo[binding.tlStatus.selectedTabPosition].packageCategorySlug
                    mTitle = mCategoryListInfo[binding.tlStatus.selectedTabPosition].packageCategoryName
                    binding.mToolBar.title = mTitle
                    apiGetPackageList()
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /*------------------ Method to get the List of Products using Category Slug from API Call -----------------------------G--*/
    internal fun apiGetPackageList() {
        binding.swipeRefreshLayout.isRefreshing = true
        // The list and the FAQ section are hidden while loading. The FAQ section only reappears if
        // the FAQ request succeeds with items.
        binding.loader.list.visibility = View.VISIBLE
        binding.rvPackageGroup.visibility = View.GONE
        binding.llFAQs.visibility = View.GONE

        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToGetPackageSectionList(
                mSlugUrl,
                mContext.getPref("SP_SELECTED_VEHICLE_MODEL_ID")
            )
            .enqueue(object :
                RetrofitCallback<java.util.ArrayList<PackageGroupInfo>>(mContext) {
                override fun onSuccess(body: java.util.ArrayList<PackageGroupInfo>) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    // The fresh server list replaces the old one completely, so price changes from
                    // an earlier setPriceDetails run are not applied on top of each other.
                    mPackageGroupInfo = body
                    binding.rvPackageGroup.visibility = View.VISIBLE
                    // This must run before setAdapter, because it edits the objects in
                    // mPackageGroupInfo in place and the adapter is built from that list.
                    setPriceDetails()  // Method to set Price Response when Screen Result Load by all Inputs
                    setAdapter()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.rvPackageGroup.visibility = View.VISIBLE
                    // A failed load shows the not-found view in place of the package groups.
                    binding.rvPackageGroup.adapter = ItemNotFoundAdapter(mContext)
                    mContext.errorDialog(message)
                }
            })
    }

    /*------------------------------------------ Method to set Adapter to RecyclerView ----------------------G-*/
    internal fun setAdapter() {
        // FAQs are requested only when there is at least one package group. With an empty result
        // the FAQ section stays hidden.
        if (mPackageGroupInfo.isEmpty())
            binding.rvPackageGroup.adapter = ItemNotFoundAdapter(mContext)
        else {
            apiGetFAQsList()
            binding.rvPackageGroup.adapter =
                PackageGroupAdapter(mContext, mPackageGroupInfo, scrollToPosition, mCallbackPackageList)
        }
    }

    /*------------------------------------- Method to set Price Response data ----------------------G-*/
    internal fun setPriceDetails() {
        // An empty customer id marks a guest, and only guests use the offline cart. For logged-in
        // users the server prices are shown unchanged.
        if (mContext.getPref("SP_CUSTOMER_ID").isEmpty()) {    // Check Offline Cart Saved data
            mOfflineCartDetails = getOfflineCart(mContext)
            if (mOfflineCartDetails.packageList.isNotEmpty()) {
                for (i in mPackageGroupInfo.indices) {
                    for (j in mPackageGroupInfo[i].serviceGroupData.indices) {
                        for (k in mOfflineCartDetails.packageList.indices) {
                            // Each service group whose id matches an offline cart entry is marked
                            // as added, and its spare-part cost is moved into the shown price.
                            if (mPackageGroupInfo[i].serviceGroupData[j].serviceGroupId == mOfflineCartDetails.packageList[k].serviceGroupId) {
                                mPackageGroupInfo[i].serviceGroupData[j].serviceAdded = "1"
                                val mPartialPartTotal = mOfflineCartDetails.packageList[k].sparePartTotal
                                val mPartialPartMainTotal = mOfflineCartDetails.packageList[k].sparePartMainTotal
                                val mPackagePrice = mPackageGroupInfo[i].serviceGroupData[j].price
                                val mPackageMainTotal = mPackageGroupInfo[i].serviceGroupData[j].mainTotal
                                val mMinSparePartPrice = mPackageGroupInfo[i].serviceGroupData[j].minSparePartPrice
                                // Example: price 100, cart sparePartTotal 30 and minSparePartPrice
                                // 20 give 100 + 30 - 20 = 110. The result is rounded half-even to
                                // the scale from setDecimal.
                                val mPackageTotal = BigDecimal(mPackagePrice).add(BigDecimal(mPartialPartTotal))
                                // A minimum spare part price that cannot be parsed makes the catch
                                // return 0 for the total.
                                val mActualTotal = try {
                                    mPackageTotal.subtract(BigDecimal(mMinSparePartPrice)).setScale(mContext.setDecimal(), RoundingMode.HALF_EVEN)   // Subtract the Minimum Spare Part value from the Total Amount to avoid Duplication
                                } catch (e: Exception) {
                                    BigDecimal("0")
                                }
                                // The main total follows the same rule: mainTotal +
                                // sparePartMainTotal - minSparePartPrice.
                                val mPackageMainSum = BigDecimal(mPackageMainTotal).add(BigDecimal(mPartialPartMainTotal))
                                val mMainTotal = try {
                                    mPackageMainSum.subtract(BigDecimal(mMinSparePartPrice)).setScale(mContext.setDecimal(), RoundingMode.HALF_EVEN)   // Subtract the Minimum Spare Part value from the Total Amount to avoid Duplication
                                } catch (e: Exception) {
                                    BigDecimal("0")
                                }
                                mPackageGroupInfo[i].serviceGroupData[j].price = mActualTotal.toString()  // Package Group List of Services Get Set Value
                                mPackageGroupInfo[i].serviceGroupData[j].mainTotal = mMainTotal.toString()    // Package Group List of Services Get Set Main Total Value
                            }
                        }
                    }
                }
            }
        }
    }

    /*---------------------- Method to get the List of FAQs from API Call -----------------------------G--*/
    private fun apiGetFAQsList() {
        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToGetFaqs(mSlugUrl)
            .enqueue(object : RetrofitCallback<FaqsInfo>(mContext) {
                override fun onSuccess(body: FaqsInfo) {
                    // The section is shown first and then hidden again when the FAQ list is empty.
                    binding.llFAQs.visibility = View.VISIBLE
                    mPackageFaqsListInfo = body.list
                    binding.llFAQs.visibility = if (mPackageFaqsListInfo.isEmpty()) View.GONE else View.VISIBLE
                    binding.txtFaqsTitle.text = "FAQs on $mTitle"
                    binding.rvFAQs.adapter = FAQsAdapter(mContext, mPackageFaqsListInfo, mCallbackFAQs)
                }

                // A failed FAQ request is ignored, so the section stays hidden from the last
                // package load.
                override fun onFail(message: String, responseCode: Int) {

                }
            })
    }

    /*------------------------------- Method to Add Package to Cart -----------------------G-*/
    private fun apiAddToCart(mService: PackageListInfo) {
        binding.swipeRefreshLayout.isRefreshing = true
        // The service group id is taken from the tapped package. The two remaining request fields
        // are sent as empty strings.
        val mAddToCartInfo = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToAddToCart(
            mContext.getPref("SP_SELECTED_VEHICLE_MODEL_ID"),     //Selected Vehicle Model ID
            mService.serviceGroupId,      // Service Group ID
        "",
        "")
        mAddToCartInfo.enqueue(object : RetrofitCallback<PackageListInfo>(mContext) {
            override fun onSuccess(body: PackageListInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // After a successful add, the list is reloaded so serviceAdded and the prices come
                // from the server.
                apiGetPackageList()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                mContext.errorDialog(message)
            }
        })
    }

    //--------------------------------- Launcher that reloads the Package List when the opened Activity returns OK ----------------------------------------//
    private val openCartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only an OK result reloads the list. Any other result leaves the current list as
                // it is.
                apiGetPackageList()
            }
        }

    //--------------------------------- Callback from Adapter to Activity ----------------------------------------// Package Group Callback
    private val mCallbackPackageList = object : CallbackPackageList {
        override fun onDetails(packageListInfo: PackageListInfo, position: Int) {
            // The details screen is opened through the launcher, so its OK result refreshes this
            // list.
            openCartActivity.launch(Intent(mContext, PackageDetailsActivity::class.java).putExtra("CON_SLUG_URL", packageListInfo.slugUrl))
        }

        override fun onCartChange(packageListInfo: PackageListInfo, position: Int) {
            // serviceAdded "0" means the package is not in the cart yet. Any other value opens the
            // cart screen instead.
            if (packageListInfo.serviceAdded == "0") {
                if (mContext.getPref("SP_CUSTOMER_ID").isNotEmpty()) {
                    // Logged-in users with spare-part groups choose through
                    // PackageListRecommended. Users without spare-part groups are added straight
                    // through the API.
                    if (packageListInfo.sparePartGroupData.isNotEmpty()) {
                        PackageListRecommended().select(
                            this@PackageListActivity,
                            packageListInfo,
                            mOfflineCartDetails,
                            packageListInfo.serviceGroupName,
                            packageListInfo.serviceGroupId,
                            object : CallbackSaved {
                                override fun onSaved() {
                                    apiGetPackageList()
                                }
                            })
                    } else apiAddToCart(packageListInfo)
                } else {
                    // Guests always go through PackageListRecommended. The list is refetched, so
                    // the offline cart is priced on the server's prices.
                    PackageListRecommended().select(this@PackageListActivity, packageListInfo, mOfflineCartDetails, packageListInfo.serviceGroupName, packageListInfo.serviceGroupId,
                        object : CallbackSaved {
                            override fun onSaved() {
                                apiGetPackageList()
                            }
                        })
                }
            } else openCartActivity.launch(Intent(mContext, PackageCartActivity::class.java)) //Open Package Cart Screen
        }
    }

    // FAQs List Adapter CallBack
    private val mCallbackFAQs = object : CallbackFAQs {
        override fun onClick(faqsListInfo: FaqsListInfo, position: Int) {
            // The expanded flag is flipped on the activity's list item at the reported position,
            // and then only that row is rebound.
            mPackageFaqsListInfo[position].expanded = !mPackageFaqsListInfo[position].expanded   //get reverse value of already set to notify changes to Adapter
            binding.rvFAQs.adapter?.notifyItemChanged(position)
        }
    }

    /*-------------------------------- OnClick of Toolbar Resource Items ----------------------------------G-*/
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // The cast assumes mContext is this activity, which onCreate sets.
            R.id.menu_search -> SearchPackage().select(mContext as SupportActivity)
            R.id.menu_need_help -> startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        // Every menu item is reported as handled, including ids not matched above.
        return true
    }

    //-------------------------------------- OnBackPressed --------------------------//
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Every back press, whether from the system or the toolbar, returns RESULT_OK with an
        // empty Intent and finishes directly.
        setResult(RESULT_OK, Intent())
        finish()
    }

    //-------------------------------------- OnClick --------------------------//
    override fun onClick(v: View) {
        // Only plays the click effect, with no handling per view.
        mContext.clickEffect()
    }
}
