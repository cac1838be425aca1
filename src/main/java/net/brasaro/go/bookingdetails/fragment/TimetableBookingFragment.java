/*
 * Shows the timetable booking details screen and passes user actions on to timetablePresenter.
 * onCreate injects fields from a component built by createComponent. onCreateView then finds the
 * views, registers the fragment with appState and the presenter, and calls appState.refresh.
 * onDestroyView detaches from the presenter and nulls every view field, so the bind and show
 * methods depend on a live view. Leg views are kept in step with the model's leg list and tagged
 * with route-happy ids for later lookup, and dialogs report back through onDialogDismissed by
 * their tag.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.flights.config.contract.ConfigContractProvider;
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.di.BookingDetailsScreenResolver;
import net.brasaro.go.booking.itinerary.timetable.BookingTimetableStateModel;
import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel;
import net.brasaro.go.itinerary.mapping.timetable.TimetableModel;
import net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter;
import net.brasaro.go.smallview.SmallViewSource;
import net.brasaro.go.smallview.ViewGroupSmallViewSource;
import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.bookingdetails.timetable.TimetableLegView;
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity;
import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.view.booking.BookingActionsView;
import net.brasaro.go.bookingdetails.view.booking.BookingGoodToKnowHolderView;
import net.brasaro.go.bookingdetails.view.booking.BookingPassengersView;
import net.brasaro.go.passengerdialog.ui.PassengerInformationDialog;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.appbar.ViewPosition;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.dialog.alert.DialogBuilder;
import net.brasaro.tripplanning.flow.calendarscroll.LayoutDirectionUtil;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.DrawableUtils;

/***
 * This fragment handles all the visuals on the screen.
 * It notifies the presenter when flight selected and routehappy
 */
@SuppressLint("NoDateUsage")
public class TimetableBookingFragment extends BookingDetailsBaseFragment implements PassengerInformationDialog.OnPassengersChangedListener, SmallViewSource, BookingActionsView.ActionsListener {

    /**
     * Package-private so the members injector in this package can assign it directly. It stays
     * null until onCreate runs the injection.
     */
    BookingTimetablePresenter timetablePresenter;

    public static TimetableBookingFragment newInstance() {
        return new TimetableBookingFragment();
    }

    /**
     * createComponent builds the component when the lazy value is first read, which is the
     * getValue call in onCreate.
     */
    Lazy<ScopedViewModel> component = ScopedComponentsKt.javaScopedComponents(this, this::createComponent);

    private BookingPassengersView passengersView;
    private ViewGroup legsContainer;
    private TextView titleText;
    private TextView priceText;
    private BpkSpinner priceProgress;
    private BookingGoodToKnowHolderView goodToKnowView;
    private BookingActionsView actionsView;

    private ViewGroup scrollContent;

    /**
     * Created on first need in updateLegViews and shared by every leg view built after that.
     * onDestroyView clears it, so a recreated view gets a fresh pool.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    @Override
    public String getName() {
        return getString(R.string.analytics_name_screen_booking_details);
    }

    @Override
    public void onShareClick(View view) {
    }

    @Override
    public void onSaveClick(View view) {
        timetablePresenter.onSaveFlight();
    }

    @Override
    public void onWatchClick(View view) {
        timetablePresenter.onSaveFlight();
    }

    /**
     * Any null along the path to the leg list clears all leg views and leaves price, good-to-know
     * and progress untouched. updateLegViews must run before bindLegItems, because bindLegItems
     * casts getChildAt(i) for every leg and would get null for an index that has no child yet.
     */
    public void bindData(BookingTimetableStateModel timetableState) {
        if (timetableState == null || timetableState.getBookingTimetableModel() == null || timetableState.getBookingTimetableModel().getTimetableLegModels() == null) {
            legsContainer.removeAllViews();
        } else {
            updateLegViews(timetableState.getBookingTimetableModel());

            bindLegItems(timetableState.getBookingTimetableModel());

            bindGoodToKnow(timetableState.getBookingTimetableModel().getSelectedItinerary());

            // Reads the selected itinerary without a null check, so a model with legs but no
            // selected itinerary throws here.
            bindCarrierSafety(timetableState);
            bindPrice(priceText, timetableState.getBookingTimetableModel().getSelectedItinerary());
            setPriceProgressVisible(timetableState.isPolling());
        }
    }

