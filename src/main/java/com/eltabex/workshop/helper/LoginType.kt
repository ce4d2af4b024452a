/*
 * Answers role questions about the signed-in employee by reading the SP_EMPLOYEE_TYPE preference
 * through getPref and comparing it with fixed string codes. Single-role checks each match one
 * code, and combined checks match any of several. A stored value that matches none of the listed
 * codes makes the check return false.
 */
package com.eltabex.workshop.helper

import android.content.Context

fun Context.isOwnerOrAdministrator() : Boolean {
    // Comparison is exact string equality, so "1" matches but "01" does not. Each operand calls
    // getPref again, so this check reads the preference twice and the four-way checks read it up
    // to four times.
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "1" || getPref(this,"SP_EMPLOYEE_TYPE") == "2") true
    else false
}

fun Context.isOwnerOrAdministratorOrGeneralManager() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "1" || getPref(this,"SP_EMPLOYEE_TYPE") == "2" || getPref(this,"SP_EMPLOYEE_TYPE") == "7") true
    else false
}

fun Context.isOwnerOrAdministratorOrSupervisorOrGeneralManager() : Boolean {
    // Code 6 appears in no other combined check, and no combined check includes code 8, so only
    // isCashier returns true for that value.
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "1" || getPref(this,"SP_EMPLOYEE_TYPE") == "2" || getPref(this,"SP_EMPLOYEE_TYPE") == "6" || getPref(this,"SP_EMPLOYEE_TYPE") == "7") true
    else false
}

fun Context.isOwnerOrAdministratorOrGeneralManagerOrStoreManager() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "1" || getPref(this,"SP_EMPLOYEE_TYPE") == "2" || getPref(this,"SP_EMPLOYEE_TYPE") == "7" || getPref(this,"SP_EMPLOYEE_TYPE") == "4") true
    else false
}

fun Context.isTechnicianOrStoreManagerOrTelecaller() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "3" || getPref(this,"SP_EMPLOYEE_TYPE") == "4" || getPref(this,"SP_EMPLOYEE_TYPE") == "5") true
    else false
}

fun Context.isTechnicianOrTelecaller() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "3" || getPref(this,"SP_EMPLOYEE_TYPE") == "5") true
    else false
}

fun Context.isStoreManagerOrTelecaller() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "4" || getPref(this,"SP_EMPLOYEE_TYPE") == "5") true
    else false
}

fun Context.isOwner() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "1") true
    else false
}

fun Context.isAdministrator() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "2") true
    else false
}

fun Context.isTechnician() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "3") true
    else false
}

fun Context.isStoreManager() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "4") true
    else false
}

fun Context.isTelecaller() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "5") true
    else false
}

fun Context.isSupervisor() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "6") true
    else false
}

fun Context.isGeneralManager() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "7") true
    else false
}

fun Context.isCashier() : Boolean {
    return if (getPref(this,"SP_EMPLOYEE_TYPE") == "8") true
    else false
}
