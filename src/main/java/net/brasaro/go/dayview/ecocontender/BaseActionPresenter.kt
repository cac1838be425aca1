/*
 * Gives leanback presenters shared helpers for binding rows: click wiring that reports either a
 * fixed payload or one built at click time to a ClickablePresenter's listener, plus guarded
 * setters for images, HTML text, plain text and visibility. The click helpers replace any listener
 * the view already has. Each click reads clickListener afresh, so a listener set on the presenter
 * after binding still gets events.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.string.StringUtils

abstract class BaseActionPresenter : ClickablePresenter() {

    internal class ActionClickListener(
        private val childClickPresenter: ClickablePresenter,
        private val actionButtonClicked: Any
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // A null clickListener makes the click do nothing, and the same payload object is
            // reported on every click.
            childClickPresenter.clickListener?.onItemClick(view, actionButtonClicked)
        }
    }

    internal class ActionDataClickListener(
        val childClickPresenter: ClickablePresenter,
        val actionButtonDataCreator: (View) -> (Any)
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The creator runs on each click and gets the clicked view, so the payload can reflect
            // that view's state at that moment.
            childClickPresenter.clickListener?.onItemClick(view, actionButtonDataCreator(view))
        }
    }

    fun bindActionClick(view: View, actionButtonClicked: Any, childClickPresenter: ClickablePresenter) {
            view.setOnClickListener(ActionClickListener(childClickPresenter, actionButtonClicked))
    }

    fun bindActionDataClick(view: View, actionButtonDataCreator: (View) -> (Any), childClickPresenter: ClickablePresenter) {
        view.setOnClickListener(ActionDataClickListener(childClickPresenter, actionButtonDataCreator))
    }

    class DeeplinkHolder(val deeplinkUrl: String?)
    fun loadImage(imageView: ImageView, url: String?) {
        /**
         * An empty URL skips the request and leaves whatever the ImageView already shows.
         */
        if (!StringUtils.isEmpty(url)) {
            Glide.with(imageView.context)
                .load(url)
                .into(imageView)
        }
    }

    fun bindHtmlText(textView: TextView, text: String) {
        if (!StringUtils.isEmpty(text)) {
            // Legacy mode puts blank lines between block-level elements.
            textView.text =
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun bindText(textView: TextView, text: String?, toUpperCase: Boolean, resourceLocaleProvider: ResourceLocaleProvider) {
        if (!text.isNullOrEmpty()) {
            // Upper-casing follows the provider's locale: under Turkish rules, for example,
            // "istanbul" becomes "İSTANBUL" rather than "ISTANBUL".
            textView.text = if (toUpperCase) text.uppercase(resourceLocaleProvider.locale) else text
        }
    }

    fun setVisibleIfNotEmpty(view: View, property: String?) {
        // GONE also frees the view's layout space, which INVISIBLE would keep.
        view.visibility = if (StringUtils.isEmpty(property)) View.GONE else View.VISIBLE
    }
}
