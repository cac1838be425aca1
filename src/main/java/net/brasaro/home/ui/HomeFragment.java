/*
 * Runs the home screen: inflates the layout, sizes a collapsing header and animates it from the
 * scroll position, and adds child widget fragments chosen by remote configuration. Icon taps go to
 * HomeDeeplinkPresenter, and navigation callbacks from it go to NavigationRouter. Dimensions must
 * be ready in a fixed order inside onCreateView: initDimensions, then layoutHeader, then
 * scrollRange, and only then the first scroll update. onVisible attaches the presenter and
 * subscribes CovidHomePresenter to CovidHomeView events. stopAnalytics saves the scroll offset and
 * undoes both, so the two calls bracket each visible period.
 */
package net.brasaro.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import net.brasaro.backpack.navbar.BpkNavBar;
import net.brasaro.canigo.fragments.DismissListener;
import net.brasaro.explore.contract.ExploreFragmentFactory;
import net.brasaro.exploretrips.widget.contract.Refreshable;
import net.brasaro.exploretrips.widget.contract.WidgetFragmentFactory;
import net.brasaro.home.R;
import net.brasaro.home.di.HomeEventsProvider;
import net.brasaro.home.presentation.view.CovidHomeView;
import net.brasaro.pricealerts.contract.PriceAlertsFragmentFactory;
import net.brasaro.shell.analytics.AppLaunchEvent;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam;
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam;
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam;
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.navigation.di.NavigationTarget;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.themedhotels.widget.contract.ReloadListener;

public class HomeFragment extends BaseFragment implements HomeNavigator, NavigationTarget {
    /**
     * Holds at most one subscription, the CovidHomeView one. Setting a new value disposes the
     * previous one, so repeated onVisible calls never stack subscriptions.
     */
    private final io.reactivex.disposables.SerialDisposable disposables = new io.reactivex.disposables.SerialDisposable();
    /**
     * Created in onCreate with an initial false. It receives false in stopAnalytics and true only
     * from the matching activity result.
     */
    private BehaviorSubject<Boolean> visibilitySubject;
    /**
     * Scroll offset captured in stopAnalytics. Null means nothing is waiting to be restored, and
     * restoreScrollPosition consumes it at most once.
     */
    private Integer savedScrollY = null;

    /**
     * None of the package-visible fields from here down are assigned in this class. onCreate hands
     * the fragment to the component's accept() before any of them is read.
     */
    ACGConfigurationRepository configurationRepository;
    NavigationRouter navigator;
    AppLaunchTracker pageEventTracker;

    HomeDeeplinkPresenter presenter;

    CovidHomePresenter lifecycleHandler;

    ViewModelFactory viewModelFactory;
    ACGTweakEnabledInteractor tweakInteractor;

    WidgetFragmentFactory exploreTripsWidgetFactory;
    net.brasaro.trips.fragment.FragmentFactory tripsWidgetFactory;
    ExploreFragmentFactory exploreWidgetFactory;
    net.brasaro.themedhotels.widget.contract.FragmentFactory themedHotelsWidgetFactory;
    net.brasaro.canigo.fragments.FragmentFactory canIGoWidgetFactory;
    PriceAlertsFragmentFactory priceAlertsWidgetFactory;

    /**
     * Added to both the expanded and the collapsed header height, so the status bar never counts
     * toward the collapse distance.
     */
    private int statusBarHeight;
    // height of the header when completely collapsed
    private int collapsedHeaderHeight;
    /**
     * Filled by initDimensions from 8, 16, 4 and 50 dp for small, medium, tiny and large
     * respectively.
     */
    private int mediumSpacing;
    private int tinySpacing;
    private int largeSpacing;
    private int smallSpacing;
    // scroll distance over which the header collapses, in px
    private int scrollRange;
    // header height when completely expanded, in px
    private int expandedHeaderHeight;
    /**
     * Icons shrink by at most 15 percent: scale is 1 - 0.15 * fraction, so a fraction of 1 gives
     * 0.85.
     */
    private float iconScaleFactor = 0.15f;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * The three icon handlers only forward the tap. The presenter decides the parameters and calls
     * back into the matching open...DayView method below.
     */
    private void onFlightsIconClicked(View view) {
        presenter.openFlightsDayView();
    }

