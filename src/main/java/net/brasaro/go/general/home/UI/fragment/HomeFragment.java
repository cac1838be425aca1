/*
 * Shows the home screen: a collapsing header image over four vertical buttons, an upcoming-flights
 * section, and two horizontal lists, one of watched flights and one of recent searches with price
 * alerts. User taps are pushed into Rx subjects, and the injected presenter reads them through the
 * Observable getters. The presenter answers by calling display, the two list display methods and
 * the navigate methods. It is attached in onStartVirtual and detached in onStopVirtual, so those
 * callbacks only arrive while the fragment is started. Scrolling drives setState, which turns the
 * scroll offset into a 0..1 percent that pins, fades, tints and moves the header parts, and the
 * offset saved on stop is restored once both lists have been displayed again.
 */
package net.brasaro.go.general.home.UI.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam;
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam;
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam;
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam;
import net.brasaro.app.presentation.home.HomeFragmentPresenter;
import net.brasaro.app.presentation.home.fragment.HomeFragmentView;
import net.brasaro.app.presentation.home.viewmodel.HomeFragmentViewModel;
import net.brasaro.go.R;
import net.brasaro.go.activity.FeatureToggleActivity;
import net.brasaro.go.configuration.home.HomeImageDto;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.general.home.view.ToothpasteView;
import net.brasaro.go.platform.flights.adapter.AggregatedListAdapter;
import net.brasaro.go.platform.flights.adapter.WatchedListAdapter;
import net.brasaro.go.platform.flights.fragment.dialog.PriceAlertConfirmationDialog;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch;
import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.upcomingflights.GetUpcomingFlightViewModels;
import net.brasaro.go.upcomingflights.HomeUpcomingFlightsNavigator;
import net.brasaro.go.upcomingflights.UpcomingFlightsView;
import net.brasaro.go.util.StringUtil;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The Home Fragment.
 */
