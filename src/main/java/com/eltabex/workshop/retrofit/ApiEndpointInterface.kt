/*
 * Declares the Retrofit service for the app's backend: each method maps one HTTP endpoint to a
 * Call whose response body is decoded into a model class. Each endpoint path is relative to the
 * base URL of the Retrofit instance that creates the service. Lookups use GET with @Query values
 * appended to the URL. Changes use POST with @FormUrlEncoded bodies built from @Field values, and
 * one upload sends a multipart body. Apart from that upload, every parameter is a String, so
 * callers format ids, amounts and flags themselves. Nothing is sent until the returned Call is
 * executed or enqueued, and each Call instance can run only once.
 */
package com.eltabex.workshop.retrofit

import com.eltabex.workshop.models.BookingSuccessInfo
import com.eltabex.workshop.models.CityInfo
import com.eltabex.workshop.models.CountryListInfo
import com.eltabex.workshop.models.HideShowWorkshopInfo
import com.eltabex.workshop.models.IPInfo
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.models.MyVehicleList
import com.eltabex.workshop.models.OTPVerificationInfo
import com.eltabex.workshop.models.ProfileDetailsInfo
import com.eltabex.workshop.models.SearchListInfo
import com.eltabex.workshop.models.UploadImageInfo
import com.eltabex.workshop.models.VehicleMakeInfo
import com.eltabex.workshop.models.VehicleModelInfo
import com.eltabex.workshop.models.WorkshopListInfo
import com.eltabex.workshop.models.address.AddressListInfo
import com.eltabex.workshop.models.address.RegionInfo
import com.eltabex.workshop.models.booking.CancellationReasonListInfo
import com.eltabex.workshop.models.booking.ServiceBookingDetailsInfo
import com.eltabex.workshop.models.booking.ServiceBookingListInfo
import com.eltabex.workshop.models.dashboard.BlogDetailsInfo
import com.eltabex.workshop.models.dashboard.BlogInfo
import com.eltabex.workshop.models.dashboard.CustomerReviewsInfo
import com.eltabex.workshop.models.dashboard.DashboardInfo
import com.eltabex.workshop.models.dashboard.FaqsInfo
import com.eltabex.workshop.models.dashboard.HowItWorkInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.models.dateandtime.DateAndTimeInfo
import com.eltabex.workshop.models.estimate.EstimateDetailsInfo
import com.eltabex.workshop.models.estimate.EstimateListInfo
import com.eltabex.workshop.models.packageCart.PackageCartInfo
import com.eltabex.workshop.models.packageDetails.PackageDetailsInfo
import com.eltabex.workshop.models.packageSection.PackageCategoryInfo
import com.eltabex.workshop.models.packageSection.PackageGroupInfo
import com.eltabex.workshop.models.packageSection.PackageListInfo
import com.eltabex.workshop.models.premium.PremiumDetailsInfo
import com.eltabex.workshop.models.promocode.OfferDetailsInfo
import com.eltabex.workshop.models.promocode.PromocodeListInfo
import com.eltabex.workshop.models.promocode.UseWalletInfo
import com.eltabex.workshop.models.wallet.ReferDetailsInfo
import com.eltabex.workshop.models.wallet.WalletTransactionDetailsInfo

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Has no implementation here; Retrofit's create() builds a proxy from the annotations. The
 * annotation values decide the method, path and parameter names that are sent, while the Kotlin
 * method and argument names only matter to callers.
 */
interface ApiEndpointInterface {

    /**
     * Takes no arguments and decodes the whole body as one RegionInfo. The country call below
     * instead expects the body to be a list.
     */
    @GET("region")
    fun requestToGetRegionList(): Call<RegionInfo>

    @GET("country")
    fun requestToGetCountryList(): Call<ArrayList<CountryListInfo>>

