/*
 * Shows the customer's saved addresses fetched from the server and lets the user add, edit, delete
 * or mark one as default. Every change ends by calling apiGetAddressList again, which shows the
 * loader, requests the list and picks an adapter for the result. Intent extras set what tapping an
 * address does: with CON_EDIT_ADDRESS the chosen address goes back to the caller as an id plus
 * JSON, without CON_VIEW_ADDRESS it opens TimeSlotSelectActivity, and otherwise a tap does
 * nothing. One listener object routes adapter events to these calls.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.MyAddressListAdapter
import com.eltabex.workshop.databinding.ActivityAddressListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.confirmationDialog
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helperReuse.AddAddress
import com.eltabex.workshop.interfaces.CallbackAddress
import com.eltabex.workshop.interfaces.CallbackConfirm
import com.eltabex.workshop.interfaces.SelectAddressListener
import com.eltabex.workshop.models.address.AddressListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import retrofit2.Call

class AddressListActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {
    private lateinit var mContext: Context
    private lateinit var binding: ActivityAddressListBinding
    /**
     * True only when the activity was started with CON_EDIT_ADDRESS, and passed to each new
     * MyAddressListAdapter when it is built.
     */
    private var needToEdit = false
    /**
     * Each reload replaces this with the newest list request.
     */
    private var bodyListCall: Call<ArrayList<AddressListInfo>>? = null
    /**
     * Replaced as a whole by each successful response; the same list instance is handed to the
     * adapter.
     */
    private var mAddressListInfo = ArrayList<AddressListInfo>()
    /**
     * One listener shared by every adapter built in apiGetAddressList, so its callbacks survive
     * list reloads.
     */
    private val mSelectAddressListener = object : SelectAddressListener {
        override fun onAddressEdit(addressListInfo: AddressListInfo) {
            AddAddress().createEdit(mContext as SupportActivity, addressListInfo, object :
                CallbackAddress {
                override fun onSaved(addressListInfo: AddressListInfo) {
                    // If the edited address is the one the caller passed in CON_ADDRESS_ID, the
                    // updated copy goes straight back to the caller. For example, with caller id
                    // "12", editing "12" finishes with RESULT_OK, while editing "7" only reloads
                    // the list.
                    if (intent.getStringExtra("CON_ADDRESS_ID") == addressListInfo.customerAddressId) {
                        // This local intent shadows Activity.intent, which was already read on the
                        // line above.
                        val intent = Intent()
                        intent.putExtra("CON_ADDRESS_ID", addressListInfo.customerAddressId)
                        val gson = Gson()
                        intent.putExtra("CON_ADDRESS_INFO", gson.toJson(addressListInfo))
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        apiGetAddressList()
                    }
                }

            })
        }

        override fun onAddressDelete(addressListInfo: AddressListInfo, position: Int) {
            // The remove request is sent only after the user confirms the dialog.
            confirmationDialog(mContext, R.drawable.ic_delete,
                getString(R.string.delete_address),
                getString(R.string.are_you_sure_you_want_to_remove_this_address),
                object : CallbackConfirm {
                    override fun onConfirm() {
                        apiRemoveAddress(addressListInfo.customerAddressId)
                    }
                })
        }

        override fun onAddressSelected(addressListInfo: AddressListInfo) {
            // In edit mode a tap returns the address to the caller in the same id-plus-JSON form
            // as a saved edit.
            if (intent.getStringExtra("CON_EDIT_ADDRESS") == "CON_EDIT_ADDRESS") {
                val intent = Intent()
                intent.putExtra("CON_ADDRESS_ID", addressListInfo.customerAddressId)
                val gson = Gson()
                intent.putExtra("CON_ADDRESS_INFO", gson.toJson(addressListInfo))
                setResult(RESULT_OK, intent)
                finish()
            } else if (intent.getStringExtra("CON_VIEW_ADDRESS") != "CON_VIEW_ADDRESS") {
                openTimeSlotActivity.launch(
                    Intent(mContext, TimeSlotSelectActivity::class.java)
                        .putExtra("CON_ADDRESS_ID", addressListInfo.customerAddressId)
                        .putExtra("CON_ADDRESS_INFO", Gson().toJson(addressListInfo))
                )
            }
        }

        // Marking an address as default resends every field of it through apiUpdateAddress, which
        // then reloads the list.
        override fun setDefault(addressListInfo: AddressListInfo, position: Int) {
            apiUpdateAddress(addressListInfo)
        }


    }
    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A RESULT_OK from the time slot screen triggers a list reload.
     */
    private val openTimeSlotActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                apiGetAddressList()
            }
        }

    override fun onClick(p0: View?) {
        // The click effect plays for any view routed here, even though only the add button has a
        // branch.
        clickEffect(mContext)
        when (p0) {
            binding.fabAddAddress -> {
                val addAddress = AddAddress()
                // Passing null instead of an address makes the dialog create a new entry.
                addAddress.createEdit(mContext as SupportActivity, null, object : CallbackAddress {
                    override fun onSaved(addressListInfo: AddressListInfo) {
                        apiGetAddressList()
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this
        // The loader is shown at once so the screen is not blank while the first request is
        // pending.
        binding.loader.list.visibility = View.VISIBLE

        // Sets a single column with 16 dp spacing.
        setGridManagerSpacing(mContext, binding.rvList, 1, dpToPixel(mContext, 16f), false)

        apiGetAddressList()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetAddressList()
        }

        // Only the exact value "CON_EDIT_ADDRESS" enables edit mode; a missing extra leaves it
        // false.
        if (intent.getStringExtra("CON_EDIT_ADDRESS") == "CON_EDIT_ADDRESS") {
            needToEdit = true
        }
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        // Menu clicks on the toolbar go to onMenuItemClick, and taps on the add button go to
        // onClick.
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.fabAddAddress.setOnClickListener(this)
    }

    /**
     * The list is hidden and the loader shown until the response arrives. Both callbacks stop the
     * swipe spinner and restore visibility. An empty result and a failed request both end with
     * ItemNotFoundAdapter, and a failure shows no error dialog.
     */
    fun apiGetAddressList() {
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        bodyListCall = RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToGetAddressList()
        bodyListCall?.enqueue(object : RetrofitCallback<ArrayList<AddressListInfo>>(mContext) {
            override fun onSuccess(body: ArrayList<AddressListInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                mAddressListInfo = body
                // A non-empty list gets a fresh MyAddressListAdapter, which carries the current
                // needToEdit value.
                if (mAddressListInfo.isNotEmpty())
                    binding.rvList.adapter =
                        MyAddressListAdapter(
                            mContext,
                            mAddressListInfo,
                            mSelectAddressListener,
                            needToEdit
                        )
                else
                    binding.rvList.adapter = ItemNotFoundAdapter(mContext)
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                binding.rvList.adapter = ItemNotFoundAdapter(mContext)
            }
        })
    }

    /**
     * Sends the full stored address, with the literal "1" in the slot after the city id, and shows
     * the refresh spinner while the request runs.
     */
    private fun apiUpdateAddress(addressListInfo: AddressListInfo) {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToEditAddress(addressListInfo.customerAddressId,
                addressListInfo.fullName,
                addressListInfo.addressLine1,
                addressListInfo.addressLine2,
                addressListInfo.phone,
                addressListInfo.pinCode,
                addressListInfo.addressType,
                addressListInfo.regionName,
                addressListInfo.addressRegionId,
                addressListInfo.cityName,
                addressListInfo.addressCityId,
                "1", addressListInfo.latitude, addressListInfo.longitude
            ).enqueue(object : RetrofitCallback<AddressListInfo>(mContext) {
                override fun onSuccess(body: AddressListInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // On success the list is reloaded so the change is shown.
                    apiGetAddressList()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // On failure the server's message is shown and the list is left as it was.
                    errorDialog(mContext, message)
                }
            })
    }

    /**
     * The id is passed on as given, including null.
     */
    fun apiRemoveAddress(addressId: String?) {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToRemoveAddress(addressId)
            .enqueue(object : RetrofitCallback<AddressListInfo>(mContext) {
                override fun onSuccess(body: AddressListInfo) {
                    // The spinner keeps running through the reload; apiGetAddressList's callbacks
                    // stop it when the new list arrives.
                    binding.swipeRefreshLayout.isRefreshing = true
                    apiGetAddressList()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A failed removal leaves the list as it was and shows the server's message.
                    errorDialog(mContext, message)
                }
            })
    }

    /**
     * Returns true for every item, so every menu click is consumed, but only the help item opens a
     * screen.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        return true
    }

}
