/*
 * Wraps a MaterialDialog button callback so that each tap is logged as a TAPPED analytics event
 * and then passed on to the wrapped callback. The button pressed picks the element name, which
 * falls back to AcceptButton, CancelButton or NeutralButton when none is given. The dialog name
 * and parent picker reach the dispatcher through an anonymous AnalyticsDataProvider that has no
 * view, ids or context of its own.
 */
package net.brasaro.shell.dialog

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.SelfParentPicker
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

public class AnalyticsButtonCallback(
    private val buttonCallback: MaterialDialog.SingleButtonCallback,
    private val parentPicker: ParentPicker,
    private val dialogName: String?,
    contextFiller: ExtensionDataProvider?,
    okAnalyticsName: String?,
    cancelAnalyticsName: String?,
    neutralAnalyticsName: String?
) : MaterialDialog.SingleButtonCallback {

    private val okAnalyticsName: String
    private val cancelAnalyticsName: String
    private val neutralAnalyticsName: String

    /**
     * Stands in for the dialog in the analytics tree. It reports only the dialog name and leaves
     * parent lookup to the injected picker.
     */
    private val analyticsProvider = object : AnalyticsDataProvider {
        override fun getName(): String? {
            return dialogName
        }

        override fun fillContext(context: Map<String, Any>) {
            // No-op
        }

        override fun getSelfId(): Int? = null

        override fun getRootView(): View? = null

        override fun getParentId(): Int? = null

        override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? {
            return parentPicker.getParent(pool)
        }
    }

    init {
        this.okAnalyticsName = okAnalyticsName ?: OK_BUTTON_NAME
        this.cancelAnalyticsName = cancelAnalyticsName ?: CANCEL_BUTTON_NAME
        this.neutralAnalyticsName = neutralAnalyticsName ?: NEUTRAL_BUTTON_NAME
    }

    public override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
        // The when covers all three DialogAction values, so a NEGATIVE tap on a default instance
        // logs the name CancelButton.
        val name = when (dialogAction) {
            DialogAction.NEUTRAL -> neutralAnalyticsName
            DialogAction.NEGATIVE -> cancelAnalyticsName
            DialogAction.POSITIVE -> okAnalyticsName
        }
        // Registration happens on every click, ahead of logSpecial, which gets a SelfParentPicker
        // over this same provider.
        AnalyticsDispatcher.instance.register(analyticsProvider)
        AnalyticsDispatcher.instance.logSpecial(CoreAnalyticsEvent.TAPPED, SelfParentPicker(analyticsProvider), name, contextFiller)

        // The wrapped callback runs only after the event has been logged.
        buttonCallback.onClick(materialDialog, dialogAction)
    }

    private val contextFiller: ExtensionDataProvider?

    public constructor(
        buttonCallback: MaterialDialog.SingleButtonCallback,
        parentPicker: ParentPicker,
        dialogName: String?,
        contextFiller: ExtensionDataProvider?
    ) :
        this(buttonCallback, parentPicker, dialogName, contextFiller, "AcceptButton", "CancelButton", "NeutralButton")

    init {
        this.contextFiller = contextFiller
    }

    companion object {
        private const val OK_BUTTON_NAME = "AcceptButton"
        private const val CANCEL_BUTTON_NAME = "CancelButton"
        private const val NEUTRAL_BUTTON_NAME = "NeutralButton"
    }
}
