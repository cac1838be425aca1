/*
 * Shows the booking timetable for a selected itinerary and forwards user actions to an injected
 * presenter. onCreate injects the presenter from a view-scoped component built from the search
 * config and carrier stored in the arguments. onCreateView finds and wires the toolbar, price,
 * passenger, book-button and actions views, then attaches itself with takeView. The presenter then
 * pushes state back through bindModel, bindRouteHappy, bindPassengers, the popup and error methods
 * and the navigate methods. The watchdog runs between resume and pause, and the custom tabs
 * service is bound between start and stop.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.base.Optional;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Component;

import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity;
import net.brasaro.go.bookingdetails.animation.DetailsFromAnimationViewFinder;
import net.brasaro.go.bookingdetails.animation.DetailsFromAnimationViewFinderImpl;
import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.bookingdetails.model.TransitionParameters;
import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel;
import net.brasaro.go.bookingdetails.model.timetable.BookingTimetableModel;
import net.brasaro.go.bookingdetails.model.timetable.BookingTimetableStateModel;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule;
import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.parameter.ProvidersParameters;
import net.brasaro.go.bookingdetails.presenter.BookingTimetableDetailsPresenter;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.view.booking.BookingActionsView;
import net.brasaro.go.bookingdetails.view.booking.BookingGoodToKnowHolderView;
import net.brasaro.go.bookingdetails.view.booking.BookingPassengersView;
import net.brasaro.go.bookingdetails.view.booking.BookingPriceView;
import net.brasaro.go.bookingdetails.view.timetable.BookingTimetableLegView;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.ActivityScope;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.flights.fragment.dialog.PassengerInformationDialog;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class BookingTimetableDetailsFragment extends BookingDetailsFragmentCommonBase implements DetailsFromAnimationViewFinder, PassengerInformationDialog.PassengerInformationsCallback {

  /**
   * Holds one BookingTimetableLegView per timetable leg in model order, so child i always shows
   * leg i after bindModel.
   */
  private ViewGroup timetableLegViewHolder;
  private ViewGroup contentScrollView;
  /**
   * Created lazily on the first added leg view and then passed to every leg view, so their inner
   * lists can share recycled item views.
   */
  private RecyclerView.RecycledViewPool recycledViewPool;
  /**
   * Price text on the book button, refreshed on each full bindModel call.
   */
  private TextView bookButtonPriceView;
  private BookingActionsView actionsView;
  private BookingGoodToKnowHolderView bookingGoodToKnowHolderView;
  private BookingPriceView bookingPriceView;
  private BookingPassengersView bookingPassengersView;
  private TextView toolbarTitle;

  /**
   * Assigned by the members injector during onCreate and stays null until then.
   */
  @Inject
  BookingTimetableDetailsPresenter presenter;

  /**
   * The two argument keys must match the ones read in createViewScopedComponent, which builds the
   * module from them.
   */
  public static BookingTimetableDetailsFragment newInstance(SearchConfig searchConfig, DetailedCarrier detailedCarrier) {
    BookingTimetableDetailsFragment fragment = new BookingTimetableDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelable("KEY_SEARCH_CONFIG", searchConfig);
    args.putParcelable("KEY_DETAILED_CARRIER", detailedCarrier);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onResumeVirtual() {
    super.onResumeVirtual();
    // Guarded because the presenter is only set once injection in onCreate has run.
    if (presenter != null) {
      presenter.startWatchdog();
    }
  }

  @Override
  public void onPauseVirtual() {
    super.onPauseVirtual();
    if (presenter != null) {
      presenter.stopWatchdog();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    ((BookingTimetableDetailsFragmentComponent) getViewScopedComponent()).inject(this);
    showPqsDecisionEngine.restoreState(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_timetable_booking, container, false);
    timetableLegViewHolder = (ViewGroup) rootView.findViewById(R.id.timetableLegViewHolder);
    bookingGoodToKnowHolderView = (BookingGoodToKnowHolderView) rootView.findViewById(R.id.summary_information_card);
    contentScrollView = (ViewGroup) rootView.findViewById(R.id.contentScrollView);
    // The title view is kept so setUpToolbarTitle can fill it later.
    toolbarTitle = setupSummaryToolbar(rootView);
    // Must run before setupBookButton, which attaches the book click listener to bookingPriceView
    // and would hit a null field otherwise.
    setupPriceAndPassengerView(rootView);
    setupBookButton(rootView);
    setupInfoText(rootView);
    // Reads the search config from the presenter to decide whether the actions card is shown.
    setupActionsView(rootView);
    // Called last, so any bind call the presenter makes finds every view field already set.
    presenter.takeView(this);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The view is dropped before the base teardown, so the presenter stops pushing state into
    // views that are being destroyed.
    presenter.dropView(this);
    super.onDestroyView();
  }

  @Override
  public void onStartVirtual() {
    super.onStartVirtual();
    customTabsHandler.bindCustomTabsService(getActivity());
  }

  @Override
  public void onStopVirtual() {
    super.onStopVirtual();
    customTabsHandler.unbindCustomTabsService(getActivity());
  }

  @Override
  public void fillContext(Map<String, Object> context) {
    presenter.fillAnalyticsContext(context);
  }

  /**
   * If the state, its model or its leg list is null, only the leg views are cleared, and price,
   * watch and book-button views keep their last values. Otherwise leg views are first added or
   * removed so that child index i exists for each leg i before binding.
   */
  public void bindModel(BookingTimetableStateModel bookingTimetableStateModel) {
    if (bookingTimetableStateModel == null
      || bookingTimetableStateModel.getBookingTimetableModel() == null
      || bookingTimetableStateModel.getBookingTimetableModel().getTimetableLegModels() == null) {
      timetableLegViewHolder.removeAllViews();
      return;
    }
    addRemoveTimetableLegViews(bookingTimetableStateModel.getBookingTimetableModel());
    bindTimetableLegViews(bookingTimetableStateModel.getBookingTimetableModel());
    // bindPriceView reads the selected itinerary's pricing options without a null check, so a
    // non-null leg list here also needs a selected itinerary.
    bindPriceView(bookingTimetableStateModel);
    bindWatched(bookingTimetableStateModel.getBookingTimetableModel().isWatched());
    bindGoodToKnowItems(bookingTimetableStateModel.getBookingTimetableModel().getSelectedItinerary());
    bindBookButtonPriceView(bookButtonPriceView, bookingTimetableStateModel.getBookingTimetableModel().getSelectedItinerary());
  }

  /**
   * Each leg view is matched by the route-happy id tag set in bindTimetableLegViews. A leg whose
   * id is missing from the map receives null, and the map itself must not be null.
   */
  public void bindRouteHappy(Map<String, RouteHappySegment> routeHappyMap) {
    for (int index = 0; index < timetableLegViewHolder.getChildCount(); index++) {
      BookingTimetableLegView timetableLegView = (BookingTimetableLegView) timetableLegViewHolder.getChildAt(index);
      timetableLegView.boundRouteHappy(routeHappyMap.get(timetableLegView.getTag()));
    }
  }

  @NonNull
  @Override
  public List<TransitionParameters> getAnimatingSmallViews(int maxViews) {
    // A new finder is built on each call, so it always sees the current leg views and the current
    // RTL setting.
    return new DetailsFromAnimationViewFinderImpl(timetableLegViewHolder, rtlManager.isRtl()).getAnimatingSmallViews(maxViews);
  }

  @NonNull
  @Override
  public List<TransitionParameters> getNonAnimatingSmallViews(int maxViews, int idBreakingPoint) {
    // Same as above, with idBreakingPoint passed through to the finder unchanged.
    return new DetailsFromAnimationViewFinderImpl(timetableLegViewHolder, rtlManager.isRtl()).getNonAnimatingSmallViews(maxViews, idBreakingPoint);
  }

  @Override
  public ViewGroup getHostRootView() {
    return contentScrollView;
  }

  @Override
  public void onPassengerInformationsDialogApplied(boolean shouldRefresh, @NonNull CabinClass cabinClass) {
    onRefreshSearch();
  }

  @Override
  public void onErrorCancel(String tag) {

  }

  @Override
  public void onErrorAcknowledge(String tag) {
    // Tags match those set by showListPricesError and showBookingPollError. "error_common" and
    // "error_noresult", which falls to the default, only dismiss; the non-recoverable tag closes
    // the page; the timeout tag goes home. The tag must be non-null, since switching on a null
    // String throws NullPointerException.
    switch (tag) {
      case "error_common":
        break;
      case "error_noresult_non_recovarable":
        closePage();
        break;
      case "error_timeout":
        navigationHelper.navigateToHome(getContext(), new HomeNavigationParam(), null, false);
        break;
      default:
        // No op
        break;
    }
  }

  /**
   * Returns silently when the fragment is detached. Only the positive button acts: it makes the
   * presenter switch to the cheapest itinerary containing this leg. The negative button just
   * dismisses the dialog.
   */
  public void popupNotValidCombination(@NonNull final ItineraryV3 cheapestWithThisLegItinerary, final int legIndex) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    String continueBookingButton = localizationManager.getLocalizedString(R.string.booking_timetablenotavailablecombinationalerttitle);
    // legIndex must be a valid index into the itinerary's legs. That leg's departure time is the
    // only format argument of the message.
    final Date timeOfThisLeg = cheapestWithThisLegItinerary.getLegs().get(legIndex).getDepartureDate();
    // Index 0 selects the first text and every other index selects the inverse text, so legIndex 1
    // uses the inverse wording.
    final String messageText = localizationManager.getLocalizedString(legIndex == 0 ? R.string.booking_timetablenotavailablecombinationalerttext : R.string.booking_timetablenotavailablecombinationalerttextinverse,
      new String[] {localizationManager.getLocalizedTime(timeOfThisLeg)});
    String keepExpinsiveButton = localizationManager.getLocalizedString(R.string.booking_timetablenotavailablecombinationalertoption2caps);
    String jumpToBookButton = localizationManager.getLocalizedString(R.string.booking_timetablenotavailablecombinationalertoption1caps);

    new MaterialDialog.Builder(getActivity())
      .title(continueBookingButton)
      .content(Html.fromHtml(messageText))
      .positiveText(keepExpinsiveButton)
      .negativeText(jumpToBookButton)
      .callback(new MaterialDialog.ButtonCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          presenter.onOverrideSelectedItineraryBecauseOfNotAvailableCombination(cheapestWithThisLegItinerary);
        }
      })
      .show();
  }

  /**
   * Unlike popupNotValidCombination there is no attachment check, so the caller must ensure
   * getActivity() is non-null.
   */
  public void popupNotAvailableTicket() {
    String primaryText = localizationManager.getLocalizedString(R.string.booking_timetablenotavailabletimealerttitle);
    String secondaryText = localizationManager.getLocalizedString(R.string.booking_timetablenotavailabletimealerttext);
    String backConfirmCta = localizationManager.getLocalizedString(R.string.booking_timetablenotavailabletimealertconfirmationcaps);

    new MaterialDialog.Builder(getActivity())
      .title(primaryText)
      .content(Html.fromHtml(secondaryText))
      .positiveText(backConfirmCta)
      .show();
  }

  public void showListPricesError() {
    if (isCanShowDialog()) {
      // Back and retry buttons with tag "error_common", which onErrorAcknowledge treats as a
      // no-op.
      ErrorDialogFragment dialogFragmentRegisterNotify = ErrorDialogFragment.newInstance(
        localizationManager,
        R.string.common_error_pollingerrordialogtitle,
        R.string.common_error_pollingerrordialogmessage,
        R.string.common_error_dialogbackcaps,
        R.string.common_error_dialogretrycaps,
        "error_common",
        R.string.analytics_name_error_common,
        true);
      dialogFragmentRegisterNotify.show(getChildFragmentManager(), "ErrorDialogFragment" + "error_common");
    }
  }

  /**
   * isSwitchedCarrier picks the tag: true gives the non-recoverable tag, whose acknowledgement
   * closes the page; false gives "error_noresult", which only dismisses. The same tag is appended
   * to the dialog's fragment tag.
   */
  public void showBookingPollError(boolean isSwitchedCarrier) {
    if (isCanShowDialog()) {
      ErrorDialogFragment dialogFragmentRegisterNotify =
        ErrorDialogFragment.newInstance(
          localizationManager,
          R.string.common_error_noresultsdialogtitle,
          R.string.common_error_noresultsdialogmessagenew,
          R.string.common_okcaps,
          isSwitchedCarrier ? "error_noresult_non_recovarable" : "error_noresult",
          R.string.analytics_name_error_no_valid_result,
          true);
      dialogFragmentRegisterNotify
        .show(getChildFragmentManager(), "ErrorDialogFragment" + (isSwitchedCarrier ? "error_noresult_non_recovarable" : "error_noresult"));
    }
  }

  @Override
  protected MultiBookingParameters generateMultiticketParams(PricingOptionV3 clickedProvider) {
    return presenter.generateMultiBookingParams(clickedProvider);
  }

  @Override
  protected void onRefreshSearch() {
    presenter.onRestartSearch();
  }

  @Override
  protected SearchConfig getSearchConfig() {
    return presenter.getSearchConfig();
  }

  @Override
  protected Long getListPricesPollStartTimeMillis() {
    return presenter.getListPricesPollStartTimeMillis();
  }

  @Override
  protected ItineraryV3 getSelectedItinerary() {
    return presenter.getSelectedItinerary();
  }

  @Override
  protected List<DetailedFlightLeg> getDetailedFLightLegs() {
    // Null when the presenter has no selected itinerary.
    return presenter.getSelectedItinerary() != null ? presenter.getSelectedItinerary().getLegs() : null;
  }

  @Override
  protected List<PricingOptionV3> getPricingOptions() {
    // Null when the presenter has no selected itinerary.
    return presenter.getSelectedItinerary() != null ? presenter.getSelectedItinerary().getPricingOptions() : null;
  }

  private void bindGoodToKnowItems(ItineraryV3 itineraryV3) {
    // A remote configuration flag controls whether baggage and fare policy content is passed to
    // the card.
    boolean bagAndFeesEnabled = acgConfigurationRepository.getBoolean(R.string.baggage_and_fare_policy);
    bookingGoodToKnowHolderView.bindItinerary(itineraryV3, bagAndFeesEnabled, false, false);
  }

  private void bindWatched(boolean isWatched) {
    actionsView.changeWatched(isWatched);
  }

  public void bindPassengers(PassengerConfig passengerConfig) {
    // Converts the SDK cabin class to the day-view enum by constant name, and valueOf throws
    // IllegalArgumentException if no constant has that name.
    bookingPassengersView.setPassengers(passengerConfig.getAdults(), passengerConfig.getChildren(), passengerConfig.getInfants(), net.brasaro.flights.dayviewlegacy.contract.models.CabinClass.valueOf(presenter.getSearchConfig().getCabinClass().name()));
  }

  /**
   * Only the first pricing option is shown. An option with 2 booking items gives numberOfBookings
   * 2 and the multi-booking flag true. While polling the status shows PENDING regardless of the
   * option. An empty list shows an empty agent, no price, and FAILED unless polling.
   */
  private void bindPriceView(BookingTimetableStateModel bookingTimetableStateModel) {
    List<PricingOptionV3> pricingOptions = bookingTimetableStateModel.getBookingTimetableModel().getSelectedItinerary().getPricingOptions();
    PricingOptionV3 pricingOptionV3 = pricingOptions.isEmpty() ? null : pricingOptions.get(0);
    int numberOfBookings;
    if (pricingOptionV3 != null) {
      String agentName = pricingOptionV3.createAgentNamesString(commaProvider.getCommaWithSpace());
      numberOfBookings = pricingOptionV3.getBookingItems().size();

      bookingPriceView.bindPrice(agentName,
        bookingTimetableStateModel.isPolling() ? BookingItemPollingStatus.PENDING : pricingOptionV3.getStatus(),
        pricingOptionUtil.getPriceString(pricingOptionV3),
        numberOfBookings,
        numberOfBookings > 1,
        pricingOptionV3.isFacilitated(),
        bookingTimetableStateModel.isPriceValid());
    } else {
      bookingPriceView.bindPrice("",
        bookingTimetableStateModel.isPolling() ? BookingItemPollingStatus.PENDING : BookingItemPollingStatus.FAILED,
        null, null,
        false,
        false,
        false);
    }
  }

  private void setupInfoText(View rootView) {
    TextView bookInfoTitleTextView = (TextView) rootView.findViewById(R.id.bookInfoTitleText);
    // Link movement makes the links in the HTML information text clickable.
    bookInfoTitleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    bookInfoTitleTextView.setText(Html.fromHtml(localizationManager.getLocalizedString(R.string.booking_importantinformation)));
  }

  public void setUpToolbarTitle() {
    toolbarTitle.setText(localizationManager.getLocalizedString(R.string.booking_timetabletitle));
  }

  private void setupBookButton(View rootView) {
    bookButtonPriceView = (TextView) rootView.findViewById(R.id.bookButtonPriceText);

    // One listener is attached to the holder, the price view and the button, so tapping any of
    // them calls onContinueBookingTapped.
    DebouncedClickListener onBookButtonClickListener = new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        presenter.onContinueBookingTapped();
      }
    };

    rootView.findViewById(R.id.bookButtonHolder).setOnClickListener(onBookButtonClickListener);
    bookingPriceView.setOnClickListener(onBookButtonClickListener);
    rootView.findViewById(R.id.book_button).setOnClickListener(onBookButtonClickListener);
  }

  private TextView setupSummaryToolbar(View rootView) {
    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
    UiUtil.setElevation(toolbar, 4);
    TextView toolbarTitle = (TextView) rootView.findViewById(R.id.toolbarTitle);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A failure such as getActivity() returning null after detach is caught and ignored.
        try {
          getActivity().finish();
        } catch (Exception e) {
          // Failures while finishing the activity are ignored
        }
      }
    });
    toolbar.setBackgroundColor(getResources().getColor(R.color.blue_500));
    // The host activity must be a GoActivityBase, or this cast throws.
    GoActivityBase activity = (GoActivityBase) getActivity();
    activity.setSupportActionBar(toolbar);
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      // The action bar title is blanked because the title is shown in the separate toolbarTitle
      // view.
      actionBar.setTitle("");
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_navigation_back_light_24dp));
    }
    return toolbarTitle;
  }

  private void setupActionsView(View rootView) {
    actionsView = (BookingActionsView) rootView.findViewById(R.id.summary_actions_card);
    // Starts in WATCH state. For multicity searches the card is hidden and no listener is
    // attached, and the save and share callbacks do nothing.
    actionsView.setActionsState(BookingActionsView.ActionsState.WATCH);

    if (getSearchConfig().isMulticity()) {
      actionsView.setVisibility(View.GONE);
    } else {
      actionsView.setActionsListener(new BookingActionsView.ActionsListener() {
        @Override
        public void onWatchClick(View view) {
          presenter.onWatchFlightClicked();
        }

        @Override
        public void onSaveClick(View view) {
        }

        @Override
        public void onShareClick(View view) {
        }
      });
    }
  }

  private void setupPriceAndPassengerView(View rootView) {
    bookingPriceView = (BookingPriceView) rootView.findViewById(R.id.priceView);
    bookingPriceView.setVisibility(View.VISIBLE);
    bookingPassengersView = (BookingPassengersView) rootView.findViewById(R.id.passengersView);
    bookingPassengersView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // The dialog is opened from the child fragment manager without a cabin class selector.
        PassengerInformationDialog.newInstanceWithNoCabinClassSelector().show(getChildFragmentManager(), "PassengerDialog");
      }
    });
  }

  /**
   * Removes views from the end, then appends new ones, reusing existing views. With 3 children and
   * 2 legs the last child is removed; with 1 child and 2 legs one view is added.
   */
  private void addRemoveTimetableLegViews(BookingTimetableModel bookingTimetableModel) {
    while (timetableLegViewHolder.getChildCount() > bookingTimetableModel.getTimetableLegModels().size()) {
      timetableLegViewHolder.removeViewAt(timetableLegViewHolder.getChildCount() - 1);
    }
    while (bookingTimetableModel.getTimetableLegModels().size() > timetableLegViewHolder.getChildCount()) {
      if (recycledViewPool == null) {
        recycledViewPool = new RecyclerView.RecycledViewPool();
      }
      BookingTimetableLegView timetableLegView = new BookingTimetableLegView(timetableLegViewHolder.getContext(), recycledViewPool);
      timetableLegView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      timetableLegViewHolder.addView(timetableLegView);
    }
  }

  private void bindTimetableLegViews(BookingTimetableModel bookingTimetableModel) {
    for (int index = 0; index < bookingTimetableModel.getTimetableLegModels().size(); index++) {
      TimetableLegModel timetableLegModel = bookingTimetableModel.getTimetableLegModels().get(index);
      BookingTimetableLegView timetableLegView = (BookingTimetableLegView) timetableLegViewHolder.getChildAt(index);
      // The leg index is copied into a final local for the listeners. The listener's own index
      // parameter is the item position inside that leg's list, not the leg number.
      final int legItemNumber = index;
      timetableLegView.setOnFlightClickedListener(new RecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, Object item, int index) {
          FlightItem flightItem = (FlightItem) item;
          presenter.onLegClicked(flightItem.getFlightLeg(), legItemNumber);
        }
      });
      // This tag is the key bindRouteHappy uses to look up each leg's segment.
      timetableLegView.setTag(timetableLegModel.getRouteHappyId());
      timetableLegView.bindData(timetableLegModel, index, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          presenter.onLegDetailClicked(legItemNumber);
        }
      });
    }
  }

  public void navigateToDetailsView(ItineraryV3 itineraryV3, int currentLegItemNumber, String bookingItemId, RouteHappyResult routeHappyResult) {
    // The tag lookup stops a second timeline from being stacked while one is shown.
    // commitAllowingStateLoss also commits after state is saved, at the cost of the transaction
    // possibly not being restored.
    if (getChildFragmentManager().findFragmentByTag("TimelineFragment") == null) {
      TimelineFragment fragment = TimelineFragment.newInstance(new DetailParams(bookingItemId,
        net.brasaro.flights.dayviewlegacy.contract.models.TripType.valueOf(presenter.getSearchConfig().getTripType().name())), 0, currentLegItemNumber);
      getChildFragmentManager()
        .beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_NONE)
        .add(R.id.bookingPopupContent, fragment, "TimelineFragment")
        .addToBackStack(null)
        .commitAllowingStateLoss();
    }
  }

  public void navigateToProvidersView(List<PricingOptionV3> pricingOptions, List<net.brasaro.go.sdk.flightssdk.model.DetailedCarrier> carriers, PassengerConfig passengers, CabinClass cabinClass) {
    // Same pattern: at most one providers fragment is added, and it goes on the back stack.
    if (getChildFragmentManager().findFragmentByTag("ProvidersFragment") == null) {
      ProvidersFragment fragment = ProvidersFragment.newInstance(new ProvidersParameters(pricingOptions, carriers, 0, passengers, cabinClass));
      getChildFragmentManager()
        .beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_NONE)
        .add(R.id.bookingPopupContent, fragment, "ProvidersFragment")
        .addToBackStack(null)
        .commitAllowingStateLoss();
    }
  }

  @Override
  protected BookingTimetableDetailsFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase
    activityComponentVirtual) {
    // Both casts require the core component to be a BookingDetailsComponent and the host activity
    // component to be the timetable activity's component.
    BookingDetailsComponent bookingDetailsComponent = (BookingDetailsComponent) coreComponent;
    BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent bookingTimetableDetailsActivityComponent =
      (BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent) activityComponentVirtual;
    return DaggerBookingTimetableDetailsFragment_BookingTimetableDetailsFragmentComponent
      .builder()
      .bookingDetailsComponent(bookingDetailsComponent)
      .bookingTimetableDetailsActivityComponent(bookingTimetableDetailsActivityComponent)
      .bookingTimetableDetailsModule(new BookingTimetableDetailsModule((SearchConfig) getArguments().getParcelable("KEY_SEARCH_CONFIG"), (DetailedCarrier) getArguments()
        .getParcelable("KEY_DETAILED_CARRIER")))
      .build();
  }

  @Override
  protected int getNameId() {
    return R.string.analytics_name_screen_booking_details;
  }

  /**
   * Activity-scoped component that depends on the booking details and activity components, and
   * supplies the module built from the arguments.
   */
  @ActivityScope
  @Component(dependencies = {BookingDetailsComponent.class, BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent.class}, modules = BookingTimetableDetailsModule.class)
  interface BookingTimetableDetailsFragmentComponent extends FragmentComponent<BookingTimetableDetailsFragment> {
  }

}
