/*
 * Top-level Android helpers used across the app's screens: device and network details, text-field
 * state, Coil image loading, drawable and colour building, number, currency and date formatting,
 * and session data kept in preferences. Most of them are stateless. The shared state sits behind
 * getPref, savePref and removePref, under fixed keys such as the locale codes, the currency symbol
 * and SP_OFFLINE_CART. setAsSignedInAccount fills those keys at sign-in, and the formatters and
 * getOfflineCart read them later. Several plain functions have an extension twin marked with
 * @JvmName, so either call style works without two functions compiling to the same JVM signature.
 */
package com.eltabex.workshop.helper

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.eltabex.workshop.R
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.SplashActivity
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.net.InetAddress
import java.net.NetworkInterface
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Resolves the theme attribute with references followed and returns the packed ARGB value held in
 * TypedValue.data. If the attribute does not resolve, data keeps its default of 0, which is fully
 * transparent.
 */
fun Context.attrToColor(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}


/**
 * Asks PackageManager for the package's ApplicationInfo and treats NameNotFoundException as not
 * installed. The activity must be non-null, because the !! throws NullPointerException before the
 * lookup.
 */
fun isAppInstalled(mContext: SupportActivity?, packageName: String): Boolean {
    return try {
        mContext!!.packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
@JvmName("isAppInstalledOn") fun SupportActivity?.isAppInstalled(packageName: String) = isAppInstalled(this, packageName)

/**
 * Builds one diagnostic line of the form "Model[m] Device[d]  Manufacturer[x] MobileIP[a]
 * WiFiIP[b]". There are two spaces before Manufacturer because both neighbouring pieces add a
 * space.
 */
fun getDeviceInformation(context: Context?): String {
    val deviceModel = "Model[" + Build.MODEL + "] Device[" + Build.DEVICE + "] "
    val deviceMfr = " Manufacturer[" + Build.MANUFACTURER + "] "
    val mobileIP = "MobileIP[" + getMobileIPAddress() + "] "
    val wifiIP = "WiFiIP[" + getWifiIPAddress(context) + "]"
    return deviceModel + deviceMfr + mobileIP + wifiIP
}

/**
 * Walks every network interface and returns the host address of the first non-loopback address it
 * meets. That address may be IPv4 or IPv6 and may belong to any interface, not only the mobile
 * one.
 */
fun getMobileIPAddress(): String? {
    try {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (intf in interfaces) {
            val addrs = Collections.list(intf.inetAddresses)
            for (addr in addrs) {
                if (!addr.isLoopbackAddress) {
                    return addr.hostAddress
                }
            }
        }
    } catch (ignored: Exception) {
    }
    // Reached when no non-loopback address exists or when listing the interfaces threw, so callers
    // get "" rather than null.
    return ""
}

/**
 * The context must be non-null. The IP comes from WifiManager.connectionInfo as a single Int.
 */
fun getWifiIPAddress(context: Context?): String {
    val wifiManager = context!!.getSystemService(Context.WIFI_SERVICE) as WifiManager

    val ipAddress = wifiManager.connectionInfo.ipAddress

    return String.format(
        "%d.%d.%d.%d", ipAddress and 0xff, ipAddress shr 8 and 0xff, ipAddress shr 16 and 0xff, ipAddress shr 24 and 0xff
    )
}

/**
 * Returns "" only when connectionInfo is null; otherwise it returns whatever macAddress the
 * platform reports.
 */
fun getMacAddress(context: Context): String? {
    val wifiMan =
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInf = wifiMan.connectionInfo
    return if (wifiInf != null) wifiInf.macAddress else ""
}

fun getAndroidId(context: Context): String? {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}


/**
 * Turns each argument into a tap-only field. TYPE_NULL and no focus mean a tap fires the field's
 * click listener instead of opening the keyboard. Every argument must be a TextInputEditText, or
 * the cast throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> etClickable(vararg ts: T) {
    for (item in ts) {
        val tietItem: TextInputEditText = item as TextInputEditText
        tietItem.inputType = InputType.TYPE_NULL
        tietItem.isFocusable = false
        tietItem.isFocusableInTouchMode = false
        tietItem.isClickable = true
        tietItem.isEnabled = true
    }
}

/**
 * Builds the message from the layout's hint, so a hint of "Name" gives "Name " followed by the
 * is_required string. It then focuses the field so the user lands on it.
 */
fun Context.setError(til: TextInputLayout, tiet: TextInputEditText) {
    til.isErrorEnabled = true
    til.error = "${til.hint} ${getString(R.string.is_required)}"
    tiet.requestFocus()
}

/**
 * Reverses etClickable: the field becomes focusable again and takes single-line text with each
 * word capitalised. Every argument must be a TextInputEditText.
 */
@Suppress("UNCHECKED_CAST")
fun <T> etEditable(vararg ts: T) {
    for (item in ts) {
        val tietItem: TextInputEditText = item as TextInputEditText
        tietItem.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        tietItem.isFocusable = true
        tietItem.isFocusableInTouchMode = true
        tietItem.isClickable = true
        tietItem.isEnabled = true
    }
}

/**
 * Clears the text and then disables the error, so the layout also drops the space it reserved for
 * the message. Every argument must be a TextInputLayout.
 */
@Suppress("UNCHECKED_CAST")
fun <T> removeError(vararg ts: T) {
    for (item in ts) {
        val tilItem: TextInputLayout = item as TextInputLayout
        tilItem.error = null
        tilItem.isErrorEnabled = false
    }
}

/**
 * SHOW_IMPLICIT is a soft request that the input method may ignore. The anchor normally needs
 * focus before this call for the keyboard to appear.
 */
fun showKeyboard(context: Context, anchor: TextInputEditText) {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(anchor, InputMethodManager.SHOW_IMPLICIT)
}

// Uses reflection on the internal popup helper so that menu item icons are shown
@SuppressLint("DiscouragedPrivateApi")
fun getPopupMenu(context: Context, anchor: View): PopupMenu {
    // The popup is returned in every case. If the reflection below fails, it simply shows without
    // icons.
    val popup = PopupMenu(context, anchor)
    try {
        // Scans the fields declared on PopupMenu's own class for the one named mPopup. Its object
        // at runtime is the helper that owns the icon flag.
        for (field in popup.javaClass.declaredFields) {
            if ("mPopup" == field.name) {
                field.isAccessible = true
                val menuPopupHelper = field[popup]!!
                // The setter is looked up on the helper's runtime class, so it is found even
                // though the field's declared type is not visible here.
                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                val setForceIcons = classPopupHelper.getMethod(
                    "setForceShowIcon", Boolean::class.javaPrimitiveType
                )
                setForceIcons.invoke(menuPopupHelper, true)
                // Stops after the first matching field, because only one mPopup needs the flag.
                break
            }
        }
    } catch (e: Exception) {
        // Any reflection failure, such as a missing field or method or denied access, is only
        // logged.
        e.printStackTrace()
    }
    return popup
}
@JvmName("getPopupMenuOn") fun Context.getPopupMenu(anchor: View) = getPopupMenu(this, anchor)

/**
 * Reads the cached JSON under SP_NEAR_BY_CITY_LIST and deserialises it through an anonymous
 * TypeToken, which keeps the full type. A blank value gives an empty NearByCityInfo instead.
 */
fun Context.getCityList(): NearByCityInfo {
    val type = object : TypeToken<NearByCityInfo>() {}.type
    val mCityListInfo: NearByCityInfo = if (getPref(this, "SP_NEAR_BY_CITY_LIST").isNotEmpty()) {
        val nearByCityInfo: NearByCityInfo =
            Gson().fromJson(getPref(this, "SP_NEAR_BY_CITY_LIST"), type)
        nearByCityInfo
    } else {
        NearByCityInfo()
    }
    return mCityListInfo
}
@JvmName("getCityListOf") fun getCityList(context: Context) = context.getCityList()

/**
 * Formats with the currency rules of the locale built from the stored language and country codes,
 * using exactly `fraction` decimals. For example, "1234.5" with fraction 2 in en-US gives
 * "1,234.50", and "" is treated as "0", giving "0.00".
 */
fun Context.numberFormat(number: String, fraction: Int): String {
    val amount = if (number.isEmpty()) "0" else number
    val defaultFormat =
        NumberFormat.getCurrencyInstance(
            Locale(
                getPref(this, "SP_EMPLOYEE_LANGUAGE_CODE"),
                getPref(this, "SP_LOCALE_COUNTRY_CODE")
            )
        )
    defaultFormat.minimumFractionDigits = fraction
    defaultFormat.maximumFractionDigits = fraction
    // Format as currency without printing the currency symbol
    val symbols = (defaultFormat as DecimalFormat).decimalFormatSymbols
    symbols.currencySymbol = ""
    defaultFormat.decimalFormatSymbols = symbols
    // Removing the symbol can leave the space that used to separate it from the digits, and trim
    // drops that space.
    return defaultFormat.format(amount.toDouble()).trim()
}

/**
 * Each call loads a fresh Animation from the resource and starts it on the view; the view's
 * visibility is left unchanged.
 */
fun slideFromTop(context: Context?, view: View) {
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_top_to_bottom))
}

