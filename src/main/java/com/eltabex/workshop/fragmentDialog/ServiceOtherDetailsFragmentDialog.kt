/*
 * Shows a read-only dialog with an HTML description and a toolbar. onCreateView keeps the activity
 * and inflates the binding. onViewCreated then renders mMoreInfo through HTMLData, titles the
 * toolbar with mPackageName and the more_info subtitle, and makes the navigation button play the
 * click effect and dismiss.
 */
package com.eltabex.workshop.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.FragmentDialogServiceOtherDetailsBinding
import com.eltabex.workshop.helper.HTMLData
import com.eltabex.workshop.helper.clickEffect

class ServiceOtherDetailsFragmentDialog(
        private val mMoreInfo: String,
        private val mPackageName: String
) : DialogFragment(), View.OnClickListener {

    /**
     * Null until onCreateView sets it; onViewCreated reads it with !!.
     */
    private var mContext: Context? = null
    private lateinit var binding: FragmentDialogServiceOtherDetailsBinding

    /**
     * Only plays the click effect; no action depends on v.
     */
    override fun onClick(v: View?) {
        mContext.clickEffect()
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog object there is no window to animate, so the method returns early.
        if (dialog == null) return
        val dialog = dialog!!

        @SuppressLint("ResourceType") val window = dialog.window!!
        window.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A host that is not a SupportActivity fails here with a ClassCastException.
        mContext = requireContext() as SupportActivity
        binding = FragmentDialogServiceOtherDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HTMLData fills txtDescription from mMoreInfo and needs mContext, which onCreateView has
        // set by this point.
        HTMLData().setHTML(mContext!!, binding.txtDescription, mMoreInfo)

        binding.toolbar.setTitle(mPackageName)
        binding.toolbar.setSubtitle(getString(R.string.more_info))
        binding.toolbar.setNavigationOnClickListener {
            mContext.clickEffect()
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
}
