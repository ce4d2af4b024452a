/*
 * Lets the user pick a cancellation reason from a list or type their own, then hands the chosen
 * text to the caller's CallbackCancelReason and closes. Picking from the list goes through the
 * inner callbackCancelReason given to CancelReasonSelectListAdapter. Typing a reason opens
 * DialogAddUpdateTitle, whose AddUpdateListener forwards the entered name. Both paths end the same
 * way, by forwarding the text and then dismissing. The context is stored in onCreateView, and the
 * non-null assertions in onClick and onViewCreated depend on that step having run first.
 */
package com.eltabex.workshop.fragmentDialogSearchList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.adapters.booking.CancelReasonSelectListAdapter
import com.eltabex.workshop.bsdSelector.DialogAddUpdateTitle
import com.eltabex.workshop.databinding.CancellationReasonListFragmentDialogBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.interfaces.AddUpdateListener
import com.eltabex.workshop.interfaces.CallbackCancelReason
import com.eltabex.workshop.models.booking.CancellationReasonListInfo

class SearchListCancellationReasonDialogFragment(
    private val mCallbackCancelReason: CallbackCancelReason,
    private val mCancellationReasonListInfo: ArrayList<CancellationReasonListInfo>,
) : SupportDialogFragment(), View.OnClickListener {

    /**
     * Holds the host SupportActivity from onCreateView onward, so the !! reads below assume the
     * view already exists.
     */
    private var mContext: Context? = null
    private lateinit var binding: CancellationReasonListFragmentDialogBinding
    /**
     * Taken from rvList after setGridManager runs; the cast throws ClassCastException if that
     * helper installs a different layout manager type.
     */
    private lateinit var mLinearLayoutManager: GridLayoutManager

    override fun onClick(v: View?) {
        clickEffect(mContext)

        // In onViewCreated only btnWriteOwn is registered with this listener, and any other view
        // gets just the click effect.
        when (v) {
            binding.btnWriteOwn -> {
                val addUpdateListener = object : AddUpdateListener {
                    // The id argument is ignored: only the typed name reaches the caller, and then
                    // this list dialog closes too.
                    override fun onSaved(id: String, name: String) {
                        mCallbackCancelReason.onSaved(name)
                        dismiss()
                    }
                }

                // Opens a separate input dialog, and this dialog stays open until that dialog's
                // listener reports a saved value.
                DialogAddUpdateTitle(mContext!!, addUpdateListener).save(
                    icon = R.drawable.ic_description,
                    title = mContext!!.getString(R.string.remark),
                    null,
                    null,
                    hint = mContext!!.getString(R.string.enter_remark_),
                    "",
                    "",
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog ?: return
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)

    }

    /**
     * Given to the list adapter, so choosing a row forwards its remark and then dismisses, the
     * same ending as the write-own path.
     */
    private val callbackCancelReason = object : CallbackCancelReason {
        override fun onSaved(remark: String) {
            mCallbackCancelReason?.let {
                it.onSaved(remark)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mContext = requireContext() as SupportActivity

        binding = CancellationReasonListFragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitle(mContext!!.getString(R.string.cancellation_reason))

        setGridManager(mContext, binding.rvList, true)
        mLinearLayoutManager = binding.rvList.layoutManager as GridLayoutManager

        binding.rvList.adapter =
            CancelReasonSelectListAdapter(mContext, mCancellationReasonListInfo, callbackCancelReason)

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }

        // Registered after the binding exists, so the comparison against binding.btnWriteOwn in
        // onClick can match.
        binding.btnWriteOwn.setOnClickListener(this)

    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
}
