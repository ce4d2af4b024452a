/*
 * Describes one entry in a blog list as decoded by Gson. Unlike BlogDetailsInfo, it reads the link
 * from "slug_url" and carries no id, status or description.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlogListInfo {

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""
    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""
    @SerializedName("title")
    @Expose
    var title: String = ""
    @SerializedName("slug_url")
    @Expose
    var slugUrl: String = ""
    @SerializedName("blog_for")
    @Expose
    var blogFor: String = ""
    @SerializedName("created_on")
    @Expose
    var createdOn: String = ""
}
