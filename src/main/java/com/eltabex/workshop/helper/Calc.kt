/*
 * Money helpers that parse amounts from strings into BigDecimal and either compute a line total or
 * fill payment views. getIncExcTaxAmount removes included tax, applies the discount, adds tax and
 * multiplies by quantity. paymentDetails and bulkPaymentDetails show the total, paid and
 * outstanding amounts, and switch the due and done views by comparing the outstanding amount with
 * a threshold. getOutStanding returns just the difference.
 */
package com.eltabex.workshop.helper

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

fun Context.getIncExcTaxAmount(
    isInclusive: Boolean,
    mRequestedAmount: String,
    mRequestedQty: String,
    mRequestedTaxPer: String,
    mRequestedDiscount: String
): String {
    // Empty or "." inputs count as zero, while any other unparsable text makes the BigDecimal
    // constructor throw NumberFormatException.
    var total = BigDecimal(
        if (mRequestedAmount.isNotEmpty() && mRequestedAmount != ".") mRequestedAmount else "0"
    )
    // Despite its name, this holds the quantity.
    val amount = BigDecimal(
        if (mRequestedQty.isNotEmpty() && mRequestedQty != ".") mRequestedQty else "0"
    )
    val taxPer = BigDecimal(
        if (mRequestedTaxPer.isNotEmpty() && mRequestedTaxPer != ".") mRequestedTaxPer else "0"
    )
    val discount = BigDecimal(
        if (mRequestedDiscount.isNotEmpty() && mRequestedDiscount != ".") mRequestedDiscount else "0"
    )
    if (isInclusive) {
        // Inclusive prices first lose their tax share, total*tax/(100+tax): 118 at 18% gives
        // 2124/118 = 18, leaving 100.
        val p1 = total.multiply(taxPer)
        val p2 = taxPer.add(BigDecimal.valueOf(100))
        val p3 = p1.divide(p2, MathContext.DECIMAL128)
        total = total.subtract(p3)
    }
    // Discount comes off before tax is added, and quantity multiplies last. Each divide keeps
    // full precision, so with whole inputs 90 at 18% adds 1620/100 = 16.2.
    val dis1 = total.multiply(discount)
    val dis2 = dis1.divide(BigDecimal.valueOf(100), MathContext.DECIMAL128)
    val disAmount = total.subtract(dis2)
    val tax1 = disAmount.multiply(taxPer)
    val tax2 = tax1.divide(BigDecimal.valueOf(100), MathContext.DECIMAL128)
    val withTax = disAmount.add(tax2)
    val withQty = withTax.multiply(amount)
    // Rounds half-even to the scale from setDecimal, then strips zeros, and toPlainString keeps
    // exponent form out, so 100.00 prints as 100, not 1E+2.
    return withQty.setScale(this.setDecimal(), RoundingMode.HALF_EVEN)
        .stripTrailingZeros().toPlainString()
}

fun Context.paymentDetails(
    mTotalAmount: String,
    mTotalPaidAmount: String,
    mOutstandingPaymentThreshold: String,
    llPaymentDetails: LinearLayoutCompat?,
    txtTotalAmount: MaterialTextView,
    txtPaidAmount: MaterialTextView,
    txtOutstandingAmount: MaterialTextView,
    llPaymentDue: View,
    imgPaymentDone: AppCompatImageView?,
) {
    // Any parse failure hides the whole block, though text set before the failure stays.
    try {
        val totalAmount = mTotalAmount.ifEmpty { "0" }
        val totalPaidAmount = mTotalPaidAmount.ifEmpty { "0" }
        val outstandingPaymentThreshold = mOutstandingPaymentThreshold.ifEmpty { "0" }
        // Shown only when the total is above zero, and compareTo ignores scale, so 0.00 still
        // counts as zero.
        llPaymentDetails?.visibility = if (
            totalAmount.toBigDecimal().compareTo("0".toBigDecimal()) > 0
        ) View.VISIBLE else View.GONE
        txtTotalAmount.text = currencyFormat(totalAmount)
        txtPaidAmount.text = currencyFormat(totalPaidAmount)
        val outStanding = totalAmount.toBigDecimal().subtract(totalPaidAmount.toBigDecimal())
        txtOutstandingAmount.text = currencyFormat(outStanding.toString())
        // Due only when the outstanding amount is strictly above the threshold: total 100, paid 95
        // and threshold 5 give 5, which shows the done image.
        if (outStanding.compareTo(outstandingPaymentThreshold.toBigDecimal()) > 0) {
            llPaymentDue.visibility = View.VISIBLE
            imgPaymentDone?.visibility = View.GONE
        } else {
            llPaymentDue.visibility = View.GONE
            imgPaymentDone?.visibility = View.VISIBLE
        }
    } catch (e: Exception) {
        llPaymentDetails?.visibility = View.GONE
    }
}

/**
 * Empty strings count as zero, and unparsable text returns zero instead of throwing.
 */
fun getOutStanding(mTotalAmount: String, mTotalPaidAmount: String): BigDecimal {
    return try {
        val totalAmount = mTotalAmount.ifEmpty { "0" }
        val totalPaidAmount = mTotalPaidAmount.ifEmpty { "0" }
        totalAmount.toBigDecimal().subtract(totalPaidAmount.toBigDecimal())
    } catch (e: Exception) {
        BigDecimal("0")
    }
}

/**
 * Unlike paymentDetails there is no try, so unparsable text throws to the caller, and a null
 * settlement counts as zero.
 */
fun Context.bulkPaymentDetails(
    mTotalBulkAmount: String,
    mTotalSettlementAmount: String?,
    mOutstandingPaymentThreshold: String,
    txtTotalAmount: MaterialTextView,
    txtSettlementAmount: MaterialTextView,
    txtOutstandingAmount: MaterialTextView,
    btnSettlement: MaterialButton?,
    imgPaymentDone: AppCompatImageView?,
    llNeedToSettleAmount: LinearLayoutCompat?,

    ): BigDecimal {
    val totalAmount = mTotalBulkAmount.ifEmpty { "0" }
    val outstandingPaymentThreshold = mOutstandingPaymentThreshold.ifEmpty { "0" }
    val totalSettlementAmount =
        if (mTotalSettlementAmount.isNullOrEmpty()) "0" else mTotalSettlementAmount
    txtTotalAmount.text = currencyFormat(totalAmount)
    txtSettlementAmount.text = currencyFormat(totalSettlementAmount)
    val outStanding = totalAmount.toBigDecimal().subtract(totalSettlementAmount.toBigDecimal())
    txtOutstandingAmount.text = currencyFormat(outStanding.toString())
    if (outStanding.compareTo(
            outstandingPaymentThreshold.toBigDecimal()
        ) > 0
    ) {
        llNeedToSettleAmount?.visibility = View.VISIBLE
        btnSettlement?.visibility = View.VISIBLE
        imgPaymentDone?.visibility = View.GONE
    } else {
        llNeedToSettleAmount?.visibility = View.GONE
        btnSettlement?.visibility = View.GONE
        imgPaymentDone?.visibility = View.VISIBLE
    }
    // The result can be negative when settlements exceed the total.
    return outStanding
}