    private void onHotelsIconClicked(View view) {
        presenter.openHotelsDayView();
    }

    private void onCarHireIconClicked(View view) {
        presenter.openCarHireDayView();
    }

    /**
     * Scales the flights, hotels and car hire icons based on how far the header has collapsed.
     *
     * @param collapseFraction the collapse fraction.
     */
    private void applyIconScale(float collapseFraction) {
        View v = getView();

        if (v == null) {
            return;
        }

        // Example: a collapse fraction of 0.5 gives 1 - 0.15 * 0.5 = 0.925 on both axes.
        final float scale = 1 - iconScaleFactor * collapseFraction;
        final View flightsIcon = v.findViewById(R.id.flights_icon);
        final View hotelsIcon = v.findViewById(R.id.hotels_icon);
        final View carHireIcon = v.findViewById(R.id.carhire_icon);
        for (View view : new View[]{flightsIcon, hotelsIcon, carHireIcon}) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * Assembles the components of the header section.
     */
    private void layoutHeader(View cellView) {
        if (getContext() == null) {
            return;
        }

        ConstraintLayout header = cellView.findViewById(R.id.home_header);
        View titleBar = cellView.findViewById(R.id.page_title);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies every current constraint of the header, so only the top anchor of the
        // vertical buttons changes: it now sits on the bottom of the page title.
        // updateTitleAnimation relies on this by moving both views together.
        constraintSet.clone(header);
        constraintSet.clear(R.id.home_vertical_buttons, ConstraintSet.TOP);
        constraintSet.connect(R.id.home_vertical_buttons, ConstraintSet.TOP, R.id.page_title, ConstraintSet.BOTTOM);
        constraintSet.applyTo(header);

        titleBar.setVisibility(View.VISIBLE);

        // Example: if 220 dp converts to 440 px and the status bar is 48 px, the header becomes
        // 488 px tall. initDimensions must already have set statusBarHeight.
        expandedHeaderHeight = dpToPx(220);
        // the status bar height is added to the expandedHeaderHeight
        expandedHeaderHeight += statusBarHeight;
        header.getLayoutParams().height = expandedHeaderHeight;
        LayoutUtils.applyStatusBarPadding(header);
    }

    private void restoreScrollPosition() {
        final View view = getView();
        if (view != null) {
            final NestedScrollView nestedScrollView = view.findViewById(R.id.home_scroll);
            // The value is copied to a local before the field is cleared, because the posted
            // lambda runs later and must still see it. Clearing first makes the restore one-shot.
            final Integer scrollY = savedScrollY;
            if (scrollY != null) {
                savedScrollY = null;
                // Posted to the view's message queue instead of applied at once, so the scroll is
                // set after the currently queued work, such as the child fragment commits.
                nestedScrollView.post(() -> nestedScrollView.setScrollY(scrollY));
            }
        }
    }

    private void updateHeaderScroll(int scrollY) {
        final View cellView = getView();
        if (cellView == null) {
            return;
        }
        View header = cellView.findViewById(R.id.home_header);

        // The ratio is clamped at 1. Example with scrollRange 300: scrollY 150 gives 0.5, while
        // scrollY 400 gives 1.
        float ratio = Math.min((float) scrollY / scrollRange, 1f);

        // The header stays put during the collapse and is offset only by the scroll beyond the
        // range. Example: scrollY 400 with range 300 translates it by 100 px.
        int translationY = ratio < 1 ? 0 : scrollY - scrollRange;
        float fadeFraction = computeFadeFraction(ratio);
        // Elevation stays at 0 until 90 percent of the collapse and reaches smallSpacing at full
        // collapse.
        ViewCompat.setElevation(header, fadeFraction * smallSpacing);
        header.setTranslationY(translationY);

        updateTitleAnimation(ratio);
    }

    private float computeFadeFraction(float ratio) {
        // 0 below 0.9, then linear up to 1. Example: ratio 0.95 gives (0.95 - 0.9) / 0.1 = 0.5.
        return ratio > 1 ? 1f : ratio < .9f ? 0f : (ratio - .9f) / .1f;
    }

    private void updateTitleAnimation(float ratio) {
        View cellView = getView();
        if (cellView == null) {
            return;
        }

        View llFlies = cellView.findViewById(R.id.home_flights_text);
        View llHotels = cellView.findViewById(R.id.home_hotels_text);
        View llCarHire = cellView.findViewById(R.id.home_carhire_text);

        // icons start fading out only once 30% of the collapse is reached
        final double fadeOutDelayRatio = 0.3;
        // Stays 0 until the ratio passes 0.3, then rises linearly to 1 at ratio 1. Example: ratio
        // 0.65 gives 0.35 / 0.7 = 0.5, so intensity is 0.5 and icon scale is 0.925.
        float iconAlphaRatio = (float) Math.max(0.0, (ratio - fadeOutDelayRatio) / (1 - fadeOutDelayRatio));
        float intensity = 1 * (1 - iconAlphaRatio);

        float iconsHeight = Math.max(Math.max(llHotels.getHeight(), llCarHire.getHeight()), llFlies.getHeight());

        View titleView = cellView.findViewById(R.id.page_title);
        Float translationY = null;
        if (titleView != null) {
            // vertical alignment of title and vertical icons.
            translationY = ratio * (expandedHeaderHeight - (collapsedHeaderHeight + tinySpacing - mediumSpacing) - titleView.getHeight() - ((ConstraintLayout.LayoutParams) titleView.getLayoutParams()).topMargin - ((ConstraintLayout.LayoutParams) titleView.getLayoutParams()).bottomMargin);
            titleView.setAlpha(intensity);
            titleView.setTranslationY(translationY);
        }

        // The vertical buttons get the same offset as the title, keeping them anchored beneath it
        // as set up in layoutHeader. Without a title they are not moved.
        if (translationY != null) {
            cellView.findViewById(R.id.home_vertical_buttons).setTranslationY(translationY);
        }
        // Scaling uses the delayed icon ratio, not the raw ratio, so shrinking and fading start
        // together at 30 percent.
        applyIconScale(iconAlphaRatio);
        llCarHire.setAlpha(intensity);
        llFlies.setAlpha(intensity);
        llHotels.setAlpha(intensity);
    }

    private void addExploreWidget() {
        // The tag lookup keeps an existing explore widget, such as one the child fragment manager
        // restored, and avoids adding a second copy.
        if (isExploreWidgetEnabled() && getChildFragmentManager().findFragmentByTag("EXPLORE_WIDGET_FRAGMENT_TAG") == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.exploreWidgetContainerView, exploreWidgetFactory.create(), "EXPLORE_WIDGET_FRAGMENT_TAG");
            fragmentTransaction.commit();
        }
    }

