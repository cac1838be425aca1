/*
 * Builds a multi-button AlertDialog from the fragment arguments and passes button clicks,
 * dismissal and cancellation to an injected presenter. onCreateDialog first injects the presenter
 * through a Dagger component that takes the fragment tag, then registers itself as the presenter's
 * view. It then reads the title, message and up to three button labels, each resolved by
 * applyText. Every button listener is made by the calls infix, which hands the presenter a
 * DialogFragmentListener method reference. onDestroyView clears the view again, and instances are
 * meant to be created via newInstance.
 */
package net.brasaro.app.presentation.android.dialog.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import javax.inject.Provider
import net.brasaro.app.domain.analytics.model.LegacyAnalyticsDataProvider
import net.brasaro.app.presentation.android.dialog.DialogFragmentBuilder
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.ANALYTICS_NAME
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.CANCELABLE
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.CANCELABLE_ON_TOUCH_OUTSIDE
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.MESSAGE
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.NEGATIVE_BUTTON
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.NEUTRAL_BUTTON
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.POSITIVE_BUTTON
import net.brasaro.app.presentation.android.dialog.DialogFragmentConstants.TITLE
import net.brasaro.app.presentation.android.dialog.DialogFragmentListener
import net.brasaro.app.presentation.android.dialog.TextConstant
import net.brasaro.app.presentation.android.dialog.alert.di.AlertDialogFragmentModule
import net.brasaro.app.presentation.android.dialog.alert.di.DaggerAlertDialogFragmentComponent
import net.brasaro.go.core.analytics.core.parentpicker.FragmentParentPicker
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper

/**
 * Multi button alert dialog
 */
class AlertDialogFragment : DialogFragment(), AlertDialogFragmentView {

    /**
     * Callback candidates are listed as target fragment, parent fragment, then context, and any of
     * them may be null.
     */
    override val listOfEligibleListeners: Array<Any?>
        get() = arrayOf(targetFragment, parentFragment, context)

    /**
     * Filled only by inject in onCreateDialog, so the dialog must be created before a click,
     * dismiss or cancel callback reaches the presenter.
     */
    @Inject
    lateinit var presenter: AlertDialogFragmentPresenter


