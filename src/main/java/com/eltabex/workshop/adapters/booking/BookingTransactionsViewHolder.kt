/*
 * Keeps the status image and the payment type, date, amount and payment id text views of a
 * transaction row, taken from its binding so each bind sets them without new view lookups.
 */
package com.eltabex.workshop.adapters.booking

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewBookingTransactionListBinding

class BookingTransactionsViewHolder(
    view: ViewBookingTransactionListBinding,
) : RecyclerView.ViewHolder(view.root) {
    val imgStatus: AppCompatImageView = view.imgStatus
    val txtPaymentType: MaterialTextView = view.txtPaymentType
    val txtCreatedDate: MaterialTextView = view.txtCreatedDate
    val txtTotalAmount: MaterialTextView = view.txtTotalAmount
    val txtPaymentId: MaterialTextView = view.txtPaymentId
}
