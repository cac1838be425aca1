/*
 * Shows an AlertDialog whose title, message and buttons are set by NoBrowserPresenter through the
 * NoBrowserView methods. onCreateDialog injects the presenter, attaches this view and creates an
 * empty dialog. onGetLayoutInflater then has the presenter fill that dialog and drops the
 * reference. The setters style text with spans and return Unit without effect when no dialog is
 * held, so presenter calls outside that window do nothing.
 */
package net.brasaro.shell.dialog.coordinator

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import net.brasaro.backpack.text.BpkText
import net.brasaro.go.R
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks2.CoordinatorComponentImpl
import net.brasaro.shell.ui.view.text.TextLineSpacingSpan

class NoBrowserDialogFragment : DialogFragment(), NoBrowserView {
    /**
     * Must be filled before onCreateDialog reads it; as lateinit, an unset read throws.
     */
    lateinit var presenter: NoBrowserPresenter

    /**
     * Non-null only between onCreateDialog and the end of onGetLayoutInflater, plus after a late
     * onCreateDialog; every view setter checks it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Spans 0 to s.length, which covers everything only because each caller builds the receiver
     * from the same s; a null s adds nothing.
     */
    private fun SpannableStringBuilder.appendSpan(
        span: Any,
        s: CharSequence?
    ) = s?.let {
        this.setSpan(span, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Wraps the text in an emphasized BpkTextSpan; without an attached context the text is
     * returned unstyled.
     */
    private fun CharSequence.applyEmphasis(): CharSequence =
        context?.let { c ->
            SpannableStringBuilder().append(
                this,
                net.brasaro.backpack.text.BpkTextSpan(c, 1, BpkText.Weight.EMPHASIZED),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) ?: this
        } ?: this

    /**
     * Runs first in onCreateDialog, building the component from the hosting activity's app graph
     * before presenter is used.
     */
    private fun injectDependencies() {
        CoordinatorComponentImpl.builder().run {
            setAppComponent(ShellContract.from(requireActivity()).appGraph)
            build()
        }.onAction(this)
    }

    /**
     * The title gets emphasized styling plus extra line spacing; without a context the plain title
     * is used.
     */
    override fun setTitle(title: CharSequence) =
        alertDialog?.let { dialog ->
            dialog.setTitle(
                context?.let { c ->
                    SpannableStringBuilder(title).apply {
                        appendSpan(
                            net.brasaro.backpack.text.BpkTextSpan(c, 3, BpkText.Weight.EMPHASIZED),
                            title
                        )
                        appendSpan(
                            TextLineSpacingSpan(c, R.dimen.bpkSpacingBase),
                            title
                        )
                    }
                } ?: title
            )
        } ?: Unit

    /**
     * The message gets the secondary text colour, dialog line spacing and normal-weight styling,
     * each spanning the full text.
     */
    override fun setMessage(message: CharSequence) =
        alertDialog?.let { dialog ->
            dialog.setMessage(
                context?.let { c ->
                    SpannableStringBuilder(message).apply {
                        appendSpan(ForegroundColorSpan(ContextCompat.getColor(c, R.color.bpkTextSecondary)), message)
                        appendSpan(
                            TextLineSpacingSpan(c, R.dimen.dialog_message_line_spacing),
                            message
                        )
                        appendSpan(
                            net.brasaro.backpack.text.BpkTextSpan(c, 2, BpkText.Weight.NORMAL),
                            message
                        )
                    }
                } ?: message
            )
        } ?: Unit

    /**
     * A click always calls the presenter's store search, whatever label the presenter chose.
     */
    override fun setPositiveButton(buttonText: CharSequence) = alertDialog?.let { dialog ->
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            buttonText.applyEmphasis(),
            DialogInterface.OnClickListener { _, _ -> presenter.openStoreSearch() }
        )
    } ?: Unit

    /**
     * With no listener, the click only lets AlertDialog close itself and reports nothing back.
     */
    override fun setNegativeButton(buttonText: CharSequence) = alertDialog?.let { dialog ->
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            buttonText.applyEmphasis(),
            null,
            null
        )
    } ?: Unit

    /**
     * The presenter must be injected before setView. The dialog is created empty because its
     * content is bound later, in onGetLayoutInflater.
     */
    override fun onCreateDialog(inState: Bundle?): Dialog {
        injectDependencies()
        presenter.setView(this)
        alertDialog = AlertDialog.Builder(requireContext()).create()
        return alertDialog!!
    }

    /**
     * Undoes the setView from onCreateDialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.clearView()
    }

    /**
     * DialogFragment builds its dialog inside super.onGetLayoutInflater, so alertDialog is set
     * when bindView runs.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        presenter.bindView()
        // This can only happen _after_ onCreateDialog has been called
        alertDialog = null
        return inflater
    }

    override fun onDestroy() {
        alertDialog = null
        super.onDestroy()
    }

    // region Companion Object

    companion object {
        /**
         * Reuses an instance already registered under the tag and shows it only if it is not yet
         * added, so repeated calls produce one dialog.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            (
                fragmentManager
                    .findFragmentByTag("NoBrowserDialogFragment") as? NoBrowserDialogFragment
                    ?: NoBrowserDialogFragment()
                ).takeUnless { it.isAdded }?.show(
                    fragmentManager,
                    "NoBrowserDialogFragment"
                )
        }
    }

    // endregion
}
