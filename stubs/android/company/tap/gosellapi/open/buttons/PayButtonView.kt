// Stand-in for Tap goSell's pay button, a billing service (not served here): a view that takes no
// payment; nothing is ever paid through it.
package company.tap.gosellapi.open.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PayButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