    /**
     * Each read builds a new provider object, so the name is resolved only when getName runs.
     */
    override val clickAnalyticsDataProvider: LegacyAnalyticsDataProvider
        get() = object : LegacyAnalyticsDataProvider() {
            // Uses the same order as applyText: plain string, then string resource, then
            // localization key. It returns null when arguments are missing or no source is set.
            override fun getName(): String? {
                arguments?.let { bundle ->
                    var labelName = bundle.getString(ANALYTICS_NAME.text)

                    if (labelName == null) {
                        val id = getId(bundle, ANALYTICS_NAME.textId)

                        if (id != null) {
                            // With no activity, labelName stays null and the code falls through to
                            // the key lookup, which also needs an activity.
                            labelName = activity?.getString(id)
                        }
                    }

                    if (labelName != null) {
                        return labelName
                    }

                    // Fall back to the localization key when neither a plain text nor a string resource is set
                    if (activity != null && bundle.containsKey(ANALYTICS_NAME.textKeyId)) {
                        val keyId = getId(bundle, ANALYTICS_NAME.textKeyId)

                        if (keyId != null) {
                            return SystemServiceUtil
                                    .getLocalizationManager(activity)
                                    .getLocalizedString(keyId)
                        }
                    }
                }

                return null
            }

            // Parent resolution starts from this fragment, with null passed as the second
            // argument.
            override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? {
                return FragmentParentPicker(this@AlertDialogFragment, null).getParent(pool)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key both leave the fragment cancelable.
        val cancelable = arguments?.getBoolean(CANCELABLE, true) ?: true

        setCancelable(cancelable)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        DaggerAlertDialogFragmentComponent.builder()
                .coreComponent(DaggerService.getDaggerComponent<Any>(activity!!.applicationContext) as CoreComponent)
                .alertDialogFragmentModule(AlertDialogFragmentModule(tag))
                .build()
                .inject(this)

        // Must be set before any button can be clicked, because the listeners call into the
        // presenter.
        presenter.view = this

        // A part whose text resolves to nothing is never passed to the builder, so that title,
        // message or button is left out.
        val alertDialogBuilder = AlertDialog.Builder(activity!!)
        /*Title*/
        applyText(TITLE) { title -> alertDialogBuilder.setTitle(title) }

        /*Message*/
        applyText(MESSAGE) { message -> alertDialogBuilder.setMessage(message) }

        /*PositiveButton*/
        applyText(POSITIVE_BUTTON) { positiveButtonText ->
            alertDialogBuilder.setPositiveButton(positiveButtonText, this calls DialogFragmentListener::onPositiveDialogButtonClicked)
        }

        /*NegativeButton*/
        applyText(NEGATIVE_BUTTON) { negativeButtonText ->
            alertDialogBuilder.setNegativeButton(negativeButtonText, this calls DialogFragmentListener::onNegativeDialogButtonClicked)
        }

        /*NeutralButton*/
        applyText(NEUTRAL_BUTTON) { neutralButtonText ->
            alertDialogBuilder.setNeutralButton(neutralButtonText, this calls DialogFragmentListener::onNeutralDialogButtonClicked)
        }

        val alertDialog = alertDialogBuilder.create()

        // CANCELABLE_ON_TOUCH_OUTSIDE defaults to false when absent. Cancelable is applied again
        // on the dialog, with the same true default as in onCreate.
        if (arguments != null) {
            alertDialog.setCanceledOnTouchOutside(arguments!!.getBoolean(CANCELABLE_ON_TOUCH_OUTSIDE))
            alertDialog.setCancelable(arguments!!.getBoolean(CANCELABLE, true))
        }

        return alertDialog
    }

    // Resolves the text from a plain string, a string resource or a localization key, in that order
    private inline fun applyText(textConstant: TextConstant, setText: (String) -> Unit) {
        // With no activity or no arguments, nothing is set and the part is omitted.
        val activity = activity ?: return
        val bundle = arguments ?: return

        val text = bundle.getString(textConstant.text)
        if (text != null) {
            setText(text)
            return
        }

        val textId = getId(bundle, textConstant.textId)
        if (textId != null) {
            setText(activity.getString(textId))
            return
        }

        // If this key is also absent, setText is never called.
        val textKeyId = getId(bundle, textConstant.textKeyId)
        if (textKeyId != null) {
            setText(SystemServiceUtil.getLocalizationManager(activity).getLocalizedString(textKeyId))
        }
    }

    /**
     * The dialog and which-button arguments of the click are ignored. Only the method reference
     * tells the presenter which button was pressed.
     */
    infix fun calls(onButtonClicked: (DialogFragmentListener, String) -> Unit): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ -> presenter.onDialogButtonClicked(onButtonClicked) }
    }

    /**
     * -1 marks absence: a missing key returns -1 and so null, while a stored 0 comes back as 0. A
     * stored -1 is indistinguishable from missing.
     */
    private fun getId(bundle: Bundle, constantKey: String): Int? {
        val defaultValue = -1
        val id = bundle.getInt(constantKey, defaultValue)

        if (id != defaultValue) {
            return id
        }

        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view so the presenter does not keep the destroyed fragment.
        presenter.view = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwarded after the framework's own dismiss handling.
        presenter.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Forwarded after the framework's own cancel handling.
        presenter.onCancel()
    }

    companion object {
        fun newInstance(tag: String): DialogFragmentBuilder {
            // The Provider creates a fresh AlertDialogFragment each time it is asked, paired with
            // the given tag.
            return DialogFragmentBuilder(tag, Provider { AlertDialogFragment() })
        }
    }
}
