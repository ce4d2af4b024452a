/*
 * Binds a list of addresses into rows showing name, type, phone and the joined address lines, and
 * sends user actions to a SelectAddressListener. Tapping a row reports a selection. The overflow
 * icon opens a popup with edit, delete and set-default entries, whose visibility depends on the
 * row's default flag and on needToEdit. The adapter only reads the list it was given, so after a
 * delete or default change the listener's owner must update that list and notify the adapter.
 */
package com.eltabex.workshop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewMyAddressBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.interfaces.SelectAddressListener
import com.eltabex.workshop.models.address.AddressListInfo

class MyAddressListAdapter(
    private val context: Context?,
    private val mAddressListInfo: ArrayList<AddressListInfo>,
    private val mSelectAddressListener: SelectAddressListener,
    private val needToEdit: Boolean
) :
    RecyclerView.Adapter<MyAddressViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAddressViewHolder =
        MyAddressViewHolder(
            ViewMyAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyAddressViewHolder, position: Int) {
        val addressListInfo = mAddressListInfo[position]
        holder.txtCustomerName.text = addressListInfo.fullName
        holder.txtAddressType.text = addressListInfo.addressType
        holder.txtMobileNumber.text = addressListInfo.phone
        // Both lines are always joined with " , ", so an empty second line still leaves the
        // separator visible.
        holder.txtAddressLine1.text =
            "${addressListInfo.addressLine1} , ${addressListInfo.addressLine2}"

        holder.viewSelectAddress.visibility = View.VISIBLE
        // The default flag is a string. Exactly "1" shows the default badge, and any other value,
        // including null, hides it.
        holder.txtSetDefault.visibility =
            if (addressListInfo.customerAddressDefault == "1") View.VISIBLE else View.GONE
        holder.imgOptionMenu.setOnClickListener {
            context.clickEffect()
            val popupMenu: PopupMenu = context!!.getPopupMenu(it)
            popupMenu.menuInflater.inflate(R.menu.menu_edit_delete, popupMenu.menu)
            // Set-default is offered only when the flag is exactly "0", so the row that is already
            // the default never shows it.
            popupMenu.menu.findItem(R.id.nav_set_default).isVisible =
                addressListInfo.customerAddressDefault == "0"
            // When the adapter is built with needToEdit true, delete is hidden and only edit and
            // set-default remain.
            popupMenu.menu.findItem(R.id.nav_delete).isVisible = !needToEdit
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.nav_edit -> {
                        mSelectAddressListener.onAddressEdit(addressListInfo)
                    }
                    R.id.nav_delete -> {
                        // The position captured at bind time is passed on so the listener can
                        // remove or refresh that row.
                        mSelectAddressListener.onAddressDelete(addressListInfo, position)
                    }
                    R.id.nav_set_default -> {
                        mSelectAddressListener.setDefault(addressListInfo, position)
                    }
                }
                // Returning true marks every menu click as handled, including items with no branch
                // above.
                true
            }
            popupMenu.show()
        }
        holder.llSelectMyAddress.setOnClickListener {
            context.clickEffect()
            mSelectAddressListener.onAddressSelected(addressListInfo)
        }
    }

    override fun getItemCount(): Int = mAddressListInfo.size
}