    /**
     * Takes the cabin class from the presenter's search config, not from the passenger config
     * passed in.
     */
    public void bindPassengers(PassengerConfig passengers) {
        passengersView.setPassengers(passengers.getAdults(), passengers.getChildren(), passengers.getInfants(), timetablePresenter.getSearchConfig().getCabinClass());
    }

    /**
     * updateCarrierSafety reports whether the safety section ended up visible, and that flag goes
     * straight to tracking. Every non-null bindData therefore sends one trackTimetableShown call.
     */
    private void bindCarrierSafety(BookingTimetableStateModel timetableState) {
        boolean carrierSafetyVisible = updateCarrierSafety(timetableState.getBookingTimetableModel().getSelectedItinerary().getCarriersSafety());
        timetablePresenter.trackTimetableShown(carrierSafetyVisible);
    }

    private void bindGoodToKnow(final ItineraryV3 selectedItinerary) {
        // The baggage flag is read from the configuration repository each time this binds.
        goodToKnowView.bindItinerary(selectedItinerary, acgConfigurationRepository.getBoolean(R.string.baggage_and_fare_policy), false, false);
    }

    /**
     * Child i is bound to leg model i, and a final copy of i is captured so each lambda keeps its
     * own index. For example, with two legs, clicks on the second view report index 1. The tag set
     * here is the key that bindRouteHappy later looks up.
     */
    private void bindLegItems(TimetableModel timetableModel) {
        for (int i = 0; i < timetableModel.getTimetableLegModels().size(); i++) {
            TimetableLegModel timetableLegModel = timetableModel.getTimetableLegModels().get(i);

            final int index = i;
            TimetableLegView legView = (TimetableLegView) legsContainer.getChildAt(i);
            legView.setOnFlightClickedListener(((view, legItem, pertinentFeedItemIndex) -> onFlightClicked(index, view, legItem, pertinentFeedItemIndex)));
            legView.setTag(timetableLegModel.getRouteHappyId());
            legView.bind(timetableLegModel, i, view -> onLegClicked(index, view));

        }
    }

    /**
     * Existing children are reused in place: extras are removed from the end, then missing views
     * are appended. For example, 3 children and 1 leg removes indices 2 and 1; 0 children and 2
     * legs adds two views sharing one pool.
     */
    private void updateLegViews(TimetableModel timetableModel) {

        while (legsContainer.getChildCount() > timetableModel.getTimetableLegModels().size()) {
            legsContainer.removeViewAt(legsContainer.getChildCount() - 1);
        }

        while (timetableModel.getTimetableLegModels().size() > legsContainer.getChildCount()) {
            if (recycledViewPool == null) {
                recycledViewPool = new RecyclerView.RecycledViewPool();
            }
            TimetableLegView timetableLegView = new TimetableLegView(legsContainer.getContext(), recycledViewPool);
            // Full width and content height, so the views stack inside legsContainer.
            timetableLegView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            legsContainer.addView(timetableLegView);
        }
    }

    /**
     * Looks up the component shared under the details screen class that is resolved from the host
     * activity. The cast throws ClassCastException if that shared component is of another type.
     */
    private BookingTimetableDetailsActivity.BookingTimetableDetailsComponent getActivityComponent() {
        ScopedViewModel value = ScopedComponentsKt.javaSharedScopedComponents(
                this,
                BookingDetailsScreenResolver.getDetailsScreenClass(requireActivity()),
                this::requireActivity
        ).getValue();

        return (BookingTimetableDetailsActivity.BookingTimetableDetailsComponent) value;
    }

    /**
     * The click tag must be a FlightItem. Its flight leg goes to the presenter together with the
     * leg index captured in bindLegItems.
     */
    private void onFlightClicked(int index, View sender, Object tag, int pertinentFeedItemIndex) {
        FlightItem flightItem = ((FlightItem) tag);
        timetablePresenter.onLegClicked(flightItem.getFlightLeg(), index);
    }

    private void onLegClicked(int index, View sender) {
        timetablePresenter.onRouteHappyLegSelected(index);
    }

    /**
     * Matches each leg view to its segment by the route-happy id stored as its tag. A missing key
     * gives null, which is passed to showRouteHappy unchanged.
     */
    public void bindRouteHappy(Map<String, RouteHappySegment> rhFeedItemSegmentMap) {
        for (int i = 0; i < legsContainer.getChildCount(); i++) {
            TimetableLegView legView = (TimetableLegView) legsContainer.getChildAt(i);

            RouteHappySegment routeHappySegment = rhFeedItemSegmentMap.get((String) legView.getTag());
            legView.showRouteHappy(routeHappySegment);
        }
    }