fun slideFromBottom(context: Context?, view: View) {
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_to_top))
}

fun zoomInAnimation(context: Context?, view: View) {
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in))
}

/**
 * Strips "+" from the stored country code and prepends the rest. For example, "+91" with "12345"
 * gives "9112345".
 */
fun Context.phoneFormat(phoneNumber: String): String {
    return getPref(this, "SP_CUSTOMER_COUNTRY_CODE").replace("+", "") + phoneNumber
}

/**
 * Matching is exact and case-sensitive, so "car" or "Car " falls through to the generic
 * ic_vehicle_type icon.
 */
fun setVehicleType(imgView: AppCompatImageView, vehicleType: String) {
    imgView.setImageResource(
        when (vehicleType) {
            "Car" -> R.drawable.ic_car
            "Bike" -> R.drawable.ic_bike
            "Heavy Vehicles" -> R.drawable.ic_heavy_vehicle
            "Machine" -> R.drawable.ic_machine
            "Watercraft" -> R.drawable.ic_water_craft
            else -> R.drawable.ic_vehicle_type
        }
    )
}

fun getVehicleType(vehicleType: String): Int {
    when (vehicleType) {
        "Car" -> return R.drawable.ic_car
        "Bike" -> return R.drawable.ic_bike
        "Heavy Vehicles" -> return R.drawable.ic_heavy_vehicle
        "Machine" -> return R.drawable.ic_machine
        "Watercraft" -> return R.drawable.ic_water_craft
    }
    return R.drawable.ic_vehicle_type
}

