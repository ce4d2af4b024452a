/*
 * Drives the home dashboard screen. On view creation it stores the current city in preferences,
 * then asks the server for the dashboard using the saved city id and vehicle model id, and fills
 * one block per returned section type. A successful dashboard load chains three more requests for
 * reviews, FAQs and how-it-works, and each of them fills its own block on its own. The city,
 * vehicle and cart headers open pickers or other screens. Picking a city or a vehicle rewrites the
 * shared preference keys and reloads, and a signed-in vehicle change is saved to the server first.
 * Preferences are the state everything shares, so each reload reads whatever the last picker
 * wrote.
 */
package com.eltabex.workshop.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportFragment
import com.eltabex.workshop.activities.BlogListActivity
import com.eltabex.workshop.activities.LoginActivity
import com.eltabex.workshop.activities.PackageCartActivity
import com.eltabex.workshop.activities.PackageDetailsActivity
import com.eltabex.workshop.activities.PackageListActivity
import com.eltabex.workshop.activities.PremiumActivity
import com.eltabex.workshop.activities.ReferAndEarnActivity
import com.eltabex.workshop.activities.RequestQuoteActivity
import com.eltabex.workshop.activities.WorkshopListActivity
import com.eltabex.workshop.adapters.dashboard.AddOnBannerAdapter
import com.eltabex.workshop.adapters.dashboard.BlogAdapter
import com.eltabex.workshop.adapters.dashboard.CategoryAdapter
import com.eltabex.workshop.adapters.dashboard.CustomServiceAdapter
import com.eltabex.workshop.adapters.dashboard.CustomerReviewsAdapter
import com.eltabex.workshop.adapters.dashboard.DashboardBannerAdapter
import com.eltabex.workshop.adapters.dashboard.DashboardServiceSpecificationAdapter
import com.eltabex.workshop.adapters.dashboard.FAQsAdapter
import com.eltabex.workshop.adapters.dashboard.GuaranteeAdapter
import com.eltabex.workshop.adapters.dashboard.HowItWorksAdapter
import com.eltabex.workshop.adapters.dashboard.PopularServiceAdapter
import com.eltabex.workshop.adapters.dashboard.SeasonalAdapter
import com.eltabex.workshop.adapters.dashboard.WhyChooseUsAdapter
import com.eltabex.workshop.adapters.dashboard.WorkshopAdapter
import com.eltabex.workshop.databinding.FragmentDashboardBinding
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.getCityList
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getOfflineCart
import com.eltabex.workshop.helper.isAppInstalled
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.getGuaranteeList
import com.eltabex.workshop.helper.getServiceTimelineList
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.setHorizontalWithSpace
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helperReuse.OwnVehicle
import com.eltabex.workshop.helperReuse.SearchPackage
import com.eltabex.workshop.helperReuse.SelectCity
import com.eltabex.workshop.helperReuse.VehicleMake
import com.eltabex.workshop.interfaces.CallbackCategory
import com.eltabex.workshop.interfaces.CallbackFAQs
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.interfaces.CallbackSelectCity
import com.eltabex.workshop.interfaces.MakeModelSelectListener
import com.eltabex.workshop.interfaces.OwnVehicleSelectListener
import com.eltabex.workshop.models.MyVehicleList
import com.eltabex.workshop.models.VehicleMakeInfo
import com.eltabex.workshop.models.dashboard.CustomerReviewsInfo
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo
import com.eltabex.workshop.models.dashboard.DashboardInfo
import com.eltabex.workshop.models.dashboard.DashboardListInfo
import com.eltabex.workshop.models.dashboard.FaqsInfo
import com.eltabex.workshop.models.dashboard.FaqsListInfo
import com.eltabex.workshop.models.dashboard.GuaranteeInfo
import com.eltabex.workshop.models.dashboard.HowItWorkInfo
import com.eltabex.workshop.models.dashboard.DashboardServiceTimelineInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.net.URLEncoder

/**
 * Acts as its own click listener for the header buttons. The section adapters report taps back
 * through the callback fields near the bottom.
 */
