/*
 * An empty LinearLayout subclass; @JvmOverloads produces Java constructors taking one, two or
 * three arguments.
 */
package net.brasaro.go.review.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ReviewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
}
