/*
 * Text input layout whose hint is looked up from a localization key given in XML. The hintKey
 * attribute is read only when an attribute set exists, and updateText then sets the hint through
 * the localization manager; updateText can be called again later to refresh it.
 */
package net.brasaro.go.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import net.brasaro.go.R
import net.brasaro.go.util.SystemServiceUtil

/**
 * Wrapped a Google TextInputLayout for localization purposes
 */
class GoTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputLayout(context, attrs, defStyleAttr), LocalizedTextPresenterView {

    private var hintKey: String? = null

    init {
        if (attrs != null) {
            applyAttributes(context, attrs)
        }
        updateText()
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0)

        try {
            hintKey = a.getString(R.styleable.LocalizedFontableView_hintKey)
        } finally {
            a.recycle()
        }
    }

    override fun updateText() {
        // A missing or empty key leaves the hint TextInputLayout already set from XML.
        if (hintKey != null && !hintKey!!.isEmpty()) {
            setHint(SystemServiceUtil.getLocalizationManager(context).getLocalizedString(hintKey!!))
        }
    }
}
