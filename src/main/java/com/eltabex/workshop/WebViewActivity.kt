/*
 * Opens a page in a WebView with JavaScript on. The URL comes from the WEB_VIEW_URL extra, or from
 * the contact link resource when there is no extra. The swipe-refresh spinner is turned on before
 * each load and turned off in the client's onPageFinished, so pull-to-refresh reuses the same
 * indicator.
 */
package com.eltabex.workshop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eltabex.workshop.databinding.ActivityWebViewBinding
import com.eltabex.workshop.helper.WEB_VIEW_URL
import com.eltabex.workshop.helper.clickEffect

/* ---- Create Activity ---> WEB VIEW PAGE
     Shows the page in the WEB_VIEW_URL extra; without one, the contact page (help and support).
------------------------------------------- */

class WebViewActivity : SupportActivity() {
    private lateinit var binding: ActivityWebViewBinding
    private lateinit var mContext: Context

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        val url = intent.getStringExtra(WEB_VIEW_URL) ?: getString(R.string.link_contact_us)
        binding.webView.settings.javaScriptEnabled = true
        // Without this client the spinner set below would never clear. It clears after the first
        // load, after each reload, and after any page opened inside the WebView.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.swipeRefreshLayout.isRefreshing = true
        binding.webView.loadUrl(url)

        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.webView.reload()
        }
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
    }
}
