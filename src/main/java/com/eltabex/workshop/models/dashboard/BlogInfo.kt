/*
 * Wraps a blog listing: the decoded entries, plus a total that arrives as text and is separate
 * from blogList.size.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlogInfo {

    @SerializedName("blog_list")
    @Expose
    var blogList: ArrayList<BlogListInfo> = ArrayList()
    @SerializedName("total")
    @Expose
    var total: String = ""
}
