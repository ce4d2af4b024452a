/*
 * Abstract Fragment base that adds no members or behavior.
 */
package com.eltabex.workshop

import androidx.fragment.app.Fragment

abstract class SupportFragment : Fragment()
