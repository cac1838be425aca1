/*
 * Tracks app start and close and screen-to-screen navigation for analytics. As an activity
 * lifecycle callback it counts resumed tracked activities. It logs APP_START when that count
 * leaves zero, and APP_CLOSE one second after the count returns to zero unless another resume
 * cancels it first. Pages reported through addPageData are kept in ordered buckets, and pages
 * closed through setDirty are pruned from them. sendAnalytics logs a NAVIGATED event whenever the
 * last page of the last bucket differs from the page reported before. Navigation transactions and
 * runnables posted to the main looper hold that send back, so several page additions produce one
 * event.
 */
package net.brasaro.go.core.analytics.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.R;
import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.coreanalytics.appstart.AppLifeCycleCallback;
import net.brasaro.shell.coreanalytics.enums.AppEvent;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsPageData;

public class NavigationAnalyticsManager implements Application.ActivityLifecycleCallbacks, net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager {

    /**
     * Number of resumed activities that take part in app-start tracking; it never drops below
     * zero.
     */
    private int activeActivities;
    private AppLifeCycleCallback appLifeCycleCallback;
    /**
     * True once APP_CLOSE has run, and also before the first resume, so the first tracked resume
     * logs APP_START.
     */
    private boolean closeSent;
    private Runnable logClose;
    private boolean firstStart;
    private boolean sentFirstStart;
    /**
     * Buckets of pages in insertion order; the last page of the last bucket is the current
     * destination. Linked hash sets keep the order and drop equal duplicates.
     */
    private Set<Set<AnalyticsPageData>> pageDatas;
    /**
     * Marks the next NAVIGATED event as a back navigation; it is cleared only after an event is
     * logged.
     */
    private boolean back;
    /**
     * Set when a re-added page needs no event; the next sendAnalytics call consumes it and returns
     * early.
     */
    private boolean skip;
    private Handler mainHandler;
    private Runnable navigationAnalyticsRunner;
    private Runnable stopNavigationTransactionRunner;
    /**
     * Count of open navigation transactions; while it is above zero, new pages join the last
     * bucket and sending is held back.
     */
    private int ongoingNavigation;
    private boolean coldStart;
    private boolean needNewBucket;
    /**
     * Page named as ToPage in the last NAVIGATED event, and used as FromPage in the next one.
     */
    private AnalyticsPageData lastPage;
    private AppAnalytics appAnalytics;
    private final ACGConfigurationRepository acgConfigurationRepository;

