/*
 * Tracks which page the user is on and reports page changes, and it also turns activity resume and
 * pause callbacks into app start and app close events. Pages arrive through addPageData into
 * pageDatas, an ordered set of buckets whose last bucket is the current one.
 * startNavigationTransaction and a posted stop bracket a transaction: pages added in between share
 * a bucket, and nothing is reported until the count of open transactions returns to zero.
 * sendAnalytics then drops dirty pages and, if the newest page differs from lastPage, stores it
 * and logs page-view and NAVIGATED events. Deferred work runs on a main-looper Handler, and the
 * lifecycle side counts resumed participating activities, posting a close one second after that
 * count reaches zero unless a resume cancels it first.
 */
package net.brasaro.shell.coreanalytics.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.shell.coreanalytics.appstart.AppLifeCycleCallback;
import net.brasaro.shell.coreanalytics.appstart.AppStartTrackingActivity;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.AppEvent;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.grappler.loggers.AppLaunchEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.loggers.DarkModeChangesLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.crashes.LastPageStorage;

public class NavigationAnalyticsManagerImpl implements NavigationAnalyticsManager {
    /**
     * Grace period in milliseconds between the last pause and the APP_CLOSE event; a resume inside
     * this window cancels the close, so moving between activities is not reported as a close
     * followed by a start.
     */
    private static final long DELAY_BETWEEN_ACTIVITIES = 1000;
    /**
     * One-shot flag set when a known page is added again with nothing dirty after it; the next
     * sendAnalytics call clears it and reports nothing.
     */
    private boolean skip;
    /**
     * Set when a transaction starts, so the first new page added during it opens a fresh bucket
     * instead of joining the previous one.
     */
    private boolean needNewBucket;
    private Runnable navigationAnalyticsRunner;
    private Runnable stopNavigationTransactionRunner;
    private Runnable logClose;
    private boolean firstStart;
    private boolean coldStart;
    private boolean sentFirstStart;
    /**
     * Starts true so the first participating resume reports an app start; each such resume clears
     * it, and it is set again only once a delayed close has actually run.
     */
    private boolean closeSent = true;
    private Handler mainHandler;
    /**
     * Buckets of pages in insertion order; the last bucket is the current one, and the last page
     * in it is the one that gets reported.
     */
    private Set<Set<AnalyticsPageData>> pageDatas = new LinkedHashSet<>();
    /**
     * Marks the next reported navigation as a back navigation; it is reset only after a NAVIGATED
     * event is sent.
     */
    private boolean back;
    /**
     * Number of open navigation transactions; while it is above zero, sendAnalytics reports
     * nothing.
     */
    private int ongoingNavigation;
    /**
     * Page named in the most recent NAVIGATED event; it becomes FromPage and prevents the same
     * page from being reported twice in a row.
     */
    private AnalyticsPageData lastPage;
    private AppLifeCycleCallback appLifeCycleCallback;
    private final String installerPackageName;
    /**
     * Count of resumed activities that take part in app start tracking, floored at zero on pause.
     */
    private int activeActivities;
    private AppAnalytics appAnalytics;
    private final MiniEventsLogger miniEventsLogger;
    private final AppLaunchEventsLogger appLaunchEventsLogger;
    private final ViewEventLogger viewEventLogger;
    private final LastPageStorage lastPageStorage;
    private final DarkModeChangesLogger darkModeChangesLogger;
    private final NavigationLogger navigationLogger;

