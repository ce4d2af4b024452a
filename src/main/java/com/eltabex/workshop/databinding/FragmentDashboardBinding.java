/*
 * Holds typed references to the views of the dashboard layout, so callers read fields instead of
 * looking up ids themselves. There are two ways to get an instance. inflate builds
 * R.layout.fragment_dashboard and hands its root to bind, while bind takes a tree that has already
 * been inflated. bind looks up each required id under the root in a fixed order, throws at the
 * first one it cannot find, and otherwise passes every view to a private constructor that only
 * stores them. All fields are final and point into the one view tree returned by getRoot.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The top of the tree that every other field lives in. It is the same object the caller passed
   * to bind, cast to CoordinatorLayout, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this is final and set once from the view bind found under its
   * R.id of the same name. Holding a binding therefore keeps the whole view tree reachable.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnGetAQuote;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final AppCompatImageView btnSearchPackage;

  @NonNull
  public final MaterialButton btnViewAllBlog;

  @NonNull
  public final MaterialDivider dividerAddOnBanner;

  @NonNull
  public final MaterialDivider dividerBenefits;

  @NonNull
  public final MaterialDivider dividerCustomServices;

  @NonNull
  public final MaterialDivider dividerGuarantee;

  @NonNull
  public final MaterialDivider dividerHowItWorks;

  @NonNull
  public final MaterialDivider dividerReview;

  @NonNull
  public final MaterialDivider dividerServiceTimeline;

  /**
   * A FrameLayout, so the views inside it stack on top of each other rather than lining up. Its
   * banner pager and tab indicator are found separately by bind, not through this container.
   */
  @NonNull
  public final FrameLayout flBanners;

  /**
   * Typed as the RoundedImageView from the makeramen library, so bind hands back that class for
   * this id rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayoutCompat llAddOnBanner;

  @NonNull
  public final LinearLayoutCompat llBenefit;

  @NonNull
  public final LinearLayoutCompat llBlog;

  @NonNull
  public final LinearLayoutCompat llCart;

  @NonNull
  public final LinearLayoutCompat llCategories;

  @NonNull
  public final LinearLayoutCompat llChangeLocation;

  /**
   * Typed as a MaterialCardView even though the name starts with ll like the LinearLayoutCompat
   * containers around it. Code that uses this field gets card methods, not LinearLayoutCompat
   * ones.
   */
  @NonNull
  public final MaterialCardView llCustomServices;

  @NonNull
  public final LinearLayoutCompat llCustomerReviews;

  @NonNull
  public final LinearLayoutCompat llDashboardBanner;

  @NonNull
  public final LinearLayoutCompat llDashboardDetails;

  @NonNull
  public final LinearLayoutCompat llFAQs;

  @NonNull
  public final LinearLayoutCompat llGuarantee;

  @NonNull
  public final LinearLayoutCompat llHowItWorks;

  @NonNull
  public final LinearLayoutCompat llOffer;

  @NonNull
  public final LinearLayoutCompat llPopularService;

  @NonNull
  public final LinearLayoutCompat llRequestQuote;

  @NonNull
  public final LinearLayoutCompat llSelectedVehicle;

  @NonNull
  public final LinearLayoutCompat llWhyChooseUs;

  @NonNull
  public final LinearLayoutCompat llWorkshop;

  /**
   * Unlike the other fields, this holds a second binding object, not a view. bind builds it from
   * the view found under R.id.loader, so its own fields reach into that part of the same tree.
   */
  @NonNull
  public final HomePreLoaderBinding loader;

  @NonNull
  public final MaterialToolbar mToolBar;

  /**
   * ACRecyclerView is the app's own type from the helper package. Every field with the rv prefix
   * has this type, and bind finds each one by its id like any other view.
   */
  @NonNull
  public final ACRecyclerView rvAddOnBanner;

  @NonNull
  public final ACRecyclerView rvBenefit;

  @NonNull
  public final ACRecyclerView rvBlog;

  @NonNull
  public final ACRecyclerView rvCategories;

  @NonNull
  public final ACRecyclerView rvCustomService;

  @NonNull
  public final ACRecyclerView rvFAQs;

  @NonNull
  public final ACRecyclerView rvGuarantee;

  @NonNull
  public final ACRecyclerView rvHowItWorks;

  @NonNull
  public final ACRecyclerView rvOffers;

  @NonNull
  public final ACRecyclerView rvPopularService;

  @NonNull
  public final ACRecyclerView rvServiceTimeline;

  @NonNull
  public final ACRecyclerView rvWhyChooseUs;

  @NonNull
  public final ACRecyclerView rvWorkshop;

  /**
   * Found by id like the others. The root is a CoordinatorLayout, so this refresh layout sits
   * somewhere below it, not at the top of the tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * One of two TabLayout fields. The other is tlReviewIndicator, paired by name with
   * vpCustomerReviews, while this one pairs with vpBanners. Any link between a tab layout and its
   * pager has to be made by the caller, because nothing here connects them.
   */
  @NonNull
  public final TabLayout tlBannersIndicator;

  @NonNull
  public final TabLayout tlReviewIndicator;

  @NonNull
  public final MaterialTextView txtBenefitDescription;

  @NonNull
  public final MaterialTextView txtBenefitTitle;

  @NonNull
  public final MaterialTextView txtBlogDescription;

  @NonNull
  public final MaterialTextView txtBlogTitle;

  /**
   * A MaterialTextView like the other txt fields. This binding only exposes it and never sets
   * text, so whatever it shows is decided by the layout or by the caller.
   */
  @NonNull
  public final MaterialTextView txtCartCount;

  @NonNull
  public final MaterialTextView txtCategoryDescription;

  @NonNull
  public final MaterialTextView txtCategoryTitle;

  @NonNull
  public final MaterialTextView txtCityName;

  @NonNull
  public final MaterialTextView txtCustomServiceDescription;

  @NonNull
  public final MaterialTextView txtCustomServiceTitle;

  @NonNull
  public final MaterialTextView txtCustomerReviews;

  @NonNull
  public final MaterialTextView txtFaqsTitle;

  @NonNull
  public final MaterialTextView txtGuaranteeTitle;

  @NonNull
  public final MaterialTextView txtHowItWorks;

  @NonNull
  public final MaterialTextView txtMakeName;

  @NonNull
  public final MaterialTextView txtModelName;

  @NonNull
  public final MaterialTextView txtOfferDescription;

  @NonNull
  public final MaterialTextView txtOfferTitle;

  @NonNull
  public final MaterialTextView txtPopularDescription;

  @NonNull
  public final MaterialTextView txtPopularTitle;

  @NonNull
  public final MaterialTextView txtWhyChooseUsDescription;

  @NonNull
  public final MaterialTextView txtWhyChooseUsTitle;

  @NonNull
  public final MaterialTextView txtWorkshopDescription;

  @NonNull
  public final MaterialTextView txtWorkshopTitle;

  /**
   * One of two ViewPager2 fields. They are stored with no adapter, and bind attaches none.
   */
  @NonNull
  public final ViewPager2 vpBanners;

  @NonNull
  public final ViewPager2 vpCustomerReviews;

  /**
   * Takes the views in the same order as the fields and the call in bind. Changing or adding one
   * means editing the field list, this parameter list, the assignments and that call together,
   * because the arguments are matched by position.
   */
  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnGetAQuote,
      @NonNull AppCompatImageView btnNotification, @NonNull AppCompatImageView btnSearchPackage,
      @NonNull MaterialButton btnViewAllBlog, @NonNull MaterialDivider dividerAddOnBanner,
      @NonNull MaterialDivider dividerBenefits, @NonNull MaterialDivider dividerCustomServices,
      @NonNull MaterialDivider dividerGuarantee, @NonNull MaterialDivider dividerHowItWorks,
      @NonNull MaterialDivider dividerReview, @NonNull MaterialDivider dividerServiceTimeline,
      @NonNull FrameLayout flBanners, @NonNull RoundedImageView imgCountry,
      @NonNull AppCompatImageView imgVehicle, @NonNull LinearLayoutCompat llAddOnBanner,
      @NonNull LinearLayoutCompat llBenefit, @NonNull LinearLayoutCompat llBlog,
      @NonNull LinearLayoutCompat llCart, @NonNull LinearLayoutCompat llCategories,
      @NonNull LinearLayoutCompat llChangeLocation, @NonNull MaterialCardView llCustomServices,
      @NonNull LinearLayoutCompat llCustomerReviews, @NonNull LinearLayoutCompat llDashboardBanner,
      @NonNull LinearLayoutCompat llDashboardDetails, @NonNull LinearLayoutCompat llFAQs,
      @NonNull LinearLayoutCompat llGuarantee, @NonNull LinearLayoutCompat llHowItWorks,
      @NonNull LinearLayoutCompat llOffer, @NonNull LinearLayoutCompat llPopularService,
      @NonNull LinearLayoutCompat llRequestQuote, @NonNull LinearLayoutCompat llSelectedVehicle,
      @NonNull LinearLayoutCompat llWhyChooseUs, @NonNull LinearLayoutCompat llWorkshop,
      @NonNull HomePreLoaderBinding loader, @NonNull MaterialToolbar mToolBar,
      @NonNull ACRecyclerView rvAddOnBanner, @NonNull ACRecyclerView rvBenefit,
      @NonNull ACRecyclerView rvBlog, @NonNull ACRecyclerView rvCategories,
      @NonNull ACRecyclerView rvCustomService, @NonNull ACRecyclerView rvFAQs,
      @NonNull ACRecyclerView rvGuarantee, @NonNull ACRecyclerView rvHowItWorks,
      @NonNull ACRecyclerView rvOffers, @NonNull ACRecyclerView rvPopularService,
      @NonNull ACRecyclerView rvServiceTimeline, @NonNull ACRecyclerView rvWhyChooseUs,
      @NonNull ACRecyclerView rvWorkshop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tlBannersIndicator, @NonNull TabLayout tlReviewIndicator,
      @NonNull MaterialTextView txtBenefitDescription, @NonNull MaterialTextView txtBenefitTitle,
      @NonNull MaterialTextView txtBlogDescription, @NonNull MaterialTextView txtBlogTitle,
      @NonNull MaterialTextView txtCartCount, @NonNull MaterialTextView txtCategoryDescription,
      @NonNull MaterialTextView txtCategoryTitle, @NonNull MaterialTextView txtCityName,
      @NonNull MaterialTextView txtCustomServiceDescription,
      @NonNull MaterialTextView txtCustomServiceTitle, @NonNull MaterialTextView txtCustomerReviews,
      @NonNull MaterialTextView txtFaqsTitle, @NonNull MaterialTextView txtGuaranteeTitle,
      @NonNull MaterialTextView txtHowItWorks, @NonNull MaterialTextView txtMakeName,
      @NonNull MaterialTextView txtModelName, @NonNull MaterialTextView txtOfferDescription,
      @NonNull MaterialTextView txtOfferTitle, @NonNull MaterialTextView txtPopularDescription,
      @NonNull MaterialTextView txtPopularTitle, @NonNull MaterialTextView txtWhyChooseUsDescription,
      @NonNull MaterialTextView txtWhyChooseUsTitle, @NonNull MaterialTextView txtWorkshopDescription,
      @NonNull MaterialTextView txtWorkshopTitle, @NonNull ViewPager2 vpBanners,
      @NonNull ViewPager2 vpCustomerReviews) {
    // Only assignments, with no null checks. Non-null arguments are guaranteed only because bind
    // breaks out before reaching the constructor whenever a lookup fails.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnGetAQuote = btnGetAQuote;
    this.btnNotification = btnNotification;
    this.btnSearchPackage = btnSearchPackage;
    this.btnViewAllBlog = btnViewAllBlog;
    this.dividerAddOnBanner = dividerAddOnBanner;
    this.dividerBenefits = dividerBenefits;
    this.dividerCustomServices = dividerCustomServices;
    this.dividerGuarantee = dividerGuarantee;
    this.dividerHowItWorks = dividerHowItWorks;
    this.dividerReview = dividerReview;
    this.dividerServiceTimeline = dividerServiceTimeline;
    this.flBanners = flBanners;
    this.imgCountry = imgCountry;
    this.imgVehicle = imgVehicle;
    this.llAddOnBanner = llAddOnBanner;
    this.llBenefit = llBenefit;
    this.llBlog = llBlog;
    this.llCart = llCart;
    this.llCategories = llCategories;
    this.llChangeLocation = llChangeLocation;
    this.llCustomServices = llCustomServices;
    this.llCustomerReviews = llCustomerReviews;
    this.llDashboardBanner = llDashboardBanner;
    this.llDashboardDetails = llDashboardDetails;
    this.llFAQs = llFAQs;
    this.llGuarantee = llGuarantee;
    this.llHowItWorks = llHowItWorks;
    this.llOffer = llOffer;
    this.llPopularService = llPopularService;
    this.llRequestQuote = llRequestQuote;
    this.llSelectedVehicle = llSelectedVehicle;
    this.llWhyChooseUs = llWhyChooseUs;
    this.llWorkshop = llWorkshop;
    // Stores the nested binding that bind built from the loader view, not the raw view. That is
    // why the parameter's type differs from what findChildViewById returned for this id.
    this.loader = loader;
    this.mToolBar = mToolBar;
    this.rvAddOnBanner = rvAddOnBanner;
    this.rvBenefit = rvBenefit;
    this.rvBlog = rvBlog;
    this.rvCategories = rvCategories;
    this.rvCustomService = rvCustomService;
    this.rvFAQs = rvFAQs;
    this.rvGuarantee = rvGuarantee;
    this.rvHowItWorks = rvHowItWorks;
    this.rvOffers = rvOffers;
    this.rvPopularService = rvPopularService;
    this.rvServiceTimeline = rvServiceTimeline;
    this.rvWhyChooseUs = rvWhyChooseUs;
    this.rvWorkshop = rvWorkshop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlBannersIndicator = tlBannersIndicator;
    this.tlReviewIndicator = tlReviewIndicator;
    this.txtBenefitDescription = txtBenefitDescription;
    this.txtBenefitTitle = txtBenefitTitle;
    this.txtBlogDescription = txtBlogDescription;
    this.txtBlogTitle = txtBlogTitle;
    this.txtCartCount = txtCartCount;
    this.txtCategoryDescription = txtCategoryDescription;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtCityName = txtCityName;
    this.txtCustomServiceDescription = txtCustomServiceDescription;
    this.txtCustomServiceTitle = txtCustomServiceTitle;
    this.txtCustomerReviews = txtCustomerReviews;
    this.txtFaqsTitle = txtFaqsTitle;
    this.txtGuaranteeTitle = txtGuaranteeTitle;
    this.txtHowItWorks = txtHowItWorks;
    this.txtMakeName = txtMakeName;
    this.txtModelName = txtModelName;
    this.txtOfferDescription = txtOfferDescription;
    this.txtOfferTitle = txtOfferTitle;
    this.txtPopularDescription = txtPopularDescription;
    this.txtPopularTitle = txtPopularTitle;
    this.txtWhyChooseUsDescription = txtWhyChooseUsDescription;
    this.txtWhyChooseUsTitle = txtWhyChooseUsTitle;
    this.txtWorkshopDescription = txtWorkshopDescription;
    this.txtWorkshopTitle = txtWorkshopTitle;
    this.vpBanners = vpBanners;
    this.vpCustomerReviews = vpCustomerReviews;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout. Callers such as a fragment
   * returning its content view get the exact root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance on every call, namely the view given to bind, so adding it to a
    // parent twice or after it already has one fails the way Android's addView does.
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. The root is then inflated without a parent, and
   * any layout params it ends up with are not derived from a container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points go through the same
    // inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating and attaching are done separately. The layout is always inflated with attach set to
   * false, and the root is added by hand only when attachToParent is true. That way bind always
   * receives the layout's own root view rather than the parent.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build the root's layout
    // params from that parent's type. With a null parent the root gets no such params.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // If attachToParent is true, parent must not be null. Otherwise the addView call below throws
    // a NullPointerException before bind ever runs.
    if (attachToParent) {
      // addView happens before bind, so a view that fails bind's checks has already been added to
      // the parent by the time the exception is thrown.
      parent.addView(root);
    }
    // bind runs its id checks on the new tree. A layout that lacks any required id makes inflate
    // throw instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView. Each lookup is checked for null before the
   * next id is set, so the first missing view in this order decides the error. For example, if
   * appBar and btnGetAQuote exist but btnNotification does not, the search stops there and only
   * btnNotification is reported, even when views further down are also missing.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block with breaks is used instead of a return per view, so all failures end in the
    // one shared throw below. Reaching the end of the block without a break means every lookup
    // succeeded.
    missingId: {
      // id is written before each lookup. This is how the code after the block knows which view
      // was missing when a break happens.
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing with this id is found. The result is cast to the declared type, so an id that
      // refers to a view of another class throws a ClassCastException here rather than reporting
      // it as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // Every check below follows this pattern: a null result leaves the block at once, so none of
      // the later lookups run.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnGetAQuote;
      MaterialButton btnGetAQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAQuote == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      AppCompatImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnSearchPackage;
      AppCompatImageView btnSearchPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchPackage == null) {
        break missingId;
      }

      id = R.id.btnViewAllBlog;
      MaterialButton btnViewAllBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllBlog == null) {
        break missingId;
      }

      id = R.id.dividerAddOnBanner;
      MaterialDivider dividerAddOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddOnBanner == null) {
        break missingId;
      }

      id = R.id.dividerBenefits;
      MaterialDivider dividerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (dividerBenefits == null) {
        break missingId;
      }

      id = R.id.dividerCustomServices;
      MaterialDivider dividerCustomServices = ViewBindings.findChildViewById(rootView, id);
      if (dividerCustomServices == null) {
        break missingId;
      }

      id = R.id.dividerGuarantee;
      MaterialDivider dividerGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuarantee == null) {
        break missingId;
      }

      id = R.id.dividerHowItWorks;
      MaterialDivider dividerHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (dividerHowItWorks == null) {
        break missingId;
      }

      id = R.id.dividerReview;
      MaterialDivider dividerReview = ViewBindings.findChildViewById(rootView, id);
      if (dividerReview == null) {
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

      id = R.id.imgCountry;
      RoundedImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      // From here on the ll containers are looked up. They are required just as strictly as the
      // leaf views, so renaming one in the layout breaks bind.
      id = R.id.llAddOnBanner;
      LinearLayoutCompat llAddOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (llAddOnBanner == null) {
        break missingId;
      }

      id = R.id.llBenefit;
      LinearLayoutCompat llBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llBenefit == null) {
        break missingId;
      }

      id = R.id.llBlog;
      LinearLayoutCompat llBlog = ViewBindings.findChildViewById(rootView, id);
      if (llBlog == null) {
        break missingId;
      }

      id = R.id.llCart;
      LinearLayoutCompat llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llCategories;
      LinearLayoutCompat llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.llChangeLocation;
      LinearLayoutCompat llChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLocation == null) {
        break missingId;
      }

      // The declared type is MaterialCardView even though the name suggests a LinearLayoutCompat.
      // The layout must declare this id on a card for the assignment to succeed.
      id = R.id.llCustomServices;
      MaterialCardView llCustomServices = ViewBindings.findChildViewById(rootView, id);
      if (llCustomServices == null) {
        break missingId;
      }

      id = R.id.llCustomerReviews;
      LinearLayoutCompat llCustomerReviews = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerReviews == null) {
        break missingId;
      }

      id = R.id.llDashboardBanner;
      LinearLayoutCompat llDashboardBanner = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardBanner == null) {
        break missingId;
      }

      id = R.id.llDashboardDetails;
      LinearLayoutCompat llDashboardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardDetails == null) {
        break missingId;
      }

      id = R.id.llFAQs;
      LinearLayoutCompat llFAQs = ViewBindings.findChildViewById(rootView, id);
      if (llFAQs == null) {
        break missingId;
      }

      id = R.id.llGuarantee;
      LinearLayoutCompat llGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.llHowItWorks;
      LinearLayoutCompat llHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (llHowItWorks == null) {
        break missingId;
      }

      id = R.id.llOffer;
      LinearLayoutCompat llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.llPopularService;
      LinearLayoutCompat llPopularService = ViewBindings.findChildViewById(rootView, id);
      if (llPopularService == null) {
        break missingId;
      }

      id = R.id.llRequestQuote;
      LinearLayoutCompat llRequestQuote = ViewBindings.findChildViewById(rootView, id);
      if (llRequestQuote == null) {
        break missingId;
      }

      id = R.id.llSelectedVehicle;
      LinearLayoutCompat llSelectedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedVehicle == null) {
        break missingId;
      }

      id = R.id.llWhyChooseUs;
      LinearLayoutCompat llWhyChooseUs = ViewBindings.findChildViewById(rootView, id);
      if (llWhyChooseUs == null) {
        break missingId;
      }

      id = R.id.llWorkshop;
      LinearLayoutCompat llWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (llWorkshop == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, because only its presence is checked
      // here before it is handed to its own binding.
      id = R.id.loader;
      // A null result means the include itself is absent. Any check on the views inside it happens
      // next, inside HomePreLoaderBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Nested bind runs in the middle of the sequence, so any exception it throws surfaces before
      // mToolBar and the lookups after it are tried.
      HomePreLoaderBinding binding_loader = HomePreLoaderBinding.bind(loader);

      id = R.id.mToolBar;
      MaterialToolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      // The rv lookups all return the app's ACRecyclerView type. A layout that declares a plain
      // RecyclerView under one of these ids would fail at the cast, not at the null check.
      id = R.id.rvAddOnBanner;
      ACRecyclerView rvAddOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOnBanner == null) {
        break missingId;
      }

      id = R.id.rvBenefit;
      ACRecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.rvBlog;
      ACRecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      ACRecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvCustomService;
      ACRecyclerView rvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomService == null) {
        break missingId;
      }

      id = R.id.rvFAQs;
      ACRecyclerView rvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQs == null) {
        break missingId;
      }

      id = R.id.rvGuarantee;
      ACRecyclerView rvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (rvGuarantee == null) {
        break missingId;
      }

      id = R.id.rvHowItWorks;
      ACRecyclerView rvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvHowItWorks == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      ACRecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvPopularService;
      ACRecyclerView rvPopularService = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularService == null) {
        break missingId;
      }

      id = R.id.rvServiceTimeline;
      ACRecyclerView rvServiceTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTimeline == null) {
        break missingId;
      }

      id = R.id.rvWhyChooseUs;
      ACRecyclerView rvWhyChooseUs = ViewBindings.findChildViewById(rootView, id);
      if (rvWhyChooseUs == null) {
        break missingId;
      }

      id = R.id.rvWorkshop;
      ACRecyclerView rvWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkshop == null) {
        break missingId;
      }

      // The refresh layout is required like every other view here. None of the lookups in this
      // method is optional.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlBannersIndicator;
      TabLayout tlBannersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlBannersIndicator == null) {
        break missingId;
      }

      id = R.id.tlReviewIndicator;
      TabLayout tlReviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlReviewIndicator == null) {
        break missingId;
      }

      // The txt lookups run in the same order as the fields, so the id reported on failure follows
      // this listing, not where the views sit in the layout.
      id = R.id.txtBenefitDescription;
      MaterialTextView txtBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitDescription == null) {
        break missingId;
      }

      id = R.id.txtBenefitTitle;
      MaterialTextView txtBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitTitle == null) {
        break missingId;
      }

      id = R.id.txtBlogDescription;
      MaterialTextView txtBlogDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogDescription == null) {
        break missingId;
      }

      id = R.id.txtBlogTitle;
      MaterialTextView txtBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogTitle == null) {
        break missingId;
      }

      id = R.id.txtCartCount;
      MaterialTextView txtCartCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCartCount == null) {
        break missingId;
      }

      id = R.id.txtCategoryDescription;
      MaterialTextView txtCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryDescription == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitle;
      MaterialTextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txtCityName;
      MaterialTextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txtCustomServiceDescription;
      MaterialTextView txtCustomServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomServiceDescription == null) {
        break missingId;
      }

      id = R.id.txtCustomServiceTitle;
      MaterialTextView txtCustomServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomServiceTitle == null) {
        break missingId;
      }

      id = R.id.txtCustomerReviews;
      MaterialTextView txtCustomerReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerReviews == null) {
        break missingId;
      }

      id = R.id.txtFaqsTitle;
      MaterialTextView txtFaqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqsTitle == null) {
        break missingId;
      }

      id = R.id.txtGuaranteeTitle;
      MaterialTextView txtGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.txtHowItWorks;
      MaterialTextView txtHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (txtHowItWorks == null) {
        break missingId;
      }

      id = R.id.txtMakeName;
      MaterialTextView txtMakeName = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeName == null) {
        break missingId;
      }

      id = R.id.txtModelName;
      MaterialTextView txtModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtModelName == null) {
        break missingId;
      }

      id = R.id.txtOfferDescription;
      MaterialTextView txtOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferDescription == null) {
        break missingId;
      }

      id = R.id.txtOfferTitle;
      MaterialTextView txtOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTitle == null) {
        break missingId;
      }

      id = R.id.txtPopularDescription;
      MaterialTextView txtPopularDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularDescription == null) {
        break missingId;
      }

      id = R.id.txtPopularTitle;
      MaterialTextView txtPopularTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularTitle == null) {
        break missingId;
      }

      id = R.id.txtWhyChooseUsDescription;
      MaterialTextView txtWhyChooseUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWhyChooseUsDescription == null) {
        break missingId;
      }

      id = R.id.txtWhyChooseUsTitle;
      MaterialTextView txtWhyChooseUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWhyChooseUsTitle == null) {
        break missingId;
      }

      id = R.id.txtWorkshopDescription;
      MaterialTextView txtWorkshopDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkshopDescription == null) {
        break missingId;
      }

      id = R.id.txtWorkshopTitle;
      MaterialTextView txtWorkshopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkshopTitle == null) {
        break missingId;
      }

      id = R.id.vpBanners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // The last check. Passing it means every required view, the nested loader binding included,
      // was found and cast.
      id = R.id.vpCustomerReviews;
      ViewPager2 vpCustomerReviews = ViewBindings.findChildViewById(rootView, id);
      if (vpCustomerReviews == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root that is not a
      // CoordinatorLayout therefore passes every id check and then throws a ClassCastException.
      // The arguments must stay in the constructor's parameter order, and the loader slot takes
      // binding_loader rather than the view.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, appBar, btnGetAQuote,
          btnNotification, btnSearchPackage, btnViewAllBlog, dividerAddOnBanner, dividerBenefits,
          dividerCustomServices, dividerGuarantee, dividerHowItWorks, dividerReview,
          dividerServiceTimeline, flBanners, imgCountry, imgVehicle, llAddOnBanner, llBenefit,
          llBlog, llCart, llCategories, llChangeLocation, llCustomServices, llCustomerReviews,
          llDashboardBanner, llDashboardDetails, llFAQs, llGuarantee, llHowItWorks, llOffer,
          llPopularService, llRequestQuote, llSelectedVehicle, llWhyChooseUs, llWorkshop,
          binding_loader, mToolBar, rvAddOnBanner, rvBenefit, rvBlog, rvCategories, rvCustomService,
          rvFAQs, rvGuarantee, rvHowItWorks, rvOffers, rvPopularService, rvServiceTimeline,
          rvWhyChooseUs, rvWorkshop, swipeRefreshLayout, tlBannersIndicator, tlReviewIndicator,
          txtBenefitDescription, txtBenefitTitle, txtBlogDescription, txtBlogTitle, txtCartCount,
          txtCategoryDescription, txtCategoryTitle, txtCityName, txtCustomServiceDescription,
          txtCustomServiceTitle, txtCustomerReviews, txtFaqsTitle, txtGuaranteeTitle, txtHowItWorks,
          txtMakeName, txtModelName, txtOfferDescription, txtOfferTitle, txtPopularDescription,
          txtPopularTitle, txtWhyChooseUsDescription, txtWhyChooseUsTitle, txtWorkshopDescription,
          txtWorkshopTitle, vpBanners, vpCustomerReviews);
    }
    // Reached only through a break, so id holds the view that was not found. getResourceName turns
    // it into a name of the form package:type/entry. For example, a missing txtCityName gives a
    // name ending in id/txtCityName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name attached. The caller sees exactly
    // which id the layout lacks, not a bare null failure later on when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
