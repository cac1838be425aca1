/*
 * Shows a scrolling feed of items under a collapsible header that holds origin, destination and
 * date pickers and a return/one-way tab bar. The fragment is a passive view. It builds its
 * injected component in onCreate and hands itself to the presenter in onCreateView. From then on
 * the presenter drives the screen through the public init, show and hide methods, while picker
 * clicks, tab changes and calendar, autosuggest and dialog callbacks flow back to the presenter.
 * Subscriptions are kept as Disposable fields: the feed-load one is dropped on stop, and the
 * picker-click ones on destroy, just before the presenter releases the view.
 */
package net.brasaro.go.inspiration.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.core.instrumentation.event.InstrumentationEvent;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.core.view.DelayedViewAction;
import net.brasaro.go.inspiration.di.InspirationComponent;
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule;
import net.brasaro.go.inspiration.presenter.InspirationFeedFragmentPresenter;
import net.brasaro.go.inspiration.widget.v1.DateConfiguratorView;
import net.brasaro.go.inspiration.widget.v1.InspirationFeedWidget;
import net.brasaro.go.inspiration.widget.v1.PlaceConfiguratorView;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.fragment.callback.CalendarPopper;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.UiUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import rx.Subscriber;

public class InspirationFeedFragment extends BaseInspirationFragment implements QuestionDialog.QuestionDialogListener, CalendarPopper {

