package com.eltabex.workshop.helper

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.R

/**
 * Shows the server's HTML (a blog body, a package's more information) as styled text with links
 * that open.
 */
class HTMLData {
    fun setHTML(mContext: Context, view: MaterialTextView, html: String) {
        view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        view.setLinkTextColor(ContextCompat.getColor(mContext, R.color.colorBlue))
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
