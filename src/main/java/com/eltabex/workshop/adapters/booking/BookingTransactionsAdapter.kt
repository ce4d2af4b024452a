/*
 * Fills one row per booking payment with its creation date, formatted amount, payment id and
 * payment type, each copied from the transaction at that position. The row count is the list size.
 */
package com.eltabex.workshop.adapters.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewBookingTransactionListBinding
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.models.booking.BookingTransactionList

class BookingTransactionsAdapter(
    private val context: Context?,
    private val mBookingTransactionList: ArrayList<BookingTransactionList>
) : RecyclerView.Adapter<BookingTransactionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingTransactionsViewHolder {
        // The row is inflated without attaching it to the parent, which leaves attachment to the
        // RecyclerView.
        val viewBinding =
            ViewBookingTransactionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookingTransactionsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BookingTransactionsViewHolder, position: Int) {
        val mBookingTransactionListInfo: BookingTransactionList = mBookingTransactionList[position]
        holder.txtCreatedDate.text = mBookingTransactionListInfo.createdOn
        // Only the amount goes through currencyFormat, which needs the context; the assertion
        // makes a null context throw on the first bind.
        holder.txtTotalAmount.text = currencyFormat(context!!, mBookingTransactionListInfo.amount)
        holder.txtPaymentId.text = mBookingTransactionListInfo.paymentId
        holder.txtPaymentType.text = mBookingTransactionListInfo.paymentType
    }

    override fun getItemCount(): Int {
        return mBookingTransactionList.size
    }
}
