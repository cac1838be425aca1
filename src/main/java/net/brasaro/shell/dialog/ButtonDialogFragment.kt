/*
 * Shows a two-button confirmation dialog whose texts, tag, cancelability and analytics name are
 * kept in the fragment arguments. newInstance or newInstanceFromResources fill the Bundle, and
 * onCreate reads it back. onCreateDialog then builds a MaterialDialog whose positive and negative
 * buttons are wrapped in AnalyticsButtonCallback before they reach ButtonDialogCallback. The
 * listener is found in onAttach, and the extra tag is passed back with every outcome so one
 * listener can tell several dialogs apart.
 */
package net.brasaro.shell.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.FragmentParentPicker

class ButtonDialogFragment : SafeDialogFragment() {

    /**
     * Implemented by whatever should hear the result. Both methods receive the extraTag given at
     * creation, or an empty string when none was set.
     */
    interface ButtonDialogCallback {
        fun onApplyClicked(extraTag: String)
        fun onCancelClicked(extraTag: String)
    }

    private var title: String? = null
    private var desc: String? = null
    private var applyText: String? = null
    private var cancelText: String? = null
    private var analyticsName: String? = null
    private var extraTag = ""
    private var cancelable = false
    private var callback: ButtonDialogCallback? = null

    /**
     * Checks the target fragment, then the parent fragment, then the activity, and the first match
     * wins. If none implements the interface, callback stays null and taps are only logged.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        when {
            targetFragment is ButtonDialogCallback -> callback = targetFragment as ButtonDialogCallback
            parentFragment is ButtonDialogCallback -> callback = parentFragment as ButtonDialogCallback
            activity is ButtonDialogCallback -> callback = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            title = getString(ARG_TITLE)
            desc = getString(ARG_DESC)
            applyText = getString(ARG_APPLY_TEXT)
            cancelText = getString(ARG_CANCEL_TEXT)
            cancelable = getBoolean(ARG_CANCELABLE)
            // A missing tag becomes an empty string, so callbacks never receive null.
            extraTag = getString(ARG_EXTRA_TAG) ?: ""
            analyticsName = getString(ARG_ANALYTICS_NAME)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applied to both the fragment and the builder. onStart also turns off dismissal by
        // touching outside, so a true value still does not let an outside touch cancel.
        setCancelable(cancelable)

        val builder = MaterialDialog.Builder(requireActivity())
        // Each part is set only when present, so a null title or text leaves that element or
        // button out.
        title?.let { builder.title(it) }
        desc?.let { builder.content(it) }
        applyText?.let { builder.positiveText(it) }
        cancelText?.let { builder.negativeText(it) }
        builder.cancelable(cancelable)
        builder.autoDismiss(true)
        // Both buttons use analyticsName as the dialog name and keep the default AcceptButton and
        // CancelButton element names.
        builder.onPositive(AnalyticsButtonCallback(MaterialDialog.SingleButtonCallback { _, _ ->
            callback?.onApplyClicked(extraTag)
        }, FragmentParentPicker(this, null), analyticsName, null))
        builder.onNegative(AnalyticsButtonCallback(MaterialDialog.SingleButtonCallback { _, _ ->
            callback?.onCancelClicked(extraTag)
        }, FragmentParentPicker(this, null), analyticsName, null))

        return builder.build()
    }

    /**
     * Cancelling also reports through onCancelClicked, so the listener treats it like the negative
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancelClicked(extraTag)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Skips showing when a fragment is already added under the same tag. A null tag skips the
     * check.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (tag == null || manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    companion object {

        private const val ARG_TITLE = "Title"
        private const val ARG_DESC = "Desc"
        private const val ARG_APPLY_TEXT = "ApplyText"
        private const val ARG_CANCEL_TEXT = "CancelText"
        private const val ARG_ANALYTICS_NAME = "AnalyticsName"
        private const val ARG_CANCELABLE = "Cancelable"
        private const val ARG_EXTRA_TAG = "ExtraTag"

        @JvmStatic
        fun newInstance(
            title: String?,
            desc: String?,
            apply: String?,
            cancel: String?,
            extraTag: String?,
            analyticsName: String,
            cancelable: Boolean
        ): ButtonDialogFragment {
            return ButtonDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DESC, desc)
                    putString(ARG_APPLY_TEXT, apply)
                    putString(ARG_CANCEL_TEXT, cancel)
                    putString(ARG_ANALYTICS_NAME, analyticsName)
                    putString(ARG_EXTRA_TAG, extraTag)
                    putBoolean(ARG_CANCELABLE, cancelable)
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun newInstanceFromResources(
            stringResources: StringResources,
            title: Int,
            message: Int,
            accept: Int,
            cancel: Int,
            tag: String?,
            analyticsName: Int,
            cancelable: Boolean
        ): ButtonDialogFragment {
            // A resource id of 0 means absent. For example, title = 0 yields null, and
            // onCreateDialog then sets no title. analyticsName is resolved without this check.
            return newInstance(
                title.takeIf { it != 0 }?.let { stringResources.getString(it) },
                message.takeIf { it != 0 }?.let { stringResources.getString(it) },
                accept.takeIf { it != 0 }?.let { stringResources.getString(it) },
                cancel.takeIf { it != 0 }?.let { stringResources.getString(it) },
                tag,
                stringResources.getString(analyticsName),
                cancelable
            )
        }
    }
}