    public void setActionsVisible(boolean visible) {
        actionsView.onSelected(visible);
    }

    @Override
    protected void onRetryRequested() {
        timetablePresenter.onRefreshAll();
    }

    /**
     * Ignores both arguments and triggers the same full refresh as a retry.
     */
    @Override
    public void onPassengersChanged(boolean flexibleDatesSelected, CabinClass cabinClass) {
        onRetryRequested();
    }

    @Override
    public void onPrimaryAction() {
        timetablePresenter.onFlightTimeChanged();
    }

    @Override
    public void refreshBookingDetails() {
        // Multi-city searches hide the actions card; every other trip type shows the save state.
        actionsView.setActionsState(getSearchConfig().isMultiCity() ? BookingActionsView.ActionsState.HIDDEN : BookingActionsView.ActionsState.SAVE);
    }

    /**
     * onCreate casts the built component to this type, so whatever createComponent builds must
     * extend it.
     */
    abstract static class TimetableComponent extends ScopedViewModel {

        abstract void inject(TimetableBookingFragment timetableBookingFragment);
    }

    /**
     * Combines the activity-scoped component with the app component, cast to
     * ConfigContractProvider. It runs inside onCreate via the lazy, when requireActivity in
     * getActivityComponent can succeed.
     */
    private ScopedViewModel createComponent() {
        AppComponent navigationComponent = ComponentAccessorKt.fromFragment(this).getAppComponent();

        TimetableDetailsComponent.Builder builder = TimetableDetailsComponent.builder();

        builder.setActivityComponent(getActivityComponent());
        builder.setFlightsConfigComponent(((ConfigContractProvider) navigationComponent));

        return builder.build();
    }

    private void setPriceProgressVisible(boolean polling) {
        // INVISIBLE rather than GONE keeps the spinner's layout space while not polling.
        priceProgress.setVisibility(polling ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * One listener instance is attached to both the holder and the button, so a tap on either
     * opens the providers screen.
     */
    private void initBookButton(View view) {

        priceText = view.findViewById(R.id.bookButtonPriceText);
        DebouncedClickListener clickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                timetablePresenter.openProviders();
            }
        };

        view.findViewById(R.id.bookButtonHolder).setOnClickListener(clickListener);
        view.findViewById(R.id.book_button).setOnClickListener(clickListener);
    }

    private void initImportantInfo(View view) {
        GoBpkTextView importantInfoTitle = view.findViewById(R.id.bookInfoTitleText);
        // The text is HTML; LinkMovementMethod makes its links respond to taps.
        importantInfoTitle.setMovementMethod(LinkMovementMethod.getInstance());
        importantInfoTitle.setText(Html.fromHtml(getString(R.string.key_booking_importantinformation)));
    }

