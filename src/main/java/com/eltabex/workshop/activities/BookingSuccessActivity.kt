/*
 * Confirmation screen that shows the order number passed in the intent. Both the continue button
 * and the back button start MainActivity in a fresh task, so the booking flow is cleared from the
 * back stack.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.ActivityBookingSuccessBinding
import com.eltabex.workshop.helper.clickEffect

class BookingSuccessActivity : SupportActivity(), View.OnClickListener {
    private lateinit var binding: ActivityBookingSuccessBinding
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        // If the "CON_ORDER_NUMBER" extra is missing, getStringExtra returns null and the text
        // view shows empty text.
        binding.txtOrderNumber.text = intent.getStringExtra("CON_ORDER_NUMBER")

        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)
        if (v == binding.btnContinue) {
            onBackPressed()
        }
    }

    /**
     * Does not call super: instead of just finishing, it starts MainActivity with NEW_TASK and
     * CLEAR_TASK, which removes this screen and every earlier one in the task.
     */
    override fun onBackPressed() {
        startActivity(
            Intent(mContext, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