    public NavigationAnalyticsManager(ACGConfigurationRepository acgConfigurationRepository, AppAnalytics appAnalytics) {
        closeSent = true;
        pageDatas = new LinkedHashSet<>();
        this.appAnalytics = appAnalytics;
        coldStart = true;
        mainHandler = new Handler(Looper.getMainLooper());
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    public void setAppLifeCycleCallback(AppLifeCycleCallback appLifeCycleCallback) {
        this.appLifeCycleCallback = appLifeCycleCallback;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    @Override
    public void onActivityCreated(Activity activity, final Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof GoActivityBase) || !((GoActivityBase) activity).participatesInAppStartTracking()) {
            return;
        }

        // A resume within the one-second close delay finds closeSent false, so moving between
        // activities does not log a new start.
        if (activeActivities == 0 && closeSent) {
            final boolean isFirstStart;
            // First start is reported until the start event's context has been filled once, which
            // sets sentFirstStart.
            if (firstStart && !sentFirstStart) {
               isFirstStart = true;
            } else {
                isFirstStart = false;
            }
            if (appLifeCycleCallback != null) {
                appLifeCycleCallback.appStart(isFirstStart);
            }
            appAnalytics.onAppLaunch(isFirstStart);
            AnalyticsDispatcher.getInstance().logSpecial(AppEvent.APP_START, new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> extendedData) {
                    if (isFirstStart) {
                        extendedData.put("IsFirstStart", String.valueOf(true));
                        sentFirstStart = true;
                    }
                    // Only the first start context filled after construction is marked cold.
                    if (coldStart) {
                        extendedData.put("IsColdStart", String.valueOf(true));
                        coldStart = false;
                    }
                    if (acgConfigurationRepository.getBoolean(R.string.config_nid_enabled)) {
                        extendedData.put("SID", String.valueOf(true));
                    }
                    extendedData.put("Architecture", System.getProperty("os.arch"));
                }
            });
        }
        // Together with removing the pending close, this keeps the session open across an activity
        // switch.
        closeSent = false;
        if (logClose != null) {
            mainHandler.removeCallbacks(logClose);
        }
        activeActivities++;

    }

    @Override
    public void onActivityPaused(Activity activity) {

        if (!(activity instanceof GoActivityBase) || !((GoActivityBase) activity).participatesInAppStartTracking()) {
            return;
        }


        // Clamped so an unmatched pause cannot drive the count negative and block the next start.
        activeActivities = Math.max(0, activeActivities - 1);
        if (activeActivities == 0) {
            logClose = new Runnable() {
                @Override
                public void run() {
                    if (appLifeCycleCallback != null) {
                        appLifeCycleCallback.appClose();
                    }

                    logClose = null;
                    AnalyticsDispatcher.getInstance().logSpecial(AppEvent.APP_CLOSE, new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> objectMap) {
                            objectMap.put(AnalyticsProperties.RawForceFlush, true);
                        }
                    });
                    closeSent = true;
                }
            };
            // Close is delayed by one second; onActivityResumed removes this runnable if a tracked
            // activity resumes first.
            mainHandler.postDelayed(logClose, 1000);
        }
    }


    /**
     * Opens a transaction. Pages added until it closes go into one new bucket, and no event is
     * sent meanwhile. Each call must be matched by the posted stop or by
     * removeStopNavigationTransaction.
     */
    public void startNavigationTransaction() {
        needNewBucket = true;
        ongoingNavigation++;
    }

    /**
     * Closes the transaction on a later main-looper turn, so page additions made in the same turn
     * still belong to it.
     */
    public void postStopNavigationTransaction() {
        stopNavigationTransactionRunner = new Runnable() {
            @Override
            public void run() {
                stopNavigation();
                stopNavigationTransactionRunner = null;
            }
        };
        mainHandler.post(stopNavigationTransactionRunner);
    }

    /**
     * Cancels a stop that has not run yet and closes the transaction without sending; it also
     * drops any pending back-navigation send.
     */
    public void removeStopNavigationTransaction() {
        if (stopNavigationTransactionRunner != null) {
            mainHandler.removeCallbacks(stopNavigationTransactionRunner);
            stopNavigationTransactionRunner = null;
            decreaseOngoing();
        }
        removeNavigationAnalytics();
    }

    public void removeNavigationAnalytics() {
        if (navigationAnalyticsRunner != null) {
            mainHandler.removeCallbacks(navigationAnalyticsRunner);
            navigationAnalyticsRunner = null;
        }
    }

    /**
     * Name of the last reported destination, or null before any NAVIGATED event.
     */
    public String getCurrentPage() {
        if (lastPage != null) {
            return lastPage.getName();
        }
        return null;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Only closing the last open transaction triggers a send.
     */
    private void stopNavigation() {
        ongoingNavigation--;
        needNewBucket = false;
        if (ongoingNavigation == 0) {
            sendAnalytics();
        }
    }

    private void decreaseOngoing() {
        ongoingNavigation--;
    }

    /**
     * At most one back-navigation send is pending at a time. It runs on a later turn, so a
     * fragment that resumes in the meantime can cancel it through removeNavigationAnalytics.
     */
    public void postNavigationAnalytics() {
        if (navigationAnalyticsRunner != null) {
            return;
        }
        navigationAnalyticsRunner = new Runnable() {
            @Override
            public void run() {
                back = true;
                sendAnalytics();
                navigationAnalyticsRunner = null;
            }
        };
        mainHandler.post(navigationAnalyticsRunner);

    }

    public void addPageData(AnalyticsPageData pageData) {
        if (pageData == null) {
            return;
        }

        int currentPos = 0;
        int dirtyCount = 0;
        int pos = -1;
        Set<AnalyticsPageData> newPageSet = null;
        // find the existence of the same page data
        for (Set<AnalyticsPageData> pageSet : pageDatas) {
            for (AnalyticsPageData page : pageSet) {
                if (pos > -1 && page.isDirty()) {
                    dirtyCount ++;
                }
                if (pageData.equals(page)) {
                    newPageSet = pageSet;
                    pos = currentPos;
                }
            }
            currentPos ++;
        }
        int lastPos = currentPos - 1;

        // if one exists
        if (pos > -1) {
            // if the pages after it are dirty
            if (dirtyCount > 0) {
                // Example: with buckets [{A}, {B}] and B dirty, adding A gives pos 0, dirtyCount 1
                // and lastPos 1, so {A} moves to the end. sendAnalytics then prunes B and reports
                // B to A with IsBack true.
                if (pos != lastPos) {
                    // move it to end
                    back = true;
                    pageDatas.remove(newPageSet);
                    pageDatas.add(newPageSet);
                }
            } else {
                // Nothing after the page was closed, so re-adding it is not a navigation.
                skip = true;
            }
        } else {
            // Outside a transaction, every new page starts its own bucket.
            if (ongoingNavigation == 0) {
                newPageSet = new LinkedHashSet<>();
                newPageSet.add(pageData);
                pageDatas.add(newPageSet);
            } else {
                // Inside a transaction, the first page opens a fresh bucket and later pages join
                // it, so they are reported as one step ending at the last page added.
                if (needNewBucket || pageDatas.size() < 1) {
                    pageDatas.add(new LinkedHashSet<AnalyticsPageData>());
                    needNewBucket = false;
                }
                Set<AnalyticsPageData> lastDatas = getLastPageSet();
                lastDatas.add(pageData);
            }
        }
        sendAnalytics();
    }

    private void sendAnalytics() {
        // skip is cleared on every early return, so it suppresses only one call.
        if (pageDatas.size() < 1 || ongoingNavigation > 0 || skip) {
            skip = false;
            return;
        }

        removeDirty();

        final AnalyticsPageData lastAnalyticsPageData = getLastPageData();
        // No event is logged if nothing is left or the destination has not changed; back then
        // stays set for the next send.
        if (lastAnalyticsPageData == null || lastAnalyticsPageData.equals(lastPage)) {
            return;
        }
        // Copied into finals so the provider reports this call's values, even though lastPage and
        // back are overwritten right after.
        final AnalyticsPageData fromPage = lastPage;
        final boolean isBack = back;
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.NAVIGATED, new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> extendedData) {
                if (fromPage != null) {
                    extendedData.put("FromPage", fromPage.getName());
                }
                extendedData.put("ToPage", lastAnalyticsPageData.getName());
                extendedData.put("IsBack", String.valueOf(isBack));
                // The step counts as modal if either end of it is modal.
                if (lastAnalyticsPageData.isModal() || fromPage != null && fromPage.isModal()) {
                    extendedData.put("IsModal", String.valueOf(true));
                }
            }
        });
        lastPage = lastAnalyticsPageData;
        back = false;

    }


    /**
     * Rebuilds the buckets without dirty pages and drops any bucket left empty; for example, [{A,
     * B}, {C}] with B and C dirty becomes [{A}].
     */
    private void removeDirty() {
        LinkedHashSet<Set<AnalyticsPageData>> clean = new LinkedHashSet<>();
        for (Set<AnalyticsPageData> amends : pageDatas) {
            LinkedHashSet<AnalyticsPageData> newSet = new LinkedHashSet<>();
            for (AnalyticsPageData data : amends) {
                if (!data.isDirty()) {
                    newSet.add(data);
                }
            }
            if (newSet.size() > 0) {
                clean.add(newSet);
            }
        }

        pageDatas = clean;
    }

    /**
     * Replaces the first page with oldId by a copy carrying newId, keeping its name, modal flag
     * and position. The pages after it in its bucket are removed and re-added behind the copy, and
     * no other bucket changes.
     */
    public void changePageId(String oldId, String newId) {
        AnalyticsPageData data = null;
        ArrayList<AnalyticsPageData> tempDatas = new ArrayList<>();
        for (Set<AnalyticsPageData> amends : pageDatas) {
            for (AnalyticsPageData pageData : amends) {
                if (data == null) {
                    if (pageData.getPageId().equals(oldId)) {
                        data = pageData;
                    }
                } else {
                    tempDatas.add(pageData);
                }
            }

            if (data != null) {
                for (AnalyticsPageData pageData : tempDatas) {
                    amends.remove(pageData);
                }
                amends.remove(data);
                amends.add(new AnalyticsPageData(newId, data.getName(), data.isModal()));
                for (AnalyticsPageData pageData : tempDatas) {
                    amends.add(pageData);
                }
                break;
            }
        }
    }

    /**
     * Marks the first page with this id as dirty. It is pruned at the next send, and it makes a
     * later re-add of an earlier page count as back navigation.
     */
    public void setDirty(String pageId) {
        AnalyticsPageData data = null;
        for (Set<AnalyticsPageData> amends : pageDatas) {
            for (AnalyticsPageData pageData : amends) {
                if (data == null && pageData.getPageId().equals(pageId)) {
                    data = pageData;
                }
            }

            if (data != null) {
                data.setDirty(true);
            }
        }
    }

    /**
     * Last page of the last bucket, or null when there are no buckets.
     */
    private AnalyticsPageData getLastPageData() {
        Set<AnalyticsPageData> lastAmend = getLastPageSet();
        if (lastAmend == null) {
            return null;
        }

        AnalyticsPageData data = null;
        for (AnalyticsPageData pageData : lastAmend) {
            data = pageData;
        }

        return data;
    }

    private Set<AnalyticsPageData> getLastPageSet() {
        Set<AnalyticsPageData> lastAmend = null;
        for (Set<AnalyticsPageData> amends : pageDatas) {
            lastAmend = amends;
        }
        return lastAmend;
    }
}