    private void initPassengers(View view) {
        passengersView = view.findViewById(R.id.passengersView);
        passengersView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The dialog is shown through the child fragment manager, so it belongs to this
                // fragment rather than the activity.
                PassengerInformationDialog.newInstance().show(getChildFragmentManager(), "PassengerDialog");
            }
        });
    }

    /**
     * Returns null when the fragment has no activity, which leaves titleText null. The activity
     * cast throws if the host is not a GoActivityBase. The action bar title is blanked because
     * setTitle writes to the separate toolbarTitle view.
     */
    private TextView initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        LayoutUtils.setElevationDp(toolbar, 4);

        TextView titleText = view.findViewById(R.id.toolbarTitle);

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        toolbar.setNavigationOnClickListener((View v) -> {
            // Any exception from finish is swallowed, so a navigation tap never propagates an
            // error.
            try {
                activity.finish();
            } catch (Exception e) {
                // do nothing
            }
        });
        GoActivityBase goActivityBase = (GoActivityBase) activity;
        goActivityBase.setSupportActionBar(toolbar);
        ActionBar actionBar = goActivityBase.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(activity, R.drawable.bpk_native_android__back, R.color.bpkWhite));
        }

        return titleText;
    }

    /**
     * setHasOptionsMenu runs before super.onCreate. The first read of component here is what
     * builds it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        // Injection follows super.onCreate. timetablePresenter and appState must be set before
        // onCreateView uses them.
        super.onCreate(savedInstanceState);

        ((TimetableComponent) this.component.getValue()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own context instead of the inflater passed in.
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_timetable_booking, container, false);

        legsContainer = view.findViewById(R.id.timetableLegViewHolder);
        goodToKnowView = view.findViewById(R.id.summary_information_card);
        scrollContent = view.findViewById(R.id.contentScrollView);

        titleText = initToolbar(view);

        priceProgress = view.findViewById(R.id.continue_booking_price_progress);

        initPassengers(view);
        initBookButton(view);
        initImportantInfo(view);

        bindCarrierSafetyView(view);

        actionsView = view.findViewById(R.id.summary_actions_card);

        // All views are found and initialised before the fragment registers with appState and the
        // presenter and refresh runs. Any callback they make into this fragment can therefore
        // reach the view fields.
        appState.setView(this);
        timetablePresenter.setView(this);

        appState.refresh();

        actionsView.setActionsListener(this);

        return view;
    }

    /**
     * Detaches from the presenter while the views still exist, then drops every view reference so
     * none outlives the destroyed view.
     */
    @Override
    public void onDestroyView() {
        timetablePresenter.detachIfCurrent(this);
        goodToKnowView = null;
        priceProgress = null;
        legsContainer = null;
        passengersView = null;
        priceText = null;
        recycledViewPool = null;
        scrollContent = null;
        titleText = null;
        actionsView = null;
        super.onDestroyView();
    }

    /**
     * Request code 1 carries a saved-trip result and is acted on only when the result is OK with
     * data. A missing trip count reads as 0, and a missing price-tracked extra casts to null.
     * Every other request code goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    timetablePresenter.onSaveTrip(
                            data.getStringExtra("EXTRA_TRIP_ID"),
                            data.getIntExtra("EXTRA_TRIPS_COUNT", 0),
                            (Boolean) data.getSerializableExtra("EXTRA_PRICE_TRACKED")
                    );
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The tag check stops a second timeline from stacking on the first. The back-stack entry lets
     * back pop it. commitAllowingStateLoss lets the add happen even after state is saved, at the
     * cost of the transaction not being restored.
     */
    public void showTimelineFragment(int legIndex, String token) {
        if (getChildFragmentManager().findFragmentByTag("TimelineFragment") == null) {
            DetailParams params = new DetailParams(token, timetablePresenter.getSearchConfig().getTripType());
            final Fragment timelineFragment = TimelineFragment.newInstance(params, 0, legIndex);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setTransition(0);
            transaction.add(R.id.bookingPopupContent, timelineFragment, "TimelineFragment");
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same single-instance, back-stack add as the timeline, using its own tag in the same
     * container.
     */
    public void showProvidersFragment(ProvidersNavParams info2) {
        if (getChildFragmentManager().findFragmentByTag("ProvidersFragment") == null) {
            final Fragment providersFragment = BookingProvidersFragment.newInstance(info2);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setTransition(0);
            transaction.add(R.id.bookingPopupContent, providersFragment, "ProvidersFragment");
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Builds a new source over legsContainer on each call, with the current layout direction, so
     * results follow the latest leg views. It needs the view to exist.
     */
    @Override
    public List<ViewPosition> getSmallViewsAt(int legIndex) {
        ViewGroupSmallViewSource viewSource = new ViewGroupSmallViewSource(legsContainer, LayoutDirectionUtil.INSTANCE.isRtl());
        return viewSource.getSmallViewsAt(legIndex);
    }

    @Override
    public List<ViewPosition> getOtherSmallViews(int connectionLegIndex, int itineraryLegIndex) {
        ViewGroupSmallViewSource viewSource = new ViewGroupSmallViewSource(legsContainer, LayoutDirectionUtil.INSTANCE.isRtl());
        return viewSource.getOtherSmallViews(connectionLegIndex, itineraryLegIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state is written after the base class has saved its own.
        timetablePresenter.onSaveInstanceState(outState);
    }

    /**
     * Each case matches a tag passed to create in the show methods below. Any other tag only logs
     * an error.
     */
    @Override
    public void onDialogDismissed(String dialogTag) {
        switch (dialogTag) {
            case "error_no_result_non_recoverable":
                // Close screen
                closeBookingDetails();
                break;

            // Both unavailability dialogs use this tag, so dismissing either one confirms the
            // pending itinerary.
            case "not valid itinerary combination dialog":
                timetablePresenter.confirmPendingItinerary();
                break;

            case "error_common":
                break;

            case "error_timeout":
                // Navigation happens only while the fragment has a context; otherwise the
                // dismissal is dropped.
                Context context = getContext();
                if (context != null) {
                    navigator.navigateToMap(context);
                }
                break;

            default:
                Log.e("BookingTTDetails", "Unknown dialog positive button clicked: " + dialogTag);
        }
    }

    public void showTimetableUnavailableDialog() {
        String message = getString(R.string.key_booking_timetablenotavailabletimealerttext);
        DialogBuilder dialogFragment = MessageDialogFragment.Companion.create("not valid itinerary combination dialog");
        dialogFragment.getTitle()
                .withKeyId(R.string.key_booking_timetablenotavailabletimealerttitle)
                .getMessage()
                .withText(Html.fromHtml(message))
                .getPositiveButton()
                .withKeyId(R.string.key_booking_timetablenotavailabletimealertconfirmationcaps)
                .showInFragment(this);
    }

    /**
     * Shows nothing if the departure date of that leg is null. legIndex 0 uses the direct text and
     * any other index the inverse one; for example, legIndex 1 puts the second leg's formatted
     * departure date into the inverse text. An index past the leg list throws from get.
     */
    public void showUnavailableCombinationDialog(ItineraryV3 itinerary, int legIndex) {
        Date dateUnavailable = itinerary.getLegs().get(legIndex).getDepartureDate();
        if (dateUnavailable != null) {
            int message = legIndex == 0
                    ? R.string.key_booking_timetablenotavailablecombinationalerttext
                    : R.string.key_booking_timetablenotavailablecombinationalerttextinverse;
            String textMessage = getString(message, dateTimeFormatter.formatDefault(dateUnavailable));
            DialogBuilder dialogFragment = MessageDialogFragment.Companion.create("not valid itinerary combination dialog");
            dialogFragment.getTitle()
                    .withKeyId(R.string.key_booking_timetablenotavailablecombinationalerttitle)
                    .getMessage()
                    .withText(Html.fromHtml(textMessage))
                    .getPositiveButton()
                    .withKeyId(R.string.key_booking_timetablenotavailablecombinationalertoption2caps)
                    .getNegativeButton()
                    .withKeyId(R.string.key_booking_timetablenotavailablecombinationalertoption1caps)
                    .showInFragment(this);
        }
    }

    public void setTitle() {
        // titleText is null if initToolbar ran without an activity, in which case this call
        // throws.
        titleText.setText(getString(R.string.key_booking_flight_details));
    }

    /**
     * Relies on injection in onCreate; before that the presenter field is null.
     */
    protected SearchConfig getSearchConfig() {
        return this.timetablePresenter.getSearchConfig();
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        timetablePresenter.fillAnalyticsContext(context);
    }

    /**
     * timetablePresenter is null until onCreate injects it, so both analytics hooks check for it.
     */
    @Override
    public void pauseAnalytics() {
        super.pauseAnalytics();
        if (timetablePresenter != null) {
            timetablePresenter.stopWatchdog();
        }
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();
        if (timetablePresenter != null) {
            timetablePresenter.refreshWatchdog();
        }
    }

    @Override
    public ViewGroup getParentView() {
        // Null after onDestroyView.
        return scrollContent;
    }

    /**
     * Only the non-recoverable tag closes the screen when the dialog is dismissed.
     */
    public void showNoResultsDialog(boolean nonRecoverable) {
        String key = nonRecoverable ? "error_no_result_non_recoverable" : "error_no_result";
        MessageDialogFragment.Companion.create(key).getTitle()
                .withKeyId(R.string.key_common_error_noresultsdialogtitle)
                .getMessage()
                .withKeyId(R.string.key_common_error_noresultsdialogmessagenew)
                .getPositiveButton()
                .withKeyId(R.string.key_common_okcaps)
                .showInFragment(this);
    }

    public void showPollingErrorDialog() {
        // Uses the error_common tag, so dismissal does nothing in onDialogDismissed.
        MessageDialogFragment.Companion.create("error_common").getTitle()
                .withKeyId(R.string.key_common_error_pollingerrordialogtitle)
                .getMessage()
                .withKeyId(R.string.key_common_error_pollingerrordialogmessage)
                .getPositiveButton()
                .withKeyId(R.string.key_common_error_dialogbackcaps)
                .getNegativeButton()
                .withKeyId(R.string.key_common_error_dialogretrycaps)
                .showInFragment(this);
    }
}