    /**
     * Coordinates travel as text, so the caller decides their precision. For example, passing
     * "12.97" and "77.59" adds latitude=12.97&longitude=77.59 to the city/nearby_city URL.
     */
    @GET("city/nearby_city")
    fun requestToGetNearByCity(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Call<NearByCityInfo>

    /**
     * Sends only the token as a query parameter and decodes the reply into IPInfo.
     */
    @GET("203.0.113.10")
    fun requestToGetIpInfo(@Query("token") token: String): Call<IPInfo>

    /**
     * Scopes the city list to the region whose id the caller passes in region_master_id.
     */
    @GET("city")
    fun requestToGetCityList(
        @Query("region_master_id") region_master_id: String
    ): Call<CityInfo>

    @GET("search")
    fun requestToGetSearchList(@Query("search_keyword") search_keyword: String): Call<ArrayList<SearchListInfo>>

    /**
     * The dashboard depends on both a city id and a vehicle model id, so changing either selection
     * needs a new request.
     */
    @GET("homepage_section")
    fun requestToGetDashboard(
        @Query("city_master_id") city_master_id: String,
        @Query("vehicle_model_master_id") vehicle_model_master_id: String
    ): Call<DashboardInfo>

    /**
     * Shares the faq path with requestToGetFaqsDetails and requestToGetFaqsPremium, and all three
     * decode into FaqsInfo. Only the query key differs between them: package_category_slug here,
     * slug_url and faq_for in the others.
     */
    @GET("faq")
    fun requestToGetFaqs(@Query("package_category_slug") package_category_slug: String): Call<FaqsInfo>

    /**
     * Identifies the entry by slug_url rather than by category.
     */
    @GET("faq")
    fun requestToGetFaqsDetails(@Query("slug_url") slug_url: String): Call<FaqsInfo>

    @GET("customerreview")
    fun requestToReviewList(): Call<ArrayList<CustomerReviewsInfo>>

    @GET("blog")
    fun requestToGetBlogList(): Call<BlogInfo>

    /**
     * Identifies the post by its slug.
     */
    @GET("blog/details")
    fun requestToGetBlogDetails(@Query("slug") slug: String): Call<BlogDetailsInfo>

    /**
     * Retrofit appends query parameters in declaration order. For example, ("1", "10", "5")
     * requests garage/nearby_garage?start_page=1&limit=10&city_master_id=5, and the caller
     * advances start_page to fetch later pages.
     */
    @GET("garage/nearby_garage")
    fun requestToGetWorkshopList(
        @Query("start_page") start_page: String,
        @Query("limit") limit: String,
        @Query("city_master_id") city_master_id: String
    ): Call<ArrayList<WorkshopListInfo>>

    @GET("package")
    fun requestToGetPackageCategoryList(): Call<PackageCategoryInfo>

    /**
     * Returns the groups for one package category slug and vehicle model as a list of
     * PackageGroupInfo.
     */
    @GET("package_section")
    fun requestToGetPackageSectionList(
        @Query("package_category_slug") package_category_slug: String,
        @Query("vehicle_model_master_id") vehicle_model_master_id: String
    ): Call<ArrayList<PackageGroupInfo>>

    /**
     * The capitalised Service_group segment is sent exactly as written. All three ids go in the
     * query string, including spare_part_id, which requestToAddToCart also sends as a form field.
     */
    @GET("Service_group/package_details")
    fun requestToGetPackageDetails(
        @Query("slug_url") slug_url: String,
        @Query("vehicle_model_master_id") vehicle_model_master_id: String,
        @Query("spare_part_id") spare_part_id: String
    ): Call<PackageDetailsInfo>

    /**
     * Lists promo codes filtered by service_group_id.
     */
    @GET("promo_code/all_promo_code")
    fun requestToGetOfferList(@Query("service_group_id") service_group_id: String): Call<ArrayList<PromocodeListInfo>>

    /**
     * Passes the cart as a single cart_list string together with the vehicle model. The same
     * cart_list field also appears in the cart, apply-promo and login calls.
     */
    @GET("promo_code")
    fun requestToGetOfferDetails(
        @Query("cart_list") cart_list: String,
        @Query("vehicle_model_master_id") vehicle_model_master_id: String
    ): Call<OfferDetailsInfo>


    /**
     * The four values are percent-encoded into a form body. The reply is decoded as
     * PackageListInfo rather than as a cart.
     */
    @FormUrlEncoded
    @POST("cart/add_to_cart")
    fun requestToAddToCart(
        @Field("vehicle_model_master_id") vehicle_model_master_id: String,
        @Field("service_group_id") service_group_id: String,
        @Field("spare_part_id") spare_part_id: String,
        @Field("premium_id") premium_id: String
    ): Call<PackageListInfo>

    /**
     * Carries every selection that can affect a cart: the vehicle model, cart list, chosen promo
     * code, premium and promo_wallet_type. All of them go in the query string.
     */
    @GET("cart")
    fun requestToGetOfflinePackageCartList(
        @Query("vehicle_model_master_id") vehicle_model_master_id: String,
        @Query("cart_list") cart_list: String,
        @Query("promo_code_id") promo_code_id: String,
        @Query("premium_id") premium_id: String,
        @Query("promo_wallet_type") promo_wallet_type: String
    ): Call<PackageCartInfo>

    /**
     * Applies a promo code through a GET. It uses the same cart_list, vehicle model and premium_id
     * values as the cart request, and decodes the reply as UseWalletInfo.
     */
    @GET("promo_code/apply")
    fun requestToApplyPromocode(
        @Query("promo_code") promo_code: String,
        @Query("cart_list") cart_list: String,
        @Query("vehicle_model_master_id") vehicle_model_master_id: String,
        @Query("premium_id") premium_id: String
    ): Call<UseWalletInfo>


    /**
     * Posts one refer_code field. The reply shares its ReferDetailsInfo type with the referral
     * lookup below.
     */
    @FormUrlEncoded
    @POST("referearn/apply")
    fun requestToApplyReferCode(@Field("refer_code") refer_code: String): Call<ReferDetailsInfo>

    @GET("referearn")
    fun requestToGetReferralDetails(): Call<ReferDetailsInfo>

    /**
     * Decodes the whole transaction history into one WalletTransactionDetailsInfo object.
     */
    @GET("cashback_transaction")
    fun requestToGetWalletTransactionDetails(): Call<WalletTransactionDetailsInfo>

    /**
     * Returns a list of DateAndTimeInfo entries.
     */
    @GET("timeslot")
    fun requestToGetTimeSlotList(): Call<ArrayList<DateAndTimeInfo>>

    /**
     * Returns a list of AddressListInfo entries.
     */
    @GET("customer_address/index")
    fun requestToGetAddressList(): Call<ArrayList<AddressListInfo>>

    /**
     * Posts thirteen form fields in one body. These include the address, time slot and booking
     * date, vehicle, garage, payment identifiers and total_paid_amount as text. promo_code_id and
     * promo_wallet_type repeat the names used by the cart request.
     */
    @FormUrlEncoded
    @POST("order/order_place")
    fun requestToBookService(
        @Field("promo_code_id") promo_code_id: String,
        @Field("additional_notes") additional_notes: String,
        @Field("vehicle_model_master_id") vehicle_model_master_id: String,
        @Field("vehicle_number") vehicle_number: String,
        @Field("customer_address_id") customer_address_id: String,
        @Field("timeslot_id") timeslot_id: String,
        @Field("timeslot_booking_date") timeslot_booking_date: String,
        @Field("promo_wallet_type") promo_wallet_type: String,
        @Field("payment_id") payment_id: String,
        @Field("payment_type") payment_type: String,
        @Field("payment_gateway") payment_gateway: String,
        @Field("garage_id") garage_id: String,
        @Field("total_paid_amount") total_paid_amount: String
    ): Call<BookingSuccessInfo>

    @GET("order")
    fun requestToGetBookingList(): Call<ArrayList<ServiceBookingListInfo>>

    /**
     * Selects one order by customer_order_id. The cancel and feedback posts below return the same
     * ServiceBookingDetailsInfo type.
     */
    @GET("order/details")
    fun requestToGetBookingDetails(@Query("customer_order_id") customer_order_id: String): Call<ServiceBookingDetailsInfo>

    /**
     * Performs a plain GET with no parameters and decodes the reply as HideShowWorkshopInfo.
     */
    @GET("setting/check_workshop_show_hide")
    fun requestToHideShowWorkshop(): Call<HideShowWorkshopInfo>

    /**
     * Requests the profile/wallet_balance path, but decodes the reply as ProfileDetailsInfo.
     */
    @GET("profile/wallet_balance")
    fun requestToGetProfileDetails(): Call<ProfileDetailsInfo>

    /**
     * Sends thirteen address fields. The region and city each go both as a display name and as an
     * id. customer_address_default and the coordinates are passed as text too.
     */
    @FormUrlEncoded
    @POST("customer_address/create")
    fun requestToCreateAddress(
        @Field("full_name") full_name: String,
        @Field("address_line1") address_line1: String,
        @Field("address_line2") address_line2: String,
        @Field("phone") phone: String,
        @Field("pin_code") pin_code: String,
        @Field("address_type") address_type: String,
        @Field("region_name") region_name: String,
        @Field("address_region_id") address_region_id: String,
        @Field("city_name") city_name: String,
        @Field("address_city_id") address_city_id: String,
        @Field("customer_address_default") customer_address_default: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Call<AddressListInfo>

    /**
     * Uses the same fields as requestToCreateAddress, plus a leading customer_address_id that
     * selects the address to change.
     */
    @FormUrlEncoded
    @POST("customer_address/update")
    fun requestToEditAddress(
        @Field("customer_address_id") customer_address_id: String,
        @Field("full_name") full_name: String,
        @Field("address_line1") address_line1: String,
        @Field("address_line2") address_line2: String,
        @Field("phone") phone: String,
        @Field("pin_code") pin_code: String,
        @Field("address_type") address_type: String,
        @Field("region_name") region_name: String,
        @Field("address_region_id") address_region_id: String,
        @Field("city_name") city_name: String,
        @Field("address_city_id") address_city_id: String,
        @Field("customer_address_default") customer_address_default: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Call<AddressListInfo>

    /**
     * Takes a nullable id, unlike the other address calls, and decodes the reply as
     * AddressListInfo like create and update.
     */
    @FormUrlEncoded
    @POST("customer_address/delete")
    fun requestToRemoveAddress(@Field("customer_address_id") customer_address_id: String?): Call<AddressListInfo>

    @GET("cancel_reason")
    fun requestToGetCancellationReasonList(): Call<ArrayList<CancellationReasonListInfo>>

    /**
     * Posts the order id together with free-text cancel_remark.
     */
    @FormUrlEncoded
    @POST("order/order_cancel")
    fun requestToSetOrderCancel(
        @Field("customer_order_id") customer_order_id: String,
        @Field("cancel_remark") cancel_remark: String
    ): Call<ServiceBookingDetailsInfo>

    /**
     * The rating goes as a string alongside the free-text feedback.
     */
    @FormUrlEncoded
    @POST("order/order_feedback")
    fun requestToSetOrderFeedback(
        @Field("customer_order_id") customer_order_id: String,
        @Field("rating") rating: String,
        @Field("feedback") feedback: String
    ): Call<ServiceBookingDetailsInfo>


    /**
     * Updates the name, email and alternate phone. The reply is decoded as LoginInfo, the same
     * type login returns.
     */
    @FormUrlEncoded
    @POST("profile/update")
    fun requestToSaveCustomerDetails(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("email") email: String,
        @Field("phone_alt") phone_alt: String
    ): Call<LoginInfo>

    /**
     * Sends the photo as a single form string named file. This differs from
     * uploadProfilePhotoBucket, which sends binary content, although both decode into
     * UploadImageInfo.
     */
    @FormUrlEncoded
    @POST("profile/update_profile_photo")
    fun uploadProfilePhoto(@Field("file") file: String): Call<UploadImageInfo>

    @Multipart
    @POST("s3_bucket")
    fun uploadProfilePhotoBucket(
        @Part("folder_name") folder_name: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<UploadImageInfo>


    /**
     * Sends the phone number with the selected country id. The reply type is shared with
     * verification.
     */
    @FormUrlEncoded
    @POST("otp/send_otp")
    fun requestToSendOTP(
        @Field("phone_number") phone_number: String,
        @Field("selected_country_master_id") selected_country_master_id: String
    ): Call<OTPVerificationInfo>

    /**
     * Posts the entered otp with a verify_id. It also repeats selected_country_master_id, the
     * field the send request uses.
     */
    @FormUrlEncoded
    @POST("otp/verify_otp")
    fun requestToVerifyOTP(
        @Field("otp") otp: String,
        @Field("verify_id") verify_id: String,
        @Field("selected_country_master_id") selected_country_master_id: String
    ): Call<OTPVerificationInfo>

    /**
     * Besides the phone and device id, login posts the current vehicle model, cart_list and
     * premium_id, plus the country id and country code.
     */
    @FormUrlEncoded
    @POST("login")
    fun requestToLogin(
        @Field("phone") phone: String,
        @Field("device_id") device_id: String,
        @Field("vehicle_model_master_id") vehicle_model_master_id: String,
        @Field("cart_list") cart_list: String,
        @Field("register_country_master_id") register_country_master_id: String,
        @Field("register_country_code") register_country_code: String,
        @Field("premium_id") premium_id: String
    ): Call<LoginInfo>

    /**
     * Posts only the phone and a user_agent string, and decodes the reply as LoginInfo.
     */
    @FormUrlEncoded
    @POST("lead/create_direct")
    fun requestToCreatLead(
        @Field("phone") phone: String,
        @Field("user_agent") user_agent: String
    ): Call<LoginInfo>


    /**
     * Sends the person and company details with country and device identifiers, including
     * device_type. The reply is decoded as LoginInfo.
     */
    @FormUrlEncoded
    @POST("customer/create_bussiness_customer")
    fun requestToSaveCorporateCustomer(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("company") company: String,
        @Field("register_country_master_id") register_country_master_id: String,
        @Field("register_country_code") register_country_code: String,
        @Field("device_type") device_type: String,
        @Field("device_id") device_id: String
    ): Call<LoginInfo>


    @GET("vehiclemake")
    fun requestToGetVehicleMakeList(): Call<VehicleMakeInfo>

    /**
     * Filters models by vehicle_make_master_id, so the caller fetches makes first.
     */
    @GET("vehiclemodel")
    fun requestToGetVehicleModelList(
        @Query("vehicle_make_master_id") vehicle_make_master_id: String
    ): Call<VehicleModelInfo>

    /**
     * Registers a vehicle by model id alone. Like the default-vehicle update, it decodes the reply
     * as VehicleMakeInfo.
     */
    @FormUrlEncoded
    @POST("customer_vehicle/create")
    fun requestToSaveVehicle(
        @Field("vehicle_model_master_id") vehicle_model_master_id: String
    ): Call<VehicleMakeInfo>

    @GET("customer_vehicle")
    fun requestToMyVehicleList(): Call<ArrayList<MyVehicleList>>

    /**
     * Posts the same single field as requestToSaveVehicle, but to the update_default path.
     */
    @FormUrlEncoded
    @POST("customer_vehicle/update_default")
    fun requestToSaveVehicleDefault(
        @Field("vehicle_model_master_id") vehicle_model_master_id: String
    ): Call<VehicleMakeInfo>

    /**
     * Targets the vehicle by customer_vehicle_id. Registration, engine, chassis, kilometre and
     * year all go as text, and the reply is decoded as MyVehicleList.
     */
    @FormUrlEncoded
    @POST("customer_vehicle/update")
    fun requestToSaveVehicleDetails(
        @Field("vehicle_reg_no") vehicle_reg_no: String,
        @Field("engine_number") engine_number: String,
        @Field("chassis_number") chassis_number: String,
        @Field("kilometre") kilometre: String,
        @Field("year") year: String,
        @Field("customer_vehicle_id") customer_vehicle_id: String
    ): Call<MyVehicleList>

    /**
     * Takes a nullable customer_vehicle_id and decodes the reply as MyVehicleList.
     */
    @FormUrlEncoded
    @POST("customer_vehicle/delete")
    fun requestToDeleteVehicle(
        @Field("customer_vehicle_id") customer_vehicle_id: String?
    ): Call<MyVehicleList>

    /**
     * Posts the vehicle, contact and message fields with make_id and model_id. All attached images
     * are packed into one images_list string.
     */
    @FormUrlEncoded
    @POST("requestquote/create")
    fun requestToSendQuote(
        @Field("vehicle_reg_no") vehicle_reg_no: String,
        @Field("make_id") make_id: String,
        @Field("model_id") model_id: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("chassis_vin_no") chassis_vin_no: String,
        @Field("message") message: String,
        @Field("country_master_id") country_master_id: String,
        @Field("images_list") images_list: String
    ): Call<LoginInfo>


    /**
     * Removes a cart entry using both cart_id and cart_premium_id. The reply is decoded as the
     * updated PackageCartInfo.
     */
    @FormUrlEncoded
    @POST("cart/delete_cart_item")
    fun requestToRemoveCart(
        @Field("cart_id") cart_id: String,
        @Field("cart_premium_id") cart_premium_id: String
    ): Call<PackageCartInfo>


    /**
     * Fetches premium details for one vehicle model id.
     */
    @GET("premium")
    fun requestToGetPremiumDetails(
        @Query("vehicle_model_master_id") vehicle_model_master_id: String
    ): Call<PremiumDetailsInfo>


    @GET("how_it_work")
    fun requestToGetHowItWorks(): Call<HowItWorkInfo>

    /**
     * Approve and reject differ only in path. Both post a single estimate_id and decode into
     * EstimateDetailsInfo, the same type the details lookup uses.
     */
    @FormUrlEncoded
    @POST("estimate/approved_estimate")
    fun requestToApproveEstimate(
        @Field("estimate_id") estimate_id: String
    ): Call<EstimateDetailsInfo>

    @FormUrlEncoded
    @POST("estimate/rejected_estimate")
    fun requestToRejectEstimate(
        @Field("estimate_id") estimate_id: String
    ): Call<EstimateDetailsInfo>

    /**
     * Returns a list of EstimateListInfo entries.
     */
    @GET("estimate")
    fun requestToGetEstimateList(): Call<ArrayList<EstimateListInfo>>

    /**
     * Selects one estimate by estimate_id through the query string.
     */
    @GET("estimate/details")
    fun requestToGetEstimateDetails(@Query("estimate_id") estimate_id: String): Call<EstimateDetailsInfo>

    /**
     * Uses the faq path with the faq_for key instead of a slug.
     */
    @GET("faq")
    fun requestToGetFaqsPremium(@Query("faq_for") faq_for: String): Call<FaqsInfo>
}
