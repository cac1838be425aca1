/*
 * Fragment that shows the inspiration feed: a collapsing app bar with origin, destination and date
 * configurators, return/one-way tabs, and a results list widget. onCreate injects the fragment,
 * then attaches and restores the presenter. After onCreateView binds the views, the presenter
 * drives the screen by calling the public view methods, which dereference those view fields.
 * Configurator clicks reach the presenter through Rx subscriptions kept in Disposable fields. The
 * results stream is reduced into one merged result and handed back to the presenter for tracking.
 */
package net.brasaro.go.inspiration.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.R;
import net.brasaro.go.common.dialog.confirm.ConfirmDialogFragment;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.inspiration.di.FeedComponentProvider;
import net.brasaro.go.inspiration.di.InspirationFeedViewPresenter;
import net.brasaro.go.inspiration.feed.InspirationFeedPresenter;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.searchfragment.SearchFragmentBase;
import net.brasaro.go.inspiration.widget.v1.DateConfiguratorView;
import net.brasaro.go.inspiration.widget.v1.InspirationFeedWidget;
import net.brasaro.go.inspiration.widget.v1.PlaceConfiguratorView;
import net.brasaro.go.passengerdialog.callbacks.SearchConfigListener;
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.ui.view.DelayedAction;
import net.brasaro.shell.util.device.DeviceUtils;