    // Fades the scrolling header views out as the app bar collapses
    private final AppBarLayout.OnOffsetChangedListener appBarContentOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The fade runs 1.2 times faster than the scroll. With a total scroll range of 100 px
            // and an offset of -60, alpha is 1 - 0.72 = 0.28, and the views are fully transparent
            // from about 83 px onward. Math.abs handles the negative offset of a collapsing bar,
            // and Math.min keeps alpha from going below zero.
            appBarLayoutScrollingViews.setAlpha(1.0F
                    - Math.min(1.0F, (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange() * 1.2F));
        }
    };

    private AppBarLayout appBarLayout;
    private View appBarLayoutScrollingViews;
    /**
     * Package-private, like presenter, so the generated members injector in the same package can
     * assign it directly.
     */
    AppsFlyerHelper appsFlyerHelper;
    private BackAndUpNavigator backAndUpNavigator;
    private DateConfiguratorView dateConfiguratorView;
    /**
     * Picker click subscriptions. Each one is disposed and reset to null in unsubscribeUiEvents.
     */
    private Disposable datesSubscription;
    private Disposable destinationSubscription;
    private View emptyStateView;
    /**
     * Subscription to the merged load result of the current feed. Each initInspirationFeedWidget
     * call replaces it, and it is disposed when the fragment stops.
     */
    private Disposable feedLoadedSubscription;
    private InspirationFeedWidget inspirationFeedWidget;
    private View legalDisclaimer;
    private Disposable originSubscription;
    private PlaceConfiguratorView placeConfiguratorView;
    InspirationFeedFragmentPresenter presenter;
    private ProgressBar progressBar;
    /**
     * Wraps the spinner so that showing it can be scheduled after a delay and cancelled if loading
     * ends first.
     */
    private DelayedViewAction<ProgressBar> progressBarDelayedAction;
    private TextView titleTextView;
    private Toolbar toolbar;
    private TabLayout tripTypeTab;

    /**
     * Stores the bundle under the same key that createViewScopedComponent reads back, so the
     * module only gets its bundle when the fragment is created through this method.
     */
    public static InspirationFeedFragment newInstance(InspirationFeedFragmentBundle bundle) {
        InspirationFeedFragment fragment = new InspirationFeedFragment();
        Bundle args = new Bundle();
        args.putParcelable("bundle_key_searchconfig", bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host may not supply a navigator, which is why the dialog handlers check it for null
        // before use.
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((InspirationFeedFragmentComponent) getViewScopedComponent()).inject(this);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field is looked up before presenter.takeView, because the presenter may call
        // the show, hide and init methods at once, and those methods dereference these fields.
        View view = inflater.inflate(net.brasaro.go.R.layout.fragment_inspiration_feed, container, false);
        toolbar = (Toolbar) view.findViewById(net.brasaro.go.R.id.dest_toolbar);
        toolbar.setNavigationIcon(net.brasaro.go.R.drawable.ic_navigation_back_light_24dp);
        toolbar.setNavigationContentDescription(localizationManager.getLocalizedString(net.brasaro.go.R.string.accessibility_navigateup));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });
        titleTextView = (TextView) toolbar.findViewById(net.brasaro.go.R.id.dest_title);
        appBarLayout = (AppBarLayout) view.findViewById(com.tianxun.android.zh.R.id.appbarLayout);
        appBarLayout.addOnOffsetChangedListener(appBarContentOffsetListener);
        appBarLayoutScrollingViews = view.findViewById(net.brasaro.go.R.id.inspiration_feed_app_bar_layout_scrolling_views);
        progressBar = (ProgressBar) view.findViewById(net.brasaro.go.R.id.progress_spinner);
        progressBarDelayedAction = new DelayedViewAction<>(progressBar);
        placeConfiguratorView = (PlaceConfiguratorView) view.findViewById(net.brasaro.go.R.id.place_configurator);
        dateConfiguratorView = (DateConfiguratorView) view.findViewById(net.brasaro.go.R.id.date_configurator);
        emptyStateView = view.findViewById(com.tianxun.android.zh.R.id.empty_view);
        inspirationFeedWidget = (InspirationFeedWidget) view.findViewById(net.brasaro.go.R.id.inspiration_feed_widget);
        legalDisclaimer = view.findViewById(com.tianxun.android.zh.R.id.legal_disclaimer);
        tripTypeTab = (TabLayout) view.findViewById(net.brasaro.go.R.id.flexible_tripTypeTab);
        // Tab 0 is return, tab 1 is one way
        tripTypeTab.addTab(tripTypeTab.newTab().setCustomView(net.brasaro.go.R.layout.tab_custom_view)
                .setText(localizationManager.getLocalizedString(net.brasaro.go.R.string.key_dayview_headertabnamereturncaps)));
        tripTypeTab.addTab(tripTypeTab.newTab().setCustomView(net.brasaro.go.R.layout.tab_custom_view)
                .setText(localizationManager.getLocalizedString(net.brasaro.go.R.string.key_dayview_headertabnameonewaycaps)));
        tripTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passes true when the second tab is selected. The listener runs only on a real
                // change, since reselection is ignored. It also runs for programmatic selection
                // through selectTab, so those changes reach the presenter and analytics too.
                presenter.onReturnChanged(tripTypeTab.getSelectedTabPosition() == 1);
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                        getResources().getString(net.brasaro.go.R.string.analytics_name_place_detail_returntab),
                        new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> context) {
                                context.put("Page", getName());
                                context.put("SelectedValue",
                                        tripTypeTab.getSelectedTabPosition() == 0 ? "Return" : "OneWay");
                            }
                        });
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        legalDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLegalDisclaimerToast();
            }
        });
        // Order matters here: takeView first gives the presenter this fragment, then onCreateView
        // lets it fill the views found above.
        presenter.takeView(this);
        presenter.onCreateView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a phone in landscape the header collapses with animation, and the collapsing
        // toolbar's scroll flags are replaced.
        if (shouldDisableHeaderExpandAnimation()) {
            appBarLayout.setExpanded(false, true);
            ((AppBarLayout.LayoutParams) view.findViewById(net.brasaro.go.R.id.inspiration_feed_collapsing_toolbar_layout)
                    .getLayoutParams()).setScrollFlags(9);
        }
    }

    // Phones in landscape start with the header collapsed
    private boolean shouldDisableHeaderExpandAnimation() {
        // Tablets in landscape keep the expandable header. The check reads the current
        // configuration each time a view is created, so it follows rotation.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && !UiUtil.isTabletLayout(getContext());
    }

    public void showLegalDisclaimerToast() {
        Toast.makeText(getActivity(),
                localizationManager.getLocalizedString(net.brasaro.go.R.string.key_browse_indicativepricesinfo), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Picker subscriptions are disposed before dropView, so a late click cannot reach the
        // presenter after it lets go of the view.
        unsubscribeUiEvents();
        presenter.dropView(this);
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        sendDeeplinkCheckPoint(presenter);
    }

    @Override
    protected void onStopVirtual() {
        super.onStopVirtual();
        // Stops listening for the feed load result. The result is only delivered again if a later
        // initInspirationFeedWidget call subscribes anew.
        unsubscribeFromFeedLoadStatus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public String getName() {
        return getResources().getString(net.brasaro.go.R.string.analytics_name_inspirationFeed);
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        // The presenter fills the context first and the widget second, so a key set by both ends
        // up with the widget's value.
        presenter.fillContext(context);
        inspirationFeedWidget.fillContext(context);
    }

    public void initOriginSelector(String originText, Subscriber<Void> subscriber) {
        placeConfiguratorView.setOriginText(originText);
        // Each click is forwarded to the supplied subscriber as onNext(null). The Disposable is
        // kept so that unsubscribeUiEvents can stop the forwarding.
        originSubscription = placeConfiguratorView.getOriginClicks().subscribe(click -> subscriber.onNext(null));
    }

    public void initDestinationSelector(String destinationText, Subscriber<Void> subscriber) {
        placeConfiguratorView.setDestinationText(destinationText);
        destinationSubscription = placeConfiguratorView.getDestinationClicks().subscribe(click -> subscriber.onNext(null));
    }

    public void hideDestinationSelector() {
        placeConfiguratorView.hideSwapControls();
    }

    public void initDatesSelector(CharSequence datesText, Subscriber<Void> subscriber) {
        dateConfiguratorView.setDateText(datesText);
        datesSubscription = dateConfiguratorView.getDateClickObservable().subscribe(click -> subscriber.onNext(null));
    }

    public void hideDatesSelector() {
        dateConfiguratorView.setVisibility(View.GONE);
    }

    public void initInspirationFeedWidget(ResultsAdapter.ItemClickListener itemClickedListener,
            ClickablePresenter.OnItemClickListener childClickListener, List items) {
        // Disposes the earlier load subscription first, so a stale feed's result cannot reach
        // presenter.onFeedLoaded.
        unsubscribeFromFeedLoadStatus();
        inspirationFeedWidget.setOnItemClickedListener(itemClickedListener);
        inspirationFeedWidget.setOnChildClickedListener(childClickListener);
        // Merges the per-item load results into one and reports it to the presenter
        feedLoadedSubscription = visualizeData(items)
                .map(LoadedInspirationFeedResourcesResult::from)
                .reduce(new BiFunction<LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult>() {
                    @Override
                    public LoadedInspirationFeedResourcesResult apply(LoadedInspirationFeedResourcesResult accumulated,
                            LoadedInspirationFeedResourcesResult next) {
                        accumulated.getLoadedResources().addAll(next.getLoadedResources());
                        accumulated.getFailedResources().addAll(next.getFailedResources());
                        return accumulated;
                    }
                }).subscribe(new Consumer<LoadedInspirationFeedResourcesResult>() {
                    @Override
                    public void accept(LoadedInspirationFeedResourcesResult result) {
                        presenter.onFeedLoaded(result);
                    }
                });
    }

    public void hideOneWayReturnTab() {
        tripTypeTab.setVisibility(View.GONE);
    }

    private void unsubscribeFromFeedLoadStatus() {
        if (feedLoadedSubscription != null) {
            feedLoadedSubscription.dispose();
        }
    }

    private Observable<net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult> visualizeData(List items) {
        // Scrolls back to the top before loading, so a new list starts at its first cell.
        inspirationFeedWidget.scrollTo(0, 0);
        return inspirationFeedWidget.loadAndObserveClicks(items);
    }

    public void hideEmptyState() {
        // Expands the header so the pickers come back into view, then swaps the empty view for the
        // feed.
        expandHeader();
        emptyStateView.setVisibility(View.GONE);
        inspirationFeedWidget.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        expandHeader();
        visualizeData(new ArrayList<>());
        emptyStateView.setVisibility(View.VISIBLE);
        inspirationFeedWidget.setVisibility(View.GONE);
    }

    public boolean isEmptyStateShown() {
        // The empty view's visibility is the only record of this state, and it is set only by
        // showEmptyState and hideEmptyState.
        return emptyStateView.getVisibility() == View.VISIBLE;
    }

    public void removeItem(Object item) {
        inspirationFeedWidget.removeItem(item);
    }

    public void expandHeader() {
        appBarLayout.setExpanded(true, true);
    }

    public void showLoadingState() {
        inspirationFeedWidget.setVisibility(View.GONE);
        // The spinner only appears if loading takes longer than a second
        progressBarDelayedAction.execute(new Function1<ProgressBar, Unit>() {
            @Override
            public Unit invoke(ProgressBar bar) {
                bar.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }, 1000L);
    }

    public void hideLoadingState() {
        inspirationFeedWidget.setVisibility(View.VISIBLE);
        // Cancelling the pending action stops a spinner scheduled by showLoadingState from
        // appearing after the content. Hiding the bar covers the case where the one-second delay
        // has already passed.
        progressBarDelayedAction.cancel();
        progressBar.setVisibility(View.GONE);
        instrumentationEventBus.sendEvent(new InstrumentationEvent("Loaded"));
    }

    public void hideLoadingState(final ViewActionCompletedListener listener) {
        progressBarDelayedAction.cancel();
        // Fades the spinner to transparent over the platform's medium animation time. When the
        // fade ends, it hides the spinner and restores alpha to 1, so a later showLoadingState
        // shows an opaque spinner. Only then does it reveal the feed and notify the listener.
        progressBar.animate().setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .alpha(0.0F).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressBar.setVisibility(View.GONE);
                        progressBar.setAlpha(1.0F);
                        inspirationFeedWidget.setVisibility(View.VISIBLE);
                        listener.onComplete();
                    }
                });
    }

    public void selectTab(int position) {
        try {
            // An out-of-range position either yields null and is skipped, or throws
            // IndexOutOfBoundsException, which is logged as a high-severity error. In both cases
            // the current selection stays as it was.
            TabLayout.Tab tab = tripTypeTab.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        } catch (IndexOutOfBoundsException e) {
            ErrorEvent.create(e, AppErrorType.ExploreError, "AnalyticsDataProvider").withSeverity(ErrorSeverity.High)
                    .withDescription("The selected tab doesn't exist.").log();
        }
    }

    public int getTopVisibleCellPosition() {
        return inspirationFeedWidget.getTopVisibleCellPosition();
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void unsubscribeUiEvents() {
        // Each Disposable is reset to null after disposal, so the method can safely run more than
        // once, for example from the presenter and again from onDestroy.
        if (originSubscription != null) {
            originSubscription.dispose();
            originSubscription = null;
        }
        if (destinationSubscription != null) {
            destinationSubscription.dispose();
            destinationSubscription = null;
        }
        if (datesSubscription != null) {
            datesSubscription.dispose();
            datesSubscription = null;
        }
    }

    @Override
    public void onAutosuggestSelected(AutoSuggestFragmentResult result) {
        presenter.onAutosuggestSelected(result.getConfig());
    }

    @Override
    public void onAutosuggestUpNavigationPressed() {
        presenter.onAutosuggestUpNavigationPressed();
    }

    @Override
    public void onCalendarSearchConfigChanged(SearchConfig config, boolean changed) {
        // Only the new config is passed on; the changed flag is not used.
        presenter.onDateChanged(config);
    }

    @Override
    public void onCalendarCancelled() {
        presenter.onCalendarCancelled();
    }

    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        // requestCode is not checked. Any question dialog reporting to this fragment retries on
        // positive and navigates up on negative or back.
        presenter.onRetry();
    }

    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        }
    }

    @Override
    public void onQuestionDialogBackPressed() {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        }
    }

    @Override
    protected InspirationFeedFragmentComponent createViewScopedComponent(CoreComponent coreComponent,
            ActivityComponentBase activityComponent) {
        // Rebuilds the module from the fragment arguments. The bundle comes from the key that
        // newInstance writes. newInstance does not write bundle_direct_only, so unless it is added
        // elsewhere, Bundle.getBoolean returns its default of false.
        return DaggerInspirationFeedFragment_InspirationFeedFragmentComponent.builder()
                .inspirationComponent((InspirationComponent) coreComponent)
                .inspirationFeedFragmentModule(new InspirationFeedFragmentModule((InspirationFeedFragmentBundle) getArguments()
                        .getParcelable("bundle_key_searchconfig"), getArguments().getBoolean("bundle_direct_only"))).build();
    }

    public void scrollToTop() {
        inspirationFeedWidget.scrollToPosition(0);
    }

    public void hideLegalDisclaimerInFooter() {
        legalDisclaimer.setVisibility(View.GONE);
    }

    /**
     * Dismissal needs no action, because the positive, negative and back cases are handled by
     * their own callbacks.
     */
    @Override
    public void onQuestionDialogDismissed(int requestCode) {
    }

    /**
     * onCreate casts the view-scoped component to this type. Dagger generates its implementation,
     * and createViewScopedComponent builds it.
     */
    interface InspirationFeedFragmentComponent extends FragmentComponent<InspirationFeedFragment> {
    }

    @Deprecated
    public interface ViewActionCompletedListener {
        void onComplete();
    }
}
