/*
 * Turns Retrofit's Callback into two outcomes: onSuccess with the body, or onFail with a message
 * and status code. HTTP replies other than 200 are parsed as a JSON error carrying a msg field.
 * SESSION_EXPIRED produces no callback at all, and ACCOUNT_EXPIRED also hands off to the hosting
 * SupportActivity. Transport and parse failures map to localized messages and are always reported
 * with code 400.
 */
package com.eltabex.workshop.retrofit

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.helper.accountExpired
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class RetrofitCallback<T>(private val mContext: Context) : Callback<T> {

    abstract fun onSuccess(body: T)

    abstract fun onFail(message: String, responseCode: Int)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A 201 or 204 goes to the else branch. Retrofit gives no errorBody for successful
        // replies, so the !! throws and the catch reports the generic message.
        if (response.isSuccessful && response.code() == 200) {
            onSuccess(response.body()!!)
        } else {
            try {

                val mError = JSONObject(response.errorBody()!!.string())

                // An expired session is ignored here
                if (mError.getString("msg").toString() != "SESSION_EXPIRED") {

                    if (mError.getString("msg").toString() == "ACCOUNT_EXPIRED") {
                        onFail("", response.code())

                        (mContext as SupportActivity).accountExpired()

                    } else {
                        onFail(mError.getString("msg").toString(), response.code())
                    }
                }

            } catch (e: Throwable) {
                // Any throwable inside the try ends up here, including a non-JSON body, a missing
                // msg key, a failed cast to SupportActivity, or an exception from onFail itself.
                // So onFail can run a second time after the ACCOUNT_EXPIRED call.
                onFail(mContext.getString(R.string.error_something_went_wrong), response.code())
            }

        }
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
        var message: String

        // The three network checks must stay ahead of the IOException branch, because each of
        // those types extends IOException and would otherwise get its raw message.
        if (error is SocketTimeoutException) {
            message = mContext.getString(R.string.error_slow_internet_connection)
        } else if (error is UnknownHostException) {
            message = mContext.getString(R.string.error_internet_connection)
        } else if (error is ConnectException) {
            message = mContext.getString(R.string.error_internet_connection)
        } else if (error is JSONException || error is JsonSyntaxException) {
            message = mContext.getString(R.string.error_syntax_error)
        } else if (error is IOException) {
            message = error.message ?: mContext.getString(R.string.error_something_went_wrong)
        } else {
            message = mContext.getString(R.string.error_something_went_wrong)
        }

        error.printStackTrace()


        // No HTTP response exists here, so 400 stands as the code for every transport or parse
        // failure.
        onFail(message, 400)
    }
}
