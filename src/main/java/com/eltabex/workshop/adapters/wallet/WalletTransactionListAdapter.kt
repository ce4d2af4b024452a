/*
 * Fills wallet transaction rows from a list of WalletTransactionListInfo. Each bind sets the
 * title, creation date, expiry line and type text. It then picks the amount's sign and colour from
 * the transaction type. Every branch sets both text and colour, so a recycled row never keeps a
 * previous row's styling.
 */
package com.eltabex.workshop.adapters.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewWalletTransactionBinding
import com.eltabex.workshop.models.wallet.WalletTransactionListInfo

class WalletTransactionListAdapter (
    private val context: Context?,
    private val mWalletTransactionListInfo: ArrayList<WalletTransactionListInfo>
) : RecyclerView.Adapter<CashbackTransactionListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackTransactionListViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)
        val mAddWalletTransactionView = ViewWalletTransactionBinding.inflate(
            mLayoutInflater,
            parent,
            false
        )
        return CashbackTransactionListViewHolder(mAddWalletTransactionView)
    }

    override fun onBindViewHolder(holder: CashbackTransactionListViewHolder, position: Int) {
        val cashbackTransaction = mWalletTransactionListInfo[position]

        holder.txtTitle.text = cashbackTransaction.title
        holder.txtDate.text = cashbackTransaction.createdOn
        // The non-null assertion throws if the adapter was built with a null context. The expiry
        // label is prefixed even when the next line hides the view.
        holder.txtExpireDate.text = context!!.getString(R.string.expiry_on) + cashbackTransaction.expiryDate
        holder.txtTransactionType.text = cashbackTransaction.transactionType
        // An empty expiry date hides the line entirely, with GONE, so it takes no space.
        holder.txtExpireDate.visibility = if (cashbackTransaction.expiryDate.isNotEmpty()) View.VISIBLE else View.GONE

        // Types are matched ignoring case, so "in" and "In" count as IN. IN shows "+ " and green;
        // OUT and EXPIRED both show "- " and red.
        if (cashbackTransaction.transactionType.equals("IN", true)) {
            holder.txtAmount.text = "+ " + cashbackTransaction.amount
            holder.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
        } else if (cashbackTransaction.transactionType.equals("OUT", true)) {
            holder.txtAmount.text = "- " + cashbackTransaction.amount
            holder.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        } else if (cashbackTransaction.transactionType.equals("EXPIRED", true)) {
            holder.txtAmount.text = "- " + cashbackTransaction.amount
            holder.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        } else {
            holder.txtAmount.text = cashbackTransaction.amount
            holder.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorYellow))
        }
    }

    override fun getItemCount(): Int {
        return mWalletTransactionListInfo.size
    }

}
