/*
 * Lists the apps that can receive a share and, after the user picks one, launches that app with a
 * generated link as the shared text. Two asynchronous streams run side by side. One loads share
 * targets, sorts them and puts them into resultsAdapter. The other asks deeplinkUseCase to build a
 * link from shareParams. A tap stores the chosen app's intent in shareIntent, and
 * startPendingShare launches only once both shareIntent and deeplink are set, so whichever of the
 * tap or the link comes last triggers the launch. onSave and onLoad can carry the link, intent and
 * shareResult across recreation, and onExitScope disposes both streams.
 */
package net.brasaro.go.share.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.leanback.widget.ClassPresenterSelector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.R;
import net.brasaro.go.analytics.MiniEventsDayViewLegacyAnalyticsLogger;
import net.brasaro.go.common.presenter.BundleAwarePresenter;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter.ItemClickListener;
import net.brasaro.go.flights.leanback.presenter.LoadingPresenter;
import net.brasaro.go.platform.share.ShareTargetLoader;
import net.brasaro.go.platform.share.app.ShareAppItem;
import net.brasaro.go.platform.share.app.ShareAppPresenter;
import net.brasaro.go.platform.share.header.ShareHeaderItem;
import net.brasaro.go.platform.share.header.ShareHeaderPresenter;
import net.brasaro.go.platform.flights.share.activity.ShareActivity;
import net.brasaro.go.platform.flights.share.model.BookingDetailsShareParams;
import net.brasaro.go.platform.flights.share.model.DayViewShareParams;
import net.brasaro.go.platform.flights.share.model.ShareModelPlaceholder;
import net.brasaro.go.platform.flights.share.model.ShareResult;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator;
import net.brasaro.shell.navigation.param.sharing.ShareParams;

