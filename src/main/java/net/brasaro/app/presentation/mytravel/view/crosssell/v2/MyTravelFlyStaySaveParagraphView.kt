/*
 * Vertical paragraph made of an optional icon, a heading, a body and an optional extra body. It is
 * filled from XML attributes that give an icon resource and localization keys. During
 * construction, the styled attributes are read and each key is resolved to localized text through
 * a manager taken from the context. Callers can later replace the body through `bodyValue`, and
 * links in the body can be clicked.
 */
package net.brasaro.app.presentation.mytravel.view.crosssell.v2

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.trips.R

class MyTravelFlyStaySaveParagraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GoLinearLayout(context, attrs, defStyleAttr) {
    /**
     * The default is stored directly without the setter, so `bodyTextView` is not touched before
     * `init` assigns it.
     */
    var bodyValue: CharSequence = ""
        set(value) {
            field = value
            bodyTextView.text = value
        }

    private val bodyTextView: GoBpkTextView
    private val headTextView: GoBpkTextView
    private val bodyExtraTextView: GoBpkTextView

    /**
     * Fetched from the context on each access instead of being stored.
     */
    private val localizationManager: LocalizationManager get() = SystemServiceUtil.getLocalizationManager(context)

    init {
        LayoutInflater.from(context).inflate(R.layout.mytravel_fss_icon_paragraph, this, true)
        bodyTextView = findViewById<GoBpkTextView>(R.id.body)!!
        headTextView = findViewById<GoBpkTextView>(R.id.head)!!
        bodyExtraTextView = findViewById<GoBpkTextView>(R.id.bodyExtra)!!

        orientation = VERTICAL

        // `recycle` releases the typed array after its four values are read. Without it the array
        // would not be returned to the system.
        context.theme.obtainStyledAttributes(attrs, R.styleable.MyTravelFlyStaySaveParagraphView, 0, 0).run {
            bindContent(
                getResourceId(R.styleable.MyTravelFlyStaySaveParagraphView_iconSrc, 0),
                getString(R.styleable.MyTravelFlyStaySaveParagraphView_headTextKey),
                getString(R.styleable.MyTravelFlyStaySaveParagraphView_bodyTextKey),
                getString(R.styleable.MyTravelFlyStaySaveParagraphView_bodyExtraTextKey))
            recycle()
        }

        bodyTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A missing key (null) leaves that view's text as the layout set it. The body is set through
     * `bodyValue` so the property and the view stay the same.
     */
    private fun bindContent(iconId: Int, headTextKey: String?, bodyTextKey: String?, bodyExtraTextKey: String?) {
        setIconValue(iconId)

        headTextKey?.let { headTextView.text = localizationManager.getLocalizedString(it) }

        bodyTextKey?.let { bodyValue = localizationManager.getLocalizedString(it) }

        bodyExtraTextKey?.let { setBodyExtraText(it) }
    }

    private fun setBodyExtraText(bodyExtraTextKey: String) {
        val bodyExtraText = localizationManager.getLocalizedString(bodyExtraTextKey)

        // An empty localized string hides the extra text completely (GONE), so it takes no space.
        if (bodyExtraText.isEmpty()) {
            bodyExtraTextView.visibility = View.GONE
        } else {

            bodyExtraTextView.text = bodyExtraText
            bodyExtraTextView.visibility = View.VISIBLE
        }
    }

    private fun setIconValue(newIconId: Int) {
        val iconView: GoImageView = findViewById(R.id.icon)!!
        // Resource id 0 is the default when `iconSrc` is not set, and it hides the icon.
        if (newIconId == 0) {
            iconView.visibility = View.GONE
        } else {
            iconView.setImageResource(newIconId)
            iconView.visibility = View.VISIBLE
        }
    }
}