/**
 * Uses the same mapping as getVehicleType and setVehicleType; all three need to change together
 * when a vehicle type is added.
 */
fun getVehicleTypeIcon(vehicleType: String): Int {
    when (vehicleType) {
        "Car" -> return R.drawable.ic_car
        "Bike" -> return R.drawable.ic_bike
        "Heavy Vehicles" -> return R.drawable.ic_heavy_vehicle
        "Machine" -> return R.drawable.ic_machine
        "Watercraft" -> return R.drawable.ic_water_craft
    }
    return R.drawable.ic_vehicle_type
}

/**
 * Coil loads the image asynchronously after enqueue returns. errorThumb is shown while loading and
 * again if the URL fails.
 */
fun loadImagePreview(imgURL: String, errorThumb: Int, imgView: PhotoView) {
    val loader = Coil.imageLoader(imgView.context)
    val request = ImageRequest.Builder(imgView.context).data(imgURL).target(imgView).apply {
        placeholder(errorThumb)
        error(errorThumb)
    }.build()
    loader.enqueue(request)
}

/**
 * Has no placeholder or error drawable, so a failed load leaves the outcome to Coil's defaults.
 */
fun loadImage(imgURL: String, imgView: AppCompatImageView) {
    val loader = Coil.imageLoader(imgView.context)
    val request =
        ImageRequest.Builder(imgView.context).data(imgURL).target(imgView).build()
    loader.enqueue(request)
}

/**
 * Only the exact strings "Bike" and "Car" get their own thumbnail. Every other type, including the
 * others known to getVehicleType, uses thumb_vehicle_type for both placeholder and error.
 */
fun loadVehicleImage(imgURL: String, imgView: AppCompatImageView, vehicleType: String) {
    var errorThumb = R.drawable.thumb_vehicle_type
    if (vehicleType == "Bike") {
        errorThumb = R.drawable.thumb_bike
    } else if (vehicleType == "Car") {
        errorThumb = R.drawable.thumb_car
    }
    val loader = Coil.imageLoader(imgView.context)
    val request = ImageRequest.Builder(imgView.context).data(imgURL).target(imgView).apply {
        placeholder(errorThumb)
        error(errorThumb)
    }.build()
    loader.enqueue(request)
}

fun loadImage(imgURL: String, errorThumb: Int, imgView: AppCompatImageView) {
    val loader = Coil.imageLoader(imgView.context)
    val request = ImageRequest.Builder(imgView.context).data(imgURL).target(imgView).apply {
        placeholder(errorThumb)
        error(errorThumb)
    }.build()
    loader.enqueue(request)
}
/**
 * Both extensions share the JVM name loadImageOf, which works because their view parameter types
 * differ. The rename avoids clashing with the plain loadImage overloads.
 */
@JvmName("loadImageOf") fun String.loadImage(errorThumb: Int, imgView: AppCompatImageView) = loadImage(this, errorThumb, imgView)
@JvmName("loadImageOf") fun String.loadImage(errorThumb: Int, imgView: RoundedImageView) = loadImage(this, errorThumb, imgView)

fun loadImage(imgURL: String, errorThumb: Int, imgView: RoundedImageView) {
    val loader = Coil.imageLoader(imgView.context)
    val request = ImageRequest.Builder(imgView.context).data(imgURL).target(imgView).apply {
        placeholder(errorThumb)
        error(errorThumb)
    }.build()
    loader.enqueue(request)
}

/**
 * Here imgURL is a drawable resource id that Coil loads like any other data source. errorThumb
 * still covers the loading and failure cases.
 */
fun loadImage(imgURL: Int, errorThumb: Int, imgView: AppCompatImageView) {
    val loader = Coil.imageLoader(imgView.context)
    val request = ImageRequest.Builder(imgView.context).data(imgURL).target(imgView).apply {
        placeholder(errorThumb)
        error(errorThumb)
    }.build()
    loader.enqueue(request)
}

