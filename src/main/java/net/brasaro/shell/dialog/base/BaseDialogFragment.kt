/*
 * Turns fragment arguments into an AlertDialog and routes button presses, cancel and dismiss to a
 * DialogFragmentListener. onCreateDialog lets the subclass fill the builder through addUi, adds up
 * to three buttons, creates the dialog, wires clicks once it is shown, and applies cancel rules.
 * The boolean argument "dismissible" (default true) is read on every path: when false it blocks
 * cancel, outside-touch cancel, button-driven dismissal and calls to dismiss. The fragment's tag
 * is the key each listener callback receives.
 */
package net.brasaro.shell.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.dialog.alert.DialogArgKeys
import net.brasaro.shell.dialog.alert.DialogFragmentListener

/**
 * Base class for implementing dialogs that can process user click events
 * Subclasses should only be responsible for rendering the UI, and all of the button events will be delegated over to the base class
 * to notify the owning Fragment or Activity via the DialogFragmentListener interface
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun addUi(builder: AlertDialog.Builder): AlertDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dismissible = requireArguments()
            .getBoolean("dismissible", true)
        // Cancelable only when both flags hold; for example dismissible=false with cancelable=true
        // gives a fragment that cannot be cancelled.
        setCancelable(dismissible && requireArguments().getBoolean("cancelable", true))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = addUi(AlertDialog.Builder(requireActivity()))

        // Buttons are added with null listeners; the real listeners are attached later in
        // addClickListeners.
        addButtons(builder)
        val b = addClickListeners(builder.create())
        addCancellability(b)
        return b
    }

    override fun onCancel(dialog: DialogInterface) {
        // The fragment must have a tag, since tag!! throws otherwise. A cancel is normally
        // followed by a dismiss, so the listener can receive both callbacks for one close.
        getCallbackListener()?.onDialogCancelled(tag!!)
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        getCallbackListener()?.onDialogDismissed(tag!!)
        super.onDismiss(dialog)
    }

    override fun dismiss() {
        val dismissible =
            requireArguments().getBoolean("dismissible", true)
        // When not dismissible this call does nothing, so code that dismisses the fragment leaves
        // it on screen.
        if (dismissible) {
            super.dismiss()
        }
    }

    protected fun setBpkTitle(builder: AlertDialog.Builder, text: CharSequence) {
        builder.setTitle(text)
    }

    open fun addButtons(builder: AlertDialog.Builder): AlertDialog.Builder {
        // One span instance is applied to every button label to give it emphasized weight.
        val boldTextSpan = net.brasaro.backpack.text.BpkTextSpan(builder.context, 1, BpkText.Weight.EMPHASIZED)

        val positiveButtonKey = DialogArgKeys.positiveButtonKey
        // Each button uses the same lookup: text, then the keyIdKey resource, then the viewIdKey
        // resource. A button with none of them is not added. The same pattern repeats for the
        // negative and neutral buttons.
        activity?.let { activity ->
            arguments?.let { arguments ->
                arguments.getCharSequence(positiveButtonKey.textKey())?.let { text ->
                    builder.setPositiveButton(SpannableStringBuilder().append(text, boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                } ?: getId(
                    arguments,
                    positiveButtonKey.keyIdKey()
                )?.let { resourceId ->
                    builder.setPositiveButton(SpannableStringBuilder().append(activity.getString(resourceId), boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                } ?: getId(
                    arguments,
                    positiveButtonKey.viewIdKey()
                )?.let { resourceId ->
                    builder.setPositiveButton(SpannableStringBuilder().append(getString(resourceId), boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                }
            }
        }

        val negativeButtonKey = DialogArgKeys.negativeButtonKey
        activity?.let { activity ->
            arguments?.let { arguments ->
                arguments.getCharSequence(negativeButtonKey.textKey())?.let { text ->
                    builder.setNegativeButton(SpannableStringBuilder().append(text, boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                } ?: getId(
                    arguments,
                    negativeButtonKey.keyIdKey()
                )?.let { resourceId ->
                    builder.setNegativeButton(SpannableStringBuilder().append(activity.getString(resourceId), boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                } ?: getId(
                    arguments,
                    negativeButtonKey.viewIdKey()
                )?.let { resourceId ->
                    builder.setNegativeButton(SpannableStringBuilder().append(getString(resourceId), boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                }
            }
        }

        val neutralButtonKey = DialogArgKeys.neutralButtonKey
        activity?.let { activity ->
            arguments?.let { arguments ->
                arguments.getCharSequence(neutralButtonKey.textKey())?.let { text ->
                    builder.setNeutralButton(SpannableStringBuilder().append(text, boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                } ?: getId(
                    arguments,
                    neutralButtonKey.keyIdKey()
                )?.let { resourceId ->
                    builder.setNeutralButton(SpannableStringBuilder().append(activity.getString(resourceId), boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                } ?: getId(
                    arguments,
                    neutralButtonKey.viewIdKey()
                )?.let { resourceId ->
                    builder.setNeutralButton(SpannableStringBuilder().append(getString(resourceId), boldTextSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), null)
                }
            }
        }

        return builder
    }

    open fun addCancellability(dialog: Dialog): Dialog {
        arguments?.let { arguments ->
            val dismissible = arguments.getBoolean("dismissible", true)
            // Outside-touch cancel needs both "dismissible" and "cancelable_on_touch_outside",
            // each defaulting to true, so an empty bundle still cancels on an outside touch. With
            // null arguments the dialog keeps its own defaults.
            dialog.setCanceledOnTouchOutside(
                dismissible && arguments.getBoolean(
                    "cancelable_on_touch_outside",
                    true
                )
            )
            dialog.setCancelable(dismissible && arguments.getBoolean("cancelable", true))
        }
        return dialog
    }

    open fun addClickListeners(b: AlertDialog): AlertDialog {
        // Listeners are set on show because AlertDialog creates its buttons only then. Replacing a
        // button's click listener also stops the dialog's automatic dismissal, so onClick decides
        // whether to dismiss.
        b.setOnShowListener {
            onClick(b, DialogInterface.BUTTON_POSITIVE, DialogFragmentListener::onPositiveButtonClick)
            onClick(b, DialogInterface.BUTTON_NEGATIVE, DialogFragmentListener::onNegativeButtonClick)
            onClick(b, DialogInterface.BUTTON_NEUTRAL, DialogFragmentListener::onNeutralButtonClick)
        }
        return b
    }

    /**
     * getButton may return null, and the ?. then skips wiring that button. A press first calls the
     * listener method with the tag, then dismisses only when dismissible; if that flag is false,
     * the dialog stays open after the callback.
     */
    protected fun onClick(
        b: AlertDialog,
        buttonId: Int, externalMethod: DialogFragmentListener.(String) -> Unit
    ) = b.getButton(buttonId)?.setOnClickListener {
        getCallbackListener()?.externalMethod(tag!!)

        val dismissible = requireArguments()
            .getBoolean("dismissible", true)
        if (dismissible) {
            // Posting runs the dismissal after the current click handling returns on this thread's
            // looper.
            Handler().post { b.dismiss() }
        }
    }

    /**
     * Checks targetFragment, parentFragment, activity, then context, in that order. Returns null
     * if none of them implements DialogFragmentListener.
     */
    protected fun getCallbackListener() = arrayOf(targetFragment, parentFragment, activity, context)
        .firstOrNull { it is DialogFragmentListener }
        as? DialogFragmentListener

    /**
     * Treats -1, which getInt returns when the key is absent, as no resource, so a stored id of -1
     * also reads as missing.
     */
    protected fun getId(arguments: Bundle, constantKey: String): Int? {
        val resourceId = arguments.getInt(constantKey, -1)
        return if (resourceId != -1) resourceId else null
    }
}
