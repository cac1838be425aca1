/*
 * Builds a profile list row from an inflated layout holding a label, an optional trailing icon, a
 * preview text, a "new" badge, a loading view and top and bottom dividers. The constructor reads
 * the ProfileItemRow XML attributes and passes each one through the same public setters that
 * callers use later. The preview, badge, icon and loading views share space in the row. Each
 * setter reads the others' current state (the stored icon type, the preview text, the badge
 * visibility) to decide what to show, so the final look depends on the order of calls.
 */
package net.brasaro.profile.presentation.view.profileitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import net.brasaro.backpack.text.BpkText
import net.brasaro.profile.R

class ProfileItemRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView: BpkText
    private val iconView: ImageView
    private val loadingView: View
    private val topDivider: View
    private val bottomDivider: View
    private val previewView: BpkText
    private val newBadge: View
    /**
     * Kept so that setLoading(false) can tell whether to bring the icon back; ICON_NONE keeps it
     * hidden.
     */
    private var iconType: Companion.IconType = Companion.IconType.ICON_NONE

    init {
        // Inflates the layout with this row as its parent, so the lookups below find its children;
        // each !! throws if the layout lacks that id.
        inflate(context, R.layout.view_profile_item_row, this)
        labelView = findViewById<BpkText>(R.id.profileItemLabel)!!
        iconView = findViewById<ImageView>(R.id.profileItemIcon)!!
        loadingView = findViewById<View>(R.id.profileItemLoading)!!
        topDivider = findViewById<View>(R.id.profileItemTopDivider)!!
        bottomDivider = findViewById<View>(R.id.profileItemBottomDivider)!!
        previewView = findViewById<BpkText>(R.id.profileItemPreview)!!
        newBadge = findViewById<View>(R.id.profileItemNewBadge)!!

        // Integer attributes default to 0, which maps to DIVIDER_ALL, ICON_NONE and LABEL_NORMAL;
        // an integer with no matching enum value makes fromValue throw NoSuchElementException.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ProfileItemRow, 0, 0)
        try {
            setDividerType(Companion.DividerType.fromValue(ta.getInt(R.styleable.ProfileItemRow_dividerType, 0)))
            setIconType(Companion.IconType.fromValue(ta.getInt(R.styleable.ProfileItemRow_iconType, 0)))
            setLabel(ta.getString(R.styleable.ProfileItemRow_label) ?: "")
            setLabelType(Companion.LabelType.fromValue(ta.getInt(R.styleable.ProfileItemRow_labelType, 0)))
            setPreview(ta.getString(R.styleable.ProfileItemRow_preview) ?: "")
            // Has to run after setPreview: with showNewBadge true it hides the preview that
            // setPreview just made visible, while the reverse order would leave both shown
            // whenever the preview attribute has text.
            setShowNewBadge(ta.getBoolean(R.styleable.ProfileItemRow_showNewBadge, false))
        } finally {
            // Runs even when a setter or fromValue throws.
            ta.recycle()
        }
    }

    /**
     * Each case sets both dividers, so the result never depends on the previous divider type.
     */
    fun setDividerType(dividerType: Companion.DividerType) {
        when (dividerType) {
            Companion.DividerType.DIVIDER_TOP -> {
                topDivider.visibility = View.VISIBLE
                bottomDivider.visibility = View.GONE
            }
            Companion.DividerType.DIVIDER_BOTTOM -> {
                topDivider.visibility = View.GONE
                bottomDivider.visibility = View.VISIBLE
            }
            Companion.DividerType.DIVIDER_NONE -> {
                topDivider.visibility = View.GONE
                bottomDivider.visibility = View.GONE
            }
            Companion.DividerType.DIVIDER_ALL -> {
                topDivider.visibility = View.VISIBLE
                bottomDivider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The type is stored before the switch so that a later setLoading(false) restores the icon
     * according to it. ICON_NONE only hides the view and leaves the last drawable in place, while
     * the chevron and link cases swap the drawable and show it.
     */
    fun setIconType(iconType: Companion.IconType) {
        this.iconType = iconType
        when (iconType) {
            Companion.IconType.ICON_NONE -> iconView.visibility = View.GONE
            Companion.IconType.ICON_CHEVRON -> {
                iconView.setImageResource(R.drawable.bpk_chevron_right)
                iconView.visibility = View.VISIBLE
            }
            Companion.IconType.ICON_LINK -> {
                iconView.setImageResource(R.drawable.bpk_new_window)
                iconView.visibility = View.VISIBLE
            }
        }
    }

    fun setLabel(labelText: String) {
        labelView.text = labelText
    }

    /**
     * All three styles set the same textStyle value and differ only in weight and colour.
     * LABEL_NORMAL uses normal weight with bpkTextPrimary; both action types use emphasized
     * weight, with bpkPrimary or bpkPanjin.
     */
    fun setLabelType(labelType: Companion.LabelType) {
        when (labelType) {
            Companion.LabelType.LABEL_NORMAL -> {
                labelView.textStyle = 2
                labelView.weight = BpkText.Weight.NORMAL
                labelView.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.bpkTextPrimary)
                )
            }
            Companion.LabelType.LABEL_ACTION -> {
                labelView.textStyle = 2
                labelView.weight = BpkText.Weight.EMPHASIZED
                labelView.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.bpkPrimary)
                )
            }
            Companion.LabelType.LABEL_ACTION_DESTRUCTIVE -> {
                labelView.textStyle = 2
                labelView.weight = BpkText.Weight.EMPHASIZED
                labelView.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.bpkPanjin)
                )
            }
        }
    }

    /**
     * While loading, the loading view replaces the icon and preview, and the row stops being
     * clickable. Turning loading off restores the icon only when an icon type is set, and the
     * preview only when it has text and the badge is hidden.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingView.visibility = View.VISIBLE
            iconView.visibility = View.GONE
            previewView.visibility = View.GONE
            isClickable = false
        } else {
            loadingView.visibility = View.GONE
            if (iconType != Companion.IconType.ICON_NONE) {
                iconView.visibility = View.VISIBLE
            }
            // Checking the badge keeps the preview hidden when the badge had taken its place
            // before loading started.
            if (previewView.text.isNotEmpty() && newBadge.visibility != View.VISIBLE) {
                previewView.visibility = View.VISIBLE
            }
            isClickable = true
        }
    }

    /**
     * An empty string hides the preview and clears its text.
     */
    fun setPreview(previewText: String) {
        previewView.text = previewText
        // Visibility follows the text alone; neither the badge nor the loading state is checked,
        // so a non-empty preview set while the badge is shown becomes visible next to it.
        if (previewText.isNotEmpty()) {
            previewView.visibility = View.VISIBLE
        } else {
            previewView.visibility = View.GONE
        }
    }

    /**
     * Showing the badge hides the preview. Hiding the badge brings the preview back only if it has
     * text, and does not check whether the row is loading.
     */
    fun setShowNewBadge(showBadge: Boolean) {
        if (showBadge) {
            previewView.visibility = View.GONE
            newBadge.visibility = View.VISIBLE
        } else {
            if (previewView.text.isNotEmpty()) {
                previewView.visibility = View.VISIBLE
            }
            newBadge.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Each value is the integer stored in the matching XML attribute. fromValue scans the
         * constants in order and throws NoSuchElementException when none matches, as
         * DividerType.fromValue(4) would.
         */
        enum class DividerType(val value: Int) {
            DIVIDER_ALL(0),
            DIVIDER_TOP(1),
            DIVIDER_BOTTOM(2),
            DIVIDER_NONE(3);

            companion object {
                fun fromValue(value: Int): DividerType = values().first { it.value == value }
            }
        }

        enum class IconType(val value: Int) {
            ICON_NONE(0),
            ICON_CHEVRON(1),
            ICON_LINK(2);

            companion object {
                fun fromValue(value: Int): IconType = values().first { it.value == value }
            }
        }

        enum class LabelType(val value: Int) {
            LABEL_NORMAL(0),
            LABEL_ACTION(1),
            LABEL_ACTION_DESTRUCTIVE(2);

            companion object {
                fun fromValue(value: Int): LabelType = values().first { it.value == value }
            }
        }
    }
}