fun loadImage(imgURL: Int, errorThumb: Int, imgView: RoundedImageView) {
    val loader = Coil.imageLoader(imgView.context)
    val request = ImageRequest.Builder(imgView.context).data(imgURL).target(imgView).apply {
        placeholder(errorThumb)
        error(errorThumb)
    }.build()

    loader.enqueue(request)
}

@Suppress("DEPRECATION")
private fun vibrate(mContext: Context?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            mContext?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        val vibrator = vibratorManager.defaultVibrator
        vibrator.vibrate(VibrationEffect.createOneShot(50, 2))
    } else {
        val vibrator = mContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(18)
    }
}

fun clickEffect(mContext: Context?) {
}
@JvmName("clickEffectOn") fun Context?.clickEffect() = clickEffect(this)

fun shakeAnimation(context: Context?, view: View) {
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_shake))
}
@JvmName("shakeAnimationOn") fun Context?.shakeAnimation(view: View) = shakeAnimation(this, view)

/**
 * Scrolls so the view sits 100 pixels (not dp) below the top, then shakes and focuses it. For
 * example, a parent at top 800 with the view at top 40 scrolls to 740. The sum assumes the view's
 * parent is laid out directly inside the scroll content.
 */
fun shakeAnimationFocusView(context: Context?, view: View, nestedScrollView: NestedScrollView) {
    val parentView = view.parent as View
    nestedScrollView.smoothScrollTo(0, parentView.top + view.top - 100)
    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_shake))
    view.requestFocus()
}

/**
 * Links two phrases of the notice string to WebViewActivity, passing the terms or privacy URL from
 * resources as the WEB_VIEW_URL extra. The character offsets must match the text of that string in
 * every translation.
 */
fun setSpannablePrivacyPolicy(context: Context, materialTextView: MaterialTextView) {
    val clickTermsOfServices: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra(
                    "WEB_VIEW_URL", context.getString(R.string.link_terms_of_service)
                )
            )
        }
    }
    val clickPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(p0: View) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra(
                    "WEB_VIEW_URL", context.getString(R.string.link_privacy_policy)
                )
            )
        }
    }
    val content =
        SpannableString(context.getString(R.string.don_t_worry_your_data_will_not_be_shared_with_anyone_please_read_our_terms_of_service_and_privacy_policy))
    // Fixed character ranges of the two link phrases inside the string resource
    content.setSpan(clickTermsOfServices, 70, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    content.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context, R.color.accent_selector
            )
        ), 70, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    content.setSpan(clickPrivacyPolicy, 91, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    content.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context, R.color.accent_selector
            )
        ), 91, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Underline, colour and click spans cover the same two ranges, so each linked phrase looks and
    // behaves as one link.
    content.setSpan(UnderlineSpan(), 70, 86, 0)
    content.setSpan(UnderlineSpan(), 91, 105, 0)
    materialTextView.text = content
    // Without LinkMovementMethod, the ClickableSpans would draw but would not receive taps.
    materialTextView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * selectedColor is a colour resource id, not an ARGB value, because getColor here is
 * ContextCompat.getColor. One colour is applied to the icon tint (SRC_ATOP), the indicator and the
 * selected text.
 */
fun Context.setTabSelected(
    tab: TabLayout.Tab?, tlStatus: TabLayout, selectedColor: Int
) {
    tab?.icon?.colorFilter =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            getColor(this, selectedColor), BlendModeCompat.SRC_ATOP
        )
    tlStatus.setSelectedTabIndicatorColor(getColor(this, selectedColor))
    // Unselected tab text takes the theme's colorOnSurfaceVariant, while selected text uses the
    // given colour.
    tlStatus.setTabTextColors(attrToColor(com.bykmo.R.attr.colorOnSurfaceVariant), getColor(this, selectedColor))
}

fun setTabUnselected(tlStatus: TabLayout) {

}

/**
 * Replaces the list's fling listener. A negative vertical velocity extends the button, a positive
 * one shrinks it, and zero leaves it unchanged.
 */
fun onRecyclerScrollEFAB(recyclerView: ACRecyclerView, eFab: ExtendedFloatingActionButton) {
    recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            if (velocityY < 0) {
                // Fling up
                eFab.extend()
            } else if (velocityY > 0) {
                // Fling down
                eFab.shrink()
            }
            // Returning false lets RecyclerView carry on with its normal fling; the listener only
            // watches the velocity.
            return false
        }
    }
}

/**
 * The context must be non-null. The view is attached as content but the dialog is not shown, so
 * the caller must call show().
 */
fun getBottomSheetDialog(mContext: Context?, view: View): BottomSheetDialog {
    val bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.BottomSheetDialogTheme2)
    bottomSheetDialog.setContentView(view)
    return bottomSheetDialog
}