public class ShareActivityPresenter extends BundleAwarePresenter<ShareActivity> {
    private AppsFlyerHelper appsFlyerHelper;
    private MiniEventsDayViewLegacyAnalyticsLogger analyticsLogger;
    private String deeplink;
    private ShareLinkGenerator deeplinkUseCase;
    private Intent shareIntent;
    private ShareParams shareParams;
    /**
     * Maps a rank to a package name and is filled by initAppPackages in the constructor.
     * compareByPackage sorts lower ranks first.
     */
    private Map<Integer, String> shareAppPackages = new ArrayMap();
    /**
     * Rows shown in the list. onShareAppsFetched appends a header and then the sorted apps, and a
     * ShareModelPlaceholder may sit at position 1 while loading.
     */
    private GoArrayObjectAdapter resultsAdapter = new GoArrayObjectAdapter(createPresenterSelector());
    private ShareAnalytics navigator = null;
    /**
     * Pending 500 ms timer that inserts the loading row. loadShareApps schedules it only while
     * this field is null.
     */
    private Disposable timerSubscription = null;
    /**
     * The link request currently held. While it is non-null, requestDeeplink starts no other
     * request.
     */
    private Disposable shareSubscription = null;
    /**
     * Only restored from a Bundle here. While it is null, startPendingShare asks for the link
     * again, and onSave stores state only when it is set.
     */
    private ShareResult shareResult = null;
    private StringResources stringResources = null;
    /**
     * Reacts only to ShareAppItem rows. One map with a single entry (the share-via key mapped to
     * the activity name) feeds both the core analytics dispatcher and the AppsFlyer "Share" event.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClicked(View view, Object obj, int i) {
            if (obj instanceof ShareAppItem) {
                ShareAppItem shareAppItem = (ShareAppItem) obj;
                Map hashMap = new HashMap(2);
                hashMap.put(ShareActivityPresenter.this.getView().getString(R.string.analytics_name_share_via_item), shareAppItem.getActivityName());
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.TAPPED, ShareActivityPresenter.this.getView().getParentPicker(), ShareActivityPresenter.this.getView().getString(R.string.analytics_name_share_via_item), eventData -> eventData.putAll(hashMap));
                ShareActivityPresenter.this.appsFlyerHelper.sendEvent("Share", hashMap);
                ShareActivityPresenter.this.navigator.logShareItemTapped(shareAppItem.getLabel(), shareAppItem.getPackageName());
                // Runs after every analytics call, so all events are sent even when the launch
                // then has to wait for the link.
                ShareActivityPresenter.this.startShareTarget(shareAppItem);
            }
        }
    };

    public ShareActivityPresenter(ShareParams shareParams, StringResources stringResources, AppsFlyerHelper appsFlyerHelper, ShareLinkGenerator shareLinkGenerator, ShareAnalytics shareAnalytics, MiniEventsDayViewLegacyAnalyticsLogger miniEventsDayViewLegacyAnalyticsLogger) {
        this.shareParams = shareParams;
        this.stringResources = stringResources;
        this.navigator = shareAnalytics;
        this.appsFlyerHelper = appsFlyerHelper;
        this.deeplinkUseCase = shareLinkGenerator;
        this.analyticsLogger = miniEventsDayViewLegacyAnalyticsLogger;
        // The ranking is filled here so that sorting works as soon as any list loads.
        initAppPackages();
    }

    // Orders share apps by the rank of their package in shareAppPackages; unknown packages go last.
    private int compareByPackage(ShareAppItem shareAppItem, ShareAppItem otherShareAppItem) {
        // Example: a package at key 2 against one missing from the map compares 2 with
        // Integer.MAX_VALUE and sorts first. Two missing packages compare equal, and
        // Collections.sort is stable, so they keep the loader's order.
        int rank = Integer.MAX_VALUE;
        int otherRank = Integer.MAX_VALUE;
        for (Map.Entry<Integer, String> entry : this.shareAppPackages.entrySet()) {
            if (shareAppItem.getPackageName().equals(entry.getValue())) {
                rank = entry.getKey().intValue();
            }
            if (otherShareAppItem.getPackageName().equals(entry.getValue())) {
                otherRank = entry.getKey().intValue();
            }
        }
        return Integer.compare(rank, otherRank);
    }

    /**
     * Pairs each row class with its presenter: apps, the header and the loading placeholder. It is
     * used by the field initializer and again in onLoad.
     */
    private ClassPresenterSelector createPresenterSelector() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(ShareAppItem.class, new ShareAppPresenter());
        presenterSelector.addClassPresenter(ShareHeaderItem.class, new ShareHeaderPresenter());
        presenterSelector.addClassPresenter(ShareModelPlaceholder.class, new LoadingPresenter());
        return presenterSelector;
    }

    /**
     * Nulling the field after disposal lets requestDeeplink start a fresh request later.
     */
    private void disposeShareSubscription() {
        Disposable disposable = this.shareSubscription;
        if (disposable != null) {
            disposable.dispose();
            this.shareSubscription = null;
        }
    }

    /**
     * Nulling matters because loadShareApps schedules a new timer only while timerSubscription is
     * null.
     */
    private void disposeTimerSubscription() {
        Disposable disposable = this.timerSubscription;
        if (disposable != null) {
            disposable.dispose();
            this.timerSubscription = null;
        }
    }

    private Consumer<Throwable> errorConsumer() {
        return throwable -> onDeeplinkFailed(throwable);
    }

    /**
     * Eleven packages ranked 0 to 10. Any package not listed sorts after all of them.
     */
    private void initAppPackages() {
        this.shareAppPackages.put(0, "com.whatsapp");
        this.shareAppPackages.put(1, "com.kakao.talk");
        this.shareAppPackages.put(2, "com.facebook.orca");
        this.shareAppPackages.put(3, "p.naver.line.android");
        this.shareAppPackages.put(4, "com.google.android.gm");
        this.shareAppPackages.put(5, "com.viber.voip");
        this.shareAppPackages.put(6, "com.google.android.apps.messaging");
        this.shareAppPackages.put(7, "com.google.android.talk");
        this.shareAppPackages.put(8, "com.facebook.katana");
        this.shareAppPackages.put(9, "com.google.android.apps.inbox");
        this.shareAppPackages.put(10, "com.android.email");
    }

    /**
     * Attaches the link as Intent.EXTRA_TEXT and starts the chosen app with request code 1.
     * Without a view it does nothing, and shareIntent and deeplink stay set.
     */
    private void launchShareIntent(Intent intent, String str) {
        if (getView() != null) {
            getView().hideLoading(true);
            intent.putExtra("android.intent.extra.TEXT", str);
            getView().startActivityForResult(intent, 1);
        }
    }

    /**
     * Safe to call again: the timer starts only if none is held, targets load only into an empty
     * adapter, and the link is requested even without a view.
     */
    private void loadShareApps() {
        if (getView() != null) {
            if (this.timerSubscription == null) {
                // If targets take longer than 500 ms, showLoadingRow adds the placeholder row.
                this.timerSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> showLoadingRow(tick));
            }
            if (this.resultsAdapter.size() == 0) {
                getView().showResults(this.itemClickListener, this.resultsAdapter, null, null);
                // Targets load on the io scheduler, are sorted through ShareAppsLoadedFunction and
                // arrive on the main thread. A failure is only logged at low severity, and the
                // list stays empty.
                ShareTargetLoader.loadShareTargets(getView()).map(new ShareAppsLoadedFunction(this)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(list -> onShareAppsFetched((List) list),
                        throwable -> ErrorEvent.create((Throwable) throwable, CoreErrorType.GeneralError, "ShareActivityPresenter").withSeverity(ErrorSeverity.Low).withSubCategory("GetShareApps").log());
            } else {
                // The adapter already has rows, for example when the presenter survived
                // recreation. It is rebound, and then loading is hidden or a waiting share is
                // resumed.
                getView().showResults(this.itemClickListener, this.resultsAdapter, null, null);
                if (this.shareIntent == null) {
                    getView().hideLoading(false);
                } else if (this.deeplink != null) {
                    startPendingShare();
                }
            }
        }
        // Runs even without a view. requestDeeplink ignores the call while a request is held.
        requestDeeplink();
    }

    private void onDeeplinkFailed(Throwable th) throws Exception {
        ErrorEvent.create(th, CoreErrorType.GeneralError, "ShareActivityPresenter").withDescription("deeplink url generation failed").withSubCategory("DeeplinkGenerationFailed").withSeverity(ErrorSeverity.Low).log();
        // The pending share is retried before shareSubscription is cleared. The requestDeeplink
        // inside startPendingShare therefore still sees the old subscription and does not loop,
        // and the next tap can request again.
        startPendingShare();
        this.shareSubscription = null;
    }

    private void onDeeplinkGenerated(String str) throws Exception {
        // shareSubscription stays set after success, so no new request starts until it is
        // disposed. The analytics event is logged before a waiting share launches.
        this.deeplink = str;
        trackShareTapped();
        startPendingShare();
    }

    private Consumer<String> onGenerationSuccess() {
        return str -> onDeeplinkGenerated(str);
    }

    private void onShareAppsFetched(List<ShareAppItem> list) throws Exception {
        // The placeholder is removed first, so the header and the sorted apps follow the remaining
        // rows.
        removeShareAppsPlaceholder();
        this.resultsAdapter.add(this.resultsAdapter.size(), new ShareHeaderItem(this.stringResources.getString(R.string.key_collab_share_sharevia)));
        this.resultsAdapter.addAll(this.resultsAdapter.size(), list);
        if (getView() != null) {
            getView().hideLoading(false);
        }
    }

    /**
     * Called from ShareAppsLoadedFunction on the io thread. It sorts the list in place and returns
     * that same list, rethrowing any failure unchecked so that it reaches RxJava's error path.
     */
    public List onShareAppsSorted(List list) {
        try {
            sortShareApps(list);
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void removeShareAppsPlaceholder() {
        Disposable disposable = this.timerSubscription;
        if (disposable != null) {
            // The timer is disposed but not nulled here, so loadShareApps schedules no new timer
            // until one of the dispose helpers clears the field.
            disposable.dispose();
        }
        // Position 1 is where showLoadingRow puts the placeholder. The type check keeps a real row
        // from being removed.
        if (this.resultsAdapter.size() > 1 && (this.resultsAdapter.get(1) instanceof ShareModelPlaceholder)) {
            this.resultsAdapter.removeItems(1, 1);
        }
    }

    private void requestDeeplink() {
        if (this.shareSubscription == null) {
            this.shareSubscription = subscribeToDeeplink(onGenerationSuccess(), errorConsumer());
        }
    }

    private void showLoading() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    private void showLoadingRow(Long l) throws Exception {
        // Adds the row only when exactly one row exists. Once results have arrived, the size is
        // larger and nothing is added.
        if (this.resultsAdapter.size() == 1) {
            this.resultsAdapter.add(1, new ShareModelPlaceholder());
        }
    }

    private List sortShareApps(List list) throws Exception {
        Collections.sort(list, (ShareAppItem first, ShareAppItem second) -> compareByPackage(first, second));
        return list;
    }

    /**
     * Example: a tap before the link arrives takes the second branch and shows loading. When
     * onDeeplinkGenerated later calls this method, both values are set and the share launches.
     * Without a shareIntent nothing happens.
     */
    private void startPendingShare() {
        String str = this.deeplink;
        if (str != null && this.shareIntent != null) {
            launchShareIntent(this.shareIntent, str);
        } else if (this.shareIntent != null) {
            showLoading();
            if (this.shareResult == null) {
                requestDeeplink();
            }
        }
    }

    private void trackShareTapped() {
        // Only day-view and booking-details params are logged. Other ShareParams types log nothing
        // here.
        if (this.shareParams instanceof DayViewShareParams) {
            this.analyticsLogger.onShareTappedOnDayView(this.deeplink);
        } else if (this.shareParams instanceof BookingDetailsShareParams) {
            this.analyticsLogger.onShareTappedOnBookingDetails(this.deeplink);
        }
    }

    private void startShareTarget(ShareAppItem shareAppItem) {
        this.shareIntent = shareAppItem.getIntent();
        // The explicit component sends the intent straight to the chosen activity.
        this.shareIntent.setComponent(new ComponentName(shareAppItem.getPackageName(), shareAppItem.getActivityName()));
        // setFlags replaces any flags the intent already had with FLAG_ACTIVITY_NEW_TASK.
        this.shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startPendingShare();
    }

    public boolean isSelectablePosition(int i) {
        // True for header and placeholder rows, false for share apps.
        return !(this.resultsAdapter.get(i) instanceof ShareAppItem);
    }

    Disposable subscribeToDeeplink(Consumer<String> onLink, Consumer<Throwable> onError) {
        // The link is built on the io scheduler and delivered on the main thread.
        return this.deeplinkUseCase.createShareLink(this.shareParams).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(onLink, onError);
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        // Both streams are disposed and nulled, so a later loadShareApps starts them again.
        disposeShareSubscription();
        disposeTimerSubscription();
    }

    @Override
    protected void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        if (bundle != null) {
            // These values come back only if onSave stored them, which it does only with a
            // shareResult; otherwise each is null.
            this.shareResult = (ShareResult) bundle.getParcelable("key_ScreenShareResult");
            this.deeplink = bundle.getString("deeplink");
            this.shareIntent = (Intent) bundle.getParcelable("intent");
            GoArrayObjectAdapter goArrayObjectAdapter = this.resultsAdapter;
            if (goArrayObjectAdapter != null) {
                // Fresh presenters are installed on the existing adapter at each restore.
                goArrayObjectAdapter.setPresenterSelector(createPresenterSelector());
            }
        }
        loadShareApps();
    }

    @Override
    protected void onSave(Bundle bundle) {
        super.onSave(bundle);
        // The intent and link are saved only together with a non-null shareResult. Without one, a
        // recreated screen starts with neither.
        if (this.shareResult != null) {
            bundle.putParcelable("key_ScreenShareResult", this.shareResult);
            bundle.putParcelable("intent", this.shareIntent);
            bundle.putString("deeplink", this.deeplink);
        }
    }

    public void refreshShareApps() {
        disposeShareSubscription();
        disposeTimerSubscription();
        loadShareApps();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
