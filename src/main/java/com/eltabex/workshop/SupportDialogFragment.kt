/*
 * Abstract DialogFragment base with no members of its own.
 */
package com.eltabex.workshop

import androidx.fragment.app.DialogFragment

abstract class SupportDialogFragment : DialogFragment()
