/*
 * Handles an alert dialog's button clicks, dismissal and cancellation. On a click it logs a TAPPED
 * analytics event when the view supplies an analytics data provider with a non-null name, then
 * forwards the click and the dialog tag to the first eligible listener that is a
 * DialogFragmentListener. The view must be set before these calls; while it is null, nothing is
 * logged or forwarded.
 */
package net.brasaro.app.presentation.android.dialog.alert

import javax.inject.Provider

import net.brasaro.app.presentation.android.dialog.DialogFragmentListener
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker

class AlertDialogFragmentPresenter(
    private val analyticsDispatcherProvider: Provider<AnalyticsDispatcher>,
    private val tag: String
) {

    var view: AlertDialogFragmentView? = null

    fun onDialogButtonClicked(onButtonClicked: (DialogFragmentListener, String) -> Unit) {
        view?.clickAnalyticsDataProvider?.apply {
            name?.run {
                val dispatcher = analyticsDispatcherProvider.get()
                dispatcher.register(this@apply)
                dispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, SelfParentPicker(this@apply), this, null)
            }
        }

        externalClickListener()?.let { onButtonClicked(it, tag) }
    }

    private fun externalClickListener(): DialogFragmentListener? {
        // Only the first matching listener is notified; any later ones in the array are ignored.
        return view?.listOfEligibleListeners?.firstOrNull { it is DialogFragmentListener } as DialogFragmentListener?
    }

    fun onDismiss() = externalClickListener()?.onDialogDismissed(tag)

    fun onCancel() = externalClickListener()?.onDialogCancelled(tag)
}
