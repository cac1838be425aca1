/*
 * Collects dialog texts and flags through a fluent API, flattens them into a Bundle, and attaches
 * that Bundle as arguments to a DialogFragment from the injected provider. Each text slot is a
 * ButtonBuilder whose setters return the outer builder, so calls chain across slots. The show
 * methods first check that the host fragment or activity can take a transaction. They then reuse
 * any dialog already registered under the tag, or create, fill and show a new one. When the host
 * is missing or inactive, nothing is shown and null is returned.
 */
package net.brasaro.shell.dialog.alert

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Provider
import net.brasaro.shell.dialog.DialogListener
import net.brasaro.shell.util.ui.asFragment
import net.brasaro.shell.util.ui.findFragmentActivity

open class DialogBuilder internal constructor(
    private val tag: String,
    private val dialogFactory: Provider<DialogFragment>
) {

    /**
     * Each slot is created on first access; toBundle touches all seven, so they all exist once a
     * bundle is built, including slots never set.
     */
    private val positiveConfig by lazy { ButtonBuilder(DialogArgKeys.positiveButtonKey) }

    private val negativeConfig by lazy { ButtonBuilder(DialogArgKeys.negativeButtonKey) }

    private val neutralConfig by lazy { ButtonBuilder(DialogArgKeys.neutralButtonKey) }

    private val analyticsConfig by lazy { ButtonBuilder(DialogArgKeys.analyticsNameKey) }

    private val messageConfig by lazy { ButtonBuilder(DialogArgKeys.messageKey) }

    private val titleConfig by lazy { ButtonBuilder(DialogArgKeys.titleKey) }

    private val urlConfig by lazy { ButtonBuilder(DialogArgKeys.urlKey) }

    val title: ButtonBuilder
        get() = titleConfig

    val message: ButtonBuilder
        get() = messageConfig

    val positiveButton: ButtonBuilder
        get() = positiveConfig

    val negativeButton: ButtonBuilder
        get() = negativeConfig

    val url: ButtonBuilder
        get() = urlConfig

    /**
     * A -1 id is written to the bundle as is, so it is what the dialog receives when no id was
     * chosen.
     */
    private var viewId = -1
    private var headerImageId = -1
    /**
     * All three flags default to true and are copied into the bundle unchanged.
     */
    private var cancelableOnTouchOutside = true
    private var dismissible = true
    private var cancelable = true

    /**
     * Handling of this is removed due to core analytics being deprecated
     */

    val analytics: ButtonBuilder
        @Deprecated("Handling of this is removed due to core analytics being deprecated")
        get() = analyticsConfig

    fun setHeaderImageId(headerImageId: Int): DialogBuilder {
        this.headerImageId = headerImageId
        return this
    }

    fun setCancelableOnTouchOutside(cancelable: Boolean): DialogBuilder {
        this.cancelableOnTouchOutside = cancelable

        return this
    }

    fun setDismissible(dismissible: Boolean): DialogBuilder {
        this.dismissible = dismissible

        return this
    }

    fun setCancelable(cancelable: Boolean): DialogBuilder {
        this.cancelable = cancelable

        return this
    }

    /**
     * Convert the contents of this builder into a bundle to be put into the fragment.
     */
    open fun toBundle(): Bundle {
        // The analytics slot is serialized like the others, so a value set through the deprecated
        // getter still reaches the bundle.
        val configList: Array<ButtonBuilder> = arrayOf(
            positiveConfig,
            negativeConfig,
            neutralConfig,
            messageConfig,
            titleConfig,
            analyticsConfig,
            urlConfig
        )

        val bundle = Bundle()
        for (config in configList) {
            config.putInto(bundle)
        }

        bundle.putBoolean(KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside)
        bundle.putInt(KEY_IMAGE_ID, headerImageId)
        bundle.putBoolean(KEY_DISMISSIBLE, dismissible)
        bundle.putBoolean(KEY_CANCELABLE, cancelable)
        bundle.putInt(KEY_VIEW_ID, viewId)

        return bundle
    }

    /**
     * All four conditions must hold. The state-saved check keeps show from committing after
     * onSaveInstanceState, where a fragment commit throws IllegalStateException.
     */
    open fun isFragmentActive(fragment: Fragment): Boolean {
        return fragment.isAdded &&
                fragment.isResumed &&
                fragment.isRemoving == false &&
                fragment.isStateSaved == false
    }

    fun showInFragment(parentFragment: Fragment?): DialogFragment? {
        return parentFragment
            ?.takeIf { isFragmentActive(it) }
            ?.let { it.childFragmentManager }
            ?.findOrCreateDialog()
    }

    /**
     * A finishing or destroyed activity yields null instead of a dialog.
     */
    fun showInActivity(activity: FragmentActivity?): DialogFragment? {
        return activity
            ?.takeUnless { it.isFinishing || it.isDestroyed }
            ?.let { it.supportFragmentManager }
            ?.findOrCreateDialog()
    }

    /**
     * A view that resolves to a fragment is handled only through that fragment, and the return
     * skips the activity path even when the fragment is inactive and nothing is shown.
     */
    fun showInView(view: DialogListener) {
        view.asFragment()?.let {
            showInFragment(it)
            return
        }
        view.findFragmentActivity()?.let {
            showInActivity(it)
        }
    }

    private fun FragmentManager.findOrCreateDialog(): DialogFragment {
        // An existing dialog under the same tag is returned untouched, without this builder's
        // current bundle, so repeated calls never stack a second dialog.
        val dialog: DialogFragment? = this.findFragmentByTag(tag) as? DialogFragment
        if (dialog != null) {
            return dialog
        }

        val result: DialogFragment = dialogFactory.get()
        // Arguments must be attached before show so the new fragment can read them once it is
        // created.
        result.arguments = toBundle()
        result.show(this, tag)
        return result
    }

    /**
     * Holds one slot as either a string resource id, a view id or literal text. Each setter clears
     * the other two, so the last call wins. For example, withText("Hi") followed by withKeyId(5)
     * leaves keyId 5, text null and viewId -1.
     */
    inner class ButtonBuilder internal constructor(private val key: ArgumentKeySet) {
        private var keyId: Int = -1
        private var viewId = -1
        private var text: CharSequence? = null

        fun withKeyId(keyId: Int): DialogBuilder {
            this.keyId = keyId
            text = null
            this.viewId = -1
            return this@DialogBuilder
        }

        fun withText(text: CharSequence): DialogBuilder {
            this.text = text
            this.keyId = -1
            this.viewId = -1
            return this@DialogBuilder
        }

        fun withViewId(viewId: Int): DialogBuilder {
            this.text = null
            this.keyId = -1
            this.viewId = viewId
            return this@DialogBuilder
        }

        /**
         * All three keys are always written, with -1 or null for the unused sources.
         */
        fun putInto(bundle: Bundle): Bundle {
            bundle.putInt(key.keyIdKey(), keyId)
            bundle.putInt(key.viewIdKey(), viewId)
            bundle.putCharSequence(key.textKey(), text)
            return bundle
        }
    }

    companion object {
        private const val KEY_CANCELABLE_ON_TOUCH_OUTSIDE: String = "cancelable_on_touch_outside"
        private const val KEY_IMAGE_ID: String = "image_id"
        private const val KEY_DISMISSIBLE: String = "dismissible"
        private const val KEY_CANCELABLE: String = "cancelable"
        private const val KEY_VIEW_ID: String = "view_id"
    }
}
