/*
 * A toggle button whose on and off labels come from the textKeyOn and textKeyOff attributes and
 * whose clicks are reported through an analytics provider. The init block reads the GoToggleButton
 * attributes, stores each key and applies it to textOn or textOff, then lets the provider read its
 * analytics name. The public setters only forward values to the provider, and listeners are
 * wrapped with it.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

class GoToggleButton @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatToggleButton(context, attrs, defStyleAttr), ProviderView {

    private var textKeyOff: String? = null
    private var textKeyOn: String? = null

    // Declared before the init block so it exists when readAttributes calls extractAnalyticsName;
    // moving init above it would leave it null at that point.
    private val analyticsProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Reads the GoToggleButton styleable rather than LocalizedFontableView, with both default
        // style arguments 0.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GoToggleButton, 0, 0)
        try {
            setTextKeyOff(typedArray.getString(R.styleable.GoToggleButton_textKeyOff))
            setTextKeyOn(typedArray.getString(R.styleable.GoToggleButton_textKeyOn))
            analyticsProvider.extractAnalyticsName(attrs, context)
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyTextOff() {
        // In the layout editor the key counts as missing, so the existing textOff stays; a null
        // key does the same.
        val textKeyOff = if (isInEditMode) null else textKeyOff
        if (textKeyOff != null) {
            textOff = textKeyOff
        }
    }

    private fun applyTextOn() {
        val textKeyOn = if (isInEditMode) null else textKeyOn
        if (textKeyOn != null) {
            textOn = textKeyOn
        }
    }

    // Both key setters are private and called only from readAttributes, so the labels are set just
    // once, at construction.
    private fun setTextKeyOff(textKeyOff: String?) {
        this.textKeyOff = textKeyOff
        applyTextOff()
    }

    private fun setTextKeyOn(textKeyOn: String?) {
        this.textKeyOn = textKeyOn
        applyTextOn()
    }

    fun setAnalyticsContextProvider(extensionDataProvider: ExtensionDataProvider) {
        analyticsProvider.setExtensionDataProvider(extensionDataProvider)
    }

    fun setAnalyticsId(analyticsId: Int) {
        analyticsProvider.selfId = analyticsId
    }

    fun setAnalyticsName(analyticsName: String) {
        analyticsProvider.name = analyticsName
    }

    fun setAnalyticsParentId(analyticsParentId: Int) {
        analyticsProvider.parentId = analyticsParentId
    }

    // Even a null listener goes through wrap, so what gets installed is always the wrapper's
    // result.
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, analyticsProvider, null))
    }

    // Returns the same instance that the analytics setters change.
    override fun getDataProvider(): ViewAnalyticsDataProvider {
        return analyticsProvider
    }
}