fun Context.isInternetAvailable(): Boolean {
    return try {
        val ipAddr: InetAddress = InetAddress.getByName("www.google.com")
        if (ipAddr.toString().isEmpty()) {
            val strMessage = getString(R.string.error_slow_internet_connection)
            errorDialog(this, strMessage)
            false
        } else {
            true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        val strMessage = getString(R.string.error_slow_internet_connection)
        errorDialog(this, strMessage)
        false
    }
}


/**
 * Prefixes the stored currency symbol and a space, so "$" with "12.50" gives "$ 12.50". The amount
 * is not reformatted.
 */
fun Context.currencyFormat(amount: String?): String {
    return try {
        getPref(this, "SP_CUSTOMER_CURRENCY_SYMBOL") + " " + amount
    } catch (e: Exception) {
        getPref(this, "SP_CUSTOMER_CURRENCY_SYMBOL") + " " + "0.0"
    }
}
@JvmName("currencyFormatOf") fun currencyFormat(context: Context, amount: String?) = context.currencyFormat(amount)

/**
 * Uses BigDecimal so the comparison is exact. "0.01" gives true; "0", "-3", "" and "abc" give
 * false, the last two because the constructor throws.
 */
fun checkGreaterThan0(amount: String): Boolean {
    return try {
        (BigDecimal(amount).compareTo(BigDecimal("0")) > 0)
    } catch (e: Exception) {
        false
    }
}
@JvmName("checkGreaterThan0Of") fun String.checkGreaterThan0() = checkGreaterThan0(this)

/**
 * Equal text, or two amounts of the same value, so "100" and "100.00" are the same. Otherwise
 * empty or non-numeric text gives false.
 */
fun isSameAmount(first: String?, second: String?): Boolean {
    // Covers two nulls and identical text without any parsing.
    if (first == second) return true
    val a = first?.trim()?.toBigDecimalOrNull() ?: return false
    val b = second?.trim()?.toBigDecimalOrNull() ?: return false
    // compareTo is used rather than equals, because BigDecimal.equals also compares scale and
    // would treat 100 and 100.00 as different.
    return a.compareTo(b) == 0
}

/**
 * Uses the plain locale number format, which groups digits and keeps at most three decimals. For
 * example, "1234.5678" in en-US gives "1,234.568", and text that does not parse is shown as "0".
 */
fun Context.numberFormat(amount: String): String {
    val defaultFormat = NumberFormat.getInstance(
        Locale(
            getPref(this, "SP_EMPLOYEE_LANGUAGE_CODE"),
            getPref(this, "SP_LOCALE_COUNTRY_CODE")
        )
    )
    return try {
        defaultFormat.format(amount.toDouble())
    } catch (e: Exception) {
        defaultFormat.format("0".toDouble())
    }
}

/**
 * Converts through the display density and truncates toward zero. For example, 12dp at density
 * 2.75 gives 33, and 1.5dp at density 1.5 gives 2.25, which becomes 2.
 */
fun Context.dpToPixel(dp: Float): Int {
    val metrics = resources.displayMetrics
    val fpx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, metrics
    )
    return fpx.toInt()
}
@JvmName("dpToPixelOf") fun dpToPixel(context: Context, dp: Float) = context.dpToPixel(dp)

/**
 * The eight values are x and y radii for the four corners, all 12dp, and the context must be
 * non-null. The colour comes from a colour resource named "_" plus the lowercased name, so "Red"
 * looks up "_red".
 */
fun setCorneredDrawableUsingString(context: Context?, resName: String): ShapeDrawable {
    val radius = floatArrayOf(
        context?.dpToPixel(12f)?.toFloat()!!,
        context.dpToPixel(12f).toFloat(),
        context.dpToPixel(12f).toFloat(),
        context.dpToPixel(12f).toFloat(),
        context.dpToPixel(12f).toFloat(),
        context.dpToPixel(12f).toFloat(),
        context.dpToPixel(12f).toFloat(),
        context.dpToPixel(12f).toFloat()
    )
    val roundRect = RoundRectShape(radius, null, null)
    val shapeDrawable = ShapeDrawable(roundRect)
    try {
        // If no such resource exists, getResId gives 0 and getColor throws, which switches the
        // fill to colorBlue.
        shapeDrawable.paint.color =
            getColor(context, getResId(context, "_$resName"))
    } catch (e: Exception) {
        e.printStackTrace()
        shapeDrawable.paint.color =
            getColor(context, com.eltabex.workshop.R.color.colorBlue)
    }
    return shapeDrawable
}

/**
 * Eighteen "#RRGGBB" strings, a format Color.parseColor accepts directly.
 */
fun colorChooserList(): Array<String> {
    return arrayOf(
        "#000000",
        "#424242",
        "#B71C1C",
        "#E64A19",
        "#FF7043",
        "#FBC02D",
        "#FFEB3B",
        "#0097A7",
        "#00BCD4",
        "#AFB42B",
        "#CDDC39",
        "#388E3C",
        "#4CAF50",
        "#7B1FA2",
        "#9C27B0",
        "#0D47A1",
        "#1976D2",
        "#2196F3"
    )
}

