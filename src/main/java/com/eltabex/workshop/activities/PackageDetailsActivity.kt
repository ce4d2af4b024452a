/*
 * Shows one service package's details screen and keeps its sections, price block and bottom
 * buttons in step with the server and, for guests, with the offline cart. apiGetPackageDetails
 * loads the package by slug, selected vehicle model and current spare part id, and stores the
 * response in mPackageDetailsInfo. setAdapter, setPaymentDetails, the click handlers and the spare
 * part dialog all read that object. Each successful load also requests the FAQs, and it restarts
 * the banner auto-slide Timer, which is cancelled again on the next reload and in onDestroy.
 * Pull-to-refresh, a successful add-to-cart, a RESULT_OK from the cart screen and a spare part
 * choice in the dialog all start a reload.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.dashboard.FAQsAdapter
import com.eltabex.workshop.adapters.packageDetails.BookingStepListAdapter
import com.eltabex.workshop.adapters.packageDetails.ExpertRatingAdapter
import com.eltabex.workshop.adapters.packageDetails.IncludedPartsAdapter
import com.eltabex.workshop.adapters.packageDetails.IncludedServiceAdapter
import com.eltabex.workshop.adapters.packageDetails.InspectionAdapter
import com.eltabex.workshop.adapters.packageDetails.PackageVideoListAdapter
import com.eltabex.workshop.adapters.packageDetails.ServiceBenefitsAdapter
import com.eltabex.workshop.adapters.packageDetails.ServiceFyiAdapter
import com.eltabex.workshop.adapters.packageDetails.ServiceSliderBannerAdapter
import com.eltabex.workshop.adapters.packageDetails.ServiceSpecificationAdapter
import com.eltabex.workshop.adapters.packageDetails.ServiceTagListAdapter
import com.eltabex.workshop.adapters.packageDetails.ServiceTimelineAdapter
import com.eltabex.workshop.databinding.ActivityPackageDetailsBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getOfflineCart
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.isSameAmount
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setDecimal
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.setHorizontalWithSpace
import com.eltabex.workshop.helperReuse.Offer
import com.eltabex.workshop.helperReuse.PackageDetailsRecommended
import com.eltabex.workshop.helperReuse.ServiceMoreInfo
import com.eltabex.workshop.helperReuse.ServiceWarranty
import com.eltabex.workshop.interfaces.CallbackFAQs
import com.eltabex.workshop.interfaces.CallbackServiceAddToCart
import com.eltabex.workshop.models.dashboard.FaqsInfo
import com.eltabex.workshop.models.dashboard.FaqsListInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.packageDetails.PackageDetailsInfo
import com.eltabex.workshop.models.packageDetails.SparePartGroupInfo
import com.eltabex.workshop.models.packageDetails.SparePartListInfo
import com.eltabex.workshop.models.packageSection.PackageListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask

/**
 * The activity is its own click listener for the buttons and cards and its own toolbar menu
 * listener, so all taps are routed through onClick and onMenuItemClick below.
 */
class PackageDetailsActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Set to this in onCreate; helpers receive it, and the dialogs cast it back to
     * SupportActivity.
     */
    private lateinit var mContext: Context
    private lateinit var binding: ActivityPackageDetailsBinding

    /**
     * Read from the CON_SLUG_URL extra in onCreate and sent with both the details request and the
     * FAQs request.
     */
    private var mSlugUrl: String = ""
    /**
     * Only replaced in the guest branch of setPaymentDetails, so a signed-in user keeps the
     * default-constructed value that is handed to the spare part dialog.
     */
    private lateinit var mOfflineCartDetails: OfflinePackageDetailsInfo
    /**
     * Holds a default-constructed instance until the first successful response, so a tap that
     * arrives before loading finishes reads empty fields instead of failing on an uninitialised
     * lateinit.
     */
    private lateinit var mPackageDetailsInfo: PackageDetailsInfo
    /**
     * Its sparePartGroup list decides whether Add-ons or Edit is shown and whether checkout opens
     * the spare part dialog.
     */
    private lateinit var mIncludedSparePartsGroupInfo: SparePartGroupInfo
    private val mIncludedSpareParts: ArrayList<SparePartListInfo>
    /**
     * Replaced by each FAQs response; mCallbackFAQs toggles entries in it by adapter position.
     */
    private var mPackageFaqsListInfo: ArrayList<FaqsListInfo>
    /**
     * Empty on the first request, then overwritten by sparePartIdAdded from each response or by
     * the id chosen in the spare part dialog, so a refresh asks for the same selection again.
     */
    private var mSparePartId: String = ""

    /**
     * Guest-only totals computed in setPaymentDetails; the strike and save labels read them. They
     * keep their previous values when no offline cart entry matches.
     */
    private var mFinalMainOfflineTotal: BigDecimal
    private var mFinalOfflineTotal: BigDecimal


    /**
     * Banner auto-slide state: timer is non-null while slides are being scheduled, and currentPage
     * is the next pager index to show.
     */
    private var timer: Timer? = null
    private var currentPage = 0

    /**
     * Gives the lateinit fields usable defaults during construction, before any view or response
     * exists.
     */
    init {
        mOfflineCartDetails = OfflinePackageDetailsInfo()
        mPackageDetailsInfo = PackageDetailsInfo()
        mIncludedSparePartsGroupInfo = SparePartGroupInfo()
        mIncludedSpareParts = ArrayList()
        mPackageFaqsListInfo = ArrayList()

        mFinalMainOfflineTotal = BigDecimal.valueOf(0L)
        mFinalOfflineTotal = BigDecimal.valueOf(0L)
    }

    /**
     * Layout managers are configured once here; each reload then only swaps adapters in
     * setAdapter, so the RecyclerViews must be set up before the first request returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        /** setUp List */
        binding.loader.list.visibility = View.VISIBLE
        binding.vpBanners.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Span counts of 1 and 4 and spacing in dp converted to pixels; only the step list passes
        // zero spacing.
        setGridManagerSpacing(mContext, binding.rvFAQs, 1, dpToPixel(mContext, 8.0f), false)
        setGridManagerSpacing(
            mContext,
            binding.rvIncludedService,
            4,
            dpToPixel(mContext, 16.0f),
            false
        )
        setGridManagerSpacing(
            mContext,
            binding.rvIncludedParts,
            4,
            dpToPixel(mContext, 16.0f),
            false
        )
        setGridManagerSpacing(mContext, binding.rvInspection, 4, dpToPixel(mContext, 16.0f), false)
        setGridManager(mContext, binding.rvServiceTimeline, false)
        setHorizontalWithSpace(mContext, binding.rvServiceTag, false)
        setGridManager(mContext, binding.rvIncludedCommonService, false)
        setGridManager(mContext, binding.rvServicesSpecification, false)
        setGridManager(mContext, binding.rvServiceBenefits, false)
        setGridManager(mContext, binding.rvServiceFyi, false)
        setHorizontalWithSpace(mContext, binding.rvExpertRating, false)
        setGridManagerSpacing(
            mContext,
            binding.rvStepAfterBooking,
            1,
            dpToPixel(mContext, 0.0f),
            false
        )
        setHorizontalWithSpace(mContext, binding.rvVideo, false)

        // The !! throws if the screen is started without the slug extra, because neither request
        // can be made without it.
        mSlugUrl = intent.getStringExtra("CON_SLUG_URL")!!

        // The first load; pull-to-refresh repeats the same request using whatever mSparePartId is
        // current at that moment.
        apiGetPackageDetails()
        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetPackageDetails()
        }

        // Goes through the onBackPressed override so the caller always receives RESULT_OK.
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)

        binding.btnAddToCart.setOnClickListener(this)
        binding.btnCheckout.setOnClickListener(this)
        binding.llOffers.setOnClickListener(this)
        binding.llMoreInfo.setOnClickListener(this)
        binding.cvWarranty.setOnClickListener(this)
        binding.txtEdit.setOnClickListener(this)
        binding.txtAddons.setOnClickListener(this)
    }


    /**
     * Hides the content and the bottom price bar and shows the loader; only onSuccess shows the
     * price bar again.
     */
    private fun apiGetPackageDetails() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.llPackageDetails.visibility = View.GONE
        binding.llBottomPriceDetails.visibility = View.GONE
        binding.loader.list.visibility = View.VISIBLE

        // The request carries the slug, the stored selected vehicle model id and the current spare
        // part id.
        RetrofitBuilder.instance.getRetrofit(mContext).requestToGetPackageDetails(
            mSlugUrl,
            getPref(mContext, "SP_SELECTED_VEHICLE_MODEL_ID"),
            mSparePartId
        )
            .enqueue(object : RetrofitCallback<PackageDetailsInfo>(mContext) {
                // Stores the response and fills the header fields, then builds the sections in
                // setAdapter, then the price in setPaymentDetails, and finally sets button
                // visibility, which may depend on a change made by setPaymentDetails.
                override fun onSuccess(body: PackageDetailsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llPackageDetails.visibility = View.VISIBLE

                    /** get list */
                    apiGetFAQsList()

                    mPackageDetailsInfo = body

                    /** Update Spare Part ID */
                    mSparePartId = body.sparePartIdAdded

                    mIncludedSparePartsGroupInfo = mPackageDetailsInfo.sparePartGroupList
                    binding.toolbar.title = mPackageDetailsInfo.serviceGroupName
                    binding.txtServiceName.text = mPackageDetailsInfo.serviceGroupName
                    binding.txtPackageDescription.text = mPackageDetailsInfo.description
                    binding.toolbar.subtitle = mPackageDetailsInfo.packageCategoryName
                    binding.llBottomPriceDetails.visibility = View.VISIBLE
                    // The warranty card is shown only when a warranty image URL is present; its
                    // tap opens the ServiceWarranty sheet.
                    binding.cvWarranty.visibility =
                        if (body.warrantyInfo.warrantyImage.isNotEmpty()) View.VISIBLE else View.GONE
                    loadImage(body.warrantyInfo.warrantyImage, 0, binding.imgWarranty)
                    // The rating row is shown only when expertRating passes checkGreaterThan0, but
                    // the rating bar value is set in every case.
                    binding.llRating.visibility =
                        if (checkGreaterThan0(mPackageDetailsInfo.expertRating)) View.VISIBLE else View.GONE
                    binding.rbFeedbackRating.rating = mPackageDetailsInfo.expertRating.toFloat()
                    binding.txtRatingTitle.text = mPackageDetailsInfo.expertRatingTitle
                    // Each label is hidden when its source string is empty, and its text is still
                    // assigned so a later load shows the new value.
                    binding.txtServiceDuration.visibility =
                        if (mPackageDetailsInfo.serviceDurationTime.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.txtServiceDuration.text =
                        "Service Duration " + mPackageDetailsInfo.serviceDurationTime
                    binding.txtServiceType.visibility =
                        if (mPackageDetailsInfo.serviceType.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.txtServiceType.text = mPackageDetailsInfo.serviceType + " Service"
                    binding.txtTitleVideo.text =
                        getString(R.string.know_your) + " " + mPackageDetailsInfo.serviceGroupName

                    /** set Adapter */
                    setAdapter()

                    /** Set Payment Details */
                    setPaymentDetails()

                    /** Button Visibility */
                    binding.btnAddToCart.visibility =
                        if (body.serviceAdded != "1") View.VISIBLE else View.GONE
                    // body is the same object as mPackageDetailsInfo, so when setPaymentDetails
                    // sets serviceAdded to "1" for a guest whose offline cart holds this group,
                    // Checkout shows here instead of Add to cart. Exactly one of the two buttons
                    // is visible.
                    binding.btnCheckout.visibility =
                        if (body.serviceAdded == "1") View.VISIBLE else View.GONE
                    // The Add-ons and Edit links appear only when spare part groups exist: Add-ons
                    // before the service is added, Edit after it is added.
                    binding.txtAddons.visibility =
                        if (mIncludedSparePartsGroupInfo.sparePartGroup.isNotEmpty() && body.serviceAdded != "1") View.VISIBLE else View.GONE
                    binding.txtEdit.visibility =
                        if (mIncludedSparePartsGroupInfo.sparePartGroup.isNotEmpty() && body.serviceAdded == "1") View.VISIBLE else View.GONE

                    // OR-ing the flag keeps the paint flags already set while adding an underline.
                    binding.txtEdit.paintFlags = binding.txtEdit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                // Shows the content area again and reports the message in a dialog; the bottom
                // price bar stays hidden.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llPackageDetails.visibility = View.VISIBLE

                    errorDialog(mContext, message)
                }
            })
    }


    /**
     * Section visibility is decided from the current response, then new adapters are built for
     * every list, so each reload fully replaces what the previous load showed.
     */
    private fun setAdapter() {

        /** Section Visibility */
        binding.flBanners.visibility =
            if (mPackageDetailsInfo.serviceGroupMedia.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvServiceTimeline.visibility =
            if (mPackageDetailsInfo.serviceGroupTimeline.isNotEmpty()) View.VISIBLE else View.GONE
        binding.dividerServiceTimeline.visibility =
            if (mPackageDetailsInfo.serviceGroupTimeline.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvServiceTag.visibility =
            if (mPackageDetailsInfo.serviceGroupTag.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llServicesSpecification.visibility =
            if (mPackageDetailsInfo.serviceGroupSpecification.isNotEmpty()) View.VISIBLE else View.GONE
        // Benefits get their own section only when there are two or more services; with zero or
        // one service they move to the common services list further down.
        binding.llServicesBenefits.visibility =
            if (mPackageDetailsInfo.serviceGroupBenefit.isNotEmpty() && mPackageDetailsInfo.serviceList.size > 1) View.VISIBLE else View.GONE
        binding.llServicesFyi.visibility =
            if (mPackageDetailsInfo.serviceGroupFyi.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llExpertRating.visibility =
            if (mPackageDetailsInfo.serviceGroupExpertRating.isNotEmpty()) View.VISIBLE else View.GONE
        // The included services grid needs at least two services, which matches the else branch
        // below that fills it.
        binding.llIncludedServices.visibility =
            if (mPackageDetailsInfo.serviceList.isNotEmpty() && mPackageDetailsInfo.serviceList.size > 1) View.VISIBLE else View.GONE
        binding.llIncludedParts.visibility =
            if (mPackageDetailsInfo.sparePartsList.isNotEmpty()) View.VISIBLE else View.GONE
        // The spare part charge title appears only when the package has no spare part groups to
        // choose from.
        binding.txtSparePartChargeTitle.visibility =
            if (mIncludedSparePartsGroupInfo.sparePartGroup.isEmpty()) View.VISIBLE else View.GONE
        binding.llIncludedInspection.visibility =
            if (mPackageDetailsInfo.inspectionList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llStepAfterBooking.visibility =
            if (mPackageDetailsInfo.serviceGroupStepAfterBooking.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llServiceVideo.visibility =
            if (mPackageDetailsInfo.videoList.isNotEmpty()) View.VISIBLE else View.GONE

        /** Service Banners */
        val serviceBannerAdapter =
            ServiceSliderBannerAdapter(mContext, mPackageDetailsInfo.serviceGroupMedia)
        // A fresh adapter is set on every reload, so the running timer is cancelled and the page
        // is reset to 0 before sliding restarts, preventing two timers from driving one pager.
        binding.vpBanners.adapter = serviceBannerAdapter
        if (timer != null) {
            timer!!.cancel()
            timer = null
            currentPage = 0
        }
        if (mPackageDetailsInfo.serviceGroupMedia.isNotEmpty()) {
            // Links the indicator dots to the pager; the empty configure lambda leaves the tabs
            // without text or icons.
            TabLayoutMediator(
                binding.tlBannerIndicator,
                binding.vpBanners
            ) { _, _ ->
            }.attach()
            setAutoSlide()
        }

        /** Service Timeline */
        binding.rvServiceTimeline.adapter =
            ServiceTimelineAdapter(mContext, mPackageDetailsInfo.serviceGroupTimeline)

        /** Service Tag */
        binding.rvServiceTag.adapter =
            ServiceTagListAdapter(mContext, mPackageDetailsInfo.serviceGroupTag)

        /** Common Included Service */
        if (mPackageDetailsInfo.serviceList.size <= 1 && mPackageDetailsInfo.serviceGroupBenefit.isNotEmpty()) {
            binding.llIncludedCommonServices.visibility = View.VISIBLE
            binding.rvIncludedCommonService.adapter =
                ServiceBenefitsAdapter(mContext, mPackageDetailsInfo.serviceGroupBenefit)
        } else {
            /** Include Service */
            binding.rvIncludedService.adapter =
                IncludedServiceAdapter(mContext, mPackageDetailsInfo.serviceList)
            binding.txtBenefitsTitle.text = getString(R.string.additional_services)
        }

        /** Include Parts */
        binding.rvIncludedParts.adapter =
            IncludedPartsAdapter(mContext, mPackageDetailsInfo.sparePartsList)

        /** Include Inspection */
        binding.rvInspection.adapter =
            InspectionAdapter(mContext, mPackageDetailsInfo.inspectionList)

        /** Specification */
        binding.rvServicesSpecification.adapter = ServiceSpecificationAdapter(
            mContext,
            mPackageDetailsInfo.serviceGroupSpecification
        )

        /** Serive Benefits */
        binding.rvServiceBenefits.adapter =
            ServiceBenefitsAdapter(mContext, mPackageDetailsInfo.serviceGroupBenefit)

        /** Service Fyi */
        binding.rvServiceFyi.adapter =
            ServiceFyiAdapter(mContext, mPackageDetailsInfo.serviceGroupFyi)

        /** Service Expert Rating*/
        binding.rvExpertRating.adapter =
            ExpertRatingAdapter(mContext, mPackageDetailsInfo.serviceGroupExpertRating)

        /** Service Step After Booking*/
        binding.rvStepAfterBooking.adapter =
            BookingStepListAdapter(mPackageDetailsInfo.serviceGroupStepAfterBooking)

        /** Included Video*/
        binding.rvVideo.adapter =
            PackageVideoListAdapter(mContext, mPackageDetailsInfo.videoList)

    }

    /**
     * Sets the price label, then the strike-through and saving labels. Guests with a matching
     * offline cart entry get totals adjusted by their stored spare parts; everyone else sees the
     * package price from the response.
     */
    private fun setPaymentDetails() {
        // An empty stored customer id selects the guest path, which prices from the locally stored
        // offline cart instead of the server.
        if (getPref(this, "SP_CUSTOMER_ID").isEmpty()) {

            mOfflineCartDetails = getOfflineCart(mContext)

            if (mOfflineCartDetails.packageList.isNotEmpty()) {
                // Entries checked before a match write the plain price and are overwritten once a
                // match is found. The loop breaks at the first matching serviceGroupId, so a later
                // duplicate entry is never used.
                for (i in mOfflineCartDetails.packageList.indices) {
                    if (mPackageDetailsInfo.serviceGroupId == mOfflineCartDetails.packageList[i].serviceGroupId) {
                        // Marks the package as added locally, so the Checkout button shows and
                        // onClick opens the cart instead of adding it again.
                        mPackageDetailsInfo.serviceAdded = "1"

                        val offlineSparePartTotal =
                            mOfflineCartDetails.packageList[i].sparePartTotal
                        val offlineSparePartMainTotal =
                            mOfflineCartDetails.packageList[i].sparePartMainTotal

                        /***************** Spare Part Total Calculation ********************/
                        val offlineGrandTotal =
                            BigDecimal(mPackageDetailsInfo.price).add(
                                BigDecimal(offlineSparePartTotal)
                            )
                        // Falls back to 0 if the subtraction or scaling throws.
                        try {
                            mFinalOfflineTotal = offlineGrandTotal.subtract(
                                BigDecimal(mPackageDetailsInfo.minSparePartPrice)
                            ).setScale(setDecimal(this), RoundingMode.HALF_EVEN)
                        } catch (ex: Exception) {
                            mFinalOfflineTotal = BigDecimal("0")
                        }

                        /***************** Main Total Calculation ********************/
                        try {
                            // Same shape for the undiscounted total: mainTotal 800 plus offline
                            // main spare part total 250 minus minMainPrice 150 gives 900.
                            val offlineMainGrandTotal =
                                BigDecimal(mPackageDetailsInfo.mainTotal).add(
                                    BigDecimal(offlineSparePartMainTotal)
                                )
                            mFinalMainOfflineTotal = offlineMainGrandTotal.subtract(
                                BigDecimal(mPackageDetailsInfo.sparePartGroupList.minMainPrice)
                            ).setScale(setDecimal(this), RoundingMode.HALF_EVEN)
                        } catch (ex: Exception) {
                            mFinalMainOfflineTotal = BigDecimal("0")
                        }

                        binding.txtPrice.text =
                            currencyFormat(mContext, mFinalOfflineTotal.toPlainString())
                        break
                    } else {
                        binding.txtPrice.text =
                            currencyFormat(mContext, mPackageDetailsInfo.price)
                    }
                }
            } else {
                binding.txtPrice.text =
                    currencyFormat(mContext, mPackageDetailsInfo.price)
            }
        } else {
            binding.txtPrice.text =
                currencyFormat(
                    mContext,
                    mPackageDetailsInfo.price
                )
        }

        /** Price Details */
        if (isSameAmount(mPackageDetailsInfo.price, mPackageDetailsInfo.mainTotal)) {
            binding.txtStrikePrice.visibility = View.GONE
            binding.txtDiscountPrice.visibility = View.GONE
        } else {
            // Uses the same serviceGroupId match as the loop above, so it is true only when the
            // guest totals were just computed. With the example numbers this shows 900 struck
            // through and SAVE 300.
            if (mOfflineCartDetails.packageList.any { it.serviceGroupId == mPackageDetailsInfo.serviceGroupId }) {
                binding.txtStrikePrice.text =
                    currencyFormat(mContext, mFinalMainOfflineTotal.toPlainString())

                /** Saving = offline main total - offline total */
                val finalDifferenceOfflinePrices = try {
                    mFinalMainOfflineTotal.subtract(mFinalOfflineTotal)
                        .setScale(setDecimal(this), RoundingMode.HALF_EVEN)
                } catch (ex: Exception) {
                    BigDecimal("0")
                }

                binding.txtDiscountPrice.text = "SAVE " + currencyFormat(
                    mContext,
                    finalDifferenceOfflinePrices.toString()
                )
            } else {
                // Without an offline match, the saving is mainTotal minus price, e.g. 800 minus
                // 500 gives SAVE 500's difference of 300, scaled the same way.
                binding.txtStrikePrice.text =
                    currencyFormat(
                        mContext,
                        mPackageDetailsInfo.mainTotal
                    )
                /** Saving = main total - package price */

                val packageTotal = try {
                    BigDecimal(mPackageDetailsInfo.mainTotal).subtract(
                        BigDecimal(
                            mPackageDetailsInfo.price
                        )
                    ).setScale(setDecimal(this), RoundingMode.HALF_EVEN)
                } catch (ex: Exception) {
                    BigDecimal("0")
                }
                binding.txtDiscountPrice.text =
                    "SAVE " + currencyFormat(mContext, packageTotal.toString())
            }
            // OR-ing the flag adds the strike-through while keeping the other paint flags.
            binding.txtStrikePrice.paintFlags =
                binding.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Overrides the visibility for both labels: they show only when mainTotal is non-empty
            // and passes checkGreaterThan0, even though their text was already set.
            if (mPackageDetailsInfo.mainTotal.isNotEmpty() && checkGreaterThan0(mPackageDetailsInfo.mainTotal)) {
                binding.txtStrikePrice.visibility = View.VISIBLE
                binding.txtDiscountPrice.visibility = View.VISIBLE
            } else {
                binding.txtStrikePrice.visibility = View.GONE
                binding.txtDiscountPrice.visibility = View.GONE
            }
        }
    }

    /**
     * The Timer runs on its own thread, so each tick posts to a main-looper Handler because the
     * pager may only be changed on the main thread. The first tick comes after 500 ms and later
     * ticks every 3000 ms.
     */
    private fun setAutoSlide() {

        val handler = Handler(Looper.getMainLooper())
        val update = Runnable {
            // With 3 banners the pages run 0, 1, 2; when currentPage reaches 3 it wraps to 0. The
            // post-increment moves to the current page and advances the counter in one step.
            if (currentPage == mPackageDetailsInfo.serviceGroupMedia.size) {
                currentPage = 0
            }
            binding.vpBanners.setCurrentItem(currentPage++, true)
        }
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 500, 3000)
    }

    /**
     * Flips expanded in the shared list by position and rebinds only that row, so the adapter must
     * be showing mPackageFaqsListInfo itself.
     */
    private val mCallbackFAQs = object : CallbackFAQs {
        override fun onClick(faqsListInfo: FaqsListInfo, position: Int) {
            mPackageFaqsListInfo[position].expanded = !mPackageFaqsListInfo[position].expanded
            binding.rvFAQs.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Turns the refresh spinner back on after the details success has cleared it, so the spinner
     * stops only once the FAQs answer or fail.
     */
    private fun apiGetFAQsList() {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.instance.getRetrofit(mContext).requestToGetFaqsDetails(mSlugUrl)
            .enqueue(object : RetrofitCallback<FaqsInfo>(mContext) {
                override fun onSuccess(body: FaqsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false

                    // The new adapter below receives this same list, which keeps the positions
                    // used by mCallbackFAQs in step with the rows on screen.
                    mPackageFaqsListInfo = body.list

                    binding.llFAQs.visibility =
                        if (mPackageFaqsListInfo.isEmpty()) View.GONE else View.VISIBLE
                    binding.txtFaqsTitle.text = "FAQs on " + mPackageDetailsInfo.serviceGroupName
                    binding.rvFAQs.adapter = FAQsAdapter(mContext, mPackageFaqsListInfo, mCallbackFAQs)
                }

                // On failure only the spinner stops; the FAQ section keeps whatever the previous
                // load showed.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            })
    }

    /**
     * Registered as a property initializer, during construction, as the Activity Result API
     * requires before the activity starts. A RESULT_OK from the cart reloads the details so the
     * added state and the price are current.
     */
    private val openCartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            if (result.resultCode == RESULT_OK) {
                apiGetPackageDetails()
            }
        })

    /**
     * Add to cart and Add-ons both forward to Checkout through performClick, which re-enters
     * onClick, so both follow the checkout routing below.
     */
    override fun onClick(view: View?) {
        clickEffect(mContext)
        if (view == binding.btnAddToCart) {
            binding.btnCheckout.performClick()
        } else if (view == binding.txtAddons) {
            binding.btnCheckout.performClick()
        } else if (view == binding.txtEdit) {
            openPackageSparePartGroup()
        } else if (view == binding.btnCheckout) {
            // When serviceAdded is "0": a signed-in user with spare part groups gets the dialog, a
            // signed-in user without groups adds directly, and a guest always gets the dialog. Any
            // other value opens the cart.
            if (mPackageDetailsInfo.serviceAdded == "0") {
                if (getPref(this, "SP_CUSTOMER_ID").isNotEmpty()) {
                    if (mIncludedSparePartsGroupInfo.sparePartGroup.isNotEmpty())
                        openPackageSparePartGroup()
                    else
                        apiAddToCart()
                } else {
                    openPackageSparePartGroup()
                }
            } else {
                openCartActivity.launch(Intent(mContext, PackageCartActivity::class.java))
            }
        } else if (view == binding.llMoreInfo) {
            // mContext is this activity, so the casts to SupportActivity hold.
            val moreInfo = ServiceMoreInfo()
            moreInfo.show(
                mContext as SupportActivity,
                mPackageDetailsInfo.moreInfo,
                mPackageDetailsInfo.packageCategoryName
            )
        } else if (view == binding.llOffers) {
            val offer = Offer()
            offer.show(mContext as SupportActivity, mPackageDetailsInfo.serviceGroupId)
        } else if (view == binding.cvWarranty) {
            val warranty = ServiceWarranty()
            warranty.show(
                mContext as SupportActivity,
                mPackageDetailsInfo.warrantyInfo,
                mPackageDetailsInfo.packageCategoryName
            )
        }
    }

    /**
     * Hands the dialog the spare part groups, the offline cart, the package identifiers, the full
     * details and the current selection. The callback stores the chosen id and reloads, so the
     * next request carries it.
     */
    private fun openPackageSparePartGroup() {
        /** Open Recommend Packager Details */
        val recommended = PackageDetailsRecommended()
        recommended.select(
            mContext as SupportActivity,
            mPackageDetailsInfo.sparePartGroupList,
            mOfflineCartDetails,
            mPackageDetailsInfo.serviceGroupName,
            mPackageDetailsInfo.serviceGroupId,
            mPackageDetailsInfo,
            mSparePartId,
            object : CallbackServiceAddToCart {
                override fun onSelected(sparePartId: String) {
                    mSparePartId = sparePartId
                    apiGetPackageDetails()
                    apiGetFAQsList()
                }
            })
    }

    /*********** Start Add TO Cart API  *********/

    private fun apiAddToCart() {
        // Adds the package by vehicle model and serviceGroupId, passing empty strings for the last
        // two parameters, then reloads so serviceAdded and the buttons reflect the cart.
        binding.swipeRefreshLayout.isRefreshing = true

        RetrofitBuilder.instance.getRetrofit(mContext).requestToAddToCart(
            getPref(mContext, "SP_SELECTED_VEHICLE_MODEL_ID"),
            mPackageDetailsInfo.serviceGroupId,
            "",
            ""
        ).enqueue(object : RetrofitCallback<PackageListInfo>(mContext) {
            override fun onSuccess(body: PackageListInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                apiGetPackageDetails()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext, message)
            }
        })
    }

    /**
     * Returns true for every item, so each click counts as handled, but only the help item opens
     * the web view.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        return true
    }

    /**
     * Stops the Timer so it no longer posts pager updates after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Always reports RESULT_OK and finishes without calling super, so every exit, including the
     * toolbar arrow, signals the caller that cart state may have changed.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