public class HomeFragment extends GoFragmentBase implements HomeFragmentView,
        PriceAlertConfirmationDialog.PriceAlertConfirmationCallback {

    /**
     * Measured in dp like STICKY_HEIGHT: 24 on Lollipop and newer, 0 before. On Lollipop
     * STICKY_HEIGHT is therefore 32 + 48 + 24 = 104 dp. As a static initialiser it can only call
     * the static lollipopOrBetter.
     */
    private static final int STATUS_BAR_HEIGHT = (lollipopOrBetter() ? 24 : 0);
    /**
     * dp height of the part of the header that stays visible when collapsed; onCreateView converts
     * it to pixels and subtracts it from headerHeight to get animationDifference.
     */
    public static final int STICKY_HEIGHT = 32 + 48 + STATUS_BAR_HEIGHT;

    private ViewGroup homeRoot;

    private View flightsVerticalButton;
    private View hotelsVerticalButton;
    private View carHireVerticalButton;
    private View railsVerticalButton;
    private View verticalButtons;

    private View homeFlightsText;
    private View homeHotelsText;
    private View homeCarHireText;
    private View homeRailsText;
    private View animationFixView;
    private View railsVertical;
    private View railBetaTag;

    /**
     * Pixel height that setHeaderHeight sets to half of the screen height minus the bottom
     * navigation height; it stays 0 if no context was available then.
     */
    private int headerHeight;
    /**
     * Scroll distance in pixels over which the header collapses, equal to headerHeight minus the
     * sticky height in pixels. setState divides by it, and addBottomLayoutToFixHeaderAnimation
     * pads the content so that this much scroll is possible.
     */
    private int animationDifference;
    private ImageView headerImageView;
    private RelativeLayout header;
    private NestedScrollView scrollView;
    private ToothpasteView toothPasteView;
    /**
     * Color for the pressed and focused states in the pre-Lollipop tint list built by tintView.
     */
    private int pressedColor;

    @Inject
    HomeFragmentPresenter presenter;

    @Inject
    NavigationHelper navigationHelper;

    @Inject
    ACGTweakEnabledInteractor acgTweakEnabledInteractor;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    @Inject
    AppLaunchMonitoringGateway appLaunchMonitoringGateway;

    @Inject
    IsLoggedInProvider isLoggedIn;

    @Inject
    GetUpcomingFlightViewModels getUpcomingFlightViewModels;

    @Inject
    ColorInterpolator colorInterpolator;

    WatchedListAdapter watchedAdapter;
    RecyclerView watchedList;
    View watchedEmptyHolder;
    View watchedLoading;

    AggregatedListAdapter recentsAdapter;
    RecyclerView recentsList;
    View recentsEmptyHolder;
    View recentsLoading;

    @Inject
    NIDManager nidManager;

    /**
     * Starts as false and, being a BehaviorSubject, replays its latest value to each new
     * subscriber. onStopVirtual resets it to false so that a subscriber after the next start does
     * not receive an old true.
     */
    private BehaviorSubject<Boolean> loginPublishSubject;
    /**
     * Carries the vertical index: 0 flights, 1 hotels, 2 car hire, 3 rails, matching the switch in
     * navigateToVertical.
     */
    private PublishSubject<Integer> verticalSubject;
    private PublishSubject<GoStoredFlight> watchedFlightPublishSubject;
    private PublishSubject<AggregatedContent> priceAlertPublishSubject;
    private PublishSubject<AggregatedContent> aggregatedContentPublishSubject;
    private PublishSubject<AggregatedPriceAlertRecentSearch> priceAlertRecentSearchPublishSubject;
    private PublishSubject<Boolean> priceAlertRequestedSubject;

    UpcomingFlightsView upcomingFlightsView;

    /**
     * Scroll offset saved in onStopVirtual; null means there is nothing to restore, and
     * setScrollPosition consumes it once.
     */
    private Integer scrollViewPosition = null;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection and subject creation happen here, before onCreateView wires the buttons and
        // adapters to these subjects, so every click listener finds a non-null subject.
        super.onCreate(savedInstanceState);
        ((HomeFragmentComponent) getViewScopedComponent()).inject(this);
        verticalSubject = PublishSubject.create();
        watchedFlightPublishSubject = PublishSubject.create();
        priceAlertPublishSubject = PublishSubject.create();
        aggregatedContentPublishSubject = PublishSubject.create();
        priceAlertRecentSearchPublishSubject = PublishSubject.create();
        loginPublishSubject = BehaviorSubject.create(false);
        priceAlertRequestedSubject = PublishSubject.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The pre-draw listener removes itself first, so logAppInitialised fires on the first draw
        // only; returning true lets that draw go ahead.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                appLaunchMonitoringGateway.logAppInitialised();
                return true;
            }
        });

        Context context = view.getContext();

        pressedColor = ContextCompat.getColor(context, R.color.gray_300);

        header = (RelativeLayout) view.findViewById(R.id.home_header);
        // When the tweak is enabled, an invisible 100 dp square with no layout rules is added on
        // top of the header's children; tapping it opens FeatureToggleActivity.
        if (acgTweakEnabledInteractor.isTweakEnabled()) {
            View tapTarget = new View(context);
            tapTarget.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            tapTarget.setLayoutParams(new RelativeLayout.LayoutParams(dpToPx(100), dpToPx(100)));
            final Context wtf = context;
            tapTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(wtf, FeatureToggleActivity.class);
                    startActivity(i);
                }
            });
            header.addView(tapTarget);
        }

        scrollView = (NestedScrollView) view.findViewById(R.id.home_scroll);
        toothPasteView = (ToothpasteView) view.findViewById(R.id.home_tooth_paste);
        headerImageView = (ImageView) view.findViewById(R.id.home_header_image);
        verticalButtons = view.findViewById(R.id.home_vertical_buttons);

        homeFlightsText = view.findViewById(R.id.home_flights_text);
        homeHotelsText = view.findViewById(R.id.home_hotels_text);
        homeCarHireText = view.findViewById(R.id.home_carhire_text);
        homeRailsText = view.findViewById(R.id.home_rails_text);
        homeRoot = (ViewGroup) view.findViewById(R.id.home_root);
        animationFixView = view.findViewById(R.id.header_animation_fixer_holder_layout);
        railsVertical = view.findViewById(R.id.rails_vertical);

        // Must run after headerImageView is assigned, because the image request loads into that
        // view.
        setImageAndTextColorFromConfig();

        final int elevationDp = 8;
        final int elevationPx = dpToPx(elevationDp);

        // headerHeight must be set before animationDifference is derived and before hookScrollView
        // runs setState. Example: a 1920 px screen with a 168 px bottom bar gives headerHeight
        // (1920 - 168) / 2 = 876. With a 104 dp sticky height at 3x density (312 px),
        // animationDifference is 876 - 312 = 564.
        setHeaderHeight(header);

        final int stickyPx = dpToPx(STICKY_HEIGHT);
        animationDifference = headerHeight - stickyPx;

        flightsVerticalButton = view.findViewById(R.id.flights_icon);
        // Each vertical button starts with 8 dp elevation; tintView later drops it to 0 once the
        // header starts collapsing and restores it at the top.
        ViewCompat.setElevation(flightsVerticalButton, elevationPx);
        flightsVerticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verticalSubject.onNext(0);
            }
        });

        hotelsVerticalButton = view.findViewById(R.id.hotels_icon);
        ViewCompat.setElevation(hotelsVerticalButton, elevationPx);
        hotelsVerticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verticalSubject.onNext(1);
            }
        });

        carHireVerticalButton = view.findViewById(R.id.carhire_icon);
        ViewCompat.setElevation(carHireVerticalButton, elevationPx);
        carHireVerticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verticalSubject.onNext(2);
            }
        });

        railsVerticalButton = view.findViewById(R.id.rails_icon);
        ViewCompat.setElevation(railsVerticalButton, elevationPx);
        railBetaTag = view.findViewById(R.id.railBetaTag);
        ViewCompat.setElevation(railBetaTag, elevationPx);
        railsVerticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verticalSubject.onNext(3);
            }
        });


        // Runs setState for the current offset at once, so the header matches the scroll position
        // before any scroll event arrives.
        hookScrollView(scrollView);
        double watchedWidth;
        double aggregatedWidth;

        double screenWidth = UiUtil.getScreenWidth(context);
        boolean isTablet = UiUtil.isTabletLayout(context);
        double watchedWidthPortrait = 0.77;
        double watchedWidthLandscape = 0.44;
        double aggregatedWidthPortrait = 0.43;
        double aggregatedWidthLandscape = 0.32;

        double watchedWidthTabletPortrait = 0.44;
        double watchedWidthTabletLandscape = 0.32;
        double aggregatedWidthTabletPortrait = 0.32;
        double aggregatedWidthTabletLandscape = 0.24;

        // Card widths are fractions of the screen width, chosen by tablet layout and orientation.
        // Example: a 1080 px phone in portrait gives watched cards 0.77 * 1080 = 831.6, cast to
        // 831 px, and recent cards 0.43 * 1080 = 464.4, cast to 464 px.
        if (isTablet) {
            watchedWidth = UiUtil.isLandscape(context) ? watchedWidthTabletLandscape * screenWidth : watchedWidthTabletPortrait * screenWidth;
            aggregatedWidth = UiUtil.isLandscape(context) ? aggregatedWidthTabletLandscape * screenWidth : aggregatedWidthTabletPortrait * screenWidth;

        } else {
            watchedWidth = UiUtil.isLandscape(context) ? watchedWidthLandscape * screenWidth : watchedWidthPortrait * screenWidth;
            aggregatedWidth = UiUtil.isLandscape(context) ? aggregatedWidthLandscape * screenWidth : aggregatedWidthPortrait * screenWidth;
        }
        upcomingFlightsView = (UpcomingFlightsView) view.findViewById(R.id.upcoming_flights_view);
        // The upcoming-flights flag is true only when both the my_travel and the
        // my_travel_upcoming_flights config booleans are true.
        upcomingFlightsView.inject(getUpcomingFlightViewModels,
                acgConfigurationRepository.getBoolean(R.string.my_travel) && acgConfigurationRepository.getBoolean(R.string.my_travel_upcoming_flights),
                isLoggedIn, new HomeUpcomingFlightsNavigator(this));

        watchedList = (RecyclerView) view.findViewById(R.id.watched_list);
        watchedEmptyHolder = view.findViewById(R.id.watched_empty_holder);
        watchedLoading = view.findViewById(R.id.watched_loading);
        watchedAdapter = new WatchedListAdapter(context, rtlManager.isRtl(), (int) watchedWidth);
        watchedAdapter.setWatchedListClickListener(onWatchedFlightSelected);
        watchedList.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        watchedList.setAdapter(watchedAdapter);

        recentsList = (RecyclerView) view.findViewById(R.id.recents_list);
        recentsEmptyHolder = view.findViewById(R.id.recents_empty_holder);
        recentsLoading = view.findViewById(R.id.recents_loading);
        recentsAdapter = new AggregatedListAdapter((int) aggregatedWidth);
        recentsAdapter.setAggregatedListClickListener(aggregatedListClickListener);
        recentsList.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        recentsList.setAdapter(recentsAdapter);

        return view;
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
        // takeView comes before onViewCreated so the presenter has its view attached when
        // onViewCreated runs.
        presenter.takeView(this);
        presenter.onViewCreated();

        // Also called after each list is displayed, since new list content changes the scroll
        // height.
        addBottomLayoutToFixHeaderAnimation();
    }

    @Override
    public void onStopVirtual() {
        super.onStopVirtual();
        // Saved before the presenter is dropped, and restored by setScrollPosition once both lists
        // have been displayed again.
        scrollViewPosition = scrollView.getScrollY();
        loginPublishSubject.onNext(false);
        presenter.dropView(this);
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        upcomingFlightsView.onVisible();
        sendDeeplinkCheckPoint(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10023 matches the request code that navigateToForceLogin passes to
        // navigateToLoginForResult. Only result code 201 pushes true; any other result leaves the
        // subject unchanged.
        if (requestCode == 10023 && resultCode == 201) {
            loginPublishSubject.onNext(true);
        }
    }

    @Override
    public void display(HomeFragmentViewModel viewModel) {
        // Both views are null-checked, then shown or set to GONE, taking no space, according to
        // the view model flags.
        if (railsVertical != null) {
            if (viewModel.isShowRailsVertical()) {
                railsVertical.setVisibility(View.VISIBLE);
            } else {
                railsVertical.setVisibility(View.GONE);
            }
        }

        if (railBetaTag != null) {
            if (viewModel.isShowRailsBetaIcon()) {
                railBetaTag.setVisibility(View.VISIBLE);
            } else {
                railBetaTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void displayWatchedFlights(List<WatchedFlight> watchedItems) {
        // The loading view is hidden before setScrollPosition, which waits until both loading
        // views are GONE. A null list counts as empty but is still handed to the adapter.
        watchedLoading.setVisibility(View.GONE);
        setScrollPosition();
        if (watchedItems != null && !watchedItems.isEmpty()) {
            watchedEmptyHolder.setVisibility(View.GONE);

        } else {
            watchedEmptyHolder.setVisibility(View.VISIBLE);
        }
        watchedAdapter.setData(watchedItems);

        // When the placeholder shows, accessibility focus moves to it and the list is excluded
        // from accessibility; otherwise the list goes back to AUTO.
        if (watchedEmptyHolder.getVisibility() == View.VISIBLE) {
            watchedEmptyHolder.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            // Consumes clicks on the empty placeholder
            watchedEmptyHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        watchedList.setImportantForAccessibility((watchedEmptyHolder.getVisibility() == View.VISIBLE)
                ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);

        addBottomLayoutToFixHeaderAnimation();
    }

    @Override
    public void displayRecentsAndPriceAlerts(List<AggregatedPriceAlertRecentSearch> recents) {
        // Same flow as displayWatchedFlights for the recents list; the scroll restore happens on
        // whichever of the two calls finds both loading views gone.
        recentsLoading.setVisibility(View.GONE);
        setScrollPosition();
        if (recents != null && !recents.isEmpty()) {
            recentsEmptyHolder.setVisibility(View.GONE);

        } else {
            recentsEmptyHolder.setVisibility(View.VISIBLE);
        }
        recentsAdapter.setAggregatedPriceAlertRecentSearches(recents);

        if (recentsEmptyHolder.getVisibility() == View.VISIBLE) {
            recentsEmptyHolder.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            // Consumes clicks on the empty placeholder
            recentsEmptyHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        recentsList.setImportantForAccessibility((recentsEmptyHolder.getVisibility() == View.VISIBLE)
                ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        addBottomLayoutToFixHeaderAnimation();
    }

    @Override
    public Observable<Integer> onVerticalButtonClick() {
        // Each getter returns a subject typed as Observable, giving the presenter a stream fed by
        // the click listeners of this fragment.
        return verticalSubject;
    }

    @Override
    public Observable<GoStoredFlight> onWatchedFlightClick() {
        return watchedFlightPublishSubject;
    }

    @Override
    public Observable<AggregatedContent> onPriceAlertClick() {
        return priceAlertPublishSubject;
    }

    @Override
    public Observable<AggregatedContent> onRecentsContentClick() {
        return aggregatedContentPublishSubject;
    }

    @Override
    public Observable<AggregatedPriceAlertRecentSearch> onRecentsItemClick() {
        return priceAlertRecentSearchPublishSubject;
    }

    @Override
    public Observable<Boolean> onSuccessfulLogin() {
        return loginPublishSubject;
    }

    @Override
    public Observable<Boolean> onPriceAlertRequested() {
        return priceAlertRequestedSubject;
    }

    @Override
    public void navigateToVertical(int vertical, Parcelable param) {
        // Returns quietly when the fragment has no context, as happens when it is not attached.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // param is cast to the type that matches the vertical index, so a param of another type
        // throws ClassCastException. Indexes outside 0..3 do nothing. Case 0 goes through
        // navigateToDayView, which checks the context again.
        switch (vertical) {
            case 0:
                navigateToDayView((FlightsDayViewNavigationParam) param);
                break;
            case 1:
                navigationHelper.navigateToHotelsDayView(context, (HotelsDayViewNavigationParam) param, (net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext) null, false);
                break;
            case 2:
                navigationHelper.navigateToCarHireDayView(context, (CarHireDayViewNavigationParam) param, (net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext) null, false);
                break;
            case 3:
                navigationHelper.navigateToRailsDayView(context, (RailsDayViewNavigationParam) param, null, false);
                break;
        }
    }

    @Override
    public void navigateToBooking(FlightsBookingDetailsNavigationParam param) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        navigationHelper.navigateToFlightsBooking(context, param, null);
    }

    @Override
    public void navigateToDayView(FlightsDayViewNavigationParam param) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        navigationHelper.navigateToFlightsDayView(context, param, null, false);
    }

    public void navigateToMyTravelTimeline(MyTravelTimelineNavigationParam param) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        navigationHelper.navigateToMyTravelTimeline(context, param, null, false);
    }

    public void navigateToMyTravelDetails(MyTravelDetailsNavigationParam param) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        navigationHelper.navigateToMyTravelDetails(context, param, null, false);
    }

    public void navigateToMyTravelLogin(MyTravelLoginNavigationParam param) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        navigationHelper.navigateToMyTravelLogin(context, param, null, false);
    }

    @Override
    public void navigateToForceLogin(ProfileNavigationParam param) {
        // Launches login for a result with request code 10023, which onActivityResult checks.
        navigationHelper.navigateToLoginForResult(this, param, 10023);
    }

    @Override
    public void showAddPriceAlertConfirmation() {
        // The tag lookup keeps a second dialog from being shown while one is already attached to
        // the child fragment manager.
        if (getChildFragmentManager().findFragmentByTag("PriceAlertConfirmationDialog") == null) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            PriceAlertConfirmationDialog
                    .newInstance(true, context.getString(R.string.analytics_name_price_alert_dialog))
                    .show(getChildFragmentManager(), "PriceAlertConfirmationDialog");
        }
    }

    @Override
    public void showPriceAlertToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendAnalyticsEvent(int nameResId, final Map<String, Object> newContext) {
        // Looks up the event name from the resource id and, when newContext is not null, copies
        // its entries into the analytics context. A null newContext is allowed, as
        // onPriceAlertCancelled passes null.
        AnalyticsDispatcher.getInstance()
                .logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getString(nameResId),
                        new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> context) {
                                if (newContext != null) {
                                    context.putAll(newContext);
                                }
                            }
                        });
    }

    @Override
    public void onPriceAlertRequested(boolean alertState) {
        // Callback from PriceAlertConfirmationDialog; forwards the chosen state into the stream
        // that onPriceAlertRequested() returns.
        priceAlertRequestedSubject.onNext(alertState);
    }

    @Override
    public void onPriceAlertCancelled() {
        sendAnalyticsEvent(R.string.analytics_name_price_alert_cancelled, null);
    }

    private void setImageAndTextColorFromConfig() {
        HomeImageDto parsedRepoObject = acgConfigurationRepository.getParsedObject(R.string.config_home_image, HomeImageDto.class);
        // A non-empty configured URL is loaded with the bundled home background as placeholder and
        // a cross-fade; otherwise the bundled image is loaded directly.
        if (!StringUtil.isEmpty(parsedRepoObject.getImageUrl())) {

            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.home_background))
                    .load(parsedRepoObject.getImageUrl())
                    .transition(GenericTransitionOptions.with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(headerImageView);
        } else {
            Glide.with(getContext()).load(R.drawable.home_background).into(headerImageView);
        }

    }

    private void setScrollPosition() {
        // Restores only when both loading views are GONE, that is after both lists have been
        // displayed. The field is copied to a local and cleared before posting, so the restore
        // runs at most once per saved value. Posting defers setScrollY to a later pass of the UI
        // thread, after the current update.
        if (watchedLoading.getVisibility() == View.GONE && recentsLoading.getVisibility() == View.GONE) {
            if (scrollViewPosition != null) {
                final Integer scrollViewPosition = this.scrollViewPosition;
                this.scrollViewPosition = null;
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.setScrollY(scrollViewPosition);
                    }
                });
            }
        }
    }

    private void hookScrollView(NestedScrollView view) {
        setState(view.getScrollY());
        // Every scroll change recomputes the whole header state from y alone, so no earlier state
        // is carried between calls.
        view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int prevX, int prevY) {
                setState(y);
            }
        });
    }

    private void setState(int y) {

        // percent is the share of animationDifference scrolled, capped at 1. Example with
        // animationDifference 564: y 282 gives 0.5 and no translation, while y 700 gives 1 and
        // translateY 136. Past the threshold the header translates down by every extra pixel
        // scrolled and so stops moving with the content.
        float percent = Math.min((float) y / animationDifference, 1.0f);

        int translateY = 0;
        if (percent >= 1.0f) {
            translateY = y - animationDifference;
        }

        // Elevation stays 0 until percent 0.9 and reaches the full 8 dp at 1.
        float elevationPercent = computeElevationPercent(percent);
        //TODO: Should cache dpToPx values
        ViewCompat.setElevation(header, elevationPercent * dpToPx(8));
        header.setTranslationY(translateY);

        toothPasteView.setHeightPercent(computeToothpasteViewPercent(percent));

        setStateByPercent(percent);
    }

    private float computeToothpasteViewPercent(float percent) {
        // Inverts percent, then rescales so the view shrinks from full height to 0 over the first
        // 90% of the collapse. Example: percent 0 gives (1 - 0.1) / 0.9 = 1, percent 0.1 gives 0.8
        // / 0.9, about 0.89, and percent 0.9 or more gives 0.
        percent = 1.0f - percent;

        percent -= 0.1f; // Subtract ~10%
        percent /= 0.9f; // Scale to original range

        return Math.max(0.0f, percent);
    }

    private void setStateByPercent(float percent) {
        // textDiff stays 0 up to percent 0.3, then rises linearly to 1 at percent 1. For example,
        // percent 0.65 gives 0.35 / 0.7 = 0.5, so the alpha a is 0.5.
        float textDiff = (float) Math.max(0.0, (percent - 0.3) / 0.7);
        final float a = 1.0f * (1.0f - textDiff);

        headerImageView.setAlpha(a);

        // Uses the tallest of the four label heights; these heights are 0 before the first layout.
        int hs1 = Math.max(homeHotelsText.getHeight(), homeRailsText.getHeight());
        int hs2 = Math.max(hs1, homeCarHireText.getHeight());
        final int buttonHeight = Math.max(hs2, homeFlightsText.getHeight());

        // The full shift is half the header height, minus half of (sticky height - 10 - status bar
        // height) in pixels, plus half the button height; subtracting -1 times that half adds it.
        // Each halving is integer division. Example on Lollipop at 3x: headerHeight 876 gives 438,
        // (104 - 10 - 24) / 2 = 35 dp is 105 px, and a 60 px button adds 30, so the shift is 438 -
        // 105 + 30 = 363 px, scaled by percent.
        float translateY = headerHeight / 2 - dpToPx((STICKY_HEIGHT - 10 - STATUS_BAR_HEIGHT) / 2) - (-1 * (buttonHeight / 2));
        float virtualPercent = percent;
        translateY *= virtualPercent;
        verticalButtons.setTranslationY(translateY);
        // The image moves by half of the buttons' offset, so it trails the buttons as a slower
        // parallax layer.
        headerImageView.setTranslationY(translateY / 2.0f);

        homeFlightsText.setAlpha(a);
        homeHotelsText.setAlpha(a);
        homeCarHireText.setAlpha(a);
        homeRailsText.setAlpha(a);

        // Tinting uses textDiff rather than percent, so it starts at the same 0.3 point as the
        // fade.
        tintView(flightsVerticalButton, textDiff);
        tintView(hotelsVerticalButton, textDiff);
        tintView(carHireVerticalButton, textDiff);
        tintView(railsVerticalButton, textDiff);
    }

    private void tintView(View view, float percent) {
        int fromColor = 0xffffffff;
        int toColor = 0xfff3f2f5;

        // Blends the two colors in CIE LCh space by percent, where 0 gives fromColor and 1 gives
        // toColor.
        int backgroundColor = colorInterpolator.interpolateCieLch(fromColor, toColor, percent);

        final ColorStateList colorStateList;
        // From Lollipop a single-color list is used. Older versions get an explicit list where the
        // pressed and focused states use pressedColor and their negations use the blended color.
        if (lollipopOrBetter()) {
            colorStateList = ColorStateList.valueOf(backgroundColor);
        } else {
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_focused},
                    new int[]{-android.R.attr.state_pressed},
                    new int[]{-android.R.attr.state_focused},
            };

            int[] colors = {
                    pressedColor,
                    pressedColor,
                    backgroundColor,
                    backgroundColor,
            };

            colorStateList = new ColorStateList(states, colors);
        }

        // MULTIPLY combines the tint with the view's background instead of replacing it.
        ViewCompat.setBackgroundTintMode(view, PorterDuff.Mode.MULTIPLY);
        ViewCompat.setBackgroundTintList(view, colorStateList);
        // Any tint above 0 removes the elevation; only the fully expanded state keeps 8 dp.
        if (percent > 0f) {
            ViewCompat.setElevation(view, 0);
        } else {
            ViewCompat.setElevation(view, dpToPx(8));
        }
    }

    private int dpToPx(int dp) {
        return UiUtil.dpToPx(dp, getContext());
    }

    private void setHeaderHeight(View header) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The division is done in float, then truncated to int. The header's existing layout
        // params object is changed in place.
        headerHeight = (int) ((displayMetrics.heightPixels - getResources().getDimension(R.dimen.bottom_navigation_height)) / 2.f);

        ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
        layoutParams.height = headerHeight;
    }

    private void addBottomLayoutToFixHeaderAnimation() {
        // The listener removes itself on its first layout pass, so each call measures once. diff
        // is the root's bottom minus the scroll view height minus the current filler height. The
        // filler is sized so that diff plus filler reaches animationDifference, letting setState
        // reach percent 1. Example: rootBottom 2000, a 1700 px scroll view and no filler give diff
        // 300; with animationDifference 564 the filler becomes 264 px. When diff is already at
        // least animationDifference the filler goes to 0, and params are only reapplied when the
        // height changes.
        homeRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (homeRoot != null) {
                    homeRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final ViewGroup.LayoutParams params = animationFixView.getLayoutParams();
                    int rootBottom = homeRoot.getBottom();
                    int scrollViewBottom = scrollView.getHeight();
                    int animationFixViewHeight = animationFixView.getHeight();

                    final int diff = rootBottom - scrollViewBottom - animationFixViewHeight;
                    int animationFixViewWantedHeight = 0;
                    if (diff < animationDifference) {
                        animationFixViewWantedHeight = animationDifference - diff;
                    }

                    if (animationFixViewWantedHeight != params.height) {
                        params.height = animationFixViewWantedHeight;
                        animationFixView.setLayoutParams(params);
                    }
                }
            }
        });
    }

    /**
     * Maps percent to the header elevation fraction: 0 below 0.9, then linear up to 1. For
     * example, 0.95 gives 0.05 / 0.1 = 0.5.
     */
    private float computeElevationPercent(float percent) {
        if (percent > 1.0f) {
            return 1.0f;
        } else if (percent < 0.9f) {
            return 0.0f;
        }
        return (percent - 0.9f) / 0.1f;
    }

    /**
     * Passes the tapped stored flight to watchedFlightPublishSubject. The field is initialised
     * before onCreate runs, but it reads the subject only on a click, after onCreate has created
     * it.
     */
    private final WatchedListAdapter.WatchedListClickListener onWatchedFlightSelected
            = new WatchedListAdapter.WatchedListClickListener() {
        @Override
        public void onWatchedContentClicked(View view, GoStoredFlight payload) {
            watchedFlightPublishSubject.onNext(payload);
        }
    };

    /**
     * Static so that the static STATUS_BAR_HEIGHT initialiser can call it.
     */
    private static boolean lollipopOrBetter() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Routes the three recents callbacks to three separate subjects: price alert taps, content
     * taps and whole-item taps.
     */
    private AggregatedListAdapter.AggregatedListClickListener aggregatedListClickListener =
            new AggregatedListAdapter.AggregatedListClickListener() {
        @Override
        public void onPriceAlertClicked(View view, AggregatedContent payload) {
            priceAlertPublishSubject.onNext(payload);
        }

        @Override
        public void onContentClicked(View view, AggregatedContent payload) {
            aggregatedContentPublishSubject.onNext(payload);
        }

        @Override
        public void onItemClicked(AggregatedPriceAlertRecentSearch payload) {
            priceAlertRecentSearchPublishSubject.onNext(payload);
        }
    };


    @Override
    protected HomeFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // The core component is cast to AppComponent. onCreate casts the result of
        // getViewScopedComponent back to HomeFragmentComponent to inject the fields.
        return DaggerHomeFragment_HomeFragmentComponent.builder()
                .appComponent((AppComponent) coreComponent)
                .build();
    }

    @Override
    protected int getNameId() {
        return R.string.analytics_name_screen_home;
    }

    /**
     * Returns true, matching the logAppInitialised call that onCreateView's pre-draw listener
     * makes on the first draw.
     */
    @Override
    public boolean willReportAppInitialised() {
        return true;
    }

    /**
     * Component type that createViewScopedComponent builds through
     * DaggerHomeFragment_HomeFragmentComponent and that onCreate uses for inject.
     */
    interface HomeFragmentComponent extends FragmentComponent<HomeFragment> {
    }
}
