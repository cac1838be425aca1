/*
 * Collects a dialog's texts and cancel flags, packs them into a Bundle and shows a dialog from the
 * provider under one tag. Each BuilderText setter returns the outer builder, so calls such as
 * title().id(a).message().keyId(b) chain on one object. Both show methods first look for a
 * fragment already registered under the tag and return it if found. Only when none exists is a new
 * dialog created, given arguments from the current settings, and shown.
 */
package net.brasaro.app.presentation.android.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import javax.inject.Provider

class DialogFragmentBuilder(private val tag: String, private val dialogProvider: Provider<DialogFragment>) {

    /**
     * Each text slot is created lazily on first use and writes its own three keys from its
     * TextConstant.
     */
    private val positiveButton: BuilderText by lazy { BuilderText(DialogFragmentConstants.POSITIVE_BUTTON) }
    private val negativeButton: BuilderText by lazy { BuilderText(DialogFragmentConstants.NEGATIVE_BUTTON) }
    private val neutralButton: BuilderText by lazy { BuilderText(DialogFragmentConstants.NEUTRAL_BUTTON) }
    private val analyticsEvent: BuilderText by lazy { BuilderText(DialogFragmentConstants.ANALYTICS_NAME) }
    private val message: BuilderText by lazy { BuilderText(DialogFragmentConstants.MESSAGE) }
    private val title: BuilderText by lazy { BuilderText(DialogFragmentConstants.TITLE) }

    private var canceledOnTouchOutside = true
    private var cancelable = true

    private fun createDialog(): DialogFragment {
        val dialog = dialogProvider.get()
        dialog.arguments = createArguments()
        return dialog
    }

    private fun createArguments(): Bundle {
        val args = Bundle()
        // Every slot writes its keys even if never set, so the dialog reads View.NO_ID or null for
        // unused ones.
        listOf(negativeButton, positiveButton, neutralButton, message, title, analyticsEvent).forEach { it.addToBundle(args) }
        args.putBoolean(DialogFragmentConstants.CANCELABLE, cancelable)
        args.putBoolean(DialogFragmentConstants.CANCELABLE_ON_TOUCH_OUTSIDE, canceledOnTouchOutside)

        return args
    }

    fun show(manager: FragmentManager?): DialogFragment? {
        // A null manager gives null. A dialog already shown under the tag is returned unchanged,
        // keeping its old arguments.
        return manager?.let { fragmentManager -> showExistingDialog(fragmentManager) ?: showNewDialog(fragmentManager) }
    }

    fun show(fragment: Fragment, manager: FragmentManager?): DialogFragment? {
        return manager?.let { fragmentManager ->
            if (fragment.isAdded && !fragment.isStateSaved) {
                showExistingDialogWithTargetFragment(fragmentManager, fragment)
                        ?: showNewDialogWithTargetFragment(fragment, fragmentManager)
            } else {
                null
            }
        }
    }

    private fun showNewDialog(manager: FragmentManager): DialogFragment {
        val dialog = createDialog()
        dialog.show(manager, tag)
        return dialog
    }

    private fun showNewDialogWithTargetFragment(targetFragment: Fragment, manager: FragmentManager): DialogFragment {
        val dialog = createDialog()
        // The request code is tag.hashCode(), so a target with several dialogs can tell which one
        // answered, e.g. by comparing against "confirm".hashCode().
        dialog.setTargetFragment(targetFragment, tag.hashCode())
        dialog.show(manager, tag)
        return dialog
    }

    private fun showExistingDialog(fragmentManager: FragmentManager): DialogFragment? {
        return fragmentManager.findFragmentByTag(tag) as? DialogFragment
    }

    private fun showExistingDialogWithTargetFragment(fragmentManager: FragmentManager, targetFragment: Fragment): DialogFragment? {
        val dialogFragment = showExistingDialog(fragmentManager)
        // An existing dialog is pointed at the given fragment so results go to the current target.
        dialogFragment?.setTargetFragment(targetFragment, tag.hashCode())
        return dialogFragment
    }

    fun positiveButton(): BuilderText = positiveButton
    fun negativeButton(): BuilderText = negativeButton
    fun analyticsEvent(): BuilderText = analyticsEvent
    fun message(): BuilderText = message
    fun title(): BuilderText = title

    fun cancelable(cancelable: Boolean): DialogFragmentBuilder {
        this.cancelable = cancelable
        return this
    }

    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): DialogFragmentBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    inner class BuilderText(private val constant: TextConstant) {
        /**
         * A text is held as a key id, a resource id or a string. Setting one source through keyId
         * or id clears the other two, so at most one of those two is in effect.
         */
        private var text: String? = null
        private var textKeyId = View.NO_ID
        private var textId = View.NO_ID

        fun keyId(keyId: Int): DialogFragmentBuilder {
            text = null
            textId = View.NO_ID
            textKeyId = keyId

            return this@DialogFragmentBuilder
        }

        fun id(id: Int): DialogFragmentBuilder {
            text = null
            textKeyId = View.NO_ID
            textId = id

            return this@DialogFragmentBuilder
        }

        /**
         * Writes under the three keys derived from the constant, e.g. "title_key_id", "title_id"
         * and "title".
         */
        internal fun addToBundle(bundle: Bundle): Bundle {
            bundle.putInt(constant.textKeyId, textKeyId)
            bundle.putInt(constant.textId, textId)
            bundle.putString(constant.text, text)
            return bundle
        }
    }
}
