/*
 * Shows a trips menu state on screen: a shimmering trip list, a bottom sheet for trip alerts and
 * an alert dialog about notifications. The nested binder runs once per root view. It finds the
 * views, attaches the list adapter, builds both dialogs and wires every user action (item click,
 * switch, button, name edits, dialog buttons and cancels) to TripsMenuViewModel. Then it hands the
 * views to the private constructor. After that, render is called for each new state and reapplies
 * it. Dialogs are shown only when not already showing and are dismissed when the state no longer
 * carries alerts data.
 */
package net.brasaro.trips.detailsmenu

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.shell.util.ui.DrawableUtils
import net.brasaro.trips.R
import net.brasaro.trips.detailsmenu.TripsMenuViewModel.TripsMenuState
import net.brasaro.trips.presentation.adapter.TripsSmallListAdapter

/**
 * The private constructor means instances only come from TripsBottomMenuBinder.bind, so every
 * field is already wired to the view model.
 */
class TripsBottomMenuView private constructor(
        private val adapter: TripsSmallListAdapter,
        private val recyclerView: ShimmerRecyclerView,
        private val title: TextView,
        private val alertsDialog: BottomSheetDialog,
        private val alertsSwitch: BpkSwitch,
        private val alertsIcon: ImageView,
        private val createButton: BpkButton,
        private val notificationsDialog: AlertDialog,
        private val tripNameContainer: View,
        private val tripNameText: EditText) {

    fun render(state: TripsMenuState) {
        when (state) {
            is TripsMenuState.Success -> {
                title.text = state.title
                // Success replaces the placeholder that Loading turned on.
                recyclerView.hideShimmerAdapter()
                adapter.submitList(state.trips)
                val tripAlertsState = state.tripAlertsData
                if (tripAlertsState != null) {

                    // Bottom Sheet UI
                    val (icon, buttonTextId, colour) =
                            if (tripAlertsState.isTripAlertsEnabled) {
                                // The three values picked here set the alerts icon, the create
                                // button label and the icon tint, so the on and off states stay
                                // consistent.
                                Triple(R.drawable.bpk_alert__active, R.string.key_trips_button_alerts_on, R.color.bpkPrimary)
                            } else {
                                Triple(R.drawable.bpk_alert__remove, R.string.key_trips_button_alerts_off, R.color.bpkTextSecondary)
                            }
                    alertsIcon.setImageDrawable(DrawableUtils.getTintedDrawable(alertsIcon.context, icon, R.color.bpkTextSecondary))
                    // The tint list set here is applied over the drawable tinted in the line
                    // above, so the colour chosen in the Triple is the one shown.
                    ImageViewCompat.setImageTintList(alertsIcon, ColorStateList.valueOf(ContextCompat.getColor(alertsIcon.context, colour)))
                    createButton.text = createButton.context.getString(buttonTextId)
                    createButton.isEnabled = tripAlertsState.isCreateEnabled
                    alertsSwitch.isChecked = tripAlertsState.isTripAlertsEnabled
                    tripNameContainer.visibility = if (tripAlertsState.showName) View.VISIBLE else View.GONE
                    // Calling setText fires the TextWatcher added in bind, which reports to
                    // onTripNameChanged, and it also moves the cursor. Skipping text that already
                    // matches keeps a typed name from being echoed back into the field.
                    if (tripNameText.text.toString() != tripAlertsState.tripName) {
                        tripNameText.setText(tripAlertsState.tripName)
                    }
                    // Repeated Success states arrive while the sheet is open. The guard keeps the
                    // sheet from being reset, and it is expanded before the first show so it opens
                    // at full height.
                    if (!alertsDialog.isShowing) {
                        alertsDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        alertsDialog.show()
                    }

                    // Notifications dialog
                    if (tripAlertsState.isNotificationsAlertShown && !notificationsDialog.isShowing) {
                        notificationsDialog.show()
                    } else if (!tripAlertsState.isNotificationsAlertShown) {
                        notificationsDialog.dismiss()
                    }
                } else {
                    // Without alerts data, neither dialog may stay open.
                    alertsDialog.dismiss()
                    notificationsDialog.dismiss()
                }
            }
            is TripsMenuState.Loading -> {
                recyclerView.showShimmerAdapter()
            }
            is TripsMenuState.Terminate -> {
                // Only the alerts sheet is closed here; the fragment observing the same state
                // delivers the result.
                alertsDialog.dismiss()
            }
            is TripsMenuState.Login -> Unit
        }
    }

    class TripsBottomMenuBinder(private val adapter: TripsSmallListAdapter) {
        fun bind(
                rootView: View,
                viewModelEvents: TripsMenuViewModel
        ): TripsBottomMenuView {
            // The `!!` calls throw if the layout lacks one of these ids.
            val tripsView = rootView.findViewById<ShimmerRecyclerView>(R.id.trips_list)!!
            val title = rootView.findViewById<BpkText>(R.id.choose_trip_title)!!
            tripsView.adapter = adapter
            tripsView.layoutManager = LinearLayoutManager(tripsView.context)
            tripsView.isNestedScrollingEnabled = false

            adapter.setOnItemClickListener(viewModelEvents::onTripClicked)

            // Bottom sheet for alerts
            val tripsButtonAlertsBottomSheet = BottomSheetDialog(rootView.context)
            tripsButtonAlertsBottomSheet.setContentView(R.layout.trips_alerts_menu)
            // The cancel listener runs on back press or an outside tap, not on the dismiss() calls
            // made from render.
            tripsButtonAlertsBottomSheet.setOnCancelListener { viewModelEvents.onAlertDismissed() }
            val alertsIcon = tripsButtonAlertsBottomSheet.findViewById<ImageView>(R.id.trip_alerts_image)!!
            val alertsText = tripsButtonAlertsBottomSheet.findViewById<BpkText>(R.id.trip_alerts_text)!!
            val alertsSwitch = tripsButtonAlertsBottomSheet.findViewById<BpkSwitch>(R.id.trip_alerts_switch)!!
            val tripAlertsPrimaryButton = tripsButtonAlertsBottomSheet.findViewById<BpkButton>(R.id.create_button)!!
            val tripNameContainer = tripsButtonAlertsBottomSheet.findViewById<View>(R.id.trip_name_container)!!
            val tripNameText = tripsButtonAlertsBottomSheet.findViewById<EditText>(R.id.trip_name)!!

            // Bottom sheet bindings
            alertsSwitch.setOnCheckedChangeListener { _, newIsActive -> viewModelEvents.onTripAlertsToggled(newIsActive) }
            tripAlertsPrimaryButton.setOnClickListener { viewModelEvents.onTripAlertsClick() }
            tripNameText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Fires for each edit, including the setText made by render, with the full current
                // text.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModelEvents.onTripNameChanged(p0.toString())
                }
            })

            // Notifications dialog
            val builder = AlertDialog.Builder(rootView.context)
            builder.setTitle(R.string.key_pns_deals_notifications_alert_title)
            builder.setMessage(R.string.key_pns_deals_notifications_alert_body)
            // Only the positive button counts as acknowledging the alert. Both the negative button
            // and a cancel call disableTripAlerts.
            builder.setPositiveButton(R.string.key_navdrawer_settings) { _, _ ->
                viewModelEvents.onNotificationsAlertDismissed()
            }
            builder.setNegativeButton(R.string.key_bws_chat_cancel) { _, _ ->
                viewModelEvents.disableTripAlerts()
            }
            builder.setOnCancelListener { viewModelEvents.disableTripAlerts() }
            val notificationsAlertDialog = builder.create()

            setAlertsMargin(alertsText)

            return TripsBottomMenuView(
                    adapter,
                    tripsView,
                    title,
                    tripsButtonAlertsBottomSheet,
                    alertsSwitch,
                    alertsIcon,
                    tripAlertsPrimaryButton,
                    notificationsAlertDialog,
                    tripNameContainer,
                    tripNameText)
        }

        /**
         * The cast assumes the text's parent is a ConstraintLayout and throws ClassCastException
         * otherwise. The margin is set in code to the bpkSpacingBase dimension.
         */
        private fun setAlertsMargin(alertsText: BpkText) {
            (alertsText.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = alertsText.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
            }
        }
    }
}
