/*
 * Runs the add-flight screen as the view half of a presenter pair. onCreateView inflates the
 * layout, and initializeView routes every tap, date pick and flight-number edit to the presenter.
 * The presenter then drives the screen back through the many show, hide, render, enable and
 * disable methods, which toggle visibility, text, colour and enabled state. Search results fill a
 * RecyclerView, and tapping a row puts the confirmation screen in place of this one on the back
 * stack. The day picker opens and closes through private height-animation extensions, which call
 * back when they finish.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.shieldsup.ShieldsUp
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelConfirmationNavigationParam
import net.brasaro.app.presentation.mytravel.adapter.FlightSegmentAdapter
import net.brasaro.app.presentation.mytravel.presenter.MyTravelAddFragmentPresenter
import net.brasaro.app.presentation.mytravel.view.MyTravelAddFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.ConfirmationViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.go.common.datepicker.date.CalendarDay
import net.brasaro.go.common.datepicker.date.SimpleDayPickerView
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.view.GoCardView
import net.brasaro.shell.ui.view.GoEditText
import net.brasaro.go.core.view.GoFloatingActionButton
import net.brasaro.go.core.view.GoImageView
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.app.di.mytravel.MyTravelAppComponent as AppComponent
import net.brasaro.utilities.UiUtil

class MyTravelAddFragment :
        MyTravelBaseFragment<MyTravelAddFragmentPresenter>(), ShieldsUpScreen,
        MyTravelAddFragmentView {

    /**
     * Built in initializeView, so renderSelectedDate called before onCreateView would throw
     * UninitializedPropertyAccessException on this lateinit property.
     */
    private lateinit var calendarController: MyTravelAddFlightCalendarController
    @Inject
    lateinit var navigationHelper: NavigationHelper
    /**
     * Set in onCreateView and read by initializeView and renderSegmentList. The other methods
     * reach the same views through view!!, which is this root once onCreateView has returned it.
     */
    override lateinit var rootLayout: View

    @Inject
    lateinit var shieldsUp: ShieldsUp


    /**
     * Injection runs before the presenter restores its saved state, so members filled by injection
     * are set by the time that call runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.getViewScopedComponent<MyTravelAddFragmentComponent>().inject(this)
        presenter.onLoadInstanceState(savedInstanceState)
    }

    /**
     * Dagger generates DaggerMyTravelAddFragment_MyTravelAddFragmentComponent from this interface;
     * createViewScopedComponent builds it.
     */
    interface MyTravelAddFragmentComponent : FragmentComponent<MyTravelAddFragment>

    /**
     * The core component must really be the MyTravel app component, or the cast throws
     * ClassCastException. The built component is returned through an unchecked cast to whatever C
     * the caller asks for.
     */
    override fun <C : Any?, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity): C {
        val builder = DaggerMyTravelAddFragment_MyTravelAddFragmentComponent.builder()

        @Suppress("UNCHECKED_CAST")
        return builder.appComponent(coreComponent as AppComponent).build() as C
    }

    /**
     * Order matters: rootLayout must be assigned before initializeView, which looks up every view
     * through it. In full-bleed mode the top padding becomes the system bar height so content
     * starts below the bar, and the other three paddings stay as they are.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootLayout = inflater.inflate(R.layout.fragment_my_travel_add, container, false)
        initializeView()

        val activity = requireActivity() as GoActivityBase
        if (activity.isFullBleed) {
            rootLayout.setPaddingRelative(rootLayout.paddingStart,
                                          UiUtil.getSystemBarSize(rootLayout.context),
                                          rootLayout.paddingEnd, rootLayout.paddingBottom)
        }
        return rootLayout
    }

    override fun getDefaultTabId(): Int {
        return 4
    }

    /**
     * The presenter writes into the same bundle after the base class, and onCreate later passes
     * that bundle back to presenter.onLoadInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    /**
     * Runs on every virtual resume, so the ShieldsUp check is repeated each time the screen comes
     * back. The screen is identified by the id from getShieldsUpId.
     */
    override fun onResumeVirtual() {
        super.onResumeVirtual()
        shieldsUp.showShieldsUp(this, context)
    }

    override fun getShieldsUpId(): String {
        return "MyTravel:Apps:AddFlight"
    }

    /**
     * Adjust-resize makes the window shrink above the soft keyboard instead of being covered by
     * it. Each listener only forwards to the presenter; what changes on screen is decided there
     * and comes back through the view methods below.
     */
    private fun initializeView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        calendarController = MyTravelAddFlightCalendarController(localizationManager, rtlManager)
        // Dates picked in the calendar go to the presenter. The presenter pushes a day back into
        // the controller through renderSelectedDate, so selection can flow both ways.
        calendarController.onDateSelected = { date -> presenter.onDateSelected(date) }

        rootLayout.findViewById<SimpleDayPickerView>(R.id.dayPicker)!!.apply {
            setController(calendarController)
        }

        rootLayout.findViewById<GoImageView>(R.id.close_button)!!.setOnClickListener {
            presenter.onCloseTapped()
        }

        rootLayout.findViewById<GoTextView>(R.id.departure_date)!!.setOnClickListener {
            presenter.onDepartureDateClicked()
        }

        // AllCaps is appended to the filters already on the field rather than replacing them, so
        // limits set in the layout still apply. Letters are upper-cased before the watcher below
        // sees them, e.g. typing "ab12" reports "AB12".
        rootLayout.findViewById<GoEditText>(R.id.flight_number)!!.filters =
                rootLayout.findViewById<GoEditText>(R.id.flight_number)!!.filters.plus(InputFilter.AllCaps())
        // afterTextChanged reports the whole text after each edit. It also fires when
        // renderFlightNumberInput calls setText, so the presenter hears about text it set itself.
        rootLayout.findViewById<GoEditText>(R.id.flight_number)!!.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                presenter.onFlightNumberChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        rootLayout.findViewById<GoFloatingActionButton>(R.id.fab_next)!!.setOnClickListener {
            presenter.onNextClicked()
        }

        rootLayout.findViewById<GoFloatingActionButton>(R.id.fab_retry)!!.setOnClickListener {
            presenter.onRetryClicked()
        }

        // Both airport codes route to the same presenter callback, so tapping either one has the
        // same effect.
        rootLayout.findViewById<TextView>(R.id.departure_airport_code)!!.setOnClickListener {
            presenter.onAirportCodeClicked()
        }

        rootLayout.findViewById<TextView>(R.id.arrival_airport_code)!!.setOnClickListener {
            presenter.onAirportCodeClicked()
        }

        rootLayout.findViewById<View>(R.id.add_button_flight_code)!!.setOnClickListener {
            presenter.onAddByFlightCodeClicked()
        }

        rootLayout.findViewById<View>(R.id.add_button_flight_route)!!.setOnClickListener {
            presenter.onAddByRouteClicked()
        }
    }

    override fun getNavigationName(): String =
            getString(R.string.analytics_name_screen_my_travel_add)

    override fun getName() = context?.getString(R.string.analytics_name_screen_my_travel_add)

    /**
     * Formats with the localized pattern "EEE, d MMMM", which gives the short weekday, the day
     * without padding and the full month name, e.g. "Tue, 5 March" in an English locale. The
     * departing label is shown along with the date.
     */
    override fun showSelectedDate(date: Date) {
        val dateFormat: SimpleDateFormat =
                localizationManager.getLocalizedCustomDateFormat("EEE, d MMMM")

        view!!.findViewById<GoTextView>(R.id.departure_date)!!.text = dateFormat.format(date)
        view!!.findViewById<GoTextView>(R.id.departing_label)!!.visibility = VISIBLE
    }

    /**
     * Delegates to the private View.collapse extension. When animated is false, the picker is
     * hidden and onComplete runs at once, before this method returns.
     */
    override fun collapseCalendar(animated: Boolean, onComplete: (() -> Unit)?) {
        val calendarView = view!!.findViewById<SimpleDayPickerView>(R.id.dayPicker)!!
        calendarView.collapse(animated, onComplete)
    }

    /**
     * Delegates to the private View.expand extension. onComplete runs when the animation ends.
     */
    override fun expandCalendar(onComplete: () -> Unit) {
        val calendarView = view!!.findViewById<SimpleDayPickerView>(R.id.dayPicker)!!
        calendarView.expand(onComplete)
    }

    /**
     * Reports RESULT_CANCELED before finishing the host activity, so the caller gets a cancelled
     * result for this exit.
     */
    override fun returnToTimeline() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    /**
     * Validity is shown only by text colour: red here and dark grey in showFlightNumberAsValid.
     * The text itself is never changed.
     */
    override fun showFlightNumberAsInvalid() {
        val flightNumber = view!!.findViewById<GoEditText>(R.id.flight_number)!!
        flightNumber.setTextColor(ContextCompat.getColor(requireContext(),
                                                         R.color.bpkRed500))
    }

    override fun showFlightNumberAsValid() {
        val flightNumber =
                view!!.findViewById<GoEditText>(R.id.flight_number)!!
        flightNumber.setTextColor(ContextCompat.getColor(requireContext(),
                                                         R.color.bpkGray900))
    }

    /**
     * After focusing the field and asking for the keyboard, the current text is sent to the
     * presenter again. The presenter can then re-check input that was already typed before focus
     * returned.
     */
    override fun focusFlightNumberInput() {
        view!!.findViewById<GoEditText>(R.id.flight_number)!!.requestFocus()
        val systemService = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.showSoftInput(view!!.findViewById<GoEditText>(R.id.flight_number)!!,
                                    InputMethodManager.SHOW_IMPLICIT)
        presenter.onFlightNumberChanged(
                view!!.findViewById<GoEditText>(R.id.flight_number)!!.text.toString())
    }

    /**
     * The keyboard is hidden using the field's window token before focus is cleared. The 0 flag
     * sets no hide options.
     */
    override fun unfocusFlightNumberInput() {
        val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
                view!!.findViewById<GoEditText>(R.id.flight_number)!!.windowToken, 0)
        view!!.findViewById<GoEditText>(R.id.flight_number)!!.clearFocus()
    }

    override fun showNextButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_next)!!.visibility = VISIBLE
    }

    override fun hideNextButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_next)!!.visibility = View.GONE
    }

    /**
     * Both add cards contain children with the same ids, add_by_image and add_mode. Each child is
     * therefore looked up inside its own card rather than from the root. Icon, label and analytics
     * name are set before the whole button area is made visible.
     */
    override fun showAddButtons() {
        view!!.findViewById<View>(R.id.add_button_flight_code)!!
                .findViewById<GoImageView>(R.id.add_by_image)!!
                .setImageResource(R.drawable.ic_add_ticket)
        view!!.findViewById<View>(R.id.add_button_flight_code)!!
                .findViewById<GoTextView>(R.id.add_mode)!!.text =
                localizationManager.getLocalizedString(R.string.trips_label_add_by_flight_number)
        view!!.findViewById<GoCardView>(R.id.add_button_flight_code)!!.setAnalyticsName(
                getString(R.string.analytics_name_my_travel_add_flight_by_code_button))

        view!!.findViewById<View>(R.id.add_button_flight_route)!!
                .findViewById<GoImageView>(R.id.add_by_image)!!
                .setImageResource(R.drawable.ic_add_location)
        view!!.findViewById<View>(R.id.add_button_flight_route)!!
                .findViewById<GoTextView>(R.id.add_mode)!!.text =
                localizationManager.getLocalizedString(R.string.trips_label_add_by_flight_route)
        view!!.findViewById<GoCardView>(R.id.add_button_flight_route)!!.setAnalyticsName(
                getString(R.string.analytics_name_my_travel_add_flight_by_route_button))

        view!!.findViewById<LinearLayout>(R.id.add_buttons_area)!!.visibility = VISIBLE
    }

    override fun hideAddButtons() {
        view!!.findViewById<LinearLayout>(R.id.add_buttons_area)!!.visibility = View.GONE
    }

    /**
     * The chosen segment goes inside a navigation param to the confirmation fragment, which
     * replaces this one and can be popped back.
     */
    override fun navigateToConfirmation(flightSegmentViewModel: FlightSegmentViewModel) {
        replaceFragment(MyTravelConfirmationFragment.newInstance(
                MyTravelConfirmationNavigationParam(flightSegmentViewModel)),
                        "MyTravelConfirmationFragment")
    }

    override fun renderFlightNumberInput(flightInputText: String) {
        view!!.findViewById<GoEditText>(R.id.flight_number)!!.setText(flightInputText)
    }

    /**
     * The presenter's selected day is passed straight into the calendar controller, which updates
     * the picker.
     */
    override fun renderSelectedDate(selectedDate: CalendarDay) {
        calendarController.onDayOfMonthSelected(selectedDate)
    }

    override fun renderDepartureAirportCode(departureAirportCode: String) {
        view!!.findViewById<TextView>(R.id.departure_airport_code)!!.text =
                departureAirportCode
        view!!.findViewById<TextView>(R.id.departure_airport_code)!!.visibility = VISIBLE
    }

    override fun renderArrivalAirportCode(arrivalAirportCode: String) {
        view!!.findViewById<TextView>(R.id.arrival_airport_code)!!.text = arrivalAirportCode
        view!!.findViewById<TextView>(R.id.arrival_airport_code)!!.visibility = VISIBLE
    }

    override fun renderAirplaneImage() {
        view!!.findViewById<ImageView>(R.id.flight_plane)!!.visibility = VISIBLE
    }

    /**
     * Counts from 1 to 9 each have their own localized string. Any other count, including 0 and
     * anything above 9, uses the generic string formatted with the number, e.g. 12 segments gives
     * trips_label_add_flight_n_results with 12. The list is filled after the label is shown.
     */
    override fun renderResults(confirmationViewModel: ConfirmationViewModel) {
        val numberOfSegments = confirmationViewModel.flightSegmentViewModels.size
        val resultsString: CharSequence = when (numberOfSegments) {
            1 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_1_result)
            2 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_2_results)
            3 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_3_results)
            4 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_4_results)
            5 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_5_results)
            6 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_6_results)
            7 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_7_results)
            8 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_8_results)
            9 -> localizationManager.getLocalizedString(R.string.trips_label_add_flight_9_results)
            else -> localizationManager
                    .getLocalizedString(R.string.trips_label_add_flight_n_results, numberOfSegments)
        }
        view!!.findViewById<TextView>(R.id.results)!!.text = resultsString
        view!!.findViewById<TextView>(R.id.results)!!.visibility = VISIBLE
        renderSegmentList(confirmationViewModel)
    }

    /**
     * A new adapter is built on each call, so calling this again replaces the rows instead of
     * adding to them. Tapping a row navigates to confirmation with that row's segment, the same
     * path as navigateToConfirmation.
     */
    private fun renderSegmentList(confirmationViewModel: ConfirmationViewModel) {
        rootLayout.findViewById<RecyclerView>(R.id.segment_list)!!.apply {
            visibility = VISIBLE
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = FlightSegmentAdapter(confirmationViewModel,
                                           context,
                                           localizationManager,
                                           object : FlightSegmentAdapter.OnItemClickListener {
                                               override fun onItemClick(flightSegmentViewModel: FlightSegmentViewModel) {
                                                   navigateToConfirmation(flightSegmentViewModel)
                                               }
                                           })
            // The decoration is added only on the first call, when the list has none yet.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecorationExceptLast(context))
        }
    }

    /**
     * Shows the label and the input together. hideFlightNumberText and hideFlightNumber hide them
     * separately.
     */
    override fun renderFlightNumber() {
        view!!.findViewById<GoTextView>(R.id.flight_number_label)!!.visibility = VISIBLE
        view!!.findViewById<GoEditText>(R.id.flight_number)!!.visibility = VISIBLE
    }

    override fun renderDepartingLabel() {
        view!!.findViewById<GoTextView>(R.id.departing_label)!!.visibility = VISIBLE
    }

    /**
     * showErrorFlightNotFound and showErrorMessage share one error view, so whichever runs last
     * sets the text. hideErrorMessage hides it for both.
     */
    override fun showErrorFlightNotFound() {
        view!!.findViewById<GoTextView>(R.id.error_message)!!.text =
                localizationManager.getLocalizedString(R.string.trips_label_add_flight_not_found)
        view!!.findViewById<GoTextView>(R.id.error_message)!!.visibility = VISIBLE
    }

    override fun showErrorMessage() {
        view!!.findViewById<GoTextView>(R.id.error_message)!!.text =
                localizationManager
                        .getLocalizedString(R.string.trips_label_add_flight_something_wrong_retry)
        view!!.findViewById<GoTextView>(R.id.error_message)!!.visibility = VISIBLE
    }

    override fun showRetryButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_retry)!!.visibility = VISIBLE
    }

    override fun hideRetryButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_retry)!!.visibility =
                View.GONE
    }

    override fun hideErrorMessage() {
        view!!.findViewById<GoTextView>(R.id.error_message)!!.visibility = View.GONE
    }

    override fun hideDepartureText() {
        view!!.findViewById<GoTextView>(R.id.departing_label)!!.visibility = View.GONE
    }

    override fun hideFlightNumberText() {
        view!!.findViewById<GoTextView>(R.id.flight_number_label)!!.visibility = View.GONE
    }

    override fun hideFlightNumber() {
        view!!.findViewById<GoEditText>(R.id.flight_number)!!.visibility = View.GONE
    }

    /**
     * Hides the route summary (both airport codes and the plane icon) along with the results label
     * and the segment list. This undoes the render methods for those views.
     */
    override fun hideMultipleSegmentFlightResults() {
        view!!.findViewById<TextView>(R.id.departure_airport_code)!!.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.arrival_airport_code)!!.visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.flight_plane)!!.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.results)!!.visibility = View.GONE

        rootLayout.findViewById<RecyclerView>(R.id.segment_list)!!.visibility = View.GONE
    }

    override fun enableNextButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_next)!!.isEnabled = true
    }

    override fun disableNextButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_next)!!.isEnabled = false
    }

    override fun enableInputFlightCode() {
        view!!.findViewById<GoEditText>(R.id.flight_number)!!.isEnabled = true
    }

    override fun disableInputFlightCode() {
        view!!.findViewById<GoEditText>(R.id.flight_number)!!.isEnabled = false
    }

    /**
     * Neither add card is re-enabled anywhere in this class, so once disabled it stays disabled
     * for the life of the view.
     */
    override fun disableAddByFlightCode() {
        view!!.findViewById<View>(R.id.add_button_flight_code)!!.isEnabled = false
    }

    override fun disableAddByFlightRoute() {
        view!!.findViewById<View>(R.id.add_button_flight_route)!!.isEnabled = false
    }

    override fun enableRetryButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_retry)!!.isEnabled = true
    }

    override fun disableRetryButton() {
        view!!.findViewById<GoFloatingActionButton>(R.id.fab_retry)!!.isEnabled = false
    }

    /**
     * Replaces whatever is in the activity's activityContent container and records the step on the
     * back stack under the same tag. Pressing back therefore brings this screen back.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val transaction = requireFragmentManager().beginTransaction()
                .replace(R.id.activityContent, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Measures at the current width with an unbounded height to get the full content height. It
     * then starts the view 1 px tall and grows it in step with the animation. Duration is that
     * height in dp, used as milliseconds, e.g. 600 px at density 2.0 takes 300 ms.
     */
    private fun View.expand(onComplete: (() -> Unit)?) {
        // Measure the view with the current width and unlimited height
        val widthSpec =
                View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                this.height,
                View.MeasureSpec.UNSPECIFIED
        )
        this.measure(widthSpec, heightSpec)

        val viewHeight = this.measuredHeight
        this.layoutParams.height = 1
        this.visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Height grows linearly with time, e.g. 600 px at t = 0.5 gives 300 px. On the
                // last frame it becomes WRAP_CONTENT, so later content changes can still resize
                // the view.
                this@expand.layoutParams.height =
                        if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                        else (viewHeight * interpolatedTime).toInt()
                this@expand.requestLayout()
            }

            // Returning true tells the animation framework that the view's bounds change, so the
            // parent lays out again on each frame.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Set the animation up to invoke our listener and start.
        animation.duration = (viewHeight / resources.displayMetrics.density).toLong()
        animation.setOnAnimationEndListener { onComplete?.invoke() }
        this.startAnimation(animation)
    }

    /**
     * The animated path shrinks from the last measured height and sets GONE on the final frame,
     * leaving the height at its last computed value. The instant path sets height 0 and GONE, then
     * calls onComplete synchronously. In both cases expand sets the height again before it shows
     * the view.
     */
    private fun View.collapse(animated: Boolean, onComplete: (() -> Unit)?) {
        if (animated) {
            val viewHeight = this.measuredHeight
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) {
                        this@collapse.visibility = View.GONE
                    } else {
                        // Height shrinks linearly, e.g. 600 px at t = 0.25 gives 600 - 150 = 450
                        // px.
                        this@collapse.layoutParams.height =
                                viewHeight - (viewHeight * interpolatedTime).toInt()
                        this@collapse.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            // Set the animation up to invoke our listener and start.
            animation.duration = (viewHeight / resources.displayMetrics.density).toLong()
            animation.setOnAnimationEndListener { onComplete?.invoke() }
            this.startAnimation(animation)
        } else {
            this.layoutParams.height = 0
            this.visibility = View.GONE
            onComplete?.invoke()
        }
    }

    /**
     * Turns the three-method AnimationListener into a single end callback. Start and repeat events
     * are ignored.
     */
    private fun Animation.setOnAnimationEndListener(onComplete: () -> Unit) {
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                onComplete()
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    companion object {

        /**
         * Stores the navigation param in the fragment's arguments under the key
         * "MyTravelAddNavigationParam". Anything reading it back must use that exact key.
         */
        fun newInstance(navigationParam: MyTravelAddNavigationParam): MyTravelAddFragment {
            val fragment = MyTravelAddFragment()
            val bundle = Bundle()
            bundle.putParcelable("MyTravelAddNavigationParam", navigationParam)
            fragment.arguments = bundle
            return fragment
        }
    }
}
