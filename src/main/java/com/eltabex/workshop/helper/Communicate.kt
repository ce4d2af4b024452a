/*
 * Builds customer contact actions on top of a SupportActivity: three methods show a popup inflated
 * from R.menu.menu_communicate, and one wires five MaterialButtons. Each entry point first blanks
 * phoneNumber and email when needToCommunicate is false. It then hides the items or buttons whose
 * channel has no data, or whose package com.whatsapp or com.whatsapp.w4b isAppInstalled reports as
 * absent. A chosen option builds an Intent for dialing, SMS, email, a generic share or a chat in
 * one of those packages, and starts it from mContext. Launch failures are caught inside each
 * handler, so a channel that cannot open does nothing visible.
 */
package com.eltabex.workshop.helper

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import java.net.URLEncoder

/**
 * mContext launches every intent; phoneNumber and email are var because each public method may
 * overwrite them with empty strings. Once blanked, they stay blank for the rest of this instance's
 * life. No method checks the number's format, so whatever digits or separators the caller passes
 * go straight into the tel, sms and chat URIs.
 */
class Communicate(private val mContext: SupportActivity, private var phoneNumber: String, private var email: String, private val needToCommunicate: Boolean) {

    /**
     * Shows a popup anchored to the given view for direct contact with nothing prefilled: call,
     * SMS, email and the two chat packages, but never nav_more. Items are removed before show(),
     * so the user only sees channels backed by data, and the listener reads phoneNumber and email
     * when a click happens.
     */
    fun withCustomerDirectly(anchor: View) {

        // Clearing both fields here makes the empty checks below strip the call, SMS, chat and
        // email items, so with needToCommunicate false none of the channels this method handles
        // are offered.
        if(!needToCommunicate){
            phoneNumber = ""
            email = ""
        }
        val popupMenu: PopupMenu = getPopupMenu(mContext, anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_communicate, popupMenu.menu)

        when {
            // An empty number removes all four phone-based items at once; only a non-empty number
            // goes on to the per-package installation checks.
            phoneNumber.isEmpty() -> {
                popupMenu.menu.removeItem(R.id.nav_call)
                popupMenu.menu.removeItem(R.id.nav_sms)
                popupMenu.menu.removeItem(R.id.nav_whatsapp)
                popupMenu.menu.removeItem(R.id.nav_whatsapp_business)
            }
            else -> {
                if(!isAppInstalled(mContext, "com.whatsapp")){
                    popupMenu.menu.removeItem(R.id.nav_whatsapp)
                }
                if(!isAppInstalled(mContext, "com.whatsapp.w4b")){
                    popupMenu.menu.removeItem(R.id.nav_whatsapp_business)
                }
            }
        }

        when {
            email.isEmpty() -> {
                popupMenu.menu.removeItem(R.id.nav_email)
            }
        }

        // nav_more is dropped unconditionally in this menu, which carries no message or files to
        // share.
        popupMenu.menu.removeItem(R.id.nav_more)

        // Returning true marks every click as handled, including ids that no branch matches.
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            clickEffect(mContext)
            when (item.itemId) {
                R.id.nav_call -> {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; Uri.fromParts encodes the number as the
                        // scheme-specific part.
                        mContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_sms -> {
                    try {
                        // An empty sms_body extra opens the messaging app on this number with a
                        // blank draft.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null)).putExtra(
                            "sms_body", ""
                        )
                        mContext.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_email -> {
                    try {
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        // The message/rfc822 type narrows the chooser to apps that accept mail;
                        // createChooser makes the user pick each time, and the inner catch logs
                        // the case where nothing accepts it.
                        emailIntent.type = "message/rfc822"
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                        try {
                            mContext.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                        }
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_whatsapp -> {
                    try {
                        val pm = mContext.packageManager
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The link joins the country code, with plus signs removed, to the raw
                        // number: getPref returning +1 and phoneNumber 5550100 yields
                        // phone=15550100. setPackage pins the intent to com.whatsapp, and
                        // resolveActivity skips the launch silently if that package cannot handle
                        // it.
                        val url = "https://api.whatsapp.com/send?phone=${getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "")}$phoneNumber"
                        intent.data = Uri.parse(url)
                        intent.setPackage("com.whatsapp")
                        if (intent.resolveActivity(pm) != null) {
                            mContext.startActivity(intent)
                        }
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_whatsapp_business -> {
                    try {
                        val pm = mContext.packageManager
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Builds the same link as the com.whatsapp branch, by concatenation
                        // instead of a template, but pinned to com.whatsapp.w4b.
                        val url = "https://api.whatsapp.com/send?phone=" + getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "") + phoneNumber
                        intent.data = Uri.parse(url)
                        intent.setPackage("com.whatsapp.w4b")
                        if (intent.resolveActivity(pm) != null) {
                            mContext.startActivity(intent)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Shows the popup for sending a prepared message. The title becomes the email subject, and the
     * message fills the SMS body, the email text, the chat text and a plain-text share. nav_more
     * stays available even when both contact fields are empty.
     */
    fun withCustomerWithMessage(anchor: View, title: String, message: String) {

        if(!needToCommunicate){
            phoneNumber = ""
            email = ""
        }
        val popupMenu: PopupMenu = getPopupMenu(mContext, anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_communicate, popupMenu.menu)
        // nav_call is removed before the phone checks, so even with a number only the SMS and chat
        // options remain for it.
        popupMenu.menu.removeItem(R.id.nav_call)

        when {
            phoneNumber.isEmpty() -> {
                popupMenu.menu.removeItem(R.id.nav_sms)
                popupMenu.menu.removeItem(R.id.nav_whatsapp)
                popupMenu.menu.removeItem(R.id.nav_whatsapp_business)
            }
            else -> {
                if(!isAppInstalled(mContext, "com.whatsapp")){
                    popupMenu.menu.removeItem(R.id.nav_whatsapp)
                }
                if(!isAppInstalled(mContext, "com.whatsapp.w4b")){
                    popupMenu.menu.removeItem(R.id.nav_whatsapp_business)
                }
            }
        }

        when {
            email.isEmpty() -> {
                popupMenu.menu.removeItem(R.id.nav_email)
            }
        }

        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            clickEffect(mContext)
            when (item.itemId) {
                R.id.nav_sms -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null)).putExtra(
                            "sms_body", message
                        )
                        mContext.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_whatsapp -> {
                    try {
                        val pm = mContext.packageManager
                        val mIntent = Intent(Intent.ACTION_VIEW)
                        // The message is URL-encoded as UTF-8 before it becomes the text
                        // parameter, so characters such as & or # cannot break the query; hello
                        // world & more becomes hello+world+%26+more.
                        val url = "https://api.whatsapp.com/send?phone=${getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "")}$phoneNumber&text=${URLEncoder.encode(message, "UTF-8")}"
                        mIntent.data = Uri.parse(url)
                        mIntent.setPackage("com.whatsapp")
                        if (mIntent.resolveActivity(pm) != null) {
                            mContext.startActivity(mIntent)
                        }
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_whatsapp_business -> {
                    try {
                        val pm = mContext.packageManager
                        val mIntent = Intent(Intent.ACTION_VIEW)
                        val url = "https://api.whatsapp.com/send?phone=${getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "")}$phoneNumber&text=${URLEncoder.encode(message, "UTF-8")}"
                        mIntent.data = Uri.parse(url)
                        mIntent.setPackage("com.whatsapp.w4b")
                        if (mIntent.resolveActivity(pm) != null) {
                            mContext.startActivity(mIntent)
                        }
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_email -> {
                    try {
                        // ACTION_SENDTO with a bare mailto: URI limits matches to email clients.
                        // The recipient, subject and body travel as extras, and if no client
                        // resolves, the click does nothing.
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        val uri = Uri.parse("mailto:")
                        emailIntent.data = uri
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
                        if (emailIntent.resolveActivity(mContext.packageManager) != null)
                            mContext.startActivity(emailIntent)
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_more -> {
                    try {
                        // Shares only the message text with any app that accepts text/plain; the
                        // chooser has no title, and ContextCompat.startActivity gets null options.
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.putExtra(Intent.EXTRA_TEXT, message)
                        share.type = "text/plain"
                        val chooser = Intent.createChooser(share, null)
                        ContextCompat.startActivity(mContext, chooser, null)
                    } catch (e: Exception) {
                    }
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Shows the popup for sending files: multipleFiles goes into EXTRA_STREAM for the email, share
     * and chat options, while shareURI, when not null, is the one URI given explicit per-package
     * grants. Here the chat items depend only on isAppInstalled, not on phoneNumber, and nav_email
     * is kept whatever email holds.
     */
    fun withMoreOptions(anchor: View, title: String, message: String, multipleFiles: ArrayList<Uri>, shareURI: Uri?) {

        if(!needToCommunicate){
            phoneNumber = ""
            email = ""
        }
        val popupMenu: PopupMenu = getPopupMenu(mContext, anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_communicate, popupMenu.menu)
        // Call and SMS go up front, whatever the contact fields hold.
        popupMenu.menu.removeItem(R.id.nav_call)
        popupMenu.menu.removeItem(R.id.nav_sms)
        if(!isAppInstalled(mContext, "com.whatsapp")){
            popupMenu.menu.removeItem(R.id.nav_whatsapp)
        }
        if(!isAppInstalled(mContext, "com.whatsapp.w4b")){
            popupMenu.menu.removeItem(R.id.nav_whatsapp_business)
        }

        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            clickEffect(mContext)
            when (item.itemId) {
                R.id.nav_email -> {
                    try {
                        // ACTION_SEND_MULTIPLE carries the whole file list; the wildcard type lets
                        // any attachment kind through, and the read and write grant flags let the
                        // receiving app open the stream URIs.
                        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        val uri = Uri.parse("mailto:")
                        emailIntent.data = uri
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
                        emailIntent.type = "*/*"
                        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleFiles)
                        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                        if (emailIntent.resolveActivity(mContext.packageManager) != null)
                            mContext.startActivity(emailIntent)
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_more -> {
                    try {
                        val moreOptionsIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        moreOptionsIntent.type = "*/*"

                        // EXTRA_EMAIL is set only when there is an address, so apps that read it
                        // get no blank recipient.
                        if (email.isNotEmpty()) {
                            moreOptionsIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(email))
                        }

                        moreOptionsIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                        moreOptionsIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleFiles)
                        moreOptionsIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        moreOptionsIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        // Grant URI access on the shared content to every app that can handle the chooser.
                        val chooser = Intent.createChooser(moreOptionsIntent, mContext.getString(R.string.more_options))
                        // queryIntentActivities lists the activities that resolve the chooser
                        // intent with MATCH_DEFAULT_ONLY. The loop below grants each of their
                        // packages read and write access to shareURI, and grants nothing when
                        // shareURI is null.
                        val resInfoList = mContext.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

                        moreOptionsIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        moreOptionsIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            shareURI?.let { uri -> mContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION) }
                        }

                        // This launch has its own catch, so a failure is logged instead of being
                        // swallowed by the outer handler.
                        try {
                            mContext.startActivity(chooser)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } catch (e: Exception) {
                    }
                }
                R.id.nav_whatsapp -> {
                    try {
                        val whatsAppIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        // Setting the component targets the ContactPicker activity inside
                        // com.whatsapp directly. If that activity is absent,
                        // ActivityNotFoundException is thrown and logged, and no other app is
                        // tried.
                        whatsAppIntent.component = ComponentName("com.whatsapp", "com.whatsapp.contact.picker.ContactPicker")
                        // stripSeparators drops characters such as spaces and dashes from the
                        // joined number: country code +1 and phone 555-0100 become 15550100, which
                        // is then sent in the jid extra with the @s.whatsapp.net suffix.
                        val displayPhone = PhoneNumberUtils.stripSeparators("${getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "")}$phoneNumber")
                        whatsAppIntent.putExtra("jid", "$displayPhone@s.whatsapp.net")
                        whatsAppIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleFiles)
                        whatsAppIntent.type = "*/*"
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        // shareURI is granted to com.whatsapp before the launch, in addition to
                        // the flags set on the intent.
                        shareURI?.let { uri ->
                            mContext.grantUriPermission(
                                "com.whatsapp",
                                uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        try {
                            mContext.startActivity(whatsAppIntent)
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                        }
                    } catch (ex: Exception) {
                    }
                }
                R.id.nav_whatsapp_business -> {
                    try {
                        val whatsAppIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        // Follows the same flow as the com.whatsapp branch, with the component and
                        // the grant aimed at com.whatsapp.w4b; the jid suffix is unchanged.
                        whatsAppIntent.component = ComponentName("com.whatsapp.w4b", "com.whatsapp.contact.picker.ContactPicker")
                        val displayPhone = PhoneNumberUtils.stripSeparators("${getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "")}$phoneNumber")
                        whatsAppIntent.putExtra("jid", "$displayPhone@s.whatsapp.net")
                        whatsAppIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleFiles)
                        whatsAppIntent.type = "*/*"
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        shareURI?.let { uri ->
                            mContext.grantUriPermission(
                                "com.whatsapp.w4b",
                                uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        try {
                            mContext.startActivity(whatsAppIntent)
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Applies the same channel rules to five fixed buttons instead of a popup. Each button is
     * shown only when its data exists, and each chat button only when isAppInstalled also reports
     * its package. Visibility is decided once, here; each click handler reads phoneNumber and
     * email when it fires and launches the same intent as the matching item in
     * withCustomerDirectly.
     */
    fun setUpButtons(btnCall:MaterialButton, btnMsg:MaterialButton, btnEmail:MaterialButton, btnWhatsApp:MaterialButton, btnWhatsAppBiz:MaterialButton) {

        if(!needToCommunicate){
            phoneNumber = ""
            email = ""
        }
        // GONE rather than INVISIBLE takes hidden buttons out of the layout, so the remaining ones
        // close up.
        btnCall.visibility = if (phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        btnMsg.visibility = if (phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        btnEmail.visibility = if (email.isNotEmpty()) View.VISIBLE else View.GONE
        btnWhatsApp.visibility = if (phoneNumber.isNotEmpty() && isAppInstalled(mContext, "com.whatsapp")) View.VISIBLE else View.GONE
        btnWhatsAppBiz.visibility = if (phoneNumber.isNotEmpty() && isAppInstalled(mContext, "com.whatsapp.w4b")) View.VISIBLE else View.GONE

        btnCall.setOnClickListener {
            clickEffect(mContext)
            try {
                mContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
            } catch (e: Exception) {
            }
        }
        btnMsg.setOnClickListener {
            clickEffect(mContext)
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null)).putExtra(
                    "sms_body", ""
                )
                mContext.startActivity(intent)
            } catch (e: Exception) {
            }
        }
        btnEmail.setOnClickListener {
            clickEffect(mContext)
            try {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "message/rfc822"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                try {
                    mContext.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            } catch (e: Exception) {
            }
        }
        btnWhatsApp.setOnClickListener {
            clickEffect(mContext)
            try {
                val pm = mContext.packageManager
                val intent = Intent(Intent.ACTION_VIEW)
                // Builds the same country-code link as the popup: +1 with 5550100 gives
                // phone=15550100, and it opens only if com.whatsapp resolves it.
                val url = "https://api.whatsapp.com/send?phone=${getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "")}$phoneNumber"
                intent.data = Uri.parse(url)
                intent.setPackage("com.whatsapp")
                if (intent.resolveActivity(pm) != null) {
                    mContext.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
        btnWhatsAppBiz.setOnClickListener {
            clickEffect(mContext)
            try {
                val pm = mContext.packageManager
                val intent = Intent(Intent.ACTION_VIEW)
                // Builds the identical link for com.whatsapp.w4b, again launching only when that
                // package resolves the intent.
                val url = "https://api.whatsapp.com/send?phone=" + getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "") + phoneNumber
                intent.data = Uri.parse(url)
                intent.setPackage("com.whatsapp.w4b")
                if (intent.resolveActivity(pm) != null) {
                    mContext.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
    }
}
