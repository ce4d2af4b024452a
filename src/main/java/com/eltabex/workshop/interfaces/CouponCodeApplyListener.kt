/*
 * Callback that receives the promo code String when the apply action fires.
 */
package com.eltabex.workshop.interfaces

interface CouponCodeApplyListener {
    fun onClicked(promocode: String)
}
