/*
 * Decides whether to offer price-alert onboarding on the day view and supplies its content. The
 * feature is active only while the showOnboarding flag is set and the showcase has not been shown.
 * The constructor starts a background scan of recent searches for one matching the current search.
 * Once a match sets recentCheckPassed on the main thread, tryToPopupPriceAlertHint can load
 * destination places and hand headers plus a price-alert model to the callback. finish cancels
 * both subscriptions and resets the check.
 */
package net.brasaro.go.platform.flights.util.onboarding;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.go.R;
import net.brasaro.go.platform.analytics.core.callback.ShowcaseListenerWithAnalytics;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedHeader;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.recentsearch.GoRecentSearchModel;
import net.brasaro.go.showcase.Showcase;
import net.brasaro.go.showcase.ShowcasePreferences;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DayViewPriceAlertOnboardingUtil {

    /**
     * These place ids fill the onboarding carousel. Index length / 2, which is 2, is the middle
     * slot where the current destination goes.
     */
    private static final String[] ONBOARDING_POPULAR_DESTINATIONS = {"LOND", "HKG", "AMS", "NYCA", "ISTA"};
    private final SearchConfig searchConfig;
    private final GoPlacesDatabase placesDatabase;
    private final ImageLoadingUtil imageLoadingUtil;
    private final LocalizationManager localizationManager;
    private final RecentSearchesDataHandler recentSearchesDataHandler;
    private final ShowcasePreferences prefsManager;
    private final String priceAlertShowcaseId;
    /**
     * Two UTC calendars reused by isMatching to compare dates by calendar day. isMatching runs
     * inside the stream filter on the computation scheduler.
     */
    private final Calendar cachedCalendar1;
    private final Calendar cachedCalendar2;

    private Subscription recentCheckSubscription;
    /**
     * Set only by the recents check and cleared by finish; it gates tryToPopupPriceAlertHint.
     */
    private boolean recentCheckPassed;
    private boolean showOnboarding;

    /**
     * The current place lookup, replaced on each popup attempt.
     */
    private Subscription subscription;


    public DayViewPriceAlertOnboardingUtil(SearchConfig searchConfig, GoPlacesDatabase placesDatabase, ImageLoadingUtil imageLoadingUtil, LocalizationManager localizationManager, RecentSearchesDataHandler recentSearchesDataHandler, ShowcasePreferences prefsManager, String priceAlertShowcaseId, boolean showOnboarding) {
        this.searchConfig = searchConfig;
        this.placesDatabase = placesDatabase;
        this.imageLoadingUtil = imageLoadingUtil;
        this.localizationManager = localizationManager;
        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.prefsManager = prefsManager;
        this.priceAlertShowcaseId = priceAlertShowcaseId;
        cachedCalendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cachedCalendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.showOnboarding = showOnboarding;
        // The recents check is started only here, once per instance, and only when onboarding is
        // active.
        if (isFunctionalityActive()) {
            recentCheckSubscription = getSearchConfigIfPresentInRecentsStream(this.searchConfig)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<GoRecentSearchModel>() {
                        @Override
                        public void call(GoRecentSearchModel model) {
                            // This runs on the main thread because of observeOn. The upstream
                            // limit(1) means it fires at most once.
                            recentCheckPassed = true;
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors are ignored
                        }
                    });
        }
    }

    public void tryToPopupPriceAlertHint(final double minPrice, DayViewPriceAlertCallback callback) {
        // Calls made before the recents check has emitted, or after finish, do nothing.
        if (!recentCheckPassed || !isFunctionalityActive()) return;
        // Popular place ids for the onboarding
        List<String> popularPlaces = new ArrayList<>(Arrays.asList(ONBOARDING_POPULAR_DESTINATIONS));
        final String currentPlaceId = this.searchConfig.getDestinationPlace().getId();
        // Removing and then reinserting places the current destination at index 2 exactly once.
        // For example, ids A,B,C,D,E with current X give A,B,X,C,D,E; with current C the list
        // comes out unchanged.
        popularPlaces.remove(currentPlaceId);
        popularPlaces.add(ONBOARDING_POPULAR_DESTINATIONS.length / 2, currentPlaceId); // Add current place to the middle

        // Any pending lookup is cancelled so only the latest call can reach the callback.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = placesDatabase.getPlaceByStringId(popularPlaces)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<DbPlaceDto>>() {
                    @Override
                    public void call(List<DbPlaceDto> places) {
                        if (places == null) {
                            return;
                        }
                        List<AggregatedHeader> list = new ArrayList<>();
                        for (DbPlaceDto place : places) {
                            // The current destination is skipped here and inserted separately in
                            // the middle.
                            if (place.getId() == null || place.getId().equals(currentPlaceId)) {
                                continue;
                            }
                            // Every header carries the search's origin and destination; only the
                            // image comes from the loaded place.
                            list.add(new AggregatedHeader(DayViewPriceAlertOnboardingUtil.this.searchConfig.getOriginPlace(), DayViewPriceAlertOnboardingUtil.this.searchConfig.getDestinationPlace(), imageLoadingUtil.getPlaceImageUri(place.getBestImage())));
                        }

                        // Add Current Flight to middle
                        Optional<DbPlaceDto> currentFlightOpt = Iterables.tryFind(places, new Predicate<DbPlaceDto>() {
                            @Override
                            public boolean apply(DbPlaceDto dbPlaceDto) {
                                return dbPlaceDto != null && dbPlaceDto.getId() != null && dbPlaceDto.getId().equals(currentPlaceId);
                            }
                        });

                        // If the current destination is not among the loaded places, no popup is
                        // shown.
                        if (!currentFlightOpt.isPresent()) {
                            return;
                        }

                        // Inserting at index 2 needs at least two other places already in the
                        // list.
                        list.add(ONBOARDING_POPULAR_DESTINATIONS.length / 2, new AggregatedHeader(DayViewPriceAlertOnboardingUtil.this.searchConfig.getOriginPlace(), DayViewPriceAlertOnboardingUtil.this.searchConfig.getDestinationPlace(), imageLoadingUtil.getPlaceImageUri(currentFlightOpt.get().getBestImage())));

                        // Price Alert model
                        AggregatedContent priceAlert = new AggregatedContent(null, new PriceAlert("", searchConfig, localizationManager.getSelectedMarket().getCode(), localizationManager.getSelectedCurrency(), 0d, minPrice, minPrice * -0.08, null, false), null, false);
                        if (callback != null) {
                            callback.showPriceAlertOnboardingPopup(list, priceAlert);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are ignored
                    }
                });
    }

    /**
     * Does nothing when onboarding is inactive or no activity is given. The showcase targets
     * targetView, dismisses on touch and is registered under priceAlertShowcaseId.
     */
    public void showPriceAlertHintDialog(final View targetView, View rootView, final Activity activity, AnalyticsDataProvider analyticsDataProvider) {
        if (isFunctionalityActive() && activity != null) {
            new Showcase.Builder(activity)
                    .setTarget(targetView, new int[]{0, 0})
                    .setDismissText(this.localizationManager.getLocalizedString(R.string.common_gotit))
                    .setListener(new ShowcaseListenerWithAnalytics(null, new SelfParentPicker(analyticsDataProvider), R.string.analytics_name_price_alert_onboarding, activity))
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.barchart_hint_background))
                    .setTransition(0)
                    .setShapePadding((int) activity.getResources().getDimension(R.dimen.default_padding))
                    .setDismissOnTouch(true)
                    .setCustomView(rootView)
                    .setContent(this.localizationManager.getLocalizedString(R.string.onboarding_pricealertdesc))
                    .setPadding((int) activity.getResources().getDimension(R.dimen.price_alert_hint_showcase_padding))
                    .setContentStyle(R.style.HintDesc)
                    .setTitleStyle(R.style.HintTitle)
                    .setDismissStyle(R.style.HintDismiss)
                    .setScreenName(priceAlertShowcaseId)
                    .show();
        }
    }

    /**
     * Afterwards tryToPopupPriceAlertHint returns early, because the recents check is never
     * restarted for this instance.
     */
    public void finish() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (recentCheckSubscription != null) {
            recentCheckSubscription.unsubscribe();
        }
        recentCheckPassed = false;
    }

    /**
     * Each emitted list of recent searches is flattened into single models, and the first one
     * matching config is emitted. limit(1) then completes the stream. The matching runs on the
     * computation scheduler, off the main thread.
     */
    private Observable<GoRecentSearchModel> getSearchConfigIfPresentInRecentsStream(final SearchConfig config) {
        return recentSearchesDataHandler.getRecentSearches().observeOn(Schedulers.computation())
                .flatMap(new Func1<List<GoRecentSearchModel>, Observable<GoRecentSearchModel>>() {
                    @Override
                    public Observable<GoRecentSearchModel> call(List<GoRecentSearchModel> models) {
                        return Observable.from(models);
                    }
                })
                .filter(new Func1<GoRecentSearchModel, Boolean>() {
                    @Override
                    public Boolean call(GoRecentSearchModel model) {
                        // Only GoFlightSearch entries can match; null entries and other search
                        // types yield false.
                        if (model != null && model instanceof GoFlightSearch) {
                            return isMatching(config, (GoFlightSearch) model);
                        }
                        return Boolean.FALSE;
                    }
                })
                .limit(1);
    }

    /**
     * This is checked at construction and again on each popup or hint call, so once wasShown
     * returns true, later attempts stop.
     */
    private boolean isFunctionalityActive() {
        return !prefsManager.wasShown() && showOnboarding;
    }

    /**
     * Origin and destination must be non-null and equal on both sides. The outbound date is
     * required on both and compared by UTC year and day of year, so 23:30 and 00:10 UTC the next
     * day do not match. Inbound dates are compared only when both sides have one; otherwise
     * inbound counts as matching. Both sides must also agree on isReturn.
     */
    private boolean isMatching(SearchConfig first, GoFlightSearch second) {
        if (first == null || second == null) {
            return false;
        }
        boolean match = true;
        boolean bothOriginsNonNull = first.getOriginPlace() != null && second.getOriginPlace() != null;
        match = match && bothOriginsNonNull && first.getOriginPlace().equals(second.getOriginPlace());
        boolean bothDestinationsNonNull = first.getDestinationPlace() != null && second.getDestinationPlace() != null;
        match = match && bothDestinationsNonNull && first.getDestinationPlace().equals(second.getDestinationPlace());
        if (!match) {
            return false;
        }
        // only check outbound and inbound if matching origin and destination
        boolean checkMatchOutboundDate = true;
        if (first.getRawOutboundDate() != null && second.getOutboundDatePart() != null && second.getOutboundDatePart().getDate() != null) {
            cachedCalendar1.setTime(first.getRawOutboundDate());
            cachedCalendar2.setTime(second.getOutboundDatePart().getDate());
            checkMatchOutboundDate = checkMatchOutboundDate && cachedCalendar1.get(Calendar.DAY_OF_YEAR) == cachedCalendar2.get(Calendar.DAY_OF_YEAR)
                    && cachedCalendar1.get(Calendar.YEAR) == cachedCalendar2.get(Calendar.YEAR);
        } else {
            // A missing outbound date on either side rules out a match.
            checkMatchOutboundDate = false;
        }
        boolean checkInboundDate = true;
        if (first.getRawInboundDate() != null && second.getInboundDatePart() != null && second.getInboundDatePart().getDate() != null) {
            cachedCalendar1.setTime(first.getRawInboundDate());
            cachedCalendar2.setTime(second.getInboundDatePart().getDate());
            checkInboundDate = cachedCalendar1.get(Calendar.DAY_OF_YEAR) == cachedCalendar2.get(Calendar.DAY_OF_YEAR)
                    && cachedCalendar1.get(Calendar.YEAR) == cachedCalendar2.get(Calendar.YEAR);
        }
        boolean returnCheck = first.isReturn() == second.isReturn();
        return checkMatchOutboundDate && returnCheck && checkInboundDate;
    }

    /**
     * Receives the destination headers, with the current destination in the middle, and the
     * price-alert content. It is called on the main thread.
     */
    public interface DayViewPriceAlertCallback {
        void showPriceAlertOnboardingPopup(List<AggregatedHeader> destinations, AggregatedContent priceTrend);
    }
}
