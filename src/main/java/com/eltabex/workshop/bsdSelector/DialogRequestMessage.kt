/*
 * Shows a Material dialog that displays a caller-supplied title and description in its own layout,
 * and tells an AddUpdateListener once the user confirms with OK. Each save call inflates a fresh
 * binding and creates a new dialog. The OK handler is attached after the dialog is shown, so it
 * can notify the listener before dismissing.
 */
package com.eltabex.workshop.bsdSelector

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.DialogSubmitRequestBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.interfaces.AddUpdateListener

class DialogRequestMessage(private val mContext: Context, private val mAddUpdateListener: AddUpdateListener) {

    private lateinit var binding: DialogSubmitRequestBinding
    private lateinit var materialAlertDialog: AlertDialog

    fun save(title: String, description: String, rating: String, feedback: String) {
        binding = DialogSubmitRequestBinding.inflate((mContext as SupportActivity).layoutInflater)
        val builder = MaterialAlertDialogBuilder(mContext)
        builder.setView(binding.root)
        // Back presses and outside touches cannot close the dialog, so the OK button is the user's
        // only way out.
        builder.setCancelable(false)
        builder.setPositiveButton(mContext.getString(R.string.ok), null)
        binding.txtTitle.text = title
        binding.txtDescription.text = description
        materialAlertDialog = builder.create()
        materialAlertDialog.setOnShowListener {
            val button = materialAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                mContext.clickEffect()
                // No input is collected, so both arguments are empty strings and the call only
                // signals that the user confirmed.
                mAddUpdateListener.onSaved("", "")
                materialAlertDialog.dismiss()
            }
        }
        materialAlertDialog.show()
    }
}
