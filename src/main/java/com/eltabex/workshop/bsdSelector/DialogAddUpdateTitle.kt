/*
 * Shows a Material alert dialog with one text field for entering or editing a title, and reports
 * the trimmed text to an AddUpdateListener along with the caller's id. Each save call inflates a
 * fresh binding and builds a new dialog. The positive button checks the field before it reports
 * and closes the dialog.
 */
package com.eltabex.workshop.bsdSelector

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.DialogFragmentTitleBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.interfaces.AddUpdateListener

class DialogAddUpdateTitle(private val mContext: Context, private val mAddUpdateListener: AddUpdateListener) {
    private lateinit var binding: DialogFragmentTitleBinding
    private lateinit var materialAlertDialog: AlertDialog

    @SuppressLint("InflateParams")
    fun save(icon: Int? = null, title: String, description: String?, positiveButton: String? = null, hint: String, id: String, name: String) {
        // The cast requires the context to be a SupportActivity; any other Context throws
        // ClassCastException here.
        binding = DialogFragmentTitleBinding.inflate((mContext as SupportActivity).layoutInflater)
        val builder = MaterialAlertDialogBuilder(mContext)
        if (null != icon) {
            builder.setIcon(icon)
        }
        builder.setTitle(title)
        if (null != description) {
            builder.setMessage(description)
        }
        builder.setView(binding.root)
        // The null listener, with the click handler attached later in setOnShowListener, lets the
        // dialog stay open on a blank entry, which the default handler would not allow because it
        // dismisses on every click.
        builder.setPositiveButton(positiveButton ?: mContext.getString(R.string.save), null)
        builder.setNegativeButton(mContext.getString(R.string.cancel)) { _, _ -> }
        binding.tilTitle.hint = hint
        if (name.isNotEmpty()) {
            binding.etTitle.setText(name)
        }
        materialAlertDialog = builder.create()
        materialAlertDialog.setOnShowListener {
            val button = materialAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                mContext.clickEffect()
                // Whitespace-only text such as "   " counts as blank, so the field shakes and the
                // dialog stays open.
                if (binding.etTitle.text.toString().isBlank()) {
                    mContext.shakeAnimation(binding.tilTitle)
                }
                else {
                    mAddUpdateListener.onSaved(id, binding.etTitle.text.toString().trim())
                    materialAlertDialog.dismiss()
                }
            }
        }
        materialAlertDialog.show()
    }
}