    public NavigationAnalyticsManagerImpl(AppAnalytics appAnalytics,
                                          MiniEventsLogger miniEventsLogger,
                                          String installerPackageName,
                                          AppLaunchEventsLogger appLaunchEventLogger,
                                          ViewEventLogger viewEventLogger,
                                          LastPageStorage lastPageStorage,
                                          DarkModeChangesLogger darkModeChangesLogger,
                                          NavigationLogger navigationLogger) {
        this.appAnalytics = appAnalytics;
        this.miniEventsLogger = miniEventsLogger;
        this.installerPackageName = installerPackageName;
        this.appLaunchEventsLogger = appLaunchEventLogger;
        this.viewEventLogger = viewEventLogger;
        this.lastPageStorage = lastPageStorage;
        this.darkModeChangesLogger = darkModeChangesLogger;
        this.navigationLogger = navigationLogger;

        // A fresh instance counts as a cold start until the first APP_START context has been
        // filled.
        coldStart = true;
        // Bound to the main looper, so every posted runnable runs on the UI thread in order with
        // the lifecycle callbacks.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Decrease the number of ongoing navigations
     */
    private void decreaseOngoing() {
        // Used only when a pending stop is cancelled, so the increment from
        // startNavigationTransaction is still balanced even though no report follows.
        ongoingNavigation--;
    }

    /**
     * @return the last added AnalyticsPageData
     */
    private AnalyticsPageData getLastPageData() {
        Set<AnalyticsPageData> lastPageSet = getLastPageSet();
        if (lastPageSet == null) {
            return null;
        }

        // Walks the last bucket to its end because a LinkedHashSet gives no direct access to its
        // last element; returns null when that bucket is empty.
        AnalyticsPageData lastPageData = null;
        for (AnalyticsPageData pageData : lastPageSet) {
            lastPageData = pageData;
        }

        return lastPageData;
    }

    /**
     * @return last added set of AnalyticsPageDatas
     */
    private Set<AnalyticsPageData> getLastPageSet() {
        // The same walk over the outer set; the result is null when pageDatas is empty.
        Set<AnalyticsPageData> lastPageSet = null;
        for (Set<AnalyticsPageData> temp : this.pageDatas) {
            lastPageSet = temp;
        }

        return lastPageSet;
    }

    /**
     * Remove dirty page datas from the bucket
     */
    private void removeDirty() {
        // Rebuilds both levels and leaves out buckets that end up empty, so right after this call
        // every bucket holds at least one clean page.
        Set<Set<AnalyticsPageData>> newPageSets = new LinkedHashSet<>();
        for (Set<AnalyticsPageData> pageSet : pageDatas) {
            Set<AnalyticsPageData> newPageDatas = new LinkedHashSet();
            for (AnalyticsPageData pageData : pageSet) {
                if (pageData.isDirty()) {
                    continue;
                }

                newPageDatas.add(pageData);
            }

            if (newPageDatas.size() > 0) {
                newPageSets.add(newPageDatas);
            }
        }

        pageDatas = newPageSets;
    }

    private void sendAnalytics() {
        // Any of these conditions aborts the report, and every abort also clears a pending skip,
        // including aborts caused by an empty list or an open transaction.
        if (pageDatas.size() < 1 || ongoingNavigation > 0 || skip) {
            skip = false;
            return;
        }

        removeDirty();

        AnalyticsPageData lastAnalyticsPageData = getLastPageData();

        // Only a change is reported: a null newest page, or the same page as the last report,
        // sends nothing and leaves back unchanged.
        if (lastAnalyticsPageData != null && !lastAnalyticsPageData.equals(lastPage)) {
            final String lastPageName = lastAnalyticsPageData.getName();
            lastPageStorage.setLastPage(lastPageName);

            viewEventLogger.logPageViewEvent(lastPageName);

            // The context reads lastPage and back from the fields rather than from copies, so the
            // values it records depend on fillContext running before those fields are reassigned
            // below.
            AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.NAVIGATED, new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> context) {
                    if (lastPage != null) {
                        context.put("FromPage", lastPage.getName());
                    }
                    context.put("ToPage", lastPageName);
                    context.put("IsBack", String.valueOf(back));

                    // A navigation counts as modal if either the destination or the page being
                    // left is modal; otherwise IsModal is left out rather than set to false.
                    if (lastAnalyticsPageData.isModal() || (lastPage != null && lastPage.isModal())) {
                        context.put("IsModal", String.valueOf(true));
                    }
                }
            });
            boolean isModalNavigation = lastAnalyticsPageData.isModal() || (lastPage != null && lastPage.isModal());
            navigationLogger.log(isModalNavigation, back);

