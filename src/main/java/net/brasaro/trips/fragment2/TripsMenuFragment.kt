/*
 * Shows a bottom sheet of actions for one trip (alerts toggle, delete, edit) and serves as the
 * view for TripsBottomMenuPresenter. The fragment builds its injection component from the
 * navigation param in its arguments, injects on attach, then registers itself with the presenter
 * and asks it to refresh. Taps go to the presenter, which calls back through the TripScreenActions
 * methods to update the sheet, open confirm or rename dialogs, start login or show errors. Rename,
 * delete and pin changes are passed to the parent fragment when it implements TripActionListener,
 * and rename and delete dismiss the sheet first.
 */
package net.brasaro.trips.fragment2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.UUID

import javax.inject.Inject

import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.AnalyticsEvent
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.shell.util.ui.DrawableUtils
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.home.TripsBottomMenuPresenter
import net.brasaro.trips.injection.singletons.TripActionListener
import net.brasaro.trips.injection.singletons.TripScreenActions
import net.brasaro.trips.navigation.ErrorToastNavigator
import net.brasaro.trips.navigation.TripsBottomMenuNavigationParam

class TripsMenuFragment : BottomSheetDialogFragment(), TripScreenActions {
    companion object {
        fun newInstance(params: TripsBottomMenuNavigationParam): TripsMenuFragment {
            // The bundle key must match the one read in the component initializer, or
            // requireArguments().getParcelable returns null and the !! there throws.
            return TripsMenuFragment().apply { arguments = bundleOf("TripsBottomMenuNavigationParam" to params) }
        }
    }

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var presenter: TripsBottomMenuPresenter

    @Inject
    lateinit var tripsErrorLauncher: ErrorToastNavigator

    lateinit var rootLayout: View

