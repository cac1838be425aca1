/*
 * Drives the booking history screen by loading bookings through the repository into the inherited
 * viewState, which starts as IdleState, and turning clicks into state changes or Context-needing
 * actions. Actions that need a Context (screen navigation, dialer, email, browser tabs) are
 * wrapped in lambdas and posted to navigationEvent, so the view must observe navigation for them
 * to run. The get-help dialog lives in the Success state and is set or cleared only while the
 * screen is in that state. Loads and the delayed fallback run in the injected scope, which
 * onCleared cancels.
 */
package net.brasaro.bookinghistory.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.brasaro.bookinghistory.data.BookingHistoryRepository
import net.brasaro.bookinghistory.model.BookingButton
import net.brasaro.bookinghistory.model.BookingButton.DetailsButton
import net.brasaro.bookinghistory.model.BookingButton.GetHelpButton
import net.brasaro.bookinghistory.model.BookingType
import net.brasaro.bookinghistory.model.FlightBookingItem
import net.brasaro.bookinghistory.model.HotelBookingItem
import net.brasaro.bookinghistory.model.StatusStyle
import net.brasaro.bookinghistory.model.TravelInsuranceItem
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.util.live.SingleLiveEvent

class BookingHistoryViewModel(
    private val viewModelScope: CoroutineScope,
    private val repository: BookingHistoryRepository,
    private val shellNavigationHelper: NavigationRouter,
    private val bookingHistoryAnalytics: InsuranceTracker,
    private val customTabsHandler: CustomTabsHandler
) : ViewStateModel<BookingHistoryState>(BookingHistoryState.IdleState) {

    /**
     * Holds the latest pending Context action and is exposed below only as read-only LiveData, so
     * views can observe it but cannot post to it.
     */
    private val navigationEvent = SingleLiveEvent<(Context) -> Unit>()

    val navigation: LiveData<(Context) -> Unit>
        get() = navigationEvent

    /**
     * Opens the React Native booking-details screen with the id under the "bookingId" key, and the
     * bundle is built only when the view runs the action.
     */
    private fun showBookingDetails(bookingId: String) {
        navigate {
            val bundle = Bundle()
            bundle.putString("bookingId", bookingId)
            shellNavigationHelper.navigateToReactNative(
                it,
                ReactNativeNavigationParam("BookingDetails_BookingInfo", bundle)
            )
        }
    }

    /**
     * The hotel screen expects the id inside a nested bundle under "hotelIds", not at the top
     * level, and this bundle is built now and captured by the action.
     */
    private fun showHotelDetails(bookingId: String) {
        val params = Bundle()
        val hotelIds = Bundle()
        hotelIds.putString("skyscannerBookingId", bookingId)
        params.putBundle("hotelIds", hotelIds)
        navigate {
            shellNavigationHelper.navigateToReactNative(
                it,
                ReactNativeNavigationParam("HotelBookingDetail", params)
            )
        }
    }

    // Queues an action that needs a Context; the observing view runs it.
    private fun navigate(action: (Context) -> Unit) {
        navigationEvent.value = action
    }

    /**
     * Hides the get-help dialog but keeps the item list, and in any state other than Success this
     * does nothing.
     */
    fun clearGetHelpButton() {
        (viewState as? BookingHistoryState.Success)?.let {
            viewState = it.copy(getHelpDialog = null)
        }
    }

    /**
     * Replaces the current state with a fixed demo list of one flight with details and get-help
     * buttons, one hotel with a details button and one insurance item, with nothing fetched.
     */
    fun loadSampleBookings() {
        viewState = BookingHistoryState.Success(
            listOf(
                FlightBookingItem(
                    title = "Tokio",
                    fromText = "Returning from Barcelona",
                    dateText = "Fri 13 - Wed, 18 Sep 19",
                    bookingType = BookingType.DBOOK,
                    statusText = "Confirmed",
                    statusStyle = StatusStyle.SUCCESS,
                    passengersText = "2 passengers",
                    partnerLogo = "https://cdn.example/images/logo.png",
                    bookingId = "string",
                    buttons = listOf(
                        DetailsButton("See details"),
                        GetHelpButton(
                            text = "Get help",
                            dialogTitle = "Find more help",
                            faqsTitle = "View FAQs",
                            faqsDescription = "Find the most common answers",
                            faqsUrl = "https://google.com",
                            emailUsTitle = "Email us",
                            emailUsDescription = "We'll reply within 48 hours",
                            emailUsEmail = "help@mail.example",
                            callTitle = "Call from anywhere",
                            callDescription = "09:00-17:00, Mon-Fri; 09:00-14:00 Sat",
                            callPhone = "+15555550100"
                        )
                    )
                ),
                HotelBookingItem(
                    "Sotetsu Fresa Inn Tokyo Kyobashi",
                    "https://cdn.example/images/logo.png",
                    "In progress",
                    StatusStyle.DEFAULT,
                    "3 nights stay in Presidential Suite",
                    "2 guests",
                    "Fri 13 - Wed, 18 Sep 19",
                    "eu-west-1:00000000-0000-0000-0000-000000000000",
                    BookingType.DBOOK,
                    listOf(DetailsButton("See details"))
                ),
                TravelInsuranceItem(
                    bookingId = "string",
                    confirmDeeplink = "https://www.axa.com.sg/buy/travel-insurance/#/agent/AGENT_ID",
                    title = "Protecting your trip",
                    collapsedText = "The Singapore Tourism Board recommends that travellers buy insurance.",
                    expandedText = "This is to protect against any travel disruption or failure as a result of the travel agency getting into financial difficulty.\r\n\r\nWe've partnered with AXA, who offer cover in the unlikely event this happens. See the options and buy cover below. \r\n\r\nIf you choose not to get insured, please make sure you're aware of the risks.",
                    confirmButtonText = "GO TO AXA SITE",
                    readMoreText = "Read more",
                    readLessText = "Read less"
                )
            )
        )
    }

    /**
     * A details button navigates to that flight's booking, while a get-help button is stored in
     * the Success state so the view can show its dialog. The get-help button is dropped if the
     * screen is not in Success, and any other button type is ignored.
     */
    fun onFlightButtonClicked(flightBooking: FlightBookingItem, button: BookingButton) {
        if (button is DetailsButton) {
            showBookingDetails(flightBooking.bookingId)
        } else if (button is GetHelpButton) {
            (viewState as? BookingHistoryState.Success)?.let {
                viewState = it.copy(getHelpDialog = button)
            }
        }
    }

    fun onFlightBookingClicked(flightBooking: FlightBookingItem) {
        showBookingDetails(flightBooking.bookingId)
    }

    /**
     * In this handler and the two below, viewState is the GetHelpButton parameter, which shadows
     * the screen state property. ACTION_DIAL opens the dialer with the number filled in but does
     * not place the call.
     */
    fun onCallClicked(viewState: GetHelpButton) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${viewState.callPhone}")
        navigate {
            it.startActivity(intent)
        }
    }

    /**
     * The recipient is passed in EXTRA_EMAIL as a one-element array, and the mailto: URI itself
     * carries no address.
     */
    fun onEmailClicked(viewState: GetHelpButton) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "*/*"
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(viewState.emailUsEmail))
        navigate {
            it.startActivity(intent)
        }
    }

    fun onFaqsClicked(viewState: GetHelpButton) {
        navigate {
            customTabsHandler.openUrl(it, viewState.faqsUrl)
        }
    }

    /**
     * Every hotel button, whatever its kind, leads to the same hotel detail screen as tapping the
     * card.
     */
    fun onHotelButtonClicked(hotelBooking: HotelBookingItem, button: BookingButton) {
        showHotelDetails(hotelBooking.bookingId)
    }

    fun onHotelBookingClicked(hotelBooking: HotelBookingItem) {
        showHotelDetails(hotelBooking.bookingId)
    }

    /**
     * Logs the click before building the intent. FLAG_ACTIVITY_NEW_TASK opens the deeplink in its
     * own task.
     */
    fun onInsuranceItemClicked(insuranceItem: TravelInsuranceItem) {
        bookingHistoryAnalytics.logInsuranceItemClick(insuranceItem)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(insuranceItem.confirmDeeplink))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        navigate {
            it.startActivity(intent)
        }
    }

    /**
     * Loads the bookings: none gives the empty state with the texts the service sends, some give
     * the list; a failed load falls back to the default empty state.
     */
    fun loadBookingHistory() = viewModelScope.launch {
        // Any exception from the repository schedules the default empty state, and return@launch
        // ends the coroutine so the assignment below never runs without a result.
        val result = try {
            repository.getBookingHistory()
        } catch (e: Exception) {
            showEmptyStateAfterDelay()
            return@launch
        }
        // For example, zero items give EmptyState with the service's three texts, and three items
        // give Success with those items and no dialog, since getHelpDialog defaults to null.
        viewState = if (result.items.isEmpty()) {
            BookingHistoryState.EmptyState(result.emptyTitle, result.emptyDescription, result.emptyButton)
        } else {
            BookingHistoryState.Success(result.items)
        }
    }

    /**
     * The empty state's call to action starts a new search.
     */
    fun onEmptyItemButtonClick() {
        navigate {
            shellNavigationHelper.navigateToSearch(it)
        }
    }

    /**
     * Waits one second, then overwrites whatever state is current with the fixed default texts. If
     * the scope is cancelled during the delay, the state stays unchanged.
     */
    fun showEmptyStateAfterDelay() = viewModelScope.launch {
        delay(1000)
        viewState = BookingHistoryState.EmptyState(
            "No bookings yet",
            "Once you've booked a trip in the app, you'll see the details right here.",
            "Start planning a trip"
        )
    }

    /**
     * Cancelling the scope stops an in-flight load or a pending delayed empty state, so neither
     * writes viewState after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