            lastPage = lastAnalyticsPageData;
            back = false;
        }
    }

    /**
     * Stops ongoing navigation transaction
     */
    private void stopNavigation() {
        ongoingNavigation--;
        needNewBucket = false;
        // Only closing the outermost transaction triggers a report; with two nested starts, the
        // first stop leaves the count at one and sends nothing.
        if (ongoingNavigation == 0) {
            sendAnalytics();
        }
    }

    @Override
    public String getCurrentPage() {
        if (lastPage != null) {
            return lastPage.getName();
        }

        return null;
    }

    @Override
    public void addPageData(AnalyticsPageData pageData) {
        // Skip null page data
        if (pageData == null) {
            return;
        }

        // The scan leaves dirtyBeforeIndex at the last bucket holding an equal page, and
        // dirtyBeforeCount counts the dirty pages met after the first match, both in that bucket
        // and in later ones.
        int dirtyBeforeCount = 0;
        int currentSetIndex = 0;
        int dirtyBeforeIndex = -1;
        Set<AnalyticsPageData> dirtyBeforeSet = null;
        for (Set<AnalyticsPageData> pds : pageDatas) {
            for (AnalyticsPageData pd : pds) {
                if (dirtyBeforeIndex > -1 && pd.isDirty()) {
                    dirtyBeforeCount++;
                }
                if (pageData.equals(pd)) {
                    dirtyBeforeIndex = currentSetIndex;
                    dirtyBeforeSet = pds;
                }
            }
            currentSetIndex++;
        }
        int lastSetindex = currentSetIndex - 1;
        // Example: with buckets [{A},{B}] where B is dirty, adding A again gives index 0, count 1
        // and last index 1, so {A} moves to the end with back set; sendAnalytics then drops B and
        // its empty bucket and reports A.
        if (dirtyBeforeIndex > -1) {
            if (dirtyBeforeCount > 0) {
                if (dirtyBeforeIndex != lastSetindex) {
                    back = true;
                    // Removing and then re-adding moves the bucket to the end of the
                    // LinkedHashSet, which makes it the current one.
                    pageDatas.remove(dirtyBeforeSet);
                    pageDatas.add(dirtyBeforeSet);
                }
            } else {
                // A known page with nothing dirty after it counts as already shown, so skip makes
                // the sendAnalytics call below return without reporting.
                skip = true;
            }
        } else {
            // Outside a transaction, each new page gets its own bucket.
            if (ongoingNavigation == 0) {
                Set<AnalyticsPageData> newPageDatas = new LinkedHashSet<>();
                newPageDatas.add(pageData);
                pageDatas.add(newPageDatas);
            } else {
                // Inside a transaction, pages share the current bucket, except that the first page
                // after a start, or the first page added to an empty list, opens a new one.
                if (needNewBucket || pageDatas.size() < 1) {
                    pageDatas.add(new LinkedHashSet<AnalyticsPageData>());
                    needNewBucket = false;
                }
                Set<AnalyticsPageData> analyticsPageData = getLastPageSet();
                analyticsPageData.add(pageData);
            }
        }

        sendAnalytics();
    }

    @Override
    public void setDirty(String pageId) {
        AnalyticsPageData pageData = null;
        for (Set<AnalyticsPageData> pd : pageDatas) {
            for (AnalyticsPageData pack : pd) {
                // Only the first page with this id, in bucket order, is marked; later duplicates
                // keep their state.
                if (pageData == null && pack.getPageId().equals(pageId)) {
                    pageData = pack;
                }
            }

            if (pageData != null) {
                pageData.setDirty(true);
            }
        }
    }

    /**
     * Change pageId of the page
     *
     * @param oldPageId old pageId
     * @param newPageId new pageId
     */
    @Override
    public void changePageId(String oldPageId, String newPageId) {
        // Pages that follow the match in its bucket are collected so the replacement can be put
        // back in the same position; for example, renaming B in {A,B,C} yields {A,B',C}.
        ArrayList<AnalyticsPageData> nextPds = new ArrayList<>();
        AnalyticsPageData changedPageData = null;
        for (Set<AnalyticsPageData> pd : pageDatas) {
            for (AnalyticsPageData pack : pd) {
                if (changedPageData == null) {
                    if (pack.getPageId().equals(oldPageId)) {
                        changedPageData = pack;
                    }
                } else {
                    nextPds.add(pack);
                }
            }

            if (changedPageData != null) {
                for (AnalyticsPageData item : nextPds) {
                    pd.remove(item);
                }

                pd.remove(changedPageData);
                // Only the id, name and modal status carry over to the replacement, which takes
                // the old page's place because its followers are removed and added again after it.
                pd.add(new AnalyticsPageData(newPageId, changedPageData.getName(), changedPageData.isModal()));
                for (AnalyticsPageData restored : nextPds) {
                    pd.add(restored);
                }
                // Only the bucket holding the first match changes; an unknown oldPageId leaves
                // everything as it is.
                break;
            }
        }
    }

    public void clear() {
        // Resets page tracking, including open transactions, but not the activity counter or the
        // start and close flags; runnables already posted stay queued.
        pageDatas.clear();
        lastPage = null;
        needNewBucket = false;
        back = false;
        skip = false;
        ongoingNavigation = 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A non-null saved state means Android is recreating the activity, for example after a
        // configuration change.
        if (savedInstanceState != null) {
            darkModeChangesLogger.logActivityRecreated();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activities that are not AppStartTrackingActivity, or that opt out, neither count toward
        // activeActivities nor trigger start events.
        if (activity instanceof AppStartTrackingActivity) {
            if (!((AppStartTrackingActivity) activity).participatesInAppStartTracking()) {
                return;
            }

            // A start is reported only when no tracked activity is resumed and the previous close
            // has run; a resume within the delay after the last pause finds closeSent false and
            // only cancels the pending close.
            if (activeActivities == 0 && closeSent) {
                boolean isFirstStart = firstStart && !sentFirstStart;

                if (appLifeCycleCallback != null) {
                    appLifeCycleCallback.appStart(isFirstStart);
                }

                appAnalytics.onAppLaunch(isFirstStart);

                appLaunchEventsLogger.logAppLaunchEvents();

                appLaunchEventsLogger.logAppStart(isFirstStart, coldStart, installerPackageName, System.getProperty("os.arch"));

                // Copied into a final local for capture by the callback; inside the callback it
                // shadows the field of the same name.
                final boolean firstStart = isFirstStart;
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(AppEvent.APP_START, new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        if (firstStart) {
                            context.put("IsFirstStart", String.valueOf(true));
                            // sentFirstStart and coldStart change only when the dispatcher fills
                            // the APP_START context, so the calls above still see the old values,
                            // such as coldStart true on the first launch.
                            sentFirstStart = true;
                        }

                        if (coldStart) {
                            context.put("IsColdStart", String.valueOf(true));
                            coldStart = false;
                        }
                        context.put("SID", String.valueOf(true));

                        context.put("Architecture", System.getProperty("os.arch"));
                        context.put("InstallerPackageName", installerPackageName);
                    }
                });
            }

            closeSent = false;
            if (logClose != null) {
                mainHandler.removeCallbacks(logClose);
            }
            activeActivities++;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof AppStartTrackingActivity) {
            if (!((AppStartTrackingActivity) activity).participatesInAppStartTracking()) {
                return;
            }
            // Floored at zero so an unmatched pause cannot drive the count negative.
            activeActivities = Math.max(0, activeActivities - 1);

            if (activeActivities == 0) {
                // The close is deferred by DELAY_BETWEEN_ACTIVITIES, and onActivityResumed removes
                // it if another tracked activity resumes first.
                logClose = new Runnable() {
                    @Override
                    public void run() {

                        if (appLifeCycleCallback != null) {
                            appLifeCycleCallback.appClose();
                        }

                        logClose = null;

                        AnalyticsDispatcherProvider.getDispatcher().logSpecial(AppEvent.APP_CLOSE, new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> context) {
                                context.put("Raw__ForceFlush", Boolean.TRUE);
                            }
                        });
                        // closeSent becomes true only after the close is logged, which lets the
                        // next qualifying resume report a start again.
                        closeSent = true;
                    }
                };
                mainHandler.postDelayed(logClose, DELAY_BETWEEN_ACTIVITIES);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void postNavigationAnalytics() {
        // At most one navigation report is pending; further calls made before it runs are ignored.
        if (navigationAnalyticsRunner != null) {
            return;
        }
        navigationAnalyticsRunner = new Runnable() {
            @Override
            public void run() {
                // The flag stays set until a NAVIGATED event is actually sent, so if this run
                // reports nothing, the next report is also marked as back.
                back = true;
                sendAnalytics();
                navigationAnalyticsRunner = null;
            }
        };
        mainHandler.post(navigationAnalyticsRunner);
    }

    @Override
    public void startNavigationTransaction() {
        // Each start must be matched by a posted stop or by removeStopNavigationTransaction;
        // otherwise ongoingNavigation stays above zero and sendAnalytics never reports.
        needNewBucket = true;
        ongoingNavigation++;
    }

    @Override
    public void postStopNavigationTransaction() {
        // Each call replaces the stored runnable, so only the latest one can be cancelled, while
        // every runnable already posted still runs.
        stopNavigationTransactionRunner = new Runnable() {
            @Override
            public void run() {
                stopNavigation();
                stopNavigationTransactionRunner = null;
            }
        };
        // Posting defers the stop until the messages already queued on the main thread have run,
        // so pages they add still join the transaction.
        mainHandler.post(stopNavigationTransactionRunner);
    }

    @Override
    public void removeNavigationAnalytics() {
        if (navigationAnalyticsRunner != null) {
            mainHandler.removeCallbacks(navigationAnalyticsRunner);
            navigationAnalyticsRunner = null;
        }
    }

    @Override
    public void removeStopNavigationTransaction() {
        if (stopNavigationTransactionRunner != null) {
            mainHandler.removeCallbacks(stopNavigationTransactionRunner);
            stopNavigationTransactionRunner = null;
            // The cancelled stop never runs, so the count is decremented here to balance the
            // start, but no report is sent.
            decreaseOngoing();
        }

        // Also drops any pending back-navigation report.
        removeNavigationAnalytics();
    }

    @Override
    public void setAppLifeCycleCallback(AppLifeCycleCallback appLifeCycleCallback) {
        this.appLifeCycleCallback = appLifeCycleCallback;
    }

    @Override
    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
