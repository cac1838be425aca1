/*
 * Text input layout whose hint comes from its hintKey attribute, with a fixed error text
 * appearance set before the attributes are read.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import net.brasaro.shell.contract.R

class GoTextInputLayout : TextInputLayout, Refreshable {
    private var hintKey: String? = null
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        setErrorTextAppearance(R.style.GoTextInputLayout_ErrorTextAppearance)
        // Without XML attributes hintKey stays null, so the refreshText call below leaves the hint
        // as it is.
        if (attrs != null) {
            readAttributes(context, attrs)
        }
        refreshText()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0)
        try {
            hintKey = typedArray.getString(R.styleable.LocalizedFontableView_hintKey)
        } finally {
            typedArray.recycle()
        }
    }

    override fun refreshText() {
        // Null and empty keys both keep the current hint, and there is no edit mode check here.
        hintKey?.takeUnless { it.isEmpty() }?.let { hint = it }
    }
}
