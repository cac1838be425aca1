/*
 * Filter row that pairs a title, an optional subtitle, an optional network icon and a checkbox.
 * The constructor inflates the row layout into itself. Child views are looked up lazily on first
 * use, so nothing touches them before inflation. bind fills the row and makes a tap anywhere on it
 * flip the checkbox. setOnCheckedChanged forwards each resulting checked change to the caller.
 */
package net.brasaro.hokkaidoui.views.filter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import net.brasaro.backpack.checkbox.BpkCheckbox
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.views.common.NetworkImageView

class CheckBox @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStylesAttr) {

    /**
     * Each lookup runs once, on first access, and the !! throws if the inflated layout lacks that
     * id.
     */
    private val titleLazy: Lazy<BpkText> = lazy { findViewById<BpkText>(R.id.title)!! }
    private val subtitleLazy: Lazy<BpkText> = lazy { findViewById<BpkText>(R.id.subtitle)!! }
    private val checkboxLazy: Lazy<BpkCheckbox> = lazy { findViewById<BpkCheckbox>(R.id.checkBox)!! }
    private val iconLazy: Lazy<NetworkImageView> = lazy { findViewById<NetworkImageView>(R.id.icon)!! }

    private val titleView: BpkText by titleLazy
    private val subtitleView: BpkText by subtitleLazy
    private val checkbox: BpkCheckbox by checkboxLazy
    private val icon: NetworkImageView by iconLazy

    init {
        inflate(context, R.layout.hokkaido_filter_check_box, this)
    }

    private fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * A null subtitle hides the view but leaves its old text in place; a non-null one sets the
     * text and shows the view.
     */
    private fun setSubtitle(subtitle: String?) {
        subtitleView.apply {
            if (subtitle != null) {
                text = subtitle
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    private fun setCheckboxChecked(checked: Boolean) {
        checkbox.apply {
            isChecked = checked
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier action.
     */
    fun setOnCheckedChanged(action: (Boolean) -> Unit) {
        checkbox.setOnCheckedChangeListener(CheckBoxCheckedListener(action))
    }

    private fun loadIcon(iconUrl: String?) {
        icon.apply {
            if (iconUrl != null) {
                loadUrl(iconUrl)
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    fun bind(
        checked: Boolean = false,
        title: String,
        subtitle: String? = null,
        iconUrl: String? = null
    ) {
        setTitle(title)
        setSubtitle(subtitle)
        setCheckboxChecked(checked)
        loadIcon(iconUrl)

        // The flip goes through the checkbox itself, so a tap on the row reaches the action set by
        // setOnCheckedChanged.
        setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        titleView.isEnabled = enabled
        subtitleView.isEnabled = enabled
        checkbox.isEnabled = enabled
    }

    /**
     * Reads the checkbox rather than this layout, so it reports whatever enabled state was last
     * set on the checkbox.
     */
    override fun isEnabled(): Boolean = checkbox.isEnabled

    val isChecked: Boolean get() = checkbox.isChecked
}