    /**
     * Styles the home header elements.
     *
     * @param cellView the view of the home cell
     */
    private void styleHeader(View cellView) {
        final ViewGroup header = cellView.findViewById(R.id.home_header);
        final Group verticalIcons = header.findViewById(R.id.home_header_vertical_widgets);
        final View paddingView = cellView.findViewById(R.id.home_content_top_padding);

        // The cast requires the padding view's parent to be a LinearLayout. Any other parent would
        // throw a ClassCastException here.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) paddingView.getLayoutParams();

        header.setBackgroundResource(R.color.bpkBackground);
        verticalIcons.setVisibility(View.VISIBLE);

        params.topMargin = cellView.getResources().getDimensionPixelSize(R.dimen.bpkSpacingBase);
        paddingView.setLayoutParams(params);
    }

    /**
     * After the next layout pass, sizes a helper view below the content so that the scroll
     * container can always scroll far enough for the header to collapse completely.
     */
    private void addLayoutFixer() {
        View cellView = getView();
        if (cellView == null) {
            return;
        }

        final ViewGroup rootLayout = cellView.findViewById(R.id.home_root);
        // Runs on every onVisible call. Each listener removes itself on its first layout callback,
        // so it sizes the fixer once per visible period.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final View fixerLayout = rootLayout.findViewById(R.id.header_animation_fixer_holder_layout);
                ViewGroup.LayoutParams params = fixerLayout.getLayoutParams();

                final View scrollView = cellView.findViewById(R.id.home_scroll);
                // Measures how much room already lies beyond the scroll view, excluding the
                // fixer's current height so that the fixer's own size does not feed back into the
                // result.
                final int offset = Math.abs(rootLayout.getBottom() - scrollView.getHeight() - fixerLayout.getHeight());
                // Example: with scrollRange 300 and an offset of 120, the fixer gets 180 px. An
                // offset of 300 or more gives 0.
                final int height = offset < scrollRange ? scrollRange - offset : 0;

                // Layout params are reassigned only when the height changes, which avoids
                // requesting another layout pass for nothing.
                if (height != params.height) {
                    params.height = height;
                    fixerLayout.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Pre-calculate dimension values.
     */
    private void initDimensions() {
        smallSpacing = dpToPx(8);
        mediumSpacing = dpToPx(16);
        tinySpacing = dpToPx(4);
        largeSpacing = dpToPx(50);

        // requireContext throws if the fragment is not attached. This must run before
        // layoutHeader, which adds statusBarHeight to the expanded height.
        statusBarHeight = LayoutUtils.getStatusBarHeight(requireContext());

        // The fractional part is truncated by the int cast. Example: a 48 px status bar, 32 px
        // medium spacing and 100 px large spacing give 48 + 80 + 100 = 228 px.
        collapsedHeaderHeight = (int) (statusBarHeight + mediumSpacing * 2.5 + largeSpacing);
    }

    private int dpToPx(int size) {
        return LayoutUtils.dpToPx(size, requireContext());
    }

    private void setupScrollListener(NestedScrollView scrollView) {
        // ensure initial update on start of fragment
        updateHeaderScroll(scrollView.getScrollY());

        // The cast selects NestedScrollView's own listener overload for the method reference,
        // rather than the one inherited from View.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    private boolean isCanIGoEnabled() {
        // Any configured value other than "A" enables the widget. The same rule applies to themed
        // hotels below.
        return !configurationRepository.getString(R.string.config_can_i_go_widget).equals("A");
    }

    private boolean isDeeplinkNotHome() {
        if (getActivity() != null) {
            DeeplinkAnalyticsContext deeplinkParam = getActivity().getIntent().getParcelableExtra("DeeplinkParam");
            // True only when the launching intent carries this extra with a market other than
            // "home". A null market counts as not home, and a missing activity or extra gives
            // false.
            return deeplinkParam != null && !"home".equals(deeplinkParam.getMarket());
        }
        return false;
    }

    private boolean isExploreTripsEnabled() {
        List<String> group = Arrays.asList("B", "C");
        // Unlike the widgets gated on "A", explore trips is enabled only for the values "B" and
        // "C".
        return group.contains(configurationRepository.getString(R.string.config_exploretrips_recommended_widget));
    }

    private boolean isExploreWidgetEnabled() {
        return configurationRepository.getBoolean(R.string.home_explore_widget);
    }

    private boolean isRecentSearchesEnabled() {
        return configurationRepository.getBoolean(R.string.home_recent_searches_widget);
    }

    private boolean isThemedHotelsEnabled() {
        return !configurationRepository.getString(R.string.config_themed_hotels_widget).equals("A");
    }

    private void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateHeaderScroll(scrollY);
    }

    private void onTweakClicked(Context context, View v) {
        navigator.navigateToSettings(context);
    }

    @Override
    public void openFlightsDayView(FlightsDayViewNavigationParam flightsDayViewNavigationParam) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        navigator.navigateToFlightsDayView(context, flightsDayViewNavigationParam, false);
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();
        // Lets the presenter handle the launching intent each time analytics resume.
        consumeIntent(presenter);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Attaching on every visibility is paired with detachIfCurrent in stopAnalytics.
        presenter.setView(this);

        View cellView = getView();
        if (cellView != null) {
            CovidHomeView covidView = (CovidHomeView) cellView.findViewById(R.id.covidHomeView);
            // The lifecycle presenter receives the CovidHomeView events only while the fragment is
            // visible. The SerialDisposable swaps out any earlier subscription.
            disposables.set(Observable.wrap(covidView).subscribe(lifecycleHandler));
        }

        addLayoutFixer();
        // Widgets that are already added are refreshed on each return to the screen. This happens
        // only while their configuration still enables them and the fragment is found under its
        // tag.
        if (isExploreTripsEnabled()) {
            Refreshable exploreTripsFragment = (Refreshable) getChildFragmentManager().findFragmentByTag("EXPLORE_TRIPS_WIDGET_FRAGMENT");
            if (exploreTripsFragment != null) {
                exploreTripsFragment.refresh();
            }
        }
        if (isThemedHotelsEnabled()) {
            ReloadListener themedHotelsFragment = (ReloadListener) getChildFragmentManager().findFragmentByTag("THEMED_HOTELS_WIDGET_FRAGMENT");
            if (themedHotelsFragment != null) {
                themedHotelsFragment.onReload();
            }
        }
        if (isCanIGoEnabled()) {
            DismissListener canIGoWidgetFragment = (DismissListener) getChildFragmentManager().findFragmentByTag("CAN_I_GO_WIDGET_FRAGMENT");
            if (canIGoWidgetFragment != null) {
                canIGoWidgetFragment.onDismiss();
            }
        }
    }

