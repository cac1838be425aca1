/*
 * Shows the results of one flight search as a vertical list and passes list taps, menu choices,
 * dialog answers and lifecycle events to a DayViewPresenter, which is attached as this fragment's
 * view between resumeAnalytics and pauseAnalytics. The search configuration is read from saved
 * state or arguments in onCreate before the component is built, because DayViewModule2 receives
 * it, and the component's inject call then supplies the package-private collaborators. A
 * class-keyed presenter selector picks the row renderer for each item type, and two click
 * listeners route whole-row taps and inner-element taps by item type. When the view is destroyed
 * the list's layout state is kept and reapplied by the next showItems.
 */
package net.brasaro.go.dayview.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingTimetableDetailsNavigationParam;
import net.brasaro.app.impressions.ImpressionTracker;
import net.brasaro.app.impressions.LinearImpressionTracker;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.config.contract.ConfigContractProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.analytics.AnalyticsMarker;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.filters.view.sort.SortItem;
import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.base.callbacks.results.ResultsHostCallbacks;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget;
import net.brasaro.go.dayview.model.pricealert.PriceAlertWidget;
import net.brasaro.go.dayview.advs.widgets.tame.TaMeWidget;
import net.brasaro.go.dayview.pojo.DayViewFilteredCountHolder;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.DurationLabel;
import net.brasaro.go.dayview.pojo.EcoDayViewItinerary;
import net.brasaro.go.dayview.pojo.InboundLabel;
import net.brasaro.go.dayview.pojo.InlinePlusDayViewItinerary;
import net.brasaro.go.dayview.pojo.LoadingPlaceholder;
import net.brasaro.go.dayview.pojo.OutboundLabel;
import net.brasaro.go.dayview.pojo.TimetableDayViewItem;
import net.brasaro.go.dayview.pojo.o.PlaceholderOne;
import net.brasaro.go.dayview.pojo.o.PlaceholderTwo;
import net.brasaro.go.dayview.pojo.sortwidget.DayViewSortWidgetDataHolder;
import net.brasaro.go.dayview.view.DayViewLegsView;
import net.brasaro.go.dayview.view.SearchConfigChangedListener;
import net.brasaro.go.callbacks.ItemSelectionListener;
import net.brasaro.go.dayviewlegacy.callback.DayViewParentCallbacks;
import net.brasaro.go.callbacks.ItinerarySelectionListener;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.go.dayview.ecocontender.BaseActionPresenter;
import net.brasaro.go.dayview.ecocontender.BrandInlinePresenter;
import net.brasaro.go.dayview.ecocontender.DayViewItineraryPresenter;
import net.brasaro.go.dayview.ecocontender.EcoContenderPresenter;
import net.brasaro.go.dayview.ecocontender.FilteredCountPresenter;
import net.brasaro.go.dayview.ecocontender.DayviewFlexibleFareFilterWidgetDataHolder;
import net.brasaro.go.dayview.ecocontender.FlexFareFilterPresenter;
import net.brasaro.go.dayview.ecocontender.ExtraActionPresenter;
import net.brasaro.go.dayview.ecocontender.EmptyCellPresenter;
import net.brasaro.go.dayview.ecocontender.SortFilterPresenter;
import net.brasaro.go.dayview.ecocontender.SponsoredPlusPresenter;
import net.brasaro.go.dayview.ecocontender.TameWidgetPresenter;
import net.brasaro.go.dayview.ecocontender.DayViewItemPresenter;
import net.brasaro.go.dayview.priceAlerts.ui.AlertToggleAction;
import net.brasaro.go.dayview.priceAlerts.ui.PriceAlertsPresenter;
import net.brasaro.go.dayview.factories2.DayViewModule2;
import net.brasaro.go.dayviewlegacy.presenter.DayViewPresenter;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.NonDirectItineary;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.view.BrandedHeaderView;
import net.brasaro.go.platform.view.DayviewSortFilterLoadingView;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.share.navigation.DayViewShareNavigator;
import net.brasaro.go.shared.ui.widgets.passengers.listener.PassengerOptionsListener;
import net.brasaro.identity.nid.entity.LoginEntryPoint;
import net.brasaro.pricealerts.contract.filters.DialogFragmentFactory;
import net.brasaro.pricealerts.contract.filters.FiltersDialogFactory;
import net.brasaro.pricealerts.contract.filters.FiltersDialogListener;
import net.brasaro.pricealerts.contract.filters.FiltersDialogView;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.dialog.alert.DialogFragmentListener;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.bootstrap.ComponentAccessor;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode;
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.ui.view.GoImageView;
import net.brasaro.shell.util.device.DeviceUtils;
import net.brasaro.shell.util.lifecycle.ViewLifecycleAware;
import net.brasaro.shell.util.string.StringUtils;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.DrawableUtils;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;
import net.brasaro.trips.navigation.TripUpdateToastViewModel;
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam;
import net.brasaro.trips.navigation.NavigationProvider;
import net.brasaro.trips.savedflights.contract.SavedFlightEventHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightLookup;
import net.brasaro.trips.savedflights.contract.SavedFlightReference;
import net.brasaro.trips.savedflights.contract.SavedFlightsComponent;

/**
 * Implements the dialog and search listener interfaces itself, so dialog answers arrive by tag in
 * the positive, negative, neutral, cancelled and dismissed callbacks, and price alert dialog
 * answers arrive through the FiltersDialogListener and FiltersDialogView methods.
 */
