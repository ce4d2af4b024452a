/*
 * Shows one warranty record in a themed dialog: a header image, a list of warranty points and a
 * list of terms under a toolbar titled with the package name. The warranty data and package name
 * come in through the constructor. onCreateView stores the host context and inflates the binding,
 * onViewCreated then fills the toolbar, sets up both lists and binds their adapters, and onStart
 * applies the window animation each time the dialog is shown. The toolbar's navigation button
 * plays the click effect and closes the dialog.
 */
package com.eltabex.workshop.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.adapters.packageDetails.ServiceWarrantyAdapter
import com.eltabex.workshop.adapters.packageDetails.ServiceWarrantyTermsAdapter
import com.eltabex.workshop.databinding.FragmentDialogServiceWarrantyBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.models.packageDetails.WarrantyInfo

class ServiceWarrantyFragmentDialog(
    private val mWarrantyInfo: WarrantyInfo,
    private val mPackageName: String,
) : DialogFragment(), View.OnClickListener {

    /**
     * Stays null until onCreateView runs; the click-effect and grid-manager helpers below receive
     * this value.
     */
    private var mContext: Context? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDialogServiceWarrantyBinding

    override fun onClick(v: View?) {

        clickEffect(mContext)
    }

    override fun onStart() {
        super.onStart()

        // getDialog is null when this fragment is not shown as a dialog, and then no animation is
        // applied.
        val dialog = dialog ?: return
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)

    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The cast throws ClassCastException unless the host context is a SupportActivity, so this
        // dialog must be opened from one.
        mContext = requireContext() as SupportActivity

        // Passes false because the fragment manager attaches the returned root view itself.
        binding = FragmentDialogServiceWarrantyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = mPackageName
        binding.toolbar.subtitle = "Wrenchly Service Warranty"

        setGridManager(mContext, binding.rvServiceWarranty, false)
        setGridManager(mContext, binding.rvServiceWarrantyTerms, false)

        mWarrantyInfo.warrantyImage.loadImage(0, binding.imgWarranty)

        binding.rvServiceWarranty.adapter =
            ServiceWarrantyAdapter(
                mWarrantyInfo.getWarrantyPointList
            )

        binding.rvServiceWarrantyTerms.adapter =
            ServiceWarrantyTermsAdapter(
                mWarrantyInfo.getWarrantyTermsList
            )

        // Closing through the toolbar arrow gives the same click feedback as other taps.
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
    }
}