class DashboardFragment : SupportFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Every method touches it, so none of them may run before the view
     * is inflated.
     */
    private lateinit var binding: FragmentDashboardBinding
    /**
     * Set in onCreateView from requireContext() cast to MainActivity, so the fragment only works
     * inside that activity. Later methods dereference it with !!, and the click handlers also cast
     * it to SupportActivity, which relies on the same host.
     */
    private var mContext: Context? = null
    /**
     * Sections from the last successful dashboard response, replaced whole on every load.
     */
    private var mDashboardListInfo: ArrayList<DashboardListInfo> = ArrayList()
    /**
     * FAQ rows from the last FAQ load. mCallbackFAQs flips the expanded flags on this exact list
     * by position.
     */
    private var mDashboardFaqsListInfo: ArrayList<FaqsListInfo> = ArrayList()
    /**
     * Reviews from the last review load, handed to CustomerReviewsAdapter.
     */
    private var mCustomerReviewsInfo: ArrayList<CustomerReviewsInfo> = ArrayList()
    /**
     * Current vehicle selection, filled by the own-vehicle picker or the make/model picker and
     * passed back into VehicleMake as the preselected values. These fields start empty for each
     * new fragment instance; the lasting copy lives in preferences.
     */
    private var mVehicleMakeId = ""
    private var mVehicleMakeName = ""
    private var mVehicleModelId = ""
    private var mVehicleModelName = ""
    private var mVehicleMakeImage = ""
    /**
     * Id of the current city, handed to SelectCity as the present choice.
     */
    private var mSelectedCityId = ""
    /**
     * Guest cart used by selectVehicleMakeAndModel. The badge count in apiGetDashboardDetails
     * parses its own local copy instead of this field.
     */
    private var mOfflineCartDetails = OfflinePackageDetailsInfo()
    /**
     * City currently shown. It is seeded from getCityList and replaced by the city chosen in
     * SelectCity before setDetails saves it.
     */
    private var mCityListInfo = NearByCityInfo()
    /**
     * Guarantee and service timeline rows. Both come from local helpers and are rebuilt on every
     * dashboard success.
     */
    private var mGuaranteeInfo = arrayListOf<GuaranteeInfo>()
    private var mDashboardServiceTimelineInfo = arrayListOf<DashboardServiceTimelineInfo>()
    /**
     * Mediator that links the review pager to its dot indicator. It is kept so the next review
     * load can detach it before attaching a new one.
     */
    private var mReviewMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container; the fragment framework adds
        // the returned root.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        mContext = requireContext() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader shows from the start, and the dashboard reply hides it again.
        binding.loader.list.visibility = View.VISIBLE
        // City info comes from the getCityList helper. setDetails below writes it into
        // preferences.
        mCityListInfo = getCityList(mContext!!)
        // Layout managers and spacing are set once here. Each dashboard load only swaps adapters,
        // so reloads keep these settings.
        setGridManagerSpacing(mContext, binding.rvCategories, 4, dpToPixel(mContext!!, 16.0f), false)
        setGridManagerSpacing(mContext, binding.rvOffers, 2, dpToPixel(mContext!!, 16.0f), false)
        setGridManagerSpacing(mContext, binding.rvWhyChooseUs, 2, dpToPixel(mContext!!, 16.0f), false)
        setGridManagerSpacing(mContext, binding.rvBenefit, 2, dpToPixel(mContext!!, 16.0f), false)
        setGridManagerSpacing(mContext, binding.rvServiceTimeline, 2, dpToPixel(mContext!!, 16.0f), false)
        setGridManagerSpacing(mContext, binding.rvCustomService, 3, dpToPixel(mContext!!, 16.0f), false)
        setHorizontalWithSpace(mContext, binding.rvBlog, false)
        setHorizontalWithSpace(mContext, binding.rvAddOnBanner, false)
        setHorizontalWithSpace(mContext, binding.rvWorkshop, false)
        setHorizontalWithSpace(mContext, binding.rvPopularService, false)
        setHorizontalWithSpace(mContext, binding.rvGuarantee, false)
        // The FAQ list gets 8dp spacing and how-it-works gets none.
        setGridManagerSpacing(mContext, binding.rvFAQs, 1, dpToPixel(mContext!!, 8.0f), false)
        setGridManagerSpacing(mContext, binding.rvHowItWorks, 1, dpToPixel(mContext!!, 0.0f), false)
        // Both pagers scroll sideways. Each one gets a TabLayout dot indicator once it has
        // content.
        binding.vpCustomerReviews.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpBanners.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // setDetails must run first, because it saves SP_NEAR_BY_CITY_ID and the dashboard request
        // reads that key.
        setDetails()
        apiGetDashboardDetails()
        // Pull-to-refresh repeats the same load; apiGetDashboardDetails turns the spinner on by
        // itself.
        binding.swipeRefreshLayout.setOnRefreshListener { apiGetDashboardDetails() }
        // All header buttons go to onClick, which tells them apart by reference.
        binding.llChangeLocation.setOnClickListener(this)
        binding.llSelectedVehicle.setOnClickListener(this)
        binding.llCart.setOnClickListener(this)
        binding.btnSearchPackage.setOnClickListener(this)
        binding.btnViewAllBlog.setOnClickListener(this)
        binding.btnGetAQuote.setOnClickListener(this)
    }

    /**
     * Loads the dashboard for the city id and vehicle model id saved in preferences and rebuilds
     * every server-driven section. While the call runs, the details block is hidden behind the
     * loader and spinner. Both success and failure bring the block back, so the screen never stays
     * blank after a reply.
     */
    private fun apiGetDashboardDetails() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.llDashboardDetails.visibility = View.GONE
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToGetDashboard(
            getPref(mContext!!, "SP_NEAR_BY_CITY_ID"), getPref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_ID")
        )
        // RetrofitCallback is built with the context and splits the reply into onSuccess and
        // onFail.
        call.enqueue(object : RetrofitCallback<DashboardInfo>(mContext!!) {
            override fun onSuccess(body: DashboardInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.llDashboardDetails.visibility = View.VISIBLE
                // The request-a-quote block is shown only after a successful load.
                binding.llRequestQuote.visibility = View.VISIBLE
                mDashboardListInfo = body.list
                // Sets the cart badge. A guest has no SP_CUSTOMER_ID, so the badge counts the
                // offline cart stored as JSON; a signed-in user gets the server's cartCount.
                if (getPref(mContext!!, "SP_CUSTOMER_ID").isEmpty()) {
                    val type = object : TypeToken<OfflinePackageDetailsInfo>() {}.type
                    var mOfflineCartDetails = OfflinePackageDetailsInfo()
                    // With no stored cart JSON, the blank OfflinePackageDetailsInfo stays in
                    // place, and the count comes from its default package list.
                    if (getPref(mContext!!, "SP_OFFLINE_CART").isNotEmpty()) {
                        val gson = Gson()
                        mOfflineCartDetails = gson.fromJson(
                            mContext?.let { getPref(it, "SP_OFFLINE_CART") }, type
                        )
                    }
                    // A premium plan counts as one extra cart item. For example, three packages
                    // with an empty premiumId show 3, while the same packages with a premiumId set
                    // show 4.
                    if (mOfflineCartDetails.premiumId == "") {
                        binding.txtCartCount.text = mOfflineCartDetails.packageList.size.toString()
                    } else {
                        binding.txtCartCount.text = (mOfflineCartDetails.packageList.size + 1).toString()
                    }
                } else {
                    binding.txtCartCount.text = body.cartCount
                }
                // Each section is matched on homepageSectionType, and types not listed here are
                // skipped. A type missing from this response leaves its block as it was before. If
                // a type appears twice, the later entry overwrites the earlier one's texts and
                // adapter.
                for (i in 0 until mDashboardListInfo.size) {
                    when (mDashboardListInfo[i].homepageSectionType) {
                        "CATEGORY" -> {
                            binding.llCategories.visibility = View.GONE
                            // Titles and descriptions hide when they are blank. Both texts replace
                            // the literal tokens $CITY_NAME and $VEHICLE_MODEL_NAME with the saved
                            // city name and the make-and-model string from the vehicle pickers.
                            // For example, 'Service in $CITY_NAME' with city 'Riverton' becomes
                            // 'Service in Riverton'; text without tokens passes through unchanged.
                            binding.txtCategoryTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtCategoryDescription.visibility =
                                if (mDashboardListInfo[i].homepageSectionDescription.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtCategoryTitle.text =
                                mDashboardListInfo[i].homepageSectionTitle.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace(
                                    "\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME")
                                )
                            binding.txtCategoryDescription.text =
                                mDashboardListInfo[i].homepageSectionDescription.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace(
                                    "\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME")
                                )
                            // Category taps go to mCallbackCategory. Every other section here uses
                            // mCallbackHomeSection.
                            binding.rvCategories.adapter = CategoryAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackCategory
                            )
                        }

                        "HOME" -> {
                            // Top banners: the block hides when the list is empty.
                            binding.llDashboardBanner.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.vpBanners.adapter = DashboardBannerAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                            // The dot indicator is attached only when there are banner pages.
                            if (mDashboardListInfo[i].subList.isNotEmpty()) {
                                TabLayoutMediator(binding.tlBannersIndicator, binding.vpBanners) { _, _ -> }.attach()
                            }
                        }

                        "SEASONAL" -> {
                            // Seasonal offers follow the same pattern: the block hides on an empty
                            // list, blank texts hide, and tokens are replaced.
                            binding.llOffer.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtOfferTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtOfferDescription.visibility =
                                if (mDashboardListInfo[i].homepageSectionDescription.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtOfferTitle.text = mDashboardListInfo[i].homepageSectionTitle.replace(
                                "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                            ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.txtOfferDescription.text = mDashboardListInfo[i].homepageSectionDescription
                                .replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace(
                                    "\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME")
                                )
                            binding.rvOffers.adapter = SeasonalAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }

                        "POPULAR" -> {
                            // Popular services follow the same pattern of empty-list hiding,
                            // blank-text hiding and token replacement.
                            binding.llPopularService.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtPopularTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtPopularDescription.visibility =
                                if (mDashboardListInfo[i].homepageSectionDescription.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtPopularTitle.text = mDashboardListInfo[i].homepageSectionTitle.replace(
                                "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                            ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.txtPopularDescription.text = mDashboardListInfo[i].homepageSectionDescription
                                .replace("\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")).replace(
                                    "\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME")
                                )
                            // Popular service rows report taps through mCallbackHomeSection, which
                            // routes by navigationType.
                            binding.rvPopularService.adapter = PopularServiceAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }

                        "WORKSHOP" -> {
                            binding.llWorkshop.visibility = View.GONE
                            binding.txtWorkshopTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtWorkshopDescription.visibility =
                                if (mDashboardListInfo[i].homepageSectionDescription.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtWorkshopTitle.text = mDashboardListInfo[i].homepageSectionTitle.replace(
                                "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                            ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.txtWorkshopDescription.text =
                                mDashboardListInfo[i].homepageSectionDescription.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            // Workshop rows report taps through mCallbackHomeSection, like the
                            // other server sections.
                            binding.rvWorkshop.adapter = WorkshopAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }

                        "BENEFIT" -> {
                            // Benefits hide together with their divider when the list is empty.
                            // The description view is always hidden, although its text is still
                            // filled in below.
                            binding.llBenefit.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.dividerBenefits.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtBenefitTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtBenefitDescription.visibility = View.GONE
                            binding.txtBenefitTitle.text = mDashboardListInfo[i].homepageSectionTitle.replace(
                                "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                            ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.txtBenefitDescription.text =
                                mDashboardListInfo[i].homepageSectionDescription.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            // Benefit rows are drawn with WhyChooseUsAdapter, the same adapter the
                            // why-choose-us block uses.
                            binding.rvBenefit.adapter = WhyChooseUsAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }

                        "ADDON" -> {
                            // Add-on banners have no title or description, only the horizontal
                            // list and its divider.
                            binding.llAddOnBanner.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.dividerAddOnBanner.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.rvAddOnBanner.adapter = AddOnBannerAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }

                        "WHY_CHOOSE_US" -> {
                            // Why-choose-us keeps its description hidden, just like the benefits
                            // and custom services blocks.
                            binding.llWhyChooseUs.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtWhyChooseUsTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtWhyChooseUsDescription.visibility = View.GONE
                            binding.txtWhyChooseUsTitle.text = mDashboardListInfo[i].homepageSectionTitle.replace(
                                "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                            ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.txtWhyChooseUsDescription.text =
                                mDashboardListInfo[i].homepageSectionDescription.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.rvWhyChooseUs.adapter = WhyChooseUsAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }

                        "BLOGS" -> {
                            // Blog cards route taps through mCallbackHomeSection; the full blog
                            // list opens from btnViewAllBlog.
                            binding.llBlog.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtBlogTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtBlogDescription.visibility =
                                if (mDashboardListInfo[i].homepageSectionDescription.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtBlogTitle.text = mDashboardListInfo[i].homepageSectionTitle.replace(
                                "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                            ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.txtBlogDescription.text =
                                mDashboardListInfo[i].homepageSectionDescription.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.rvBlog.adapter = BlogAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }

                        "CUSTOM" -> {
                            // Custom services hide with their divider when the list is empty and
                            // always keep the description hidden.
                            binding.llCustomServices.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.dividerCustomServices.visibility =
                                if (mDashboardListInfo[i].subList.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtCustomServiceTitle.visibility =
                                if (mDashboardListInfo[i].homepageSectionTitle.isEmpty()) View.GONE else View.VISIBLE
                            binding.txtCustomServiceDescription.visibility = View.GONE
                            binding.txtCustomServiceTitle.text =
                                mDashboardListInfo[i].homepageSectionTitle.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.txtCustomServiceDescription.text =
                                mDashboardListInfo[i].homepageSectionDescription.replace(
                                    "\$CITY_NAME", getPref(mContext!!, "SP_NEAR_BY_CITY_NAME")
                                ).replace("\$VEHICLE_MODEL_NAME", getPref(mContext!!, "SP_SELECTED_VEHICLE_NAME"))
                            binding.rvCustomService.adapter = CustomServiceAdapter(
                                mContext!!, mDashboardListInfo[i].subList, mCallbackHomeSection
                            )
                        }
                    }
                }
                // The guarantee and service timeline come from local helper lists, not from the
                // response, so these blocks show after every successful load.
                mGuaranteeInfo = getGuaranteeList()
                mDashboardServiceTimelineInfo = getServiceTimelineList()
                binding.llGuarantee.visibility = View.VISIBLE
                binding.dividerGuarantee.visibility = View.VISIBLE
                binding.dividerServiceTimeline.visibility = View.VISIBLE
                binding.txtGuaranteeTitle.text = "Wrenchly Guarantee"
                binding.rvGuarantee.adapter = GuaranteeAdapter(mContext!!, mGuaranteeInfo)
                binding.rvServiceTimeline.adapter = DashboardServiceSpecificationAdapter(
                    mContext!!, mDashboardServiceTimelineInfo
                )
                // The three follow-up requests start only after the dashboard succeeds, and they
                // run at the same time. Each fills its own block when its reply arrives, in any
                // order. A failed dashboard load skips all of them.
                apiGetReviewList()
                apiGetFAQsList()
                apiGetHowItWorks()
            }

            // On failure the earlier content is shown again; this handler shows no error message
            // itself.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.llDashboardDetails.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Fetches the how-it-works steps; the block and its divider hide on an empty list. The heading
     * is the how_app_works string with the app name passed in as its format argument.
     */
    private fun apiGetHowItWorks() {
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToGetHowItWorks()
        call.enqueue(object : RetrofitCallback<HowItWorkInfo>(mContext!!) {
            override fun onSuccess(body: HowItWorkInfo) {
                binding.llHowItWorks.visibility = if (body.list.isEmpty()) View.GONE else View.VISIBLE
                binding.dividerHowItWorks.visibility =
                    if (body.list.isEmpty()) View.GONE else View.VISIBLE
                binding.txtHowItWorks.text = mContext!!.getString(
                    R.string.how_app_works, mContext!!.getString(R.string.app_name)
                )
                binding.rvHowItWorks.adapter = HowItWorksAdapter(mContext, body.list)
            }

            // A failed follow-up request only clears the refresh spinner, and its block keeps
            // whatever it showed before.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Fetches customer reviews into the review pager, hiding the block and its divider when there
     * are none.
     */
    private fun apiGetReviewList() {
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToReviewList()
        call.enqueue(object : RetrofitCallback<ArrayList<CustomerReviewsInfo>>(mContext!!) {
            override fun onSuccess(body: ArrayList<CustomerReviewsInfo>) {
                mCustomerReviewsInfo = body
                binding.llCustomerReviews.visibility =
                    if (mCustomerReviewsInfo.isEmpty()) View.GONE else View.VISIBLE
                binding.dividerReview.visibility = if (mCustomerReviewsInfo.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.vpCustomerReviews.adapter = CustomerReviewsAdapter(mContext!!, mCustomerReviewsInfo)
                // The old mediator is detached before a new one is attached. Without this, every
                // refresh would leave another mediator listening to the same pager and tab strip.
                mReviewMediator?.detach()
                mReviewMediator = TabLayoutMediator(binding.tlReviewIndicator, binding.vpCustomerReviews) { _, _ -> }
                mReviewMediator?.attach()
            }

            // A failed review load only stops the spinner; the pager keeps its earlier reviews.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Fetches FAQs, passing an empty string to requestToGetFaqs, and shows them as rows that
     * expand.
     */
    private fun apiGetFAQsList() {
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToGetFaqs("")
        call.enqueue(object : RetrofitCallback<FaqsInfo>(mContext!!) {
            override fun onSuccess(body: FaqsInfo) {
                mDashboardFaqsListInfo = body.list
                binding.llFAQs.visibility = if (mDashboardFaqsListInfo.isEmpty()) View.GONE else View.VISIBLE
                binding.txtFaqsTitle.text = mContext!!.getString(R.string.faqs)
                // Each row gets mCallbackFAQs, which toggles expansion on mDashboardFaqsListInfo
                // by position.
                binding.rvFAQs.adapter = FAQsAdapter(mContext, mDashboardFaqsListInfo, mCallbackFAQs)
            }

            // A failed FAQ load only stops the spinner; the FAQ block keeps its earlier state.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Saves mCityListInfo into preferences and refreshes the header. Callers must run it before
     * apiGetDashboardDetails, because the request reads the SP_NEAR_BY_CITY_ID written here. The
     * city id is written under both SP_NEAR_BY_CITY_ID and SP_CITY_MASTER_ID.
     */
    private fun setDetails() {
        mSelectedCityId = mCityListInfo.cityMasterId
        savePref(mContext!!, "SP_NEAR_BY_CITY_ID", mCityListInfo.cityMasterId)
        savePref(mContext!!, "SP_NEAR_BY_CITY_NAME", mCityListInfo.cityName)
        savePref(mContext!!, "SP_REGION_NAME", mCityListInfo.regionName)
        savePref(mContext!!, "SP_COUNTRY_MASTER_ID", mCityListInfo.countryMasterId)
        savePref(mContext!!, "SP_CITY_MASTER_ID", mCityListInfo.cityMasterId)
        savePref(mContext!!, "SP_REGION_MASTER_ID", mCityListInfo.regionMasterId)
        savePref(mContext!!, "SP_COUNTRY_IMAGE", mCityListInfo.mediaUrl)
        // The chosen city's latitude and longitude are saved as the customer position keys.
        mContext?.let { savePref(it, "SP_CUSTOMER_LAT", mCityListInfo.latitude) }
        mContext?.let { savePref(it, "SP_CUSTOMER_LNG", mCityListInfo.longitude) }
        // The whole city object is also stored as JSON under SP_NEAR_BY_CITY_LIST.
        savePref(mContext!!, "SP_NEAR_BY_CITY_LIST", Gson().toJson(mCityListInfo).toString())
        // The country image is read back from the key just written. The vehicle image falls back
        // to thumb_bike, while the country image passes 0 as its placeholder.
        loadImage(getPref(mContext!!, "SP_COUNTRY_IMAGE"), 0, binding.imgCountry)
        loadImage(getPref(mContext!!, "SP_SELECTED_VEHICLE_IMAGE"), R.drawable.thumb_bike, binding.imgVehicle)
        binding.txtCityName.text = mCityListInfo.cityName.toString()
        // The make and model labels are read from the keys the vehicle pickers write, so they
        // change only after a pick and a later setDetails call.
        binding.txtMakeName.text = getPref(mContext!!, "SP_SELECTED_VEHICLE_MAKE_NAME")
        binding.txtModelName.text = getPref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_NAME")
    }

    /**
     * Plays clickEffect, then matches the tapped view by reference against the header buttons. A
     * view that matches none of them gets only the effect.
     */
    override fun onClick(view: View?) {
        clickEffect(mContext)
        when {
            view === binding.llChangeLocation -> {
                // The chosen city replaces mCityListInfo, setDetails saves it, and then the
                // dashboard reloads. This order makes the request use the new city id.
                SelectCity().select(
                    mContext as SupportActivity, mSelectedCityId,
                    object : CallbackSelectCity {
                        override fun onSelect(nearByCityInfo: NearByCityInfo) {
                            mCityListInfo = nearByCityInfo
                            setDetails()
                            apiGetDashboardDetails()
                        }
                    })
            }

            view === binding.llSelectedVehicle -> {
                // Signed-in users first choose from their own vehicles; guests go straight to the
                // make/model picker.
                if (getPref(mContext!!, "SP_CUSTOMER_ID").isNotEmpty()) {
                    OwnVehicle().select(
                        mContext as SupportActivity, object : OwnVehicleSelectListener {
                            override fun onSelected(mMyVehicleList: MyVehicleList) {
                                // An entry with no model id falls back to the make/model picker.
                                if (mMyVehicleList.vehicleModelMasterId.isEmpty()) {
                                    selectVehicleMakeAndModel()
                                } else {
                                    mVehicleMakeId = mMyVehicleList.vehicleMakeMasterId
                                    mVehicleMakeName = mMyVehicleList.vehicleMakeName
                                    mVehicleModelId = mMyVehicleList.vehicleModelMasterId
                                    mVehicleModelName = mMyVehicleList.vehicleModelName
                                    mVehicleMakeImage = mMyVehicleList.vehicleModelPhoto
                                    // The saved vehicle name joins make and model with ' - '. For
                                    // example, make 'A' and model 'B' give 'A - B', and this is
                                    // the text that replaces $VEHICLE_MODEL_NAME in section
                                    // titles.
                                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MAKE_NAME", mVehicleMakeName)
                                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_NAME", mVehicleModelName)
                                    savePref(
                                        mContext!!,
                                        "SP_SELECTED_VEHICLE_NAME",
                                        "$mVehicleMakeName - $mVehicleModelName"
                                    )
                                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MAKE_ID", mVehicleMakeId)
                                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_ID", mVehicleModelId)
                                    savePref(mContext!!, "SP_SELECTED_VEHICLE_IMAGE", mVehicleMakeImage)
                                    // Every preference is written before apiSaveVehicle, because
                                    // that call sends SP_SELECTED_VEHICLE_MODEL_ID.
                                    apiSaveVehicle()
                                }
                            }
                        })
                } else {
                    selectVehicleMakeAndModel()
                }
            }

            view === binding.llCart -> {
                // The cart, blog list and quote screens open through openNavigateActivity, so
                // coming back with RESULT_OK reloads the dashboard.
                openNavigateActivity.launch(
                    Intent(mContext, PackageCartActivity::class.java)
                )
            }

            view === binding.btnViewAllBlog -> {
                openNavigateActivity.launch(Intent(mContext, BlogListActivity::class.java))
            }

            view === binding.btnSearchPackage -> {
                // Package search is handed to SearchPackage together with the host activity.
                SearchPackage().select(mContext as SupportActivity)
            }

            view === binding.btnGetAQuote -> {
                openNavigateActivity.launch(Intent(mContext, RequestQuoteActivity::class.java))
            }
        }
    }

    /**
     * Opens the make/model picker preloaded with the current selection fields. It then stores the
     * picked vehicle in both the fields and preferences. Guests reload at once; signed-in users
     * save the vehicle to the server first, and the save's success path does the reload.
     */
    private fun selectVehicleMakeAndModel() {
        VehicleMake().select(mContext as SupportActivity, object : MakeModelSelectListener {
            override fun onSelected(
                selectedMakeID: String, selectedMakeName: String,
                selectedModelIDs: String, selectedModelNames: String,
                selectedMakeImage: String
            ) {
                mVehicleMakeId = selectedMakeID
                mVehicleMakeName = selectedMakeName
                mVehicleModelId = selectedModelIDs
                mVehicleModelName = selectedModelNames
                mVehicleMakeImage = selectedMakeImage
                savePref(mContext!!, "SP_SELECTED_VEHICLE_MAKE_NAME", mVehicleMakeName)
                savePref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_NAME", mVehicleModelName)
                savePref(
                    mContext!!,
                    "SP_SELECTED_VEHICLE_NAME",
                    "$mVehicleMakeName - $mVehicleModelName"
                )
                // The model id written here is the one apiSaveVehicle and the dashboard request
                // read later.
                savePref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_ID", mVehicleModelId)
                savePref(mContext!!, "SP_SELECTED_VEHICLE_MAKE_ID", mVehicleMakeId)
                savePref(mContext!!, "SP_SELECTED_VEHICLE_IMAGE", mVehicleMakeImage)
                // For a guest, the offline cart's package list is emptied and written back, while
                // other fields such as premiumId are kept. For example, a cart of two packages
                // plus a premium plan shows a badge of 1 after the next load.
                if (getPref(mContext!!, "SP_CUSTOMER_ID").isEmpty()) {
                    mOfflineCartDetails = getOfflineCart(mContext)
                    mOfflineCartDetails.packageList.clear()
                    savePref(
                        mContext!!,
                        "SP_OFFLINE_CART",
                        Gson().toJson(mOfflineCartDetails).toString()
                    )
                    // setDetails rewrites the unchanged city keys and refreshes the vehicle labels
                    // before the reload.
                    setDetails()
                    apiGetDashboardDetails()
                } else {
                    apiSaveVehicle()
                }
            }
        }, "1", mVehicleMakeId, mVehicleMakeName, mVehicleModelId, mVehicleModelName, mVehicleMakeImage)
    }

    /**
     * Sends the saved model id to the server while the loader is shown. On success it refreshes
     * the header and reloads the dashboard. On failure it restores the content and shows the
     * server message in errorDialog.
     */
    private fun apiSaveVehicle() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.llDashboardDetails.visibility = View.GONE
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToSaveVehicle(
            getPref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_ID")
        )
        call.enqueue(object : RetrofitCallback<VehicleMakeInfo>(mContext!!) {
            override fun onSuccess(body: VehicleMakeInfo) {
                // The loader stays up here; apiGetDashboardDetails takes over and hides it when
                // its own reply arrives.
                binding.swipeRefreshLayout.isRefreshing = false
                setDetails()
                apiGetDashboardDetails()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.llDashboardDetails.visibility = View.VISIBLE
                // Preferences already hold the new vehicle even when the save fails, so later
                // dashboard loads still use it.
                errorDialog(mContext!!, message)
            }
        })
    }


    /**
     * Flips the expanded flag of the tapped FAQ and redraws only that row. The position indexes
     * mDashboardFaqsListInfo, the list handed to FAQsAdapter on the last FAQ load; a reload
     * replaces the list and the adapter together.
     */
    private val mCallbackFAQs: CallbackFAQs = object : CallbackFAQs {
        override fun onClick(faqsListInfo: FaqsListInfo, position: Int) {
            mDashboardFaqsListInfo[position].expanded = !mDashboardFaqsListInfo[position].expanded
            binding.rvFAQs.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Routes taps from the server-driven sections by navigationType, using navigateTo, slug and
     * the category fields as targets. A type not listed here does nothing.
     */
    private val mCallbackHomeSection: CallbackHomeSection = object : CallbackHomeSection {
        override fun onClick(dashboardDetailsInfo: DashboardDetailsInfo) {
            when (dashboardDetailsInfo.navigationType) {
                "email" -> {
                    // ACTION_SENDTO with a mailto: uri limits the handlers to email apps, and the
                    // address goes into EXTRA_EMAIL as a one-item array. Nothing opens when no app
                    // resolves, and any exception is swallowed.
                    try {
                        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        emailIntent.putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(dashboardDetailsInfo.navigateTo)
                        )
                        if (emailIntent.resolveActivity(mContext!!.packageManager) != null) {
                            mContext!!.startActivity(emailIntent)
                        }
                    } catch (_: java.lang.Exception) {
                    }
                }

                "call" -> {
                    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                    // call permission; Uri.fromParts escapes the number. Failures, such as having
                    // no dialer app, are swallowed.
                    try {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", dashboardDetailsInfo.navigateTo, null)
                        )
                        mContext!!.startActivity(intent)
                    } catch (_: java.lang.Exception) {
                    }
                }

                "sms" -> {
                    // Opens an SMS composer for navigateTo with an empty sms_body; any exception
                    // is swallowed.
                    try {
                        val smsIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.fromParts("sms", dashboardDetailsInfo.navigateTo, null)
                        ).putExtra("sms_body", "")
                        mContext!!.startActivity(smsIntent)
                    } catch (_: java.lang.Exception) {
                    }
                }

                "link" -> dashboardDetailsInfo.navigationType.equals(
                    "link"
                )

                "package_list" -> {
                    // An empty navigationToSection is sent as '0', the same value that category
                    // taps use.
                    openNavigateActivity.launch(
                        Intent(context, PackageListActivity::class.java)
                            .putExtra("CON_SLUG_URL", dashboardDetailsInfo.packageCategorySlug).putExtra(
                                "CON_NAVIGATE_SECTION", dashboardDetailsInfo.navigationToSection.ifEmpty {
                                    "0"
                                }
                            ).putExtra(
                                "CON_PACKAGE_CATEGORY_NAME", dashboardDetailsInfo.packageCategoryName
                            )
                    )
                }

                "package_details" -> {
                    // Package details are looked up by the item's slug.
                    openNavigateActivity.launch(
                        Intent(context, PackageDetailsActivity::class.java).putExtra(
                            "CON_SLUG_URL", dashboardDetailsInfo.slug
                        )
                    )
                }

                "garage" -> {
                    // The workshop list opens with a plain startActivity, so its result never
                    // triggers a reload.
                    startActivity(Intent(mContext!!, WorkshopListActivity::class.java))
                }

                "premium" -> {
                    // The premium screen goes through openNavigateActivity, so finishing with
                    // RESULT_OK refreshes the dashboard, including the cart badge.
                    openNavigateActivity.launch(Intent(context, PremiumActivity::class.java))
                }

                "request_quote" -> {
                    // The quote screen opened from a section tap also uses plain startActivity,
                    // unlike the quote button in onClick.
                    startActivity(Intent(mContext!!, RequestQuoteActivity::class.java))
                }

                "refer_and_earn" -> {
                    // Guests are sent to login with an SP_OFFLINE_CART extra; signed-in users open
                    // refer-and-earn.
                    if (getPref(mContext!!, "SP_CUSTOMER_ID").isEmpty()) {
                        startActivity(Intent(mContext!!, LoginActivity::class.java).putExtra("SP_OFFLINE_CART", "SP_OFFLINE_CART"))
                    } else {
                        startActivity(Intent(mContext!!, ReferAndEarnActivity::class.java))
                    }
                }

                "whatsapp" -> {
                    // The greeting is URL-encoded as UTF-8, which turns spaces into '+' and the
                    // comma into %2C. For example, an app name 'Abc' gives text=+Hello%2CAbc.
                    val message = " Hello," + getString(R.string.app_name)
                    val pm = requireContext().packageManager
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    try {
                        // trimIndent drops the blank first and last lines and the shared
                        // indentation, leaving one URL line.
                        val url = """
                    https://api.whatsapp.com/send?phone=${dashboardDetailsInfo.navigateTo}&text=${
                            URLEncoder.encode(
                                message, "UTF-8"
                            )
                        }
                    """.trimIndent()
                        // The consumer app package is preferred when it is installed; otherwise
                        // the intent targets the business app package.
                        if (isAppInstalled(mContext as SupportActivity, "com.whatsapp")) {
                            sendIntent.setPackage("com.whatsapp")
                        } else {
                            sendIntent.setPackage("com.whatsapp.w4b")
                        }
                        sendIntent.data = Uri.parse(url)
                        // The intent starts only if the chosen package resolves it. Exceptions are
                        // printed and then dropped.
                        if (sendIntent.resolveActivity(pm) != null) {
                            mContext!!.startActivity(sendIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Category taps always open the package list at section '0', with the category's slug and
     * name.
     */
    private val mCallbackCategory: CallbackCategory = object : CallbackCategory {
        override fun onClick(dashboardDetailsInfo: DashboardDetailsInfo) {
            openNavigateActivity.launch(
                Intent(context, PackageListActivity::class.java)
                    .putExtra("CON_SLUG_URL", dashboardDetailsInfo.packageCategorySlug)
                    .putExtra("CON_NAVIGATE_SECTION", "0")
                    .putExtra("CON_PACKAGE_CATEGORY_NAME", dashboardDetailsInfo.packageCategoryName)
            )
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Any screen launched through it that finishes with RESULT_OK
     * triggers a full dashboard reload; other result codes are ignored.
     */
    private val openNavigateActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            apiGetDashboardDetails()
        }
    }

}