    /**
     * Built on first use, which is the inject call in onAttach. It assumes the app graph is a
     * TripsComponent; the cast throws otherwise.
     */
    private val component: TripsBottomSheetComponent by lazy {
        val savedFlightsComponent: TripsBottomSheetComponent.Factory =
            (ShellContract.fromFragment(this).appGraph as TripsComponent).buildTripsBottomSheetComponent()
        savedFlightsComponent.create(requireArguments().getParcelable<TripsBottomMenuNavigationParam>("TripsBottomMenuNavigationParam")!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any view callback, so presenter and the other lateinit
        // fields are set by the time onViewCreated runs.
        getBottomSheetComponent().inject(this)
    }

    private fun getBottomSheetComponent() = component

    override fun onCancel(dialog: DialogInterface) {
        // The presenter is told about the cancel before the base class handles it.
        presenter.onCancelled()
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootLayout = inflater.inflate(R.layout.fragment_trips_menu, container, false)
        // Kept in a field because the callbacks below look up their views through it, so none of
        // them may run before onCreateView.
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is registered before refreshState so the presenter has something to call back
        // into during the refresh.
        presenter.setView(this)
        presenter.refreshState()

        bindClickListeners()
    }

    private fun bindClickListeners() {
        val tripAlertsSwitch: BpkSwitch = rootLayout.findViewById(R.id.trip_alerts_switch)!!
        val deleteTripOption: GoLinearLayout = rootLayout.findViewById(R.id.delete_trip_option)!!
        val editTripOption: GoLinearLayout = rootLayout.findViewById(R.id.edit_trip_option)!!

        tripAlertsSwitch.setOnClickListener {
            // Reads isChecked after the click has already flipped the switch, so the presenter
            // gets the new state.
            presenter.onTrackToggled(tripAlertsSwitch.isChecked)
        }

        deleteTripOption.setOnClickListener {
            presenter.onDeleteClicked()
        }

        editTripOption.setOnClickListener {
            presenter.onEditClicked()
        }
    }

    private fun trackCancelled(
        analyticsNameId: Int,
        additionalProperties: Map<String, Any> = emptyMap()
    ) {
        // Logs a CANCELLED event; the name comes from a string resource, not a literal.
        logAnalytics(analyticsNameId, CoreAnalyticsEvent.CANCELLED, additionalProperties)
    }

    private fun trackTapped(analyticsNameId: Int, additionalProperties: Map<String, Any> = emptyMap()) {
        logAnalytics(analyticsNameId, CoreAnalyticsEvent.TAPPED, additionalProperties)
    }

    private fun logAnalytics(
        analyticsNameId: Int,
        analyticsEvent: AnalyticsEvent,
        additionalProperties: Map<String, Any>
    ) {
        // analyticsNameId is a string resource id, so the logged event name is the resolved text.
        val eventName = getString(analyticsNameId)
        // Wraps the extra properties so the dispatcher can merge them into the event context; with
        // the default empty map nothing is added.
        val provider = AnalyticsDataProvider(additionalProperties)
        analyticsDispatcher.logSpecial(analyticsEvent, eventName, provider)
    }

    override fun onRefreshComplete() {
        // Advances the flipper to its next child; ViewFlipper wraps back to the first child after
        // the last, so a second call would return to the first screen.
        rootLayout.findViewById<ViewFlipper>(R.id.viewFlipper)!!.showNext()
    }

    override fun showEmptyView() {
        val builder = AlertDialog.Builder(rootLayout.context)
        builder.setTitle(R.string.key_pns_deals_notifications_alert_title)
        builder.setMessage(R.string.key_pns_deals_notifications_alert_body)

        // Only the positive button reports notifications as disabled.
        builder.setPositiveButton(R.string.key_navdrawer_settings) { _, _ ->
            presenter.onNotificationsDisabled()
        }

        // Cancel button and back or outside cancel both report onTrackDismissed, so every way of
        // closing without the positive button reaches the presenter the same way.
        builder.setNegativeButton(R.string.key_bws_chat_cancel) { _, _ ->
            presenter.onTrackDismissed()
        }

        builder.setOnCancelListener { presenter.onTrackDismissed() }
        builder.show()
    }

    override fun hideLoading() {
        val tripOption: ViewGroup = rootLayout.findViewById<ConstraintLayout>(R.id.trip_alerts_option)!!
        // Makes the alerts row visible; nothing in this class hides it again.
        tripOption.visibility = View.VISIBLE
    }

    override fun setEmptyState(active: Boolean) {
        val pinTripImage = rootLayout.findViewById<ImageView>(R.id.trip_alerts_image)!!
        // Skipped when the fragment is not attached. Example: active = true picks the active alert
        // icon, false picks the add icon, both tinted with the secondary text colour.
        context?.let { nnContext ->
            val drawableId = if (active) R.drawable.bpk_alert__active else R.drawable.bpk_alert__add
            val drawable = DrawableUtils.getTintedDrawable(
                nnContext,
                drawableId,
                R.color.bpkTextSecondary
            )
            pinTripImage.setImageDrawable(drawable)
        }
    }

    override fun showErrorText(tripName: String) {
        // Despite the method name, this writes the given trip name into the trip name label.
        rootLayout.findViewById<GoBpkTextView>(R.id.trip_name)!!.text = tripName
    }

    override fun onError(error: Throwable) {
        // Nothing is shown when the fragment has no context.
        context?.let { c ->
            tripsErrorLauncher.showErrorToast(c, error)
        }
    }

    override fun updateTripName(tripId: UUID, tripName: String) {
        // Dismisses first, then forwards the rename; if the parent does not implement
        // TripActionListener, the rename is dropped.
        dismiss()
        (parentFragment as? TripActionListener)?.renameTrip(tripId, tripName)
    }

    /**
     * Unlike rename and delete, this leaves the sheet open.
     */
    override fun updateTripShared(tripId: UUID, isTripAlertsEnabled: Boolean) {
        (parentFragment as? TripActionListener)?.setTripPinned(tripId, isTripAlertsEnabled)
    }

    override fun onSaveResult(isSuccess: Boolean?) {
        val tripAlertsSwitch: SwitchCompat = rootLayout.findViewById<BpkSwitch>(R.id.trip_alerts_switch)!!
        // A null result is treated as failure, so the switch ends unchecked.
        tripAlertsSwitch.isChecked = isSuccess ?: false
    }

    override fun close() {
        dismiss()
    }

    override fun showMessage(tripName: String, isPastTrip: Boolean) {
        // The only difference between past and upcoming trips is which message resource gets the
        // trip name.
        val title = if (isPastTrip) {
            getString(R.string.key_trips_alert_deletepasttrip_message, tripName)
        } else {
            getString(R.string.key_trips_alert_deletetrip_message, tripName)
        }

        AlertDialog.Builder(requireContext(), R.style.AlertDialogTrips).apply {
            setMessage(title)
            setPositiveButton(
                getString(R.string.key_trips_alert_deletetrip_buttondelete)
            ) { _, _ -> presenter.removeTrip() }
            setNegativeButton(
                getString(R.string.key_trips_alert_deletetrip_buttoncancel)
            ) { _, _ ->
                trackTapped(R.string.analytics_name_event_trips_delete_btn_negative)
            }
            create().show()
        }
    }

    override fun removeTrip(tripId: UUID, tripName: String?) {
        // A null name is passed on as an empty string, since deleteTrip takes a non-null name.
        dismiss()
        (parentFragment as? TripActionListener)?.deleteTrip(tripId, tripName ?: "")
    }

    override fun showTitle(tripName: String) {
        val input = EditText(context)
        input.maxLines = 1
        input.inputType = InputType.TYPE_CLASS_TEXT
        // Single line, plain text, at most 64 characters, pre-filled with the current name.
        input.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(64)
        )
        input.setText(tripName)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins only take effect because the EditText is wrapped in a LinearLayout below rather
        // than set directly as the dialog view.
        lp.leftMargin = input.resources.getDimensionPixelSize(R.dimen.bpkSpacingLg)
        lp.rightMargin = input.resources.getDimensionPixelSize(R.dimen.bpkSpacingLg)
        lp.topMargin = input.resources.getDimensionPixelSize(R.dimen.bpkSpacingXl)
        lp.bottomMargin = input.resources.getDimensionPixelSize(R.dimen.bpkSpacingXl)

        input.layoutParams = lp

        val alert = AlertDialog.Builder(requireContext(), R.style.AlertDialogTrips).apply {
            setTitle(getString(R.string.key_trips_alert_edittrip_title))

            val textContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(input)
            }

            setView(textContainer)

            setPositiveButton(
                getString(R.string.key_trips_alert_edittrip_buttonsave)
            ) { _, _ ->
                val name = input.editableText.toString()
                // Passes the untrimmed text, even though the watcher compares the trimmed text
                // with the old name.
                presenter.renameTrip(name)

                // Logs both names, for example oldName "Rome" and newName "Rome 2024".
                trackTapped(
                    R.string.analytics_name_event_trips_rename_trip_btn_positive,
                    mapOf(
                        "oldName" to tripName,
                        "newName" to name
                    )
                )
            }

            setNegativeButton(
                getString(R.string.key_trips_alert_edittrip_buttoncancel)
            ) { _, _ ->
                trackTapped(R.string.analytics_name_event_trips_rename_trip_btn_negative)
            }

            setOnCancelListener {
                trackCancelled(R.string.analytics_name_event_trips_rename_trip)
            }
        }

