/*
 * Carries one blog entry's full data as Gson maps it from JSON, with every field read as text
 * under its snake_case key. Keys the JSON omits keep the empty-string defaults, because Gson can
 * build the class through its no-argument constructor.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlogDetailsInfo {

    @SerializedName("blog_for")
    @Expose
    var blogFor: String = ""
    @SerializedName("blog_id")
    @Expose
    var blogId: String = ""
    @SerializedName("title")
    @Expose
    var title: String = ""
    @SerializedName("description")
    @Expose
    var description: String = ""
    @SerializedName("slug")
    @Expose
    var slug: String = ""
    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""
    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""
    @SerializedName("blog_status")
    @Expose
    var blogStatus: String = ""
    @SerializedName("created_on")
    @Expose
    var createdOn: String = ""
}
