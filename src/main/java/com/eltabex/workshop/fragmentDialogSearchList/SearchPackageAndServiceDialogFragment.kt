/*
 * A full-screen dialog searches packages and services as the user types and shows the matches in a
 * grid. Each text change cancels the request in flight, and once the change is applied a non-empty
 * keyword starts a new Retrofit call. The result of that call replaces the list adapter. An empty
 * keyword, an empty result or a failed call shows ItemNotFoundAdapter instead. The field
 * searchBodyCall is shared between the text watcher and the request method, which lets the next
 * keystroke cancel the previous request. Tapping a result opens PackageDetailsActivity with that
 * item's slug.
 */
package com.eltabex.workshop.fragmentDialogSearchList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager

import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.activities.PackageDetailsActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.SearchListAdapter
import com.eltabex.workshop.databinding.SearchFragmentDialogBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.interfaces.CallbackSearch
import com.eltabex.workshop.models.SearchListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import retrofit2.Call

class SearchPackageAndServiceDialogFragment : SupportDialogFragment(), View.OnClickListener {
    private var mContext: Context? = null
    /**
     * Holds the latest search request so that onTextChanged can cancel it before a newer keyword
     * is sent.
     */
    private var searchBodyCall: Call<ArrayList<SearchListInfo>>? = null
    private lateinit var mLinearLayoutManager: GridLayoutManager
    private var mLoading = true
    private lateinit var binding: SearchFragmentDialogBinding
    override fun getTheme(): Int = R.style.DialogTheme

    override fun onClick(view: View?) {
        clickEffect(mContext)
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when this fragment is not shown as a dialog, so no animation is set
        // in that case.
        if (dialog == null) return
        dialog!!.window!!.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast requires the host activity to be a SupportActivity and throws
        // ClassCastException otherwise.
        mContext = requireContext() as SupportActivity
        binding = SearchFragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext.setGridManager(binding.rvSearchList, true)
        // This cast relies on setGridManager having already installed a GridLayoutManager on the
        // list.
        mLinearLayoutManager = binding.rvSearchList.layoutManager as GridLayoutManager

        binding.etSearch.requestFocus()
        // Show the keyboard once the search field has been laid out
        binding.etSearch.postDelayed(
            {
                val keyboard =
                    mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.showSoftInput(binding.etSearch, 1)
            },
            200
        )

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancelling here stops a slower response for older text from replacing the
                // results for newer text.
                searchBodyCall?.cancel()
            }

            override fun afterTextChanged(s: Editable) {
                // A zero delay runs the work on a later turn of the main loop, after all watcher
                // callbacks have returned.
                handler.postDelayed({
                    val searchKeyword = s.toString()
                    // For example, deleting the last character gives an empty keyword, which shows
                    // the not-found view without sending any request.
                    if ((searchKeyword.isNotEmpty())) {
                        apiGetPackageAndServiceSearchList(searchKeyword)
                    } else {
                        binding.rvSearchList.adapter = ItemNotFoundAdapter(mContext!!)
                    }
                }, 0)
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
    }

    private fun apiGetPackageAndServiceSearchList(searchKeyword: String) {
        // The spinner stays on until either onSuccess or onFail turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
        searchBodyCall = RetrofitBuilder.getInstance().getRetrofit(mContext!!)
            .requestToGetSearchList(searchKeyword)
        searchBodyCall!!.enqueue(object : RetrofitCallback<ArrayList<SearchListInfo>>(mContext!!) {
            override fun onSuccess(body: ArrayList<SearchListInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false
                // An empty result list is handled the same way as a failure.
                if (body.isEmpty()) {
                    binding.rvSearchList.adapter = ItemNotFoundAdapter(mContext!!)
                } else {
                    binding.rvSearchList.adapter =
                        SearchListAdapter(mContext!!, body, mCallbackSearch)
                }
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.rvSearchList.adapter = ItemNotFoundAdapter(mContext!!)
            }
        })
    }

    /**
     * This callback is given to every SearchListAdapter, and a selected item's slugUrl is passed
     * under the key CON_SLUG_URL.
     */
    private val mCallbackSearch: CallbackSearch = object : CallbackSearch {
        override fun onDetails(searchListInfo: SearchListInfo) {
            startActivity(
                Intent(
                    mContext,
                    PackageDetailsActivity::class.java
                ).putExtra("CON_SLUG_URL", searchListInfo.slugUrl)
            )
        }
    }

    /**
     * The handler is bound to the main looper, so the posted search work touches the views on the
     * UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
}
