/*
 * Gathers keys from several groups (package sections, home banners, blogs and garage details) into
 * one flat class. Gson fills only the properties whose keys appear in a given JSON object. Every
 * other property keeps its empty-string default, so a blank value can mean either that the key was
 * absent or that it was sent empty. All values, including coordinates, counts and status flags,
 * arrive as text.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardDetailsInfo {

    @SerializedName("package_homepage_id")
    @Expose
    var packageHomepageId: String = ""
    @SerializedName("package_id")
    @Expose
    var packageId: String = ""
    @SerializedName("priority")
    @Expose
    var priority: String = ""
    @SerializedName("package_category_name")
    @Expose
    var packageCategoryName: String = ""
    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""
    @SerializedName("package_category_slug")
    @Expose
    var packageCategorySlug: String = ""
    @SerializedName("package_homepage_status")
    @Expose
    var packageHomepageStatus: String = ""
    @SerializedName("created_on")
    @Expose
    var createdOn: String = ""
    @SerializedName("package_section_title")
    @Expose
    var packageSectionTitle: String = ""
    /**
     * This is held as a String, so a JSON number such as 12 arrives as the text "12" and must be
     * converted before any arithmetic.
     */
    @SerializedName("city_count")
    @Expose
    var cityCount: String = ""
    @SerializedName("banner_for")
    @Expose
    var bannerFor: String = ""
    @SerializedName("home_banner_id")
    @Expose
    var homeBannerId: String = ""
    @SerializedName("title")
    @Expose
    var title: String = ""
    @SerializedName("section_type")
    @Expose
    var sectionType: String = ""
    @SerializedName("description")
    @Expose
    var description: String = ""
    @SerializedName("navigate_to")
    @Expose
    var navigateTo: String = ""
    @SerializedName("navigation_type")
    @Expose
    var navigationType: String = ""
    @SerializedName("navigation_to_section")
    @Expose
    var navigationToSection: String = ""
    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""
    @SerializedName("home_banner_status")
    @Expose
    var homeBannerStatus: String = ""
    @SerializedName("blog_for")
    @Expose
    var blogFor: String = ""
    @SerializedName("blog_id")
    @Expose
    var blogId: String = ""
    @SerializedName("slug_url")
    @Expose
    var slug: String = ""
    @SerializedName("blog_status")
    @Expose
    var blogStatus: String = ""
    @SerializedName("garage_id")
    @Expose
    var garageId: String = ""
    /**
     * This binds to "ok_mechanic_workshop_id". Renaming the property leaves that key unchanged,
     * while editing the annotation changes which key Gson reads.
     */
    @SerializedName("ok_mechanic_workshop_id")
    @Expose
    var eltaBexWorkshopId: String = ""
    @SerializedName("garage_name")
    @Expose
    var garageName: String = ""
    @SerializedName("address")
    @Expose
    var address: String = ""
    @SerializedName("latitude")
    @Expose
    var latitude: String = ""
    @SerializedName("longitude")
    @Expose
    var longitude: String = ""
    @SerializedName("phone")
    @Expose
    var phone: String = ""
    @SerializedName("email")
    @Expose
    var email: String = ""
    @SerializedName("website")
    @Expose
    var website: String = ""
    @SerializedName("tax_number")
    @Expose
    var taxNumber: String = ""
    @SerializedName("logo")
    @Expose
    var logo: String = ""
    @SerializedName("timezone")
    @Expose
    var timezone: String = ""
    @SerializedName("decimal_value")
    @Expose
    var decimalValue: String = ""
    @SerializedName("garage_status")
    @Expose
    var garageStatus: String = ""
}