public class InspirationFeedFragment extends SearchFragmentBase
        implements SearchConfigListener, ConfirmDialogFragment.ConfirmDialogListener {

    @Deprecated
    public interface AnimationEndCallback {
        void onComplete();
    }

    /**
     * Filled in by the members injector during onCreate; null before that, so presenter calls made
     * earlier throw.
     */
    InspirationFeedPresenter presenter;

    AppsFlyerHelper appsFlyerHelper;

    private AppBarLayout appBarLayout;
    private BpkSpinner progressSpinner;
    /**
     * Wraps the spinner so its appearance can be postponed and cancelled. hideSpinner and
     * hideSpinnerAnimated rely on cancel() to stop a pending show.
     */
    private DelayedAction<BpkSpinner> spinnerHelper;
    private PlaceConfiguratorView placeConfigurator;
    private DateConfiguratorView dateConfigurator;
    private View emptyView;
    private InspirationFeedWidget feedWidget;
    private View legalDisclaimerView;
    private TabLayout tabLayout;
    private View scrollingViews;
    private Toolbar toolbar;
    private TextView titleView;
    private FeatureFlags featureFlags;

    /**
     * The three click subscriptions are released by disposeSubscriptions. The results subscription
     * is released separately by disposeResultsSubscription.
     */
    private Disposable originDisposable, destinationDisposable, dateDisposable, resultsDisposable;

    // Fades the scrolling views out while the app bar collapses
    private final AppBarLayout.OnOffsetChangedListener appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The fade reaches zero at about 83% of the scroll range because of the 1.2 factor.
            // With a range of 200 and an offset of -100, alpha is 1 - 0.6 = 0.4. At -170 the
            // product passes 1, is clamped, and alpha becomes 0.
            scrollingViews.setAlpha(1f - Math.min(1f, (Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange()) * 1.2f));
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Looked up from the host; the dialog callbacks below check it for null before use.
        featureFlags = findHostOf(context, FeatureFlags.class);
    }

    /**
     * Receives the single merged result from showResults. It declares Exception so it fits the Rx
     * Consumer signature.
     */
    private void presentResults(LoadedInspirationFeedResourcesResult result) throws Exception {
        presenter.trackInspirationEvent(result);
    }

    private void onNavigateUpClicked(View v) {
        onNavigateBack();
    }

    /**
     * Only the parcelable is stored. "bundle_direct_only" is not put here, so createComponent
     * reads false for it unless a caller adds it.
     */
    public static InspirationFeedFragment newInstance(InspirationFeedFragmentBundle bundle) {
        InspirationFeedFragment inspirationFeedFragment = new InspirationFeedFragment();
        Bundle fragmentBundle = new Bundle();
        // This key must match the one read in createComponent.
        fragmentBundle.putParcelable("bundle_key_searchconfig", bundle);
        inspirationFeedFragment.setArguments(fragmentBundle);
        return inspirationFeedFragment;
    }

    @Override
    protected InspirationFeedViewPresenter createComponent(AppComponent defaultComponent, Marker tapMarker) {
        // getArguments() is null if the fragment was not created with arguments, which would throw
        // here. A missing key yields a null bundle.
        InspirationFeedFragmentBundle parameters = getArguments().getParcelable("bundle_key_searchconfig");
        boolean directsOnly = getArguments().getBoolean("bundle_direct_only");
        // The app component must implement FeedComponentProvider, otherwise this cast throws
        // ClassCastException.
        return ((FeedComponentProvider) defaultComponent).getComponentFactory().create(parameters, directsOnly);
    }

    private boolean isLandscapePhone() {
        // True only for phones in landscape; a tablet in landscape returns false.
        return (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && (!DeviceUtils.isTablet(getContext()));
    }

    /**
     * The field is not cleared, but a repeated dispose() on an Rx Disposable has no further
     * effect.
     */
    private void disposeResultsSubscription() {
        if (resultsDisposable != null) {
            resultsDisposable.dispose();
        }
    }

    private Observable<LoadedInspirationFeedResourcesResult> loadFeed(List resources) {
        // Resets the scroll before loading, so a new result set always starts at the top.
        feedWidget.scrollTo(0, 0);
        return feedWidget.loadAndObserveClicks(resources);
    }

    public void scrollToTop() {
        feedWidget.scrollToPosition(0);
    }

    @Override
    public void fillContext(Map<String, Object> result) {
        // Both the presenter and the widget write into the same map, the presenter first.
        presenter.fillContext(result);
        feedWidget.fillContext(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((InspirationFeedViewPresenter) getComponent()).accept(this);
        presenter.attachView(this);
        // savedInstanceState is null on first creation, so restoreState must accept null.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspiration_feed, container, false);
        toolbar = (Toolbar) view.findViewById(R.id.dest_toolbar);
        LayoutUtils.applyStatusBarMargin(toolbar);
        // mutate() gives the wrapped drawable its own state, so the white tint does not change
        // other users of the same back-arrow resource.
        Drawable backgroundOpaqueNativeWrapped = DrawableCompat.wrap(AppCompatResources.getDrawable(requireContext(), R.drawable.bpk_native_android__back));
        DrawableCompat.setTint(backgroundOpaqueNativeWrapped.mutate(), getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(backgroundOpaqueNativeWrapped);
        toolbar.setNavigationContentDescription(getString(R.string.key_accessibility_navigateup));
        toolbar.setNavigationOnClickListener(v -> onNavigateUpClicked(v));

        titleView = toolbar.findViewById(R.id.dest_title);

        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbarLayout);
        // Registered once per view creation. It drives the scrolling-view fade computed in
        // appBarOffsetListener.
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);

        scrollingViews = view.findViewById(R.id.inspiration_feed_app_bar_layout_scrolling_views);
        LayoutUtils.applyStatusBarMargin(scrollingViews);

        progressSpinner = view.findViewById(R.id.progress_spinner);
        spinnerHelper = new DelayedAction<>(progressSpinner);
        placeConfigurator = (PlaceConfiguratorView) view.findViewById(R.id.place_configurator);
        dateConfigurator = (DateConfiguratorView) view.findViewById(R.id.date_configurator);
        emptyView = view.findViewById(R.id.empty_view);
        feedWidget = (InspirationFeedWidget) view.findViewById(R.id.inspiration_feed_widget);
        legalDisclaimerView = view.findViewById(R.id.legal_disclaimer);
        tabLayout = (TabLayout) view.findViewById(R.id.flexible_tripTypeTab);
        // The return tab is added first (position 0) and one-way second (position 1).
        // onTabSelected and selectTab depend on these positions.
        TabLayout.Tab returnTab = tabLayout.newTab();
        returnTab.setText(getString(R.string.key_dayview_headertabnamereturncaps));

        tabLayout.addTab(returnTab);
        TabLayout.Tab oneWayTab = tabLayout.newTab();
        oneWayTab.setText(getString(R.string.key_dayview_headertabnameonewaycaps));
        tabLayout.addTab(oneWayTab);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p) {
                // Selecting position 1 (one-way) passes true. The analytics value below maps 0 to
                // "Return" and anything else to "OneWay".
                presenter.toggleDateRange(tabLayout.getSelectedTabPosition() == 1);
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT, getResources().
                        getString(R.string.analytics_name_place_detail_returntab), map -> {
                    map.put("Page", getName());
                    map.put("SelectedValue", tabLayout.getSelectedTabPosition() == 0 ? "Return" : "OneWay");
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab p) {
            }
        });

        legalDisclaimerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIndicativePricesInfo();
            }
        });

        // Tablets start with the presenter paused; phones start unpaused.
        presenter.setPaused(DeviceUtils.isTablet(getContext()));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLandscapePhone()) {
            appBarLayout.setExpanded(false, true);
            View collapsingToolbarLayout = view.findViewById(R.id.inspiration_feed_collapsing_toolbar_layout);
            // The flags value is SCROLL (1) plus ENTER_ALWAYS_COLLAPSED (8), giving 9.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            // scroll | enterAlwaysCollapsed
            params.setScrollFlags(9);
        }
    }

    @Override
    public void onDestroy() {
        // Click subscriptions are disposed before the presenter is detached. The results
        // subscription is handled in stopAnalytics instead.
        super.onDestroy();
        disposeSubscriptions();
        presenter.detachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    public void updateFeedItems(Object items) {
        feedWidget.addItem(items);
    }

    /**
     * Cancelling the pending show matters: without it, a spinner queued by showSpinnerDelayed
     * could appear after the feed was already revealed.
     */
    public void hideSpinner() {
        feedWidget.setVisibility(View.VISIBLE);
        spinnerHelper.cancel();
        progressSpinner.setVisibility(View.GONE);
    }

    /**
     * The feed is hidden at once, but the spinner only shows after 1000 ms. If hideSpinner runs at
     * 400 ms, the spinner never appears.
     */
    public void showSpinnerDelayed() {
        feedWidget.setVisibility(View.GONE);
        spinnerHelper.postDelayed(spinner -> {
            spinner.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }, 1000L);
    }

    public void hideSpinnerAnimated(final AnimationEndCallback callback) {
        // Cancels a pending delayed show, fades the spinner out over the platform's medium
        // animation time, then resets it.
        spinnerHelper.cancel();
        progressSpinner.animate()
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressSpinner.setVisibility(View.GONE);
                        // Restoring alpha to 1 after hiding keeps the next showSpinnerDelayed from
                        // revealing an invisible spinner.
                        progressSpinner.setAlpha(1f);
                        feedWidget.setVisibility(View.VISIBLE);
                        callback.onComplete();
                    }
                });
    }

    public void hideDateConfigurator() {
        dateConfigurator.setVisibility(View.GONE);
    }

    public void hideTabs() {
        tabLayout.setVisibility(View.GONE);
    }

    public void resetPlaceConfigurator() {
        placeConfigurator.hideSwapControls();
    }

    public void showDateConfigurator(CharSequence clickableDate, Consumer<Object> clickableDateConsumer) {
        dateConfigurator.setDateText(clickableDate);
        // The subscription is stored so disposeSubscriptions can release it.
        dateDisposable = dateConfigurator.getDateClickObservable().subscribe(clickableDateConsumer);
    }

    public void showDestination(String destination, Consumer<Object> destinationClicksConsumer) {
        placeConfigurator.setDestinationText(destination);
        // Destination clicks go to the presenter's consumer until disposeSubscriptions runs.
        destinationDisposable = placeConfigurator.getDestinationClicks().subscribe(destinationClicksConsumer);
    }

    public void showFeed() {
        collapseAppBar();
        emptyView.setVisibility(View.GONE);
        feedWidget.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        collapseAppBar();
        // Loading an empty list scrolls the widget to the top and gives it no resources. The
        // returned click stream is not subscribed.
        loadFeed(new ArrayList<>());
        emptyView.setVisibility(View.VISIBLE);
        feedWidget.setVisibility(View.GONE);
    }

    public void hideLegalDisclaimer() {
        legalDisclaimerView.setVisibility(View.GONE);
    }

    public void showResults(ResultsAdapter.ItemClickListener clickListener,
                            ClickablePresenter.OnItemClickListener childClickListener, List resources) {

        // Any previous results stream is disposed first, so at most one is ever delivering
        // results.
        disposeResultsSubscription();
        feedWidget.setOnItemClickedListener(clickListener);
        feedWidget.setOnChildClickedListener(childClickListener);

        // reduce merges every partial result into the first one and emits once, when the stream
        // completes. If nothing is emitted, presentResults is not called. An error is logged as a
        // high-severity explore error under "ShowResults".
        resultsDisposable = loadFeed(resources)
                .reduce(InspirationResultMerger.INSTANCE)
                .subscribe(this::presentResults, throwable ->
                        ErrorEvent.create(throwable, AppErrorType.ExploreError, this.getClass().getSimpleName())
                                .withSeverity(ErrorSeverity.High)
                                .withSubCategory("ShowResults")
                                .log());
    }

    public boolean isEmptyViewVisible() {
        return emptyView.getVisibility() == View.VISIBLE;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void collapseAppBar() {
        // Passes true for expanded, with animation.
        appBarLayout.setExpanded(true, true);
    }

    public void showOrigin(String origin, Consumer<Object> originClicksConsumer) {
        placeConfigurator.setOriginText(origin);
        // Origin clicks are forwarded until disposeSubscriptions clears the subscription.
        originDisposable = placeConfigurator.getOriginClicks().subscribe(originClicksConsumer);
    }

    public void showIndicativePricesInfo() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(getActivity(), getString(R.string.key_browse_indicativepricesinfo), 1).show();
    }

    public int getTopVisiblePosition() {
        return feedWidget.getTopVisibleCellPosition();
    }

    /**
     * Position 0 selects return and 1 selects one-way. An out-of-range position that returns null
     * is ignored. An IndexOutOfBoundsException is logged rather than thrown.
     */
    public void selectTab(int position) {
        try {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        } catch (IndexOutOfBoundsException ex) {
            ErrorEvent.create(ex, AppErrorType.ExploreError, this.getClass().getSimpleName())
                    .withSeverity(ErrorSeverity.High)
                    .withSubCategory("SelectTab")
                    .withDescription("The selected tab doesn't exist.")
                    .log();
        }
    }

    /**
     * Each field is nulled after disposal, so a second call does nothing.
     */
    public void disposeSubscriptions() {
        if (originDisposable != null) {
            originDisposable.dispose();
            originDisposable = null;
        }

        if (destinationDisposable != null) {
            destinationDisposable.dispose();
            destinationDisposable = null;
        }

        if (dateDisposable != null) {
            dateDisposable.dispose();
            dateDisposable = null;
        }
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();
        consumeIntent(presenter);
    }

    @Override
    protected void stopAnalytics() {
        super.stopAnalytics();
        // Stopping analytics also ends the results stream, so no merged result is tracked after
        // this point.
        disposeResultsSubscription();
    }

    @Override
    public void onCloseRequested() {
        // Closing the dialog resumes the presenter, while onCancelled pauses it.
        presenter.onResume();
    }

    @Override
    public void onPositiveSelected(int requestCode) {
        // Copied to a local before the null check, as is also done in onConfirmDialogCancelled.
        FeatureFlags featureFlags = this.featureFlags;
        if (featureFlags != null) {
            featureFlags.onUpNavigation();
        }
    }

    @Override
    public void onDismissed(int requestCode) {
    }

    @Override
    public void onConfirmDialogCancelled() {
        FeatureFlags featureFlags = this.featureFlags;
        // Cancelling the confirm dialog takes the same up-navigation path as choosing its positive
        // option.
        if (featureFlags != null) {
            featureFlags.onUpNavigation();
        }
    }

    @Override
    public void onCancelled() {
        presenter.onPause();
    }

    @Override
    public void onNegativeSelected(int requestCode) {
        // Choosing the negative option makes the presenter reload the feed.
        presenter.reloadFeed();
    }

    @Override
    public void onSearchParamsChanged(AutoSuggestFragmentResult autoSuggestFragmentResult) {
        // Passes the config carried by the autosuggest result straight to the presenter.
        presenter.setSearchConfig(autoSuggestFragmentResult.getConfig());
    }

    @Override
    public void onSearchConfigApplied(SearchConfig newSearchConfig, boolean searchRequested) {
        // The searchRequested flag is not used; only the new config is forwarded.
        presenter.updateSearchConfig(newSearchConfig);
    }

    @Override
    public String getName() {
        return getResources().getString(R.string.analytics_name_inspirationFeed);
    }
}
