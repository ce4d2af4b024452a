/*
 * Holds typed references to the views of the activity_package_details layout so callers can reach
 * them without repeated ID lookups. Callers enter through either inflate overload, which builds
 * the view tree from that layout and hands its root to bind, or they call bind directly on a tree
 * inflated elsewhere. bind looks up every required view by ID in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Only when all lookups succeed
 * does it call the private constructor, so an instance never exists with a missing reference.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the CoordinatorLayout that
 * bind received. Every public field is final and assigned once in the constructor, so the
 * references stay fixed for the life of the instance even if views are later removed from the
 * tree.
 */
public final class ActivityPackageDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it with
   * the narrower CoordinatorLayout type instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The fields from appBar through vpBanners are sorted by ID name and follow the same order as
   * the constructor parameters and the lookups in bind; keeping the three in step makes a
   * misplaced argument easier to spot.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final MaterialCardView cvWarranty;

  @NonNull
  public final MaterialDivider dividerServiceTimeline;

  @NonNull
  public final FrameLayout flBanners;

  @NonNull
  public final AppCompatImageView imgWarranty;

  /**
   * Sixteen fields share the LinearLayoutCompat type, so the compiler cannot catch two of them
   * being swapped in the constructor call; only the argument order in bind keeps each reference
   * tied to its own ID.
   */
  @NonNull
  public final LinearLayoutCompat llBottomPriceDetails;

  @NonNull
  public final LinearLayoutCompat llExpertRating;

  @NonNull
  public final LinearLayoutCompat llFAQs;

  @NonNull
  public final LinearLayoutCompat llIncludedCommonServices;

  @NonNull
  public final LinearLayoutCompat llIncludedInspection;

  @NonNull
  public final LinearLayoutCompat llIncludedParts;

  @NonNull
  public final LinearLayoutCompat llIncludedServices;

  @NonNull
  public final LinearLayoutCompat llMoreInfo;

  @NonNull
  public final LinearLayoutCompat llOffers;

  @NonNull
  public final LinearLayoutCompat llPackageDetails;

  @NonNull
  public final LinearLayoutCompat llRating;

  @NonNull
  public final LinearLayoutCompat llServiceVideo;

  @NonNull
  public final LinearLayoutCompat llServicesBenefits;

  @NonNull
  public final LinearLayoutCompat llServicesFyi;

  @NonNull
  public final LinearLayoutCompat llServicesSpecification;

  @NonNull
  public final LinearLayoutCompat llStepAfterBooking;

  /**
   * Not a view but a second binding: bind finds the view with ID loader as a plain View and passes
   * it to PackageDetailsPreLoaderBinding.bind, so whatever lies inside that block is reached
   * through that binding rather than through fields of this class.
   */
  @NonNull
  public final PackageDetailsPreLoaderBinding loader;

  @NonNull
  public final AppCompatRatingBar rbFeedbackRating;

  /**
   * Thirteen ACRecyclerView fields follow; like the layout fields they share one type, so their
   * position in the constructor call is the only thing pairing each with its ID.
   */
  @NonNull
  public final ACRecyclerView rvExpertRating;

  @NonNull
  public final ACRecyclerView rvFAQs;

  @NonNull
  public final ACRecyclerView rvIncludedCommonService;

  @NonNull
  public final ACRecyclerView rvIncludedParts;

  @NonNull
  public final ACRecyclerView rvIncludedService;

  @NonNull
  public final ACRecyclerView rvInspection;

  @NonNull
  public final ACRecyclerView rvServiceBenefits;

  @NonNull
  public final ACRecyclerView rvServiceFyi;

  @NonNull
  public final ACRecyclerView rvServiceTag;

  @NonNull
  public final ACRecyclerView rvServiceTimeline;

  @NonNull
  public final ACRecyclerView rvServicesSpecification;

  @NonNull
  public final ACRecyclerView rvStepAfterBooking;

  @NonNull
  public final ACRecyclerView rvVideo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tlBannerIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The fifteen MaterialTextView fields below are likewise told apart only by their position among
   * the constructor arguments.
   */
  @NonNull
  public final MaterialTextView txtAddons;

  @NonNull
  public final MaterialTextView txtBenefitsTitle;

  @NonNull
  public final MaterialTextView txtDiscountPrice;

  @NonNull
  public final MaterialTextView txtEdit;

  @NonNull
  public final MaterialTextView txtFaqsTitle;

  @NonNull
  public final MaterialTextView txtPackageDescription;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtRatingTitle;

  @NonNull
  public final MaterialTextView txtServiceDuration;

  @NonNull
  public final MaterialTextView txtServiceName;

  @NonNull
  public final MaterialTextView txtServiceType;

  @NonNull
  public final MaterialTextView txtSparePartChargeTitle;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtTitleIncludedService;

  @NonNull
  public final MaterialTextView txtTitleVideo;

  /**
   * Last field in both the declaration order and the lookup order, so when any earlier view is
   * missing, bind throws before this one is ever searched for.
   */
  @NonNull
  public final ViewPager2 vpBanners;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed a null check; the constructor itself does no checking and relies on that.
   */
  private ActivityPackageDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnAddToCart,
      @NonNull MaterialButton btnCheckout, @NonNull MaterialCardView cvWarranty,
      @NonNull MaterialDivider dividerServiceTimeline, @NonNull FrameLayout flBanners,
      @NonNull AppCompatImageView imgWarranty, @NonNull LinearLayoutCompat llBottomPriceDetails,
      @NonNull LinearLayoutCompat llExpertRating, @NonNull LinearLayoutCompat llFAQs,
      @NonNull LinearLayoutCompat llIncludedCommonServices,
      @NonNull LinearLayoutCompat llIncludedInspection,
      @NonNull LinearLayoutCompat llIncludedParts,
      @NonNull LinearLayoutCompat llIncludedServices, @NonNull LinearLayoutCompat llMoreInfo,
      @NonNull LinearLayoutCompat llOffers, @NonNull LinearLayoutCompat llPackageDetails,
      @NonNull LinearLayoutCompat llRating, @NonNull LinearLayoutCompat llServiceVideo,
      @NonNull LinearLayoutCompat llServicesBenefits, @NonNull LinearLayoutCompat llServicesFyi,
      @NonNull LinearLayoutCompat llServicesSpecification,
      @NonNull LinearLayoutCompat llStepAfterBooking, @NonNull PackageDetailsPreLoaderBinding loader,
      @NonNull AppCompatRatingBar rbFeedbackRating, @NonNull ACRecyclerView rvExpertRating,
      @NonNull ACRecyclerView rvFAQs, @NonNull ACRecyclerView rvIncludedCommonService,
      @NonNull ACRecyclerView rvIncludedParts, @NonNull ACRecyclerView rvIncludedService,
      @NonNull ACRecyclerView rvInspection, @NonNull ACRecyclerView rvServiceBenefits,
      @NonNull ACRecyclerView rvServiceFyi, @NonNull ACRecyclerView rvServiceTag,
      @NonNull ACRecyclerView rvServiceTimeline,
      @NonNull ACRecyclerView rvServicesSpecification,
      @NonNull ACRecyclerView rvStepAfterBooking, @NonNull ACRecyclerView rvVideo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tlBannerIndicator,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtAddons,
      @NonNull MaterialTextView txtBenefitsTitle, @NonNull MaterialTextView txtDiscountPrice,
      @NonNull MaterialTextView txtEdit, @NonNull MaterialTextView txtFaqsTitle,
      @NonNull MaterialTextView txtPackageDescription, @NonNull MaterialTextView txtPrice,
      @NonNull MaterialTextView txtRatingTitle, @NonNull MaterialTextView txtServiceDuration,
      @NonNull MaterialTextView txtServiceName, @NonNull MaterialTextView txtServiceType,
      @NonNull MaterialTextView txtSparePartChargeTitle, @NonNull MaterialTextView txtStrikePrice,
      @NonNull MaterialTextView txtTitleIncludedService, @NonNull MaterialTextView txtTitleVideo,
      @NonNull ViewPager2 vpBanners) {
    // Plain field assignments with no validation; the @NonNull annotations on the parameters are
    // hints for tools and are not enforced at run time here.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddToCart = btnAddToCart;
    this.btnCheckout = btnCheckout;
    this.cvWarranty = cvWarranty;
    this.dividerServiceTimeline = dividerServiceTimeline;
    this.flBanners = flBanners;
    this.imgWarranty = imgWarranty;
    this.llBottomPriceDetails = llBottomPriceDetails;
    this.llExpertRating = llExpertRating;
    this.llFAQs = llFAQs;
    this.llIncludedCommonServices = llIncludedCommonServices;
    this.llIncludedInspection = llIncludedInspection;
    this.llIncludedParts = llIncludedParts;
    this.llIncludedServices = llIncludedServices;
    this.llMoreInfo = llMoreInfo;
    this.llOffers = llOffers;
    this.llPackageDetails = llPackageDetails;
    this.llRating = llRating;
    this.llServiceVideo = llServiceVideo;
    this.llServicesBenefits = llServicesBenefits;
    this.llServicesFyi = llServicesFyi;
    this.llServicesSpecification = llServicesSpecification;
    this.llStepAfterBooking = llStepAfterBooking;
    this.loader = loader;
    this.rbFeedbackRating = rbFeedbackRating;
    this.rvExpertRating = rvExpertRating;
    this.rvFAQs = rvFAQs;
    this.rvIncludedCommonService = rvIncludedCommonService;
    this.rvIncludedParts = rvIncludedParts;
    this.rvIncludedService = rvIncludedService;
    this.rvInspection = rvInspection;
    this.rvServiceBenefits = rvServiceBenefits;
    this.rvServiceFyi = rvServiceFyi;
    this.rvServiceTag = rvServiceTag;
    this.rvServiceTimeline = rvServiceTimeline;
    this.rvServicesSpecification = rvServicesSpecification;
    this.rvStepAfterBooking = rvStepAfterBooking;
    this.rvVideo = rvVideo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlBannerIndicator = tlBannerIndicator;
    this.toolbar = toolbar;
    this.txtAddons = txtAddons;
    this.txtBenefitsTitle = txtBenefitsTitle;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtEdit = txtEdit;
    this.txtFaqsTitle = txtFaqsTitle;
    this.txtPackageDescription = txtPackageDescription;
    this.txtPrice = txtPrice;
    this.txtRatingTitle = txtRatingTitle;
    this.txtServiceDuration = txtServiceDuration;
    this.txtServiceName = txtServiceName;
    this.txtServiceType = txtServiceType;
    this.txtSparePartChargeTitle = txtSparePartChargeTitle;
    this.txtStrikePrice = txtStrikePrice;
    this.txtTitleIncludedService = txtTitleIncludedService;
    this.txtTitleVideo = txtTitleVideo;
    this.vpBanners = vpBanners;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant return type, letting callers use
   * CoordinatorLayout methods without a cast; the value is the same object that was passed into
   * bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent's layout parameters are applied to the root and
   * nothing is attached; the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the parent.addView
   * call would otherwise throw NullPointerException. When it is false, parent may be null and
   * serves only to supply layout parameters.
   */
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller wants attachment, because
    // with attachment it returns the parent rather than the layout's own root, and bind needs the
    // layout root to find its children and to cast it to CoordinatorLayout. Passing parent still
    // lets the inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.activity_package_details, parent, false);
    // Attaching by hand after inflation has the same effect as letting the inflater attach, while
    // keeping root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout containing views with all the required
   * IDs, whether it came from the inflate methods above or elsewhere. It throws
   * NullPointerException for the first absent ID and ClassCastException if the root is of another
   * type.
   */
  @NonNull
  public static ActivityPackageDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the ID of the view that was
    // not found, letting the code after the block name it.
    int id;
    // The labeled block replaces a chain of nested ifs: each failed lookup breaks out to the throw
    // at the end, and control can only fall through to the return when every lookup has succeeded.
    missingId: {
      // Lookups run in the same order as the fields; appBar comes first, so if rootView has no
      // children at all, as with a root that is not a ViewGroup, this is the ID the exception
      // names.
      id = R.id.appBar;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // Its result type is taken from the variable, so a view with the right ID but an
      // incompatible class fails with ClassCastException at this assignment rather than being
      // reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.cvWarranty;
      MaterialCardView cvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (cvWarranty == null) {
        break missingId;
      }

      id = R.id.dividerServiceTimeline;
      MaterialDivider dividerServiceTimeline = ViewBindings.findChildViewById(rootView, id);
      if (dividerServiceTimeline == null) {
        break missingId;
      }

      id = R.id.flBanners;
      FrameLayout flBanners = ViewBindings.findChildViewById(rootView, id);
      if (flBanners == null) {
        break missingId;
      }

      id = R.id.imgWarranty;
      AppCompatImageView imgWarranty = ViewBindings.findChildViewById(rootView, id);
      if (imgWarranty == null) {
        break missingId;
      }

      id = R.id.llBottomPriceDetails;
      LinearLayoutCompat llBottomPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPriceDetails == null) {
        break missingId;
      }

      id = R.id.llExpertRating;
      LinearLayoutCompat llExpertRating = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRating == null) {
        break missingId;
      }

      id = R.id.llFAQs;
      LinearLayoutCompat llFAQs = ViewBindings.findChildViewById(rootView, id);
      if (llFAQs == null) {
        break missingId;
      }

      id = R.id.llIncludedCommonServices;
      LinearLayoutCompat llIncludedCommonServices = ViewBindings.findChildViewById(rootView, id);
      if (llIncludedCommonServices == null) {
        break missingId;
      }

      id = R.id.llIncludedInspection;
      LinearLayoutCompat llIncludedInspection = ViewBindings.findChildViewById(rootView, id);
      if (llIncludedInspection == null) {
        break missingId;
      }

      id = R.id.llIncludedParts;
      LinearLayoutCompat llIncludedParts = ViewBindings.findChildViewById(rootView, id);
      if (llIncludedParts == null) {
        break missingId;
      }

      id = R.id.llIncludedServices;
      LinearLayoutCompat llIncludedServices = ViewBindings.findChildViewById(rootView, id);
      if (llIncludedServices == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayoutCompat llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.llOffers;
      LinearLayoutCompat llOffers = ViewBindings.findChildViewById(rootView, id);
      if (llOffers == null) {
        break missingId;
      }

      id = R.id.llPackageDetails;
      LinearLayoutCompat llPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetails == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayoutCompat llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llServiceVideo;
      LinearLayoutCompat llServiceVideo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceVideo == null) {
        break missingId;
      }

      id = R.id.llServicesBenefits;
      LinearLayoutCompat llServicesBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llServicesBenefits == null) {
        break missingId;
      }

      id = R.id.llServicesFyi;
      LinearLayoutCompat llServicesFyi = ViewBindings.findChildViewById(rootView, id);
      if (llServicesFyi == null) {
        break missingId;
      }

      id = R.id.llServicesSpecification;
      LinearLayoutCompat llServicesSpecification = ViewBindings.findChildViewById(rootView, id);
      if (llServicesSpecification == null) {
        break missingId;
      }

      id = R.id.llStepAfterBooking;
      LinearLayoutCompat llStepAfterBooking = ViewBindings.findChildViewById(rootView, id);
      if (llStepAfterBooking == null) {
        break missingId;
      }

      id = R.id.loader;
      // Typed as View rather than a widget class because only the nested binding below uses it;
      // the null check still runs here, so a missing loader is reported by this method under this
      // ID.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Whatever PackageDetailsPreLoaderBinding.bind throws propagates unchanged from this call,
      // bypassing the missingId message built at the end of this method.
      PackageDetailsPreLoaderBinding binding_loader = PackageDetailsPreLoaderBinding.bind(loader);

      id = R.id.rbFeedbackRating;
      AppCompatRatingBar rbFeedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackRating == null) {
        break missingId;
      }

      id = R.id.rvExpertRating;
      ACRecyclerView rvExpertRating = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertRating == null) {
        break missingId;
      }

      id = R.id.rvFAQs;
      ACRecyclerView rvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQs == null) {
        break missingId;
      }

      id = R.id.rvIncludedCommonService;
      ACRecyclerView rvIncludedCommonService = ViewBindings.findChildViewById(rootView, id);
      if (rvIncludedCommonService == null) {
        break missingId;
      }

      id = R.id.rvIncludedParts;
      ACRecyclerView rvIncludedParts = ViewBindings.findChildViewById(rootView, id);
      if (rvIncludedParts == null) {
        break missingId;
      }

      id = R.id.rvIncludedService;
      ACRecyclerView rvIncludedService = ViewBindings.findChildViewById(rootView, id);
      if (rvIncludedService == null) {
        break missingId;
      }

      id = R.id.rvInspection;
      ACRecyclerView rvInspection = ViewBindings.findChildViewById(rootView, id);
      if (rvInspection == null) {
        break missingId;
      }

      id = R.id.rvServiceBenefits;
      ACRecyclerView rvServiceBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceBenefits == null) {
        break missingId;
      }

      id = R.id.rvServiceFyi;
      ACRecyclerView rvServiceFyi = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceFyi == null) {
        break missingId;
      }

      id = R.id.rvServiceTag;
      ACRecyclerView rvServiceTag = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTag == null) {
        break missingId;
      }

      id = R.id.rvServiceTimeline;
      ACRecyclerView rvServiceTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTimeline == null) {
        break missingId;
      }

      id = R.id.rvServicesSpecification;
      ACRecyclerView rvServicesSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesSpecification == null) {
        break missingId;
      }

      id = R.id.rvStepAfterBooking;
      ACRecyclerView rvStepAfterBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvStepAfterBooking == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      ACRecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // The lookups below work the same way; their order only decides which ID is reported when
      // several are missing, because the first failure ends the search and later IDs are never
      // tried.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlBannerIndicator;
      TabLayout tlBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlBannerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddons;
      MaterialTextView txtAddons = ViewBindings.findChildViewById(rootView, id);
      if (txtAddons == null) {
        break missingId;
      }

      id = R.id.txtBenefitsTitle;
      MaterialTextView txtBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      MaterialTextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      MaterialTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtFaqsTitle;
      MaterialTextView txtFaqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqsTitle == null) {
        break missingId;
      }

      id = R.id.txtPackageDescription;
      MaterialTextView txtPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDescription == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtRatingTitle;
      MaterialTextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      id = R.id.txtServiceDuration;
      MaterialTextView txtServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDuration == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      MaterialTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txtServiceType;
      MaterialTextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txtSparePartChargeTitle;
      MaterialTextView txtSparePartChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSparePartChargeTitle == null) {
        break missingId;
      }

      id = R.id.txtStrikePrice;
      MaterialTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      id = R.id.txtTitleIncludedService;
      MaterialTextView txtTitleIncludedService = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIncludedService == null) {
        break missingId;
      }

      id = R.id.txtTitleVideo;
      MaterialTextView txtTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVideo == null) {
        break missingId;
      }

      // Final check: reaching the return below means every earlier lookup and the loader binding
      // have succeeded.
      id = R.id.vpBanners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // The cast is the first point where the root's class is checked, so a tree that holds every
      // required ID under a different root class passes all lookups and then fails here with
      // ClassCastException. The arguments must match the constructor's parameter order exactly,
      // since many neighbours share a type.
      return new ActivityPackageDetailsBinding((CoordinatorLayout) rootView, appBar, btnAddToCart,
          btnCheckout, cvWarranty, dividerServiceTimeline, flBanners, imgWarranty,
          llBottomPriceDetails, llExpertRating, llFAQs, llIncludedCommonServices, llIncludedInspection,
          llIncludedParts, llIncludedServices, llMoreInfo, llOffers, llPackageDetails, llRating,
          llServiceVideo, llServicesBenefits, llServicesFyi, llServicesSpecification,
          llStepAfterBooking, binding_loader, rbFeedbackRating, rvExpertRating, rvFAQs,
          rvIncludedCommonService, rvIncludedParts, rvIncludedService, rvInspection,
          rvServiceBenefits, rvServiceFyi, rvServiceTag, rvServiceTimeline, rvServicesSpecification,
          rvStepAfterBooking, rvVideo, swipeRefreshLayout, tlBannerIndicator, toolbar, txtAddons,
          txtBenefitsTitle, txtDiscountPrice, txtEdit, txtFaqsTitle, txtPackageDescription,
          txtPrice, txtRatingTitle, txtServiceDuration, txtServiceName, txtServiceType,
          txtSparePartChargeTitle, txtStrikePrice, txtTitleIncludedService, txtTitleVideo, vpBanners);
    }
    // Reached only through a break, with id holding the ID of the failed lookup. For example, if
    // every view up to txtPrice is present and txtPrice is not, id is R.id.txtPrice and
    // getResourceName returns the full name in package:id/txtPrice form. getResourceName itself
    // throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing ID, so after that view is added to the layout,
    // the next run may report another one further down the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