/**
 * With all eight radii at zero, the shape draws as a plain rectangle. The colour is looked up by
 * name the same way as in setCorneredDrawableUsingString.
 */
fun setSquareDrawableUsingString(context: Context?, resName: String): ShapeDrawable {
    val radius = floatArrayOf(
        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
    )
    val roundRect = RoundRectShape(radius, null, null)
    val shapeDrawable = ShapeDrawable(roundRect)
    try {
        shapeDrawable.paint.color =
            getColor(context!!, getResId(context, "_$resName"))
    } catch (e: Exception) {
        e.printStackTrace()
        shapeDrawable.paint.color =
            getColor(context!!, com.eltabex.workshop.R.color.colorBlue)
    }
    return shapeDrawable
}

fun setRoundedDrawableUsingColorCode(
    resName: String
): ShapeDrawable {
    // The radii are 90 raw pixels, not dp. Any side shorter than 180px therefore becomes a full
    // pill or circle.
    val radius = floatArrayOf(90f, 90f, 90f, 90f, 90f, 90f, 90f, 90f)
    val roundRect = RoundRectShape(radius, null, null)
    val shapeDrawable = ShapeDrawable(roundRect)
    try {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, and the catch
        // then paints black.
        shapeDrawable.paint.color = Color.parseColor(resName)
    } catch (e: Exception) {
        e.printStackTrace()
        shapeDrawable.paint.color = Color.parseColor("#000000")
    }
    return shapeDrawable
}

fun setRoundedDrawableUsingString(context: Context?, resName: String): ShapeDrawable {
    val radius = floatArrayOf(90f, 90f, 90f, 90f, 90f, 90f, 90f, 90f)
    val roundRect = RoundRectShape(radius, null, null)
    val shapeDrawable = ShapeDrawable(roundRect)
    try {
        shapeDrawable.paint.color = getColor(context!!, getResId(context, "_$resName"))
    } catch (e: Exception) {
        e.printStackTrace()
        shapeDrawable.paint.color = getColor(context!!, com.eltabex.workshop.R.color.colorBlue)
    }
    return shapeDrawable
}

/**
 * This overload takes a colour resource id directly, with no name lookup. An id that cannot be
 * resolved falls back to colorBlue.
 */
fun setRoundedDrawableUsingString(
    context: Context?, resName: Int
): ShapeDrawable {
    val radius = floatArrayOf(90f, 90f, 90f, 90f, 90f, 90f, 90f, 90f)
    val roundRect = RoundRectShape(radius, null, null)
    val shapeDrawable = ShapeDrawable(roundRect)
    try {
        shapeDrawable.paint.color = getColor(context!!, resName)
    } catch (e: Exception) {
        e.printStackTrace()
        shapeDrawable.paint.color = getColor(context!!, com.eltabex.workshop.R.color.colorBlue)
    }
    return shapeDrawable
}

/**
 * Scales only the alpha channel and rounds it. For example, alpha 128 with factor 0.5 gives 64,
 * while the red, green and blue values are unchanged.
 */
fun adjustAlpha(@ColorInt color: Int, factor: Float): Int {
    val alpha = (Color.alpha(color) * factor).roundToInt()
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return Color.argb(alpha, red, green, blue)
}

/**
 * The three stops run from top to bottom: fully transparent, then the surface colour at its own
 * alpha, twice. The fade is therefore complete by the middle, and the lower half is solid.
 */
fun Context.getGradientBottomToTop(): GradientDrawable {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            adjustAlpha(attrToColor(com.bykmo.R.attr.colorSurfaceVariant), 0.0f),
            adjustAlpha(attrToColor(com.bykmo.R.attr.colorSurfaceVariant), 1.0f),
            adjustAlpha(attrToColor(com.bykmo.R.attr.colorSurfaceVariant), 1.0f)
        )
    )
    gradientDrawable.cornerRadius = 0f
    return gradientDrawable
}

/**
 * Returns the resolved resource id rather than the value. The result is 0 when the attribute holds
 * a literal value or does not resolve, so it suits drawable references. The context must be
 * non-null.
 */
fun getBackgroundAttr(context: Context?, attr: Int): Int {
    val typedValue = TypedValue()
    context!!.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

/**
 * Any colour string that Color.parseColor rejects gives opaque black instead of an exception.
 */
fun getColorParser(mSelectedColor: String): Int {
    try {
        return Color.parseColor(mSelectedColor)
    } catch (e: Exception) {
        return Color.parseColor("#000000")
    }
}

/**
 * Finds a colour resource by lowercased name in this package. getIdentifier returns 0 when no
 * resource has that name.
 */
fun getResId(context: Context?, resName: String): Int {
    try {
        val resources: Resources = context!!.resources
        return resources.getIdentifier(
            resName.lowercase(Locale.getDefault()), "color", context.packageName
        )
    } catch (e: Exception) {
        return getColor(context!!, com.eltabex.workshop.R.color.colorBlue)
    }
}

fun <T> eltaBexLog(vararg ts: T) {

}

/**
 * Formats in the default locale and time zone, so the same milliseconds can show a different day
 * on devices in different zones.
 */
fun getDateFromTimeMillis(milliSeconds: Long, dateFormat: String): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())

    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds

    return formatter.format(calendar.time)
}