    @Override
    public void stopAnalytics() {
        super.stopAnalytics();
        if (getView() != null) {
            NestedScrollView nestedScrollView = ((NestedScrollView) getView().findViewById(R.id.home_scroll));
            // Saved here and consumed by restoreScrollPosition on the next onCreateView.
            savedScrollY = nestedScrollView.getScrollY();
        }
        visibilitySubject.onNext(false);
        presenter.detachIfCurrent(this);
        // Replacing the held subscription with an empty one disposes the CovidHomeView
        // subscription made in onVisible.
        disposables.set(io.reactivex.disposables.Disposables.empty());
    }

    @Override
    protected Boolean isRumEnabled() {
        // Performance tracking is skipped when the screen was opened by a deep link aimed at
        // another market.
        return !isDeeplinkNotHome();
    }

    @Override
    public boolean isAnalyticsSuppressed() {
        return true;
    }

    @Override
    public void openCombinedResults(CombinedResultsNavigationParam combinedResultsNavigationParam) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        navigator.navigateToCombinedResults(context, combinedResultsNavigationParam);
    }

    @Override
    public void openHotelsDayView(HotelsDayViewNavigationParam hotelsDayViewNavigationParam) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        navigator.navigateToHotelsDayView(context, hotelsDayViewNavigationParam, null, false);
    }

    @Override
    public void openCarHireDayView(CarHireDayViewNavigationParam carHireDayViewNavigationParam) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        navigator.navigateToCarHireDayView(context, carHireDayViewNavigationParam, null, false);
    }

    @Override
    protected HomeFragmentComponent createComponent(AppComponent appComponent, Marker daggerScopeMarker) {
        // The app component must implement HomeEventsProvider. Otherwise this cast throws a
        // ClassCastException.
        return ((HomeEventsProvider) appComponent).getHomeEvents();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of request and result codes emits true. Every other result leaves
        // the subject unchanged.
        if (requestCode == 10023 && resultCode == 301) {
            visibilitySubject.onNext(true);
        }
    }

    public interface HomeFragmentComponent extends Listener<HomeFragment> {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomeFragmentComponent) getComponent()).accept(this);
        visibilitySubject = BehaviorSubject.createDefault(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first because layoutHeader and scrollRange below depend on the spacings and the
        // status bar height.
        initDimensions();

        // Leave fullscreen mode.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        final View cellView = inflater.inflate(R.layout.fragment_home, container, false);

        cellView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the launch event record only once per inflated view.
                // Returning true lets the frame draw.
                cellView.getViewTreeObserver().removeOnPreDrawListener(this);
                pageEventTracker.recordEventNow(AppLaunchEvent.PAGE_STARTED);
                return true;
            }
        });

        Context context = cellView.getContext();
        View title = cellView.findViewById(R.id.page_title);
        if (title instanceof BpkNavBar) {
            ((BpkNavBar) title).setTitle(getString(R.string.key_label_home_pagetitle));
        }
        // When the tweak is enabled, taps on both the title and the header open settings.
        if (tweakInteractor.isTweakEnabled()) {
            View.OnClickListener onClickListener = view -> onTweakClicked(context, view);
            title.setOnClickListener(onClickListener);
            View header = cellView.findViewById(R.id.home_header);
            header.setOnClickListener(onClickListener);
        }

        // Paired with detach in onDestroyView, so the lifecycle presenter is tied to this view's
        // lifetime.
        lifecycleHandler.attach(this);
        styleHeader(cellView);
        addExploreWidget();
        layoutHeader(cellView);

        // layoutHeader must already have set expandedHeaderHeight. Example: 488 - 228 gives a 300
        // px collapse distance.
        scrollRange = expandedHeaderHeight - collapsedHeaderHeight;

        ImageView imgFlights = cellView.findViewById(R.id.flights_icon);
        imgFlights.setOnClickListener(this::onFlightsIconClicked);
        // Auto-mirroring flips the icon drawables when the layout direction is right to left.
        imgFlights.getDrawable().setAutoMirrored(true);
        ImageView imgHotels = cellView.findViewById(R.id.hotels_icon);
        imgHotels.setOnClickListener(this::onHotelsIconClicked);
        imgHotels.getDrawable().setAutoMirrored(true);
        ImageView imgCarHire = cellView.findViewById(R.id.carhire_icon);
        imgCarHire.setOnClickListener(this::onCarHireIconClicked);
        imgCarHire.getDrawable().setAutoMirrored(true);

        // Called after scrollRange is known, because its first updateHeaderScroll divides by it.
        setupScrollListener(cellView.findViewById(R.id.home_scroll));

        // Add trips fragment page
        if (configurationRepository.getBoolean(R.string.home_trips_widget_enabled)) {
            // The trips widget is added without a tag, so its container id is used to detect an
            // existing copy.
            if (getChildFragmentManager().findFragmentById(R.id.trips_widget) == null) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.trips_widget, tripsWidgetFactory.create());
                fragmentTransaction.commit();
            }
        }

        // Add explore trips fragment page
        if (isExploreTripsEnabled() && getChildFragmentManager().findFragmentByTag("EXPLORE_TRIPS_WIDGET_FRAGMENT") == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.new_explore_trips_widget, exploreTripsWidgetFactory.create(), "EXPLORE_TRIPS_WIDGET_FRAGMENT");
            fragmentTransaction.commit();
        }

        // Add Themed hotels fragment page
        if (isThemedHotelsEnabled() && getChildFragmentManager().findFragmentByTag("THEMED_HOTELS_WIDGET_FRAGMENT") == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.themed_hotels_widget, themedHotelsWidgetFactory.create(), "THEMED_HOTELS_WIDGET_FRAGMENT");
            fragmentTransaction.commit();
        }

        // Add Can I Go fragment page
        if (isCanIGoEnabled() && getChildFragmentManager().findFragmentByTag("CAN_I_GO_WIDGET_FRAGMENT") == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.can_i_go_widget, canIGoWidgetFactory.create(), "CAN_I_GO_WIDGET_FRAGMENT");
            fragmentTransaction.commit();
        }

        // Add recent and alerts
        if (isRecentSearchesEnabled()) {
            if (getChildFragmentManager().findFragmentByTag("PRICE_ALERT_AND_RECENT_SEARCHES") == null) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.recent_searches_widget, priceAlertsWidgetFactory.create(), "PRICE_ALERT_AND_RECENT_SEARCHES");
                fragmentTransaction.commit();
            }
            // The saved scroll offset is restored only on this path. With recent searches
            // disabled, savedScrollY keeps its value.
            cellView.post(this::restoreScrollPosition);
        }

        return cellView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the attachment made in onCreateView, since the view it served is gone.
        lifecycleHandler.detach();
    }
}
