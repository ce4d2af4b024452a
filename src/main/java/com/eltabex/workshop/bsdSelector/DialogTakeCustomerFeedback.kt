/*
 * Shows a Material dialog where the user sets a star rating and a remark, prefilled from the
 * caller's values, and returns both to an AddUpdateListener on submit. The rating string is parsed
 * into the rating bar before the dialog is shown. The submit handler is attached once the dialog
 * is showing; it reads both widgets back and then dismisses.
 */
package com.eltabex.workshop.bsdSelector

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.DialogTakeCustomerFeedbackBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.interfaces.AddUpdateListener

class DialogTakeCustomerFeedback(
    private val mContext: Context,
    private val mAddUpdateListener: AddUpdateListener
)
{

    private lateinit var binding: DialogTakeCustomerFeedbackBinding
    private lateinit var materialAlertDialog: AlertDialog

    fun save(title: String, description: String, rating: String, feedback: String) {

        binding = DialogTakeCustomerFeedbackBinding.inflate((mContext as SupportActivity).layoutInflater)
        val builder = MaterialAlertDialogBuilder(mContext)
        builder.setTitle(title)
        builder.setMessage(description)
        builder.setView(binding.root)
        builder.setPositiveButton(mContext.getString(R.string.submit_feedback), null)
        builder.setNegativeButton(mContext.getString(R.string.cancel)) { _, _ -> }
        // An empty rating keeps the layout's default rating; " 4.5 " is trimmed and parsed to 4.5,
        // while text such as "four" throws and resets the bar to 0.
        if (rating.isNotEmpty()) {
            try {
                binding.rbFeedbackRating.rating = rating.trim().toFloat()
            }
            catch (ex: Exception) {
                binding.rbFeedbackRating.rating = 0.0f
            }
        }
        binding.etRemark.setText(feedback)
        materialAlertDialog = builder.create()
        materialAlertDialog.setOnShowListener {
            val button = materialAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                mContext.clickEffect()
                // No validation runs, so a zero rating or an empty remark is still submitted. The
                // rating arrives as Float.toString output, so 4.5 becomes "4.5" and 3 becomes
                // "3.0".
                mAddUpdateListener.onSaved(
                    binding.rbFeedbackRating.rating.toString(),
                    binding.etRemark.text.toString().trim()
                )
                materialAlertDialog.dismiss()
            }
        }
        materialAlertDialog.show()
    }
}