/**
 * The dialog is built on this activity and shown immediately, with the title and body fixed in
 * code and the button labels taken from resources.
 */
fun SupportActivity.accountExpired() {
    MaterialAlertDialogBuilder(this).setIcon(R.drawable.ic_subscription)
        .setTitle("Your subscription has expired").setMessage(
            "Renew now to keep managing your workshop.\n\nIf you don't want to continue your subscription, make sure you Disconnect ${getString(
                R.string.app_name
            )}."
        ).setPositiveButton(getString(R.string.buy_subscription)) { _, _ -> }
        .setNeutralButton(getString(R.string.contact_us)) { _, _ -> }.show()
}


/**
 * Gives today's date as dd-MM-yyyy in the default locale and time zone.
 */
fun getMyDate(): String {

    val c = Calendar.getInstance()
    val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    return "" + dateFormat.format(c.time)
}


/**
 * Rewrites "dd MMM yyyy" text as "dd-MM-yyyy", replacing the month abbreviation with a two-digit
 * month. The abbreviation must be in the default locale's form. Text that does not parse gives "".
 */
fun parseDateToAPIRequestFormat(selectedDate: String): String {
    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val date = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(selectedDate)
        sdf.format(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Puts the text on the clipboard as plain text, labelled "Copied to clipboard : ", and confirms
 * with a short toast.
 */
fun setClipboardEmployeeCredentials(context: Context, text: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("Copied to clipboard : ", text)
    clipboardManager.setPrimaryClip(clipData)
    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
}

/**
 * Returns the stored number of decimal places. An empty value or text that is not an integer gives
 * 2, so "3" gives 3 and "x" gives 2.
 */
fun Context.setDecimal(): Int {
    return try {
        if (getPref(this, "SP_CUSTOMER_AMOUNT_DECIMAL") != "") getPref(
            this,
            "SP_CUSTOMER_AMOUNT_DECIMAL"
        ).toInt() else 2
    } catch (e: Exception) {
        2
    }
}
@JvmName("setDecimalOf") fun setDecimal(context: Context) = context.setDecimal()

/**
 * Uses the same 600dp smallest-width threshold as the sw600dp resource qualifier.
 */
fun isTablet(context: Context): Boolean {
    return (context.resources.configuration.smallestScreenWidthDp >= 600)
}

/**
 * A BitmapDrawable returns its existing bitmap without drawing. Any other drawable is drawn into a
 * new ARGB_8888 bitmap, and null is returned if that fails.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap? {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }
    // Shape and colour drawables report -1 for their size, and createBitmap rejects sizes below 1.
    // A ColorDrawable therefore becomes a 2x2 bitmap.
    val width = drawable.intrinsicWidth.coerceAtLeast(2)
    val height = drawable.intrinsicHeight.coerceAtLeast(2)
    return try {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This changes the drawable's own bounds, so a drawable shared with a view may need its
        // bounds restored afterwards.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        Log.w("RoundedDrawable", "Failed to create bitmap from drawable!")
        null
    }
}
@JvmName("drawableToBitmapOf") fun Drawable.drawableToBitmap() = drawableToBitmap(this)

/**
 * Copies the customer and vehicle fields of the login into preferences, which the other helpers
 * then read.
 */
fun Context.setAsSignedInAccount(loginInfo: LoginInfo) {
    // The stored login status is the key-like string SP_SETUP_BASIC_DETAILS, not a boolean.
    savePref(this, "SP_LOGIN_STATUS", "SP_SETUP_BASIC_DETAILS")
    savePref(this, "SP_CUSTOMER_ID", loginInfo.customerId)
    savePref(this, "SP_CUSTOMER_LAST_NAME", loginInfo.lastName)
    savePref(this, "SP_CUSTOMER_FIRST_NAME", loginInfo.firstName)
    savePref(this, "SP_CUSTOMER_PHONE", loginInfo.phoneNumber)
    savePref(this, "SP_CUSTOMER_ADDITIONAL_PHONE", loginInfo.phoneAlt)
    savePref(this, "SP_CUSTOMER_PHOTO", loginInfo.profilePhoto)
    savePref(this, "SP_CUSTOMER_EMAIL", loginInfo.email)
    savePref(this, "SP_SELECTED_VEHICLE_MAKE_NAME", loginInfo.vehicleMakeName)
    savePref(this, "SP_SELECTED_VEHICLE_MODEL_NAME", loginInfo.vehicleModelName)
    // Stores a display name joined with " - ", so make "A" with model "B" gives "A - B".
    savePref(
        this,
        "SP_SELECTED_VEHICLE_NAME",
        "${loginInfo.vehicleMakeName} - ${loginInfo.vehicleModelName}"
    )
    savePref(this, "SP_SELECTED_VEHICLE_MODEL_ID", loginInfo.vehicleModelMasterId)
    savePref(this, "SP_SELECTED_VEHICLE_MAKE_ID", loginInfo.vehicleMakeMasterId)
    savePref(this, "SP_SELECTED_VEHICLE_IMAGE", loginInfo.vehicleModelPhoto)
    // The empty value means getOfflineCart will build a fresh cart instead of reusing the previous
    // account's cart.
    savePref(this, "SP_OFFLINE_CART", "")
}

/**
 * Clears preferences before leaving, so the splash screen starts with no session. The return value
 * is always true.
 */
fun SupportActivity.logout(): Boolean {
    removePref()
    val intent = Intent(this, SplashActivity::class.java)
    // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot return to a
    // signed-in screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
    return true
}

/**
 * Every call writes the cart back under SP_OFFLINE_CART, even when it only reads it. The context
 * must be non-null.
 */
fun getOfflineCart(mContext: Context?): OfflinePackageDetailsInfo {
    val type = object : TypeToken<OfflinePackageDetailsInfo>() {}.type
    var offlinePackageDetailsInfo = OfflinePackageDetailsInfo()
    offlinePackageDetailsInfo = if (getPref(mContext!!, "SP_OFFLINE_CART").isNotEmpty()) {
        val mOfflinePackageDetailsInfo: OfflinePackageDetailsInfo =
            Gson().fromJson(getPref(mContext, "SP_OFFLINE_CART"), type)
        // The stored city, country and vehicle model IDs always overwrite the IDs saved in the
        // cart, keeping the cart tied to the current selection.
        mOfflinePackageDetailsInfo.cityMasterId = getPref(mContext, "SP_NEAR_BY_CITY_ID")
        mOfflinePackageDetailsInfo.countryMasterId = getPref(mContext, "SP_COUNTRY_MASTER_ID")
        mOfflinePackageDetailsInfo.vehicleModelMasterId = getPref(mContext, "SP_SELECTED_VEHICLE_MODEL_ID")
        // Persists the updated cart so later reads see the refreshed IDs.
        savePref(mContext, "SP_OFFLINE_CART", Gson().toJson(mOfflinePackageDetailsInfo).toString())
        mOfflinePackageDetailsInfo
    } else {
        // When no cart is stored yet, this starts an empty one carrying the current IDs and saves
        // it.
        offlinePackageDetailsInfo.cityMasterId = getPref(mContext, "SP_NEAR_BY_CITY_ID")
        offlinePackageDetailsInfo.countryMasterId = getPref(mContext, "SP_COUNTRY_MASTER_ID")
        offlinePackageDetailsInfo.vehicleModelMasterId = getPref(mContext, "SP_SELECTED_VEHICLE_MODEL_ID")
        savePref(
            mContext, "SP_OFFLINE_CART", Gson().toJson(offlinePackageDetailsInfo).toString()
        )
        offlinePackageDetailsInfo
    }

    return offlinePackageDetailsInfo
}

fun Context.uriToFile(uri: Uri): File? {
    return try {
        // Open the source URI and create a temporary file in the cache directory
        val inputStream = contentResolver.openInputStream(uri)
        val tempFile = File.createTempFile("temp", null, cacheDir)
        if (inputStream == null) {
            return null
        }

        // Copy data from the source URI to the temporary file
        inputStream.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }
        // The copy lands in a new cacheDir file named with the "temp" prefix and the default
        // ".tmp" suffix. The caller owns that file, because nothing here deletes it. use closes
        // both streams even when copying throws.
        tempFile
    } catch (e: IOException) {
        Log.e("PhotoPicker", "Error copying file", e)
        null
    }
}
@JvmName("uriToFileOf") fun uriToFile(context: Context, uri: Uri) = context.uriToFile(uri)

/**
 * Shows the sync icon only when the stored access flag is exactly "1". It tints the icon green
 * when the item has an id and yellow when the id is empty.
 */
fun Context.zohoSynced(imgZoho: AppCompatImageView, zohoItemId: String) {
    imgZoho.visibility = if (getPref(this, "SP_ZOHO_ACCESS") == "1") View.VISIBLE else View.GONE
    // The tint is set even while the icon is hidden, so it is already correct if the flag later
    // shows the icon.
    if(zohoItemId.isNotEmpty()){
        imgZoho.setColorFilter(
            attrToColor(R.attr.colorGreen),
            PorterDuff.Mode.SRC_IN
        )
    }else{
        imgZoho.setColorFilter(
            attrToColor(R.attr.colorYellow),
            PorterDuff.Mode.SRC_IN
        )
    }

}
