/*
 * Caches the address row's child views from the binding once per holder. Each bind can then set
 * text, visibility and listeners on these fields directly.
 */
package com.eltabex.workshop.adapters

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewMyAddressBinding

class MyAddressViewHolder(view: ViewMyAddressBinding) : RecyclerView.ViewHolder(view.root) {
    val txtAddressType = view.txtAddressType
    val txtCustomerName = view.txtCustomerName
    val txtAddressLine1 = view.txtAddressLine1
    val txtMobileNumber = view.txtMobileNumber
    val imgOptionMenu = view.imgOptionMenu
    val llSelectMyAddress = view.llSelectMyAddress
    val imgSelectAddress = view.imgSelectAddress
    val viewSelectAddress = view.viewSelectAddress
    val txtSetDefault = view.txtSetDefault
}