        // Create and show the dialog.
        val dialog = alert.create()

        // Disable Save button, unless we have edited name so that it's changed.
        dialog.setOnShowListener(PositiveButtonDisabler(dialog))
        // The listeners hold the created dialog, so they must be attached after create(); the
        // button they look up exists once the dialog is shown.
        input.setOnEditorActionListener(EditorActionHandler(dialog))
        input.addTextChangedListener(TripNameWatcher(tripName, dialog))

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the price alerts login started from onDataLoaded()
        when (requestCode) {
            1 -> {
                // Result code 301 resumes tracking; any other result, including a cancelled login,
                // reports price alerts as dismissed.
                if (resultCode == 301) {
                    presenter.trackTrip()
                } else {
                    presenter.onPriceAlertsDismissed()
                }
            }
        }
    }

    override fun onDataLoaded() {
        // Request code 1 ties this login to the branch in onActivityResult.
        shellNavigationHelper.startLoginFromFragment(
            this,
            1,
            LoginNavigationParam(LoginEntryPoint.PRICE_ALERTS_FLIGHTS)
        )
    }

    /**
     * Built through Factory from the navigation param and used only to inject this fragment.
     */
    abstract class TripsBottomSheetComponent : ScopedViewModel() {
        interface Factory {
            fun create(params: TripsBottomMenuNavigationParam): TripsBottomSheetComponent
        }

        abstract fun inject(fragment: TripsMenuFragment)
    }

    private class AnalyticsDataProvider(private val additionalProperties: Map<String, Any>) :
        ExtensionDataProvider {
        override fun fillContext(data: MutableMap<String, Any>) {
            // putAll overwrites any context keys with the same names as the additional properties.
            data.putAll(additionalProperties)
        }
    }

    private class PositiveButtonDisabler(private val dialog: AlertDialog) :
        DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // Runs on show so Save starts disabled until TripNameWatcher sees a changed name.
            positiveButton.isEnabled = false
        }
    }

    private class EditorActionHandler(private val dialog: AlertDialog) : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
            // The variable named dismiss is true when Save is disabled.
            val dismiss = !dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled
            if (!dismiss) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            // Returning true consumes the editor action while Save is disabled; otherwise Save is
            // clicked and false is returned so the default handling still runs.
            return dismiss
        }
    }

    private class TripNameWatcher(
        private val originalName: String,
        private val dialog: AlertDialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Trims before comparing. Example: originalName "Rome" and text "Rome " compare equal,
            // so Save stays disabled; "Roma" enables it.
            val editedName = text.trim().toString()
            val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // Editing back to the original name disables Save again.
            positiveButton.isEnabled = editedName != originalName
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