public class DayViewFragment extends BaseFragment implements
        SearchConfigChangedListener,
        PassengerOptionsListener,
        FeatureFlags,
        FiltersDialogListener,
        FiltersDialogView,
        DialogFragmentListener {

    /**
     * These package-private collaborators, like presenter and the three fields after it, are
     * assigned nowhere in this class; the inject call in onCreate fills them, so no method using
     * them may run before onCreate.
     */
    DayViewACGConfigurationRepository configStore;
    DayViewVisibilityChecker visibilityChecker;
    AppsFlyerHelper appsFlyerHelper;
    DayViewShareNavigator searchFormNavigator;
    LegacyNavigationHelper navigator;
    NavigationRouter shellNavigator;
    DetailsBottomMenuNavigator tripsBottomMenuNavigator;
    TripUpdateNavigator tripsNavigator;
    /**
     * Logs the arguments' size on first creation and the saved-state bundle's size on every save.
     */
    ByteSizeLogger byteSizeLogger;
    AnalyticsDispatcher analytics;
    /**
     * Used here only for price alert events: dialog opened, accepted or cancelled, and the menu
     * item tapped.
     */
    DayViewEventLogger priceAlertTracker;
    /**
     * Its finish call follows every delivery of new items in showItems.
     */
    ResultTracker dataRefresher;
    GeoLookupDataHandler geoLookupHandler;
    /**
     * Builds the creation dialog, from the presenter's price alert request, when no alert exists
     * yet.
     */
    DialogFragmentFactory priceAlertDialogFactory;
    /**
     * Builds the dialog shown when an alert already exists for this search.
     */
    FiltersDialogFactory priceWithAlertDialogFactory;

    /**
     * Bound in onCreateView; all but headerView are set to null in onDestroyView, so a method that
     * can run while the view is gone has to null-check them.
     */
    private RecyclerView recyclerView;
    private TextView errorText;
    private Button errorButton;
    private GoImageView noResultsImage;
    private DayviewSortFilterLoadingView loadingView;
    private BrandedHeaderView headerView;

    /**
     * items is the backing list the adapter renders; click positions and indexOf results refer to
     * it, and showItems replaces its whole content.
     */
    private ResultsAdapter adapter;
    private GoArrayObjectAdapter items;

    /**
     * Set by readState and handed to DayViewModule2 when the component is first built; the
     * configuration later written to saved state comes from the presenter, not from this field.
     */
    private SearchConfig searchConfig;
    /**
     * Host interfaces looked up in onAttach; each use null-checks them. parentCallbacks is cleared
     * in onDestroy and menuView in onDestroyView.
     */
    private DayViewParentCallbacks parentCallbacks;
    private ResultsHostCallbacks resultsListener;
    private DayViewLegsView menuView;

    /**
     * Records which rows were shown; its seen IDs survive recreation under the "IMPRESSIONS" key,
     * go into the analytics context in fillContext, and are cleared when polling restarts.
     */
    private LinearImpressionTracker impressionTracker;

    /**
     * Scroll state captured in onDestroyView and applied at most once by restoreLayoutState, which
     * then nulls it.
     */
    private Parcelable layoutState;
    /**
     * Kept so setSearchConfig can change saved-flight visibility after the rows exist;
     * ecoItineraryDelegate stays null when the eco flag is off.
     */
    private DayViewItineraryPresenter itineraryDelegate;
    private EcoContenderPresenter ecoItineraryDelegate;
    private SponsoredPlusPresenter timetableDelegate;

    DayViewPresenter presenter;
    PrivacyRepository privacyRepository;
    ItineraryUtil itineraryUtil;
    FacebookAnalyticsHelper facebookHelper;

    /**
     * Pending first-visible position from saved state; updateViewState scrolls to it once and
     * clears it, and resetScrollPosition drops it when the search changes.
     */
    private Integer listPosition = null;

    /**
     * Handles taps on a whole row. Only DayViewItinerary items act here; any other item type
     * ignores a row tap, while taps on inner controls arrive at itemActionListener.
     */
    private final ResultsAdapter.ItemClickListener itemClickListener = new ResultsAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(View view, Object object, int position) {
            // The position comes from the bound view and can lie past the end if the list shrank
            // after binding, so such taps are dropped.
            if (items.size() <= position) {
                return;
            }

            if (items.get(position) instanceof DayViewItinerary) {
                presenter.onItinerarySelected((DayViewItinerary) items.get(position), false, false, position);
            }

        }
    };

    /**
     * Handles taps on controls inside rows, dispatching on the tapped item's type. The else-if
     * chain stops at the first match, so a type extending one tested earlier would take that
     * earlier branch; keep subtype checks ahead of their supertypes.
     */
    private final ClickablePresenter.OnItemClickListener itemActionListener = new ClickablePresenter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, Object item) {
            if (item instanceof InboundLabel) {
                presenter.onInboundLabelClicked();
            } else if (item instanceof DurationLabel) {
                presenter.onDurationLabelClicked();
            } else if (item instanceof OutboundLabel) {
                presenter.onOutboundLabelClicked();
            } else if (item instanceof DayViewItinerary) {
                DayViewItinerary itinerary = (DayViewItinerary) item;
                // One itinerary row carries two links; the clicked view's id picks baggage or
                // cancellation info, and any other id does nothing.
                if (view.getId() == R.id.bottomPlateBaggageText) {
                    presenter.onBaggageInfoClicked(itinerary, items.indexOf(itinerary));
                } else if (view.getId() == R.id.bottomPlateCancellationText) {
                    presenter.onCancellationInfoClicked(itinerary, items.indexOf(itinerary));
                }
            } else if (item instanceof CarrierGroup) {
                CarrierGroup carrierGroup = (CarrierGroup) item;
                // The presenter hears of the tap even when detached; only the navigation to the
                // timetable details needs a context.
                presenter.onCarrierGroupClicked(carrierGroup, view);
                Context context = getContext();
                if (context != null) {
                    navigator.openFlightsBookingTimetableDetails(
                            context,
                            new FlightsBookingTimetableDetailsNavigationParam(presenter.getSearchConfig(), carrierGroup.getCarrier()));
                }
            } else if (item instanceof MultipleCarriersGroup) {
                // Both grouped timetable entries jump to the cheapest itinerary;
                // findCheapestItinerary falls back to position 0 when no itinerary has a price.
                if (items.size() > 0) {
                    smoothScrollToPosition(findCheapestItinerary());
                }
            } else if (item instanceof NonDirectItineary) {
                if (items.size() > 0) {
                    smoothScrollToPosition(findCheapestItinerary());
                }
            } else if (item instanceof PlaceholderTwo) {
                // The list scrolls before the presenter reacts, and the presenter is told even
                // when the list is empty.
                if (items.size() > 0) {
                    smoothScrollToPosition(0);
                }
                presenter.onPlaceholderTwoClicked();
            } else if (item instanceof PlaceholderOne) {
                if (items.size() > 0) {
                    smoothScrollToPosition(0);
                }
                presenter.onPlaceholderOneClicked();
            } else if (item instanceof TameWidgetPresenter.DeeplinkWrapper) {
                TameWidgetPresenter.DeeplinkWrapper wrapper = (TameWidgetPresenter.DeeplinkWrapper) item;
                presenter.onTameWidgetClicked(wrapper.getDeeplinkUrl());
            } else if (item instanceof AlertToggleAction) {
                presenter.onPriceAlertToggleClicked();
            } else if (item instanceof BaseActionPresenter.DeeplinkHolder) {
                String url = ((BaseActionPresenter.DeeplinkHolder) item).getDeeplinkUrl();

                //Just a sanity check to make sure we're not navigating with incorrect urls
                if (!StringUtils.isEmpty(url) && Uri.parse(url).getScheme() != null) {
                    presenter.onActionDeeplinkClicked(url);
                }
            } else if (item instanceof SortItem) {
                presenter.onSortOptionClicked((SortItem) item, getSelfParentPicker());
            } else if (item instanceof FlexFareFilterPresenter.FilterSwitchClicked) {
                FlexFareFilterPresenter.FilterSwitchClicked enabledSwitch = (FlexFareFilterPresenter.FilterSwitchClicked) item;
                presenter.onFlexFareFilterToggled(enabledSwitch.isEnabled());
            } else if (item instanceof BrandInlinePresenter.BrandInlineWidgetClicked) {
                BrandInlineSponsoredWidget brandInlineWidget = ((BrandInlinePresenter.BrandInlineWidgetClicked) item).getBrandInlineWidget();
                // blockingFirst waits on the calling thread, the UI thread for a click, for the
                // first place the lookup emits; that redirect city becomes the destination of the
                // current configuration, which applySearchConfig then hands to the header
                // fragment.
                Place place = geoLookupHandler.getPlaceById(brandInlineWidget.getBrandInlineSponsoredInfo().getRedirectCity()).blockingFirst();
                presenter.onBrandInlineWidgetClicked(brandInlineWidget);
                applySearchConfig(presenter.getCurrentSearchConfig().withDestination(place));
            }
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 1: the user started dragging the list
            if (newState == 1) {
                presenter.onListDragged();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // computeVerticalScrollOffset is the total offset from the top rather than the step
            // dy, so the header gets an absolute position even after jumps such as
            // scrollToPosition.
            int scrollY = recyclerView.computeVerticalScrollOffset();
            headerView.onScrolled(scrollY);
        }
    };

    /**
     * Answers per-flight saved-state questions for rows by key; one instance is shared by all
     * three itinerary presenters.
     */
    private final SavedFlightLookup stringPredicate = new SavedFlightLookup() {
        @Override
        public boolean isSaved(String key) {
            return presenter.isFlightSaved(key);
        }
    };

    /**
     * Built on the first getValue in onCreate. createComponent reads searchConfig, so readState
     * has to run before that first access.
     */
    Lazy<ScopedViewModel> componentLazy = ScopedComponentsKt.javaScopedComponents(this, () -> createComponent());

    /**
     * Filled or add-style alert icon, both tinted white; null when the fragment has no context.
     */
    private Drawable getPriceAlertIcon(boolean active) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        if (active) {
            return DrawableUtils.getTintedDrawable(context, R.drawable.bpk_alert__active, R.color.bpkWhite);
        }
        return DrawableUtils.getTintedDrawable(context, R.drawable.bpk_alert__add, R.color.bpkWhite);
    }

    /**
     * Uses a one-off LinearSmoothScroller so the target row ends aligned with the top edge rather
     * than merely brought into view; nothing starts when the list has no layout manager.
     */
    private void smoothScrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                LinearLayoutManager manager = layoutManager;
                // Direction comes from the captured manager; a null result tells the scroller it
                // cannot compute one.
                return manager == null ? null : manager.computeScrollVectorForPosition(targetPosition);
            }

            // Snap the target item to the top of the list
            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }
        };
        scroller.setTargetPosition(position);
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }

    /**
     * Restores the saved scroll only once, then clears it; the full data refresh runs in every
     * case so all rows are rebound.
     */
    private void restoreLayoutState() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Parcelable layoutState = this.layoutState;
        if (layoutState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(layoutState);
            this.layoutState = null;
        }
        adapter.notifyDataSetChanged();
    }

    private CharSequence getDialogOkText() {
        String okText = getString(R.string.key_common_okcaps);
        net.brasaro.backpack.text.BpkTextSpan span = new net.brasaro.backpack.text.BpkTextSpan(requireContext(), 2,
                BpkText.Weight.EMPHASIZED);
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(okText);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the range from 0 to the length covers the
        // whole OK label.
        builder.setSpan(span, 0, okText.length(), 33);
        return builder;
    }

    /**
     * The configuration is not applied here but handed to the header fragment found by tag among
     * the parent's children; nothing happens when detached, without a parent, or when no such
     * header fragment exists.
     */
    private void applySearchConfig(SearchConfig config) {
        if (getActivity() != null && isAdded()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Fragment fragment = parentFragment.getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
                if (fragment instanceof DayViewHeaderCommonFragment) {
                    ((DayViewHeaderCommonFragment) fragment).applySearchConfig(config);
                }
            }
        }
    }

    /**
     * Reorders the arguments for the loading view, which takes the total count first.
     */
    private void updateLoadingView(int totalCount, int resultCount, boolean isComplete, int secondaryCount, int filterCount) {
        loadingView.updateState(totalCount, resultCount, isComplete, secondaryCount, filterCount);
    }

    /**
     * Presence of the key alone decides; a null value stored under it still counts.
     */
    private boolean hasSearchConfig(Bundle bundle) {
        return bundle != null && bundle.containsKey("bundle_key_searchconfig");
    }

    /**
     * Chooses between the list and the error views by state: 0 shows the list with nested
     * scrolling on; 3 offers retry with a network error text and image; 4 offers a new search with
     * a no-flights image; 5 offers clearing all filters; 6 keeps the list visible with nested
     * scrolling off. Any other value changes nothing.
     */
    private void updateErrorState(int state) {
        if (state != 0) {
            if (state != 3) {
                if (state != 4) {
                    if (state != 5) {
                        if (state == 6) {
                            // The error button and text are hidden only when filters are active;
                            // otherwise they keep whatever visibility a previous state gave them.
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultsImage.setVisibility(View.GONE);
                            recyclerView.setNestedScrollingEnabled(false);
                            if (presenter.hasActiveFilters()) {
                                errorButton.setVisibility(View.GONE);
                                errorText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Unlike states 3 and 4, no drawable is set, so the image keeps the one a
                        // previous state set, if any.
                        recyclerView.setVisibility(View.GONE);
                        errorButton.setVisibility(View.VISIBLE);
                        errorText.setVisibility(View.VISIBLE);
                        noResultsImage.setVisibility(View.VISIBLE);
                        errorButton.setText(getString(R.string.key_hdb_clear_all_filters));
                        errorButton.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View view) {
                                presenter.clearAllFilters();
                            }
                        });
                        errorText.setText(getString(R.string.key_dayview_resulterrorempty));
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    errorButton.setVisibility(View.VISIBLE);
                    errorText.setVisibility(View.VISIBLE);
                    noResultsImage.setVisibility(View.VISIBLE);
                    noResultsImage.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_no_flights));
                    errorButton.setText(getString(R.string.key_common_error_dialognewsearchcaps));
                    errorButton.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            openNewSearch();
                        }
                    });
                    errorText.setText(getString(R.string.key_dayview_resulterrorempty));
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                errorButton.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                noResultsImage.setVisibility(View.VISIBLE);
                noResultsImage.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_error_404));
                errorButton.setText(getString(R.string.key_common_error_dialogretrycaps));
                errorText.setText(getString(R.string.key_dayview_resulterrornetworkdetailed));
                errorButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        // Retry runs the same search again through the presenter.
                        presenter.retrySearch();
                    }
                });
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            errorButton.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            noResultsImage.setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(true);
        }
    }

    private void onBrandInlineWidgetShown(BrandInlineSponsoredWidget widget) {
        presenter.onBrandInlineWidgetShown(widget);
    }

    private void onItineraryShown(ItineraryV3 itinerary) {
        presenter.onItineraryShown(itinerary);
    }

    /**
     * Returns Unit to satisfy the Kotlin function type the lambda in buildPresenterSelector is
     * passed as.
     */
    private Unit onSortWidgetClicked() {
        presenter.onSortWidgetClicked(getSelfParentPicker());
        return Unit.INSTANCE;
    }

    /**
     * Missing arguments throw. The sort filter model is optional and null when the activity host
     * does not provide one. The app component is cast to each dependency interface, so it has to
     * implement all of them or a ClassCastException follows. The launch flag defaults to false
     * when absent.
     */
    private ScopedViewModel createComponent() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("Arguments are missing");
        }
        SortFilterProvider sortFilterHost = findHostOf(getActivity(), SortFilterProvider.class);
        SortFilterViewModel sortFilterViewModel = sortFilterHost != null ? sortFilterHost.getSortFilter() : null;
        AppComponent appComponent = ComponentAccessor.of(this).getAppComponent();
        FlightsDayviewComponent.FlightsDayviewComponentBuilder builder = FlightsDayviewComponent.builder();
        builder.setLegacyDayviewDependencies((DayViewDependencies) appComponent);
        builder.setAppModule(new DayViewModule2(searchConfig, sortFilterViewModel, arguments.getBoolean("day_view_fragment_launch_flags", false),
                (LaunchMode) arguments.getParcelable("day_view_fragment_launch_mode")));
        builder.setSavedFlightsDependencies((SavedFlightsComponent) appComponent);
        builder.setNavigationDependencies((NavigationProvider) appComponent);
        builder.setConfigDependencies((ConfigContractProvider) appComponent);
        builder.setAnalyticsDependencies((AnalyticsMarker) appComponent);
        builder.setRecentSearchesDependencies((RecentSearchesDataHandlerProvider) appComponent);
        builder.setIdentityDependencies(appComponent);
        return builder.build();
    }

    private void notifySearchFormClosed() {
        presenter.onSearchFormClosed();
    }

    private void scrollListToTop() {
        // Null-checked because this runs from a runnable posted by scrollToTop, which may execute
        // after onDestroyView cleared the list.
        RecyclerView view = recyclerView;
        if (view != null) {
            view.scrollToPosition(0);
        }
    }

    private Unit onSearchFormClosed() {
        // Waits 500 ms on the main looper before telling the presenter the search form closed; the
        // posted runnable is not tied to the view's lifecycle.
        new Handler(Looper.getMainLooper()).postDelayed(() -> notifySearchFormClosed(), 500L);
        return null;
    }

    private void onPollTimeoutRetryClicked(View view) {
        // Logs the tap as the poll error snackbar event before asking the presenter to retry.
        analytics.logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getString(R.string.analytics_name_dayview_poll_error_snackbar));
        presenter.retrySearch();
    }

    private Unit onTripUpdateToastDismissed() {
        presenter.onTripUpdateHandled();
        return Unit.INSTANCE;
    }

    /**
     * The keys written here are the ones readState and createComponent read back.
     */
    public static DayViewFragment newInstance(SearchConfig config, boolean launchFlags, LaunchMode mode) {
        DayViewFragment fragment = new DayViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_searchconfig", config);
        bundle.putBoolean("day_view_fragment_launch_flags", launchFlags);
        bundle.putParcelable("day_view_fragment_launch_mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the same header lookup as applySearchConfig and asks that fragment to open its search
     * header, passing false.
     */
    private void openNewSearch() {
        if (getActivity() != null && isAdded()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Fragment fragment = parentFragment.getChildFragmentManager().findFragmentByTag(DayViewHeaderCommonFragment.TAG);
                if (fragment instanceof DayViewHeaderCommonFragment) {
                    ((DayViewHeaderCommonFragment) fragment).openSearchHeader(false);
                }
            }
        }
    }

    /**
     * Clearing listPosition here keeps a later updateViewState from jumping back to a position
     * that belonged to the previous search; nothing happens without a layout manager.
     */
    private void resetScrollPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
            listPosition = null;
        }
    }

    /**
     * Saved state wins over arguments, so a configuration changed during the session survives
     * recreation; with neither, it throws. Bundle.getInt returns 0 when "list_position" is absent,
     * so any saved state, even one without that key, sets listPosition to 0.
     */
    private void readState(Bundle bundle) {
        if (hasSearchConfig(bundle)) {
            searchConfig = (SearchConfig) bundle.getParcelable("bundle_key_searchconfig");
        } else if (getArguments() != null && getArguments().containsKey("bundle_key_searchconfig")) {
            searchConfig = (SearchConfig) getArguments().getParcelable("bundle_key_searchconfig");
        }
        if (searchConfig == null) {
            throw new IllegalArgumentException("DayViewFragment no parameters");
        }
        if (bundle != null) {
            listPosition = bundle.getInt("list_position");
        }
    }

    private ItemSelectionListener createBrandInlineWidgetListener() {
        return widget -> onBrandInlineWidgetShown(widget);
    }

    private ItinerarySelectionListener createItineraryShownListener() {
        return itinerary -> onItineraryShown(itinerary);
    }

    /**
     * Routes adding and removing a saved flight to the presenter; one instance is shared by the
     * three itinerary presenters.
     */
    private SavedFlightEventHandler createSavedFlightEventHandler() {
        return new SavedFlightEventHandler() {
            @Override
            public void onFlightAdded(SavedFlightReference reference) {
                presenter.onSaveFlightClicked(reference);
            }

            @Override
            public void onFlightRemoved(SavedFlightReference reference) {
                presenter.onRemoveSavedFlightClicked(reference);
            }
        };
    }

    /**
     * Scans every item and keeps the first position holding the lowest non-null price. For [label,
     * itinerary at 120.0, itinerary with null price, itinerary at 95.5] it returns 3; a tie keeps
     * the earlier position because the test is strict; with no priced itinerary it returns 0.
     */
    private int findCheapestItinerary() {
        double cheapestPrice = Double.MAX_VALUE;
        int cheapestItineraryPosition = 0;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof DayViewItinerary) {
                Double minPrice = ((DayViewItinerary) item).getItinerary().getMinPrice();
                if (minPrice != null && minPrice < cheapestPrice) {
                    cheapestPrice = minPrice;
                    cheapestItineraryPosition = i;
                }
            }
        }
        return cheapestItineraryPosition;
    }

    /**
     * Only the price alert item has an analytics name; 0 marks a missing one, which
     * onOptionsItemSelected reports as an error.
     */
    private int getMenuItemAnalyticsName(int menuId) {
        if (menuId == R.id.menu_dayview_price_alert) {
            return R.string.analytics_name_menu_price_alert;
        }
        return 0;
    }

    // Maps each list item type to the presenter that renders it
    private PresenterSelector buildPresenterSelector() {
        SavedFlightEventHandler savedFlightEventHandler = createSavedFlightEventHandler();
        androidx.leanback.widget.ClassPresenterSelector selector = new androidx.leanback.widget.ClassPresenterSelector();
        ItinerarySelectionListener itineraryShownListener = createItineraryShownListener();
        // The created presenters are also kept in fields so setSearchConfig can push the saved-flights
        // visibility into them. All three itinerary presenters share the same flags, save
        // handler and saved-flight lookup.
        DayViewItineraryPresenter itineraryPresenter = itineraryDelegate = new DayViewItineraryPresenter(configStore.getBoolean(R.string.baggage_and_fare_policy),
                visibilityChecker.shouldShowFlexibleTickets(),
                configStore.getBoolean(R.string.config_trips_saved_flights_day_view_enabled),
                savedFlightEventHandler, stringPredicate, itineraryShownListener);
        selector.addClassPresenter(DayViewItinerary.class, itineraryPresenter);
        // The eco presenter is registered only when this flag is on; otherwise EcoDayViewItinerary
        // has no entry of its own in the selector and ecoItineraryDelegate stays null.
        if (configStore.getBoolean(R.string.terra_enable_dayview_eco_itineraries)) {
            EcoContenderPresenter ecoPresenter = ecoItineraryDelegate = new EcoContenderPresenter(configStore.getBoolean(R.string.baggage_and_fare_policy), visibilityChecker.shouldShowFlexibleTickets(),
                    configStore.getBoolean(R.string.config_trips_saved_flights_day_view_enabled), savedFlightEventHandler, stringPredicate, itineraryShownListener);
            selector.addClassPresenter(EcoDayViewItinerary.class, ecoPresenter);
        }
        SponsoredPlusPresenter sponsoredPresenter = timetableDelegate = new SponsoredPlusPresenter(configStore.getBoolean(R.string.baggage_and_fare_policy), visibilityChecker.shouldShowFlexibleTickets(),
                configStore.getBoolean(R.string.config_trips_saved_flights_day_view_enabled), savedFlightEventHandler, stringPredicate, itineraryShownListener);
        selector.addClassPresenter(InlinePlusDayViewItinerary.class, sponsoredPresenter);
        // Each label type gets a separate ExtraActionPresenter instance.
        selector.addClassPresenter(InboundLabel.class, new ExtraActionPresenter());
        selector.addClassPresenter(DurationLabel.class, new ExtraActionPresenter());
        selector.addClassPresenter(OutboundLabel.class, new ExtraActionPresenter());
        selector.addClassPresenter(DayViewFilteredCountHolder.class, new FilteredCountPresenter());
        selector.addClassPresenter(LoadingPlaceholder.class, new EmptyCellPresenter());
        selector.addClassPresenter(TaMeWidget.class, new TameWidgetPresenter(localeProvider));
        selector.addClassPresenter(TimetableDayViewItem.class, new DayViewItemPresenter());
        selector.addClassPresenter(PriceAlertWidget.class, new PriceAlertsPresenter(localeProvider));
        // The sort widget calls back into onSortWidgetClicked, which passes the analytics parent
        // picker on to the presenter.
        selector.addClassPresenter(DayViewSortWidgetDataHolder.class, new SortFilterPresenter(() -> onSortWidgetClicked()));
        selector.addClassPresenter(BrandInlineSponsoredWidget.class, new BrandInlinePresenter(createBrandInlineWidgetListener()));
        selector.addClassPresenter(DayviewFlexibleFareFilterWidgetDataHolder.class, new FlexFareFilterPresenter());
        return selector;
    }

    private CharSequence getPollTimeoutRetryText() {
        // Emphasized retry label used as the snackbar's action text; 33 makes the span exclusive
        // at both ends.
        String retryText = getString(R.string.key_dayview_polltimeoutretrycaps);
        return new SpannableStringBuilder()
                .append(retryText, new net.brasaro.backpack.text.BpkTextSpan(requireContext(), 0, BpkText.Weight.EMPHASIZED), 33);
    }

    private CharSequence getPollTimeoutDescription() {
        // Normal-weight description used as the snackbar's message.
        String description = getString(R.string.key_dayview_polltimeoutdesc);
        return new SpannableStringBuilder()
                .append(description, new net.brasaro.backpack.text.BpkTextSpan(requireContext(), 0, BpkText.Weight.NORMAL), 33);
    }

    /**
     * Null when the host has no menu view or it was released in onDestroyView.
     */
    public View getPriceAlertMenuView() {
        DayViewLegsView menuView = this.menuView;
        if (menuView != null) {
            return menuView.getCellView(R.id.menu_dayview_price_alert);
        }
        return null;
    }

    /**
     * Looks for the dialog by the same "error_timeout" tag that showTimeoutDialog uses; false
     * while the fragment is not ready.
     */
    public boolean isTimeoutDialogShown() {
        return isFragmentReady() && getChildFragmentManager().findFragmentByTag("error_timeout") != null;
    }

    public void replaceItem(int position, Object item) {
        items.replace(position, item);
    }

    public void hideLoading() {
        loadingView.startLoading();
    }

    /**
     * Updates the loading counts, then the error views, then applies a pending restored position.
     * In state 6 the position is kept for a later call: with listPosition 12, a call with state 6
     * leaves it, and a following call with state 0 scrolls to 12 and clears it.
     */
    public void updateViewState(int resultCount, boolean isComplete, int state, int secondaryCount, int filterCount, int totalCount) {
        updateLoadingView(totalCount, resultCount, isComplete, secondaryCount, filterCount);
        updateErrorState(state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (state != 6) {
            Integer listPosition = this.listPosition;
            if (listPosition != null && layoutManager != null) {
                layoutManager.scrollToPosition(listPosition);
                this.listPosition = null;
            }
        }
        getParentFragment();
    }

    /**
     * Hides the saved-flight controls while the configuration carries an ads creative preview. The
     * scroll reset also drops any pending restored position, and the keyboard is hidden if a view
     * holds focus.
     */
    @Override
    public void setSearchConfig(SearchConfig config) {
        presenter.onSearchConfigChanged(config);
        DayViewItineraryPresenter itineraryDelegate = this.itineraryDelegate;
        if (itineraryDelegate != null) {
            itineraryDelegate.setSavedFlightsHidden(config.getAdsCreativePreview() != null);
        }
        DayViewItineraryPresenter ecoItineraryDelegate = this.ecoItineraryDelegate;
        if (ecoItineraryDelegate != null) {
            ecoItineraryDelegate.setSavedFlightsHidden(config.getAdsCreativePreview() != null);
        }
        resetScrollPosition();
        Activity activity = getActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            hideKeyboard(activity.getCurrentFocus());
        }
    }

    /**
     * Cancelling the timeout dialog is handled as a dismissal, the same as its negative button;
     * other tags are only logged.
     */
    @Override
    public void onDialogCancelled(String tag) {
        if ("error_timeout".equals(tag)) {
            presenter.onTimeoutDialogDismissed(tag);
        } else {
            Log.d("DayViewFragment", "Dialog cancelled: " + tag);
        }
    }

    /**
     * Dispatches by dialog tag: "error_timeout" confirms the timeout, whose positive button offers
     * a new search; "clear_filters_dialog_tag" clears all filters; anything else is logged.
     */
    @Override
    public void onPositiveButtonClick(String tag) {
        tag.hashCode();
        if (!tag.equals("error_timeout")) {
            if (!tag.equals("clear_filters_dialog_tag")) {
                Log.d("DayViewFragment", "Positive button clicked on dialog: " + tag);
            } else {
                presenter.clearAllFilters();
            }
        } else {
            presenter.onTimeoutDialogConfirmed(tag);
        }
    }

    /**
     * The presenter is checked because this can run before injection has set it; it hears the view
     * was hidden after the base class stops.
     */
    @Override
    public void stopAnalytics() {
        super.stopAnalytics();
        ViewLifecycleAware presenter = this.presenter;
        if (presenter != null) {
            presenter.onViewHidden();
        }
    }

    /**
     * The view is attached before the base class resumes analytics, and the presenter's resume
     * callbacks run after that, so they see an attached view.
     */
    @Override
    public void resumeAnalytics() {
        presenter.attachView(this);
        presenter.onViewAttached();
        super.resumeAnalytics();
        presenter.onFragmentResumed();
        presenter.onResumeCompleted();
    }

    /**
     * Detaches after the base pause, pairing with the attach in resumeAnalytics.
     */
    @Override
    public void pauseAnalytics() {
        super.pauseAnalytics();
        presenter.detachView(this);
    }

    /**
     * On big tablets the transition animation is switched off by passing 0 and 0 to
     * overridePendingTransition.
     */
    public void openBookingDetails(BookingDetailsParameters parameters) {
        Context context = getContext();
        if (context != null) {
            navigator.openFlightsBookingDetails(context, new FlightsBookingDetailsNavigationParam(parameters), null);
            Activity activity = getActivity();
            if (activity != null && DeviceUtils.isBigTablet(activity)) {
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    public void openFlightsConfig(FlightsConfigNavigationParam param) {
        Context context = getContext();
        if (context != null) {
            shellNavigator.navigateToFlightsConfig(context, param);
        }
    }

    public void openProfile() {
        Context context = getContext();
        if (context != null) {
            shellNavigator.navigateToProfile(context);
        }
    }

    public void openTrips() {
        Context context = getContext();
        if (context != null) {
            shellNavigator.navigateToTrips(context, new TripsNavigationParam(), null, false);
        }
    }

    /**
     * Clearing the seen IDs lets rows seen during the previous poll be recorded again.
     */
    public void onRestartPoll() {
        impressionTracker.clearSeenIds();
        Log.d("DayViewFragment", "onRestartPoll");
    }

    public void onResultsUpdated() {
        ResultsHostCallbacks resultsListener = this.resultsListener;
        if (resultsListener != null) {
            resultsListener.onResultsUpdated();
        }
    }

    /**
     * Adds the seen widget IDs under "VisibleWidgets" before the presenter adds its own entries.
     */
    @Override
    public void fillContext(Map<String, Object> map) {
        super.fillContext(map);
        map.put("VisibleWidgets", impressionTracker.getSeenIds());
        presenter.fillContext(map);
    }

    /**
     * A new WebView is built for each dialog and loads the URL directly; the OK button only
     * dismisses.
     */
    public void showWebViewDialog(String url) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        WebView view = new WebView(context);
        view.loadUrl(url);
        builder.setView(view);
        builder.setPositiveButton(getDialogOkText(), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * An existing alert leads to the with-alert dialog, otherwise the creation dialog is built
     * from the presenter's request. The OPENED event carries whether an alert existed, and each
     * dialog is shown under its own tag.
     */
    public void showPriceAlertDialog() {
        if (getContext() == null) {
            return;
        }
        boolean hasPriceAlert = presenter.hasPriceAlert();
        DialogFragment dialog;
        String tag;
        if (hasPriceAlert) {
            dialog = priceWithAlertDialogFactory.create();
            tag = "priceWithAlertstDialogTag";
        } else {
            dialog = priceAlertDialogFactory.createDialogFragment(presenter.createPriceAlertRequest(itineraryUtil));
            tag = "priceAlertDialogTag";
        }
        priceAlertTracker.logPriceAlertDialogShown(PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertTracker.PriceAlertDialogOutcome.OPENED, hasPriceAlert);
        dialog.show(getChildFragmentManager(), tag);
    }

    /**
     * The tag ties this dialog's positive button to clearAllFilters in onPositiveButtonClick.
     */
    public void showClearFiltersDialog() {
        MessageDialogFragment.create("clear_filters_dialog_tag").getMessage()
                .withKeyId(R.string.key_filter_clearallfiltersdialogmessage).getPositiveButton().withKeyId(R.string.key_common_clearcaps).getNegativeButton()
                .withKeyId(R.string.key_common_cancelcaps).getAnalytics().withKeyId(R.string.analytics_name_filter_clear_filters_dialog).showInFragment(this);
    }

    /**
     * Undoes the top padding showBrandedHeader added; the visibility check stops a second hide
     * from subtracting the height again.
     */
    public void hideBrandedHeader() {
        if (headerView.getVisibility() != View.GONE) {
            headerView.setVisibility(View.GONE);
            ViewGroup group = recyclerView;
            group.setPadding(group.getPaddingLeft(), recyclerView.getPaddingTop() - headerView.getMaxHeight(), recyclerView.getPaddingRight(),
                    recyclerView.getPaddingBottom());
        }
    }

    /**
     * Posted so the scroll happens after layout work already queued on the list.
     */
    public void scrollToTop() {
        ViewGroup group = recyclerView;
        if (group != null) {
            group.post(() -> scrollListToTop());
        }
    }

    /**
     * The login result comes back in onActivityResult under request code 207.
     */
    public void openLogin() {
        // 207: request code of the login result handled in onActivityResult
        navigator.startLoginFromFragment(this, 207, LoginEntryPoint.PRICE_ALERTS_FLIGHTS);
    }

    /**
     * The layout state is restored only after the new items are set, so the saved position refers
     * to filled rows; the tracker then finishes and visible rows are recorded.
     */
    public void showItems(List<Object> list) {
        items.setItems(list);
        restoreLayoutState();
        dataRefresher.finish();
        impressionTracker.trackVisibleItems();
    }

    /**
     * Code 207 handles login and acts only on result 301. Code 208 handles the trip picker and
     * needs RESULT_OK (-1) plus data; the price-tracked flag may be null and the trips count
     * defaults to 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 207) {
            // 301: login succeeded
            if (resultCode == 301) {
                presenter.onLoginSuccessful();
            }
        } else if (requestCode == 208 && resultCode == -1 && intent != null) {
            SavedFlightReference reference = (SavedFlightReference) intent.getParcelableExtra("EXTRA_ITEM_DATA");
            String tripId = intent.getStringExtra("EXTRA_TRIP_ID");
            int tripsCount = intent.getIntExtra("EXTRA_TRIPS_COUNT", 0);
            Boolean priceTracked = (Boolean) intent.getSerializableExtra("EXTRA_PRICE_TRACKED");
            presenter.onSavedToTrip(reference, tripId, tripsCount, priceTracked);
        }
    }

    /**
     * Looks up the three host interfaces from the context each time the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parentCallbacks = findHostOf(context, DayViewParentCallbacks.class);
        menuView = findHostOf(context, DayViewLegsView.class);
        resultsListener = findHostOf(context, ResultsHostCallbacks.class);
    }

    /**
     * readState runs before super.onCreate and injection because createComponent needs
     * searchConfig. onStateRestored fires only when the saved bundle held a configuration, and the
     * argument size is logged only on first creation, not on recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        readState(savedInstanceState);
        super.onCreate(savedInstanceState);
        ((DayViewFragmentComponent) componentLazy.getValue()).inject(this);
        if (hasSearchConfig(savedInstanceState)) {
            presenter.onStateRestored();
        }
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null && savedInstanceState == null) {
            byteSizeLogger.logScreenNavigationBundleSize(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_day_view_unified, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        errorText = (TextView) view.findViewById(R.id.errorText);
        errorButton = (Button) view.findViewById(R.id.errorButton);
        noResultsImage = (GoImageView) view.findViewById(R.id.img_no_flight_results);
        loadingView = (DayviewSortFilterLoadingView) view.findViewById(R.id.sortFilterLoadingView);
        headerView = (BrandedHeaderView) view.findViewById(R.id.brandedHeaderView);
        recyclerView.setHasFixedSize(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        items = new GoArrayObjectAdapter();
        adapter = new ResultsAdapter(items, buildPresenterSelector());
        adapter.setItemClickListener(itemClickListener);
        adapter.setPresenterClickListener(itemActionListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // Restored seen IDs are added right after the tracker is attached, so its seen set
        // continues from before recreation.
        impressionTracker = LinearImpressionTracker.createAndAttach(recyclerView, layoutManager, adapter, getSelfParentPicker());
        if (savedInstanceState != null && savedInstanceState.containsKey("IMPRESSIONS")) {
            impressionTracker.addSeenIds(savedInstanceState.getStringArrayList("IMPRESSIONS"));
        }
        // Make room for a translucent status bar
        GoActivityBase activity = (GoActivityBase) getActivity();
        if (activity != null && activity.hasTranslucentStatusBar()) {
            int statusBarHeight = LayoutUtils.getStatusBarHeight(getContext());
            View spacer = view.findViewById(R.id.space1);
            if (spacer != null) {
                spacer.getLayoutParams().height += statusBarHeight;
            }
        }
        return view;
    }

    /**
     * parentCallbacks is cleared only here, not in onDestroyView, since it outlives the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        parentCallbacks = null;
    }

    /**
     * The layout state is read before recyclerView is cleared; restoreLayoutState applies it once
     * the view is rebuilt and items arrive.
     */
    @Override
    public void onDestroyView() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutState = layoutManager.onSaveInstanceState();
        }
        menuView = null;
        loadingView = null;
        noResultsImage = null;
        errorButton = null;
        errorText = null;
        recyclerView = null;
        impressionTracker = null;
        super.onDestroyView();
    }

    /**
     * Every item other than the price alert lacks an analytics name, so selecting one logs a
     * high-severity error carrying the item id and then returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (getMenuItemAnalyticsName(itemId) == 0) {
            ErrorEvent.create(new IllegalStateException("Analytics name was not found for menu item"),
                    CoreErrorType.GeneralError, "DayViewFragment")
                    .withDescription("Analytics name was not found for menu item")
                    .withSubCategory("AnalyticsNameNotFound").withSeverity(ErrorSeverity.High)
                    .withErrorBody(String.format(Locale.ENGLISH, "%d", Integer.valueOf(itemId))).log();
        }
        if (itemId == R.id.menu_dayview_price_alert) {
            priceAlertTracker.logPriceAlertItemTapped(PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertTracker.PriceAlertElement.PRICE_ALERT_MENU);
            presenter.onPriceAlertMenuClicked();
            return true;
        }
        return false;
    }

    /**
     * Saves the first visible row, the presenter's current configuration and the seen IDs, then
     * logs the bundle size; the list may already be gone, hence the null check.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        RecyclerView view = recyclerView;
        if (view != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            if (layoutManager != null) {
                outState.putInt("list_position", layoutManager.findFirstVisibleItemPosition());
            }
        }
        outState.putParcelable("bundle_key_searchconfig", presenter.getSearchConfig());
        ImpressionTracker impressionTracker = this.impressionTracker;
        if (impressionTracker != null && impressionTracker.getSeenIds() != null) {
            outState.putStringArrayList("IMPRESSIONS", this.impressionTracker.getSeenIds());
        }
        byteSizeLogger.logSaveInstanceStateBundleSize(outState);
    }

    /**
     * Logs ACCEPTED with the user's choice before the presenter acts on it.
     */
    @Override
    public void onFiltersToggled(boolean accepted) {
        priceAlertTracker.logPriceAlertDialogShown(PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertTracker.PriceAlertDialogOutcome.ACCEPTED, accepted);
        presenter.onPriceAlertAccepted(accepted);
    }

    /**
     * Only logs CANCELLED; the presenter is not told.
     */
    @Override
    public void onDismissRequested() {
        priceAlertTracker.logPriceAlertDialogShown(PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW, PriceAlertTracker.PriceAlertDialogOutcome.CANCELLED, false);
    }

    /**
     * The create dialog (DirectPriceAlertDialog) reports through FiltersDialogView; its answers
     * take the same way as the filters dialog's.
     */
    @Override
    public void setFiltersEnabled(boolean filtersEnabled) {
        onFiltersToggled(filtersEnabled);
    }

    /**
     * Closing counts as a dismissal.
     */
    @Override
    public void close() {
        onDismissRequested();
    }

    /**
     * For state 0 or 1 it turns off the progress wheel, re-enables the price alert cell and sets
     * its icon and label before telling the presenter, with the current items; any other state is
     * only logged.
     */
    public void changePriceAlertState(int state) {
        Log.d("DayViewFragment", "changePriceAlertState " + state);
        DayViewLegsView menuView = this.menuView;
        if (menuView != null) {
            // 0: an alert is active, 1: no alert yet
            if (state == 0) {
                menuView.setCellEnabled(R.id.menu_dayview_progresswheel, false);
                DayViewLegsView currentMenuView = this.menuView;
                int priceAlertItem = R.id.menu_dayview_price_alert;
                currentMenuView.setCellEnabled(priceAlertItem, true);
                this.menuView.setCellIcon(priceAlertItem, getPriceAlertIcon(true));
                this.menuView.setLabel(priceAlertItem, getString(R.string.key_boards_removepricealert));
                presenter.onPriceAlertStateChanged(state, items);
            } else if (state == 1) {
                menuView.setCellEnabled(R.id.menu_dayview_progresswheel, false);
                DayViewLegsView currentMenuView = this.menuView;
                int priceAlertItem = R.id.menu_dayview_price_alert;
                currentMenuView.setCellEnabled(priceAlertItem, true);
                this.menuView.setCellIcon(priceAlertItem, getPriceAlertIcon(false));
                this.menuView.setLabel(priceAlertItem, getString(R.string.key_dayview_pricealerttooltip));
                presenter.onPriceAlertStateChanged(state, items);
            }
        }
    }

    /**
     * Adds the header's max height to the list's top padding and scrolls to the top so the first
     * row sits below the header; hideBrandedHeader subtracts the same amount.
     */
    public void showBrandedHeader(String headerLogo, String headerTitle, String headerSubtitle, String headerLink) {
        ViewGroup group = recyclerView;
        group.setPadding(group.getPaddingLeft(), recyclerView.getPaddingTop() + headerView.getMaxHeight(), recyclerView.getPaddingRight(),
                recyclerView.getPaddingBottom());
        recyclerView.getLayoutManager().scrollToPosition(0);
        headerView.bindContent(headerTitle, headerSubtitle, headerLink, headerLogo);
    }

    /**
     * The closing callback goes to onSearchFormClosed, which delays the presenter's notice by 500
     * ms.
     */
    void openSearchForm() {
        presenter.onEditSearchClicked();
        searchFormNavigator.shareDayView(this, presenter.getSearchConfig(), () -> onSearchFormClosed());
    }

    /**
     * The timeout dialog's negative button, labelled refresh, is passed on as a dismissal; other
     * tags are logged.
     */
    @Override
    public void onNegativeButtonClick(String tag) {
        if ("error_timeout".equals(tag)) {
            presenter.onTimeoutDialogDismissed(tag);
        } else {
            Log.d("DayViewFragment", "Negative button clicked on dialog: " + tag);
        }
    }

    /**
     * The chosen trip returns under request code 208 with the extras read in onActivityResult.
     */
    public void openSaveToTripMenu(SavedFlightReference reference) {
        TripsDetailsBottomMenuNavigationParam param = new TripsDetailsBottomMenuNavigationParam(R.string.key_trips_label_saveflight_bottomsheet_description,
                R.string.key_trips_button_saveflight_bottomsheet_cta_save_to_new_trip, null, reference,
                TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_SEARCH_RESULTS);
        // 208: request code of the trip selection result handled in onActivityResult
        tripsBottomMenuNavigator.showDetailsBottomMenu(this, param, 208);
    }

    public void onResultsLoaded() {
        ResultsHostCallbacks resultsListener = this.resultsListener;
        if (resultsListener != null) {
            resultsListener.onResultsLoaded();
        }
    }

    public void showToast(String message) {
        Context context = getContext();
        if (context != null) {
            net.brasaro.backpack.toast.BpkToasts.makeToastFromText(context, message, 0).show();
        }
    }

    @Override
    public void onDialogDismissed(String tag) {
        Log.d("DayViewFragment", "Dialog dismissed: " + tag);
    }

    public void setupSortFilterBar() {
        loadingView.setSummaryBarVisibility(View.VISIBLE);
        loadingView.setOnSortAndFilterButtonClickedListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                presenter.onSortFilterButtonClicked();
            }
        });
    }

    public void dismissPollTimeoutSnackbar() {
        DayViewParentCallbacks parentCallbacks = this.parentCallbacks;
        if (parentCallbacks != null) {
            parentCallbacks.dismissPollTimeoutSnackbar();
        }
    }

    /**
     * The retry action goes through onPollTimeoutRetryClicked; nothing is shown when the parent
     * callbacks are gone.
     */
    public void showPollTimeoutSnackbar() {
        DayViewParentCallbacks parentCallbacks = this.parentCallbacks;
        if (parentCallbacks != null) {
            parentCallbacks.showPollTimeoutSnackbar(getPollTimeoutDescription(), getPollTimeoutRetryText(), view -> onPollTimeoutRetryClicked(view));
        }
    }

    void reload() {
        presenter.reload();
    }

    /**
     * Shows a toast only when attached but restores the menu in any case: the progress wheel is
     * deselected and disabled, and the price alert cell re-enabled.
     */
    public void onPriceAlertCreated(boolean success) {
        Context context = getContext();
        if (context != null) {
            net.brasaro.backpack.toast.BpkToasts.makeToastFromText(context,
                    getString(success ? R.string.key_pricealert_subscribedtopricealert
                    : R.string.key_pricealert_unabletocreatepricealert), 0).show();
        }
        DayViewLegsView menuView = this.menuView;
        if (menuView != null) {
            int progressWheelItem = R.id.menu_dayview_progresswheel;
            menuView.setSelection(progressWheelItem, -1);
            this.menuView.setCellEnabled(R.id.menu_dayview_price_alert, true);
            this.menuView.setCellEnabled(progressWheelItem, false);
        }
    }

    @Override
    public void onNeutralButtonClick(String tag) {
        Log.d("DayViewFragment", "Neutral button clicked on dialog: " + tag);
    }

    public void onPriceAlertRemoved(boolean success) {
        Context context = getContext();
        if (context != null) {
            net.brasaro.backpack.toast.BpkToasts.makeToastFromText(context,
                    getString(success ? R.string.key_pricealert_unsubscribedfrompricealert
                    : R.string.key_pricealert_unabletoremovepricealert), 0).show();
        }
    }

    @Override
    public void onCabinClassChanged(boolean changed, CabinClass cabinClass) {
        presenter.onCabinClassChanged(changed, cabinClass);
    }

    /**
     * Lets the parent handle back and then reports false.
     */
    @Override
    public boolean onBackNavigation() {
        DayViewParentCallbacks parentCallbacks = this.parentCallbacks;
        if (parentCallbacks != null) {
            parentCallbacks.onBackPressed();
        }
        return false;
    }

    public void showTripsError() {
        Context context = getContext();
        if (context != null) {
            net.brasaro.backpack.toast.BpkToasts.makeToastFromText(context, getString(R.string.key_label_trips_standarderrormessage), 1).show();
        }
    }

    @Override
    public void onPassengerOptionChanged(boolean enabled) {
        presenter.onPassengerOptionChanged(enabled);
    }

    /**
     * Skips the toast when the activity is destroyed or finishing; its dismissal tells the
     * presenter the trip update is handled.
     */
    public void showTripUpdateToast(TripUpdateToastViewModel viewModel) {
        Context context = getContext();
        Activity activity = getActivity();
        if (context != null && activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            tripsNavigator.showTripUpdateToast(context, viewModel, () -> onTripUpdateToastDismissed());
        }
    }

    public DayViewPresenter getPresenter() {
        return presenter;
    }

    /**
     * Works only when the direct parent is a DayViewParentFragment, and delegates to its
     * onPositive.
     */
    public void openFilters() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DayViewParentFragment) {
            ((DayViewParentFragment) parentFragment).onPositive();
        }
    }

    public void openSearchEditor() {
        openNewSearch();
    }

    /**
     * Null-checked so it can be called after the view is gone.
     */
    public void showRefreshing() {
        DayviewSortFilterLoadingView loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.startLoading();
        }
    }

    /**
     * The positive button offers a new search and the negative a refresh; both answers come back
     * under the "error_timeout" tag.
     */
    public void showTimeoutDialog() {
        if (isFragmentReady()) {
            MessageDialogFragment.create("error_timeout").getTitle().withKeyId(R.string.key_common_error_timeoutdialogtitle).getMessage()
                    .withKeyId(R.string.key_common_error_timeoutdialogmessage).getPositiveButton()
                    .withKeyId(R.string.key_common_error_dialognewsearchcaps).getNegativeButton().withKeyId(R.string.key_common_error_dialogrefreshcaps)
                    .getAnalytics().withKeyId(R.string.analytics_name_error_timeout).showInFragment(this);
        }
    }

    public void onNavigatedBack() {}

    @Override
    public boolean onUpNavigation() {
        return false;
    }

    /**
     * The scoped component is cast to this type in onCreate, and its inject call fills the
     * fragment's package-private fields.
     */
    abstract static class DayViewFragmentComponent extends ScopedViewModel {
        abstract void inject(DayViewFragment fragment);
    }
}
