/*
 * Holds the title, date, expiry, amount and type views of one wallet transaction row for
 * WalletTransactionListAdapter.
 */
package com.eltabex.workshop.adapters.wallet

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewWalletTransactionBinding

class CashbackTransactionListViewHolder(view: ViewWalletTransactionBinding):
    RecyclerView.ViewHolder(view.root) {
    val txtTitle = view.txtTitle
    val txtDate = view.txtDate
    val txtExpireDate = view.txtExpireDate
    val txtAmount = view.txtAmount
    val txtTransactionType = view.txtTransactionType
}
