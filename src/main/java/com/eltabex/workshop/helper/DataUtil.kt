/*
 * Builds fixed in-memory lists of languages, payment modes, guarantee badges, service timeline
 * items and address types. Each function creates a fresh list of new model objects on every call.
 * It fills their fields through apply and adds each item in the order written. Callers may
 * therefore change what they receive without affecting later calls.
 */
package com.eltabex.workshop.helper

import com.eltabex.workshop.models.LanguageInfo
import com.eltabex.workshop.models.address.AddressTypeListInfo
import com.eltabex.workshop.models.dashboard.DashboardServiceTimelineInfo
import com.eltabex.workshop.models.dashboard.GuaranteeInfo
import com.eltabex.workshop.models.packageCart.PaymentModeInfo

fun getLanguageList(): ArrayList<LanguageInfo> {
    val data = ArrayList<LanguageInfo>()

    // displayName gives each language in its own script, while code holds its two-letter ISO 639-1
    // tag.
    LanguageInfo().apply {
        name = "Arabic"
        displayName = "عربى"
        code = "ar"
        data.add(this)
    }

    LanguageInfo().apply {
        name = "English"
        displayName = "English"
        code = "en"
        data.add(this)
    }

    LanguageInfo().apply {
        name = "Russian"
        displayName = "Русский"
        code = "ru"
        data.add(this)
    }

    LanguageInfo().apply {
        name = "Spanish"
        displayName = "Español"
        code = "es"
        data.add(this)
    }

    LanguageInfo().apply {
        name = "Thai"
        displayName = "ไทย"
        code = "th"
        data.add(this)
    }

    LanguageInfo().apply {
        name = "Vietnamese"
        displayName = "Tiếng Việt"
        code = "vi"
        data.add(this)
    }

    return data
}

fun getPaymentModeList(): ArrayList<PaymentModeInfo> {
    val data = ArrayList<PaymentModeInfo>()

    // Only one mode is offered, and every field is a string; id "0" is separate from the type id
    // "2".
    PaymentModeInfo().apply {
        id = "0"
        paymentTypeName = "Online Payment"
        paymentTypeId = "2"
        paymentGateway = "Razorpay"
        data.add(this)
    }

    return data
}

fun getGuaranteeList(): ArrayList<GuaranteeInfo> {
    val tempList = ArrayList<GuaranteeInfo>()

    GuaranteeInfo().apply {
        // The \n in each title splits it over two lines, and color is a #RRGGBB hex string.
        title = "Free\nDoorstep"
        color = "#EFE7FF"
        tempList.add(this)
    }

    GuaranteeInfo().apply {
        title = "21 Days\nWarranty"
        color = "#E0FFDD"
        tempList.add(this)
    }

    GuaranteeInfo().apply {
        title = "Quality\nParts"
        color = "#D3F3FF"
        tempList.add(this)
    }

    GuaranteeInfo().apply {
        title = "Affordable\nPrice"
        color = "#FFFFCF"
        tempList.add(this)
    }

    return tempList
}

fun getServiceTimelineList(): ArrayList<DashboardServiceTimelineInfo> {
    val data = ArrayList<DashboardServiceTimelineInfo>()

    DashboardServiceTimelineInfo().apply {
        // Timeline items carry only a title, which \n again splits over two lines.
        title = "4.7\nStar Rating"
        data.add(this)
    }

    DashboardServiceTimelineInfo().apply {
        title = "90 Mins\nDuration"
        data.add(this)
    }

    DashboardServiceTimelineInfo().apply {
        title = "Doorstep\nService"
        data.add(this)
    }

    DashboardServiceTimelineInfo().apply {
        title = "Workshop\nService"
        data.add(this)
    }

    return data
}

fun getAddressTypeList(): ArrayList<AddressTypeListInfo> {
    val data = ArrayList<AddressTypeListInfo>()

    AddressTypeListInfo().apply {
        // Ids run from 0 to 2 as strings and match each entry's position in the returned list.
        id = "0"
        addressType = "HOME"
        data.add(this)
    }

    AddressTypeListInfo().apply {
        id = "1"
        addressType = "OFFICE"
        data.add(this)
    }

    AddressTypeListInfo().apply {
        id = "2"
        addressType = "WORK"
        data.add(this)
    }

    return data
}
