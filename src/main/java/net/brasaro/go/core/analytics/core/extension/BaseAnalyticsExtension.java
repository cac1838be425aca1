/*
 * Per-screen analytics helper shared by activities and fragments. On resume it hands the page to
 * the navigation manager, logs the enter event once after setCreated(true), and registers the
 * screen's data provider with the dispatcher. On pause, stop or destroy it logs the exit event at
 * most once and marks the page dirty in the manager. On pause it also unregisters the provider.
 * Both events are logged with parentPicker and the texts given to the constructor.
 */
package net.brasaro.go.core.analytics.core.extension;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.shell.coreanalytics.navigation.AnalyticsPageData;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextChangeHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

import rx.functions.Action0;

public class BaseAnalyticsExtension {

    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Page name sent to the navigation manager. When it is null, no page is added and neither the
     * enter nor the exit event is logged.
     */
    protected String navigationName;
    protected String name;
    protected ParentPicker parentPicker;
    protected String enterText;
    protected String exitText;
    private AnalyticsDataProvider dataProvider;
    /**
     * Whether dataProvider is currently registered with the dispatcher.
     */
    protected boolean registered;
    /**
     * Set through setCreated; it lets logLoaded log the enter event once and is then cleared.
     */
    protected boolean created;
    protected Runnable loadedRunnable;
    /**
     * Set the first time the exit path runs with shouldLog and never cleared, so the exit event is
     * logged at most once per instance.
     */
    private boolean analyticsFinalized;
    /**
     * Held weakly; it receives a snapshot of the provider's context when the provider is
     * unregistered.
     */
    private WeakReference<AnalyticsContextChangeHandler> contextChangeHandler;


    public BaseAnalyticsExtension(ParentPicker parentPicker, String enterText, String exitText, AnalyticsDataProvider dataProvider) {

        this.parentPicker = parentPicker;
        this.enterText = enterText;
        this.exitText = exitText;
        this.dataProvider = dataProvider;

    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAnalyticsAlreadyRegistered() {
        return registered;
    }

    protected void addPageData(NavigationAnalyticsManager navigationAnalyticsManager, String pageId, boolean isModal) {
        if (navigationName != null) {
            navigationAnalyticsManager.addPageData(new AnalyticsPageData(pageId, navigationName, isModal));
        }
    }

    /**
     * Runs the callback and posts the enter event only while created is set. created is cleared
     * even when the names are missing, so a later resume does nothing here.
     */
    protected void logLoaded(Action0 callback) {
        if (!created) {
            return;
        }

        if (callback != null) {
            callback.call();
        }

        if (navigationName != null && name != null) {
            // Posted to the main looper rather than logged at once; onPauseBase runs it
            // immediately if it is still pending.
            loadedRunnable = new Runnable() {
                @Override
                public void run() {
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, parentPicker, enterText);
                    loadedRunnable = null;
                }
            };
            handler.post(loadedRunnable);
        }
        created = false;
    }

    protected void onResumeBase(NavigationAnalyticsManager navigationAnalyticsManager, String pageId, boolean isModal, Action0 callback) {
        addPageData(navigationAnalyticsManager, pageId, isModal);
        logLoaded(callback);
        registerAnalyticsDataProvider();
    }

    /**
     * Returns true only when this call did the registering, so callers know whether to undo it.
     */
    protected boolean registerAnalyticsDataProvider() {
        if (!registered) {
            registered = true;
            AnalyticsDispatcher.getInstance().register(dataProvider);
            return true;
        }
        return false;
    }

    /**
     * Before unregistering, copies the provider's current context to the change handler if the
     * handler is still reachable.
     */
    protected void unregisterAnalyticsDataProvider() {
        if (registered) {
            if (contextChangeHandler != null) {
                AnalyticsContextChangeHandler handler = contextChangeHandler.get();
                if (handler != null) {
                    Map<String, Object> context = new HashMap<>();
                    dataProvider.fillContext(context);
                    handler.setContext(context);
                }
            }
            AnalyticsDispatcher.getInstance().unregister(dataProvider);
            registered = false;
        }
    }

    protected void onStopBase(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId, BaseAnalyticsExtension baseAnalyticsExtension) {
        finalizeAnalytics(navigationAnalyticsManager, shouldLog, pageId, baseAnalyticsExtension);
    }

    protected void onDestroyBase(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId, BaseAnalyticsExtension baseAnalyticsExtension) {
        finalizeAnalytics(navigationAnalyticsManager, shouldLog, pageId, baseAnalyticsExtension);
    }

    /**
     * Logs the exit event with both this provider and the other extension's provider registered. A
     * provider registered here just for the event is unregistered afterwards, while one already
     * registered stays as it was.
     */
    protected void finalizeAnalytics(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog,
                                     String pageId, BaseAnalyticsExtension baseAnalyticsExtension) {
        if (!analyticsFinalized && shouldLog) {
            analyticsFinalized = true;
            // Runs even when the names are null, so the page still leaves the navigation history.
            navigationAnalyticsManager.setDirty(pageId);
            if (navigationName != null && name != null) {
                boolean newRegistered = false;
                if (baseAnalyticsExtension != null) {
                    newRegistered = baseAnalyticsExtension.registerAnalyticsDataProvider();
                }
                boolean localRegistered = registerAnalyticsDataProvider();
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, parentPicker, exitText);

                if (localRegistered) {
                    unregisterAnalyticsDataProvider();
                }
                if (newRegistered) {
                    baseAnalyticsExtension.unregisterAnalyticsDataProvider();
                }
            }
        }
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public void setContextChangeHandler(WeakReference<AnalyticsContextChangeHandler> contextChangeHandler) {
        this.contextChangeHandler = contextChangeHandler;
    }

    /**
     * Registers again after a result returns; it does nothing when the provider is already
     * registered.
     */
    public void onActivityResult() {
        registerAnalyticsDataProvider();
    }

    protected void onPauseBase(NavigationAnalyticsManager navigationAnalyticsManager, boolean shouldLog, String pageId,
                               BaseAnalyticsExtension baseAnalyticsExtension) {
        // A pending enter event is run now so it is logged before the exit event.
        if (loadedRunnable != null) {
            handler.removeCallbacks(loadedRunnable);
            loadedRunnable.run();
        }
        finalizeAnalytics(navigationAnalyticsManager, shouldLog, pageId, baseAnalyticsExtension);
        // Unregisters even when shouldLog is false or the exit was already logged.
        unregisterAnalyticsDataProvider();
    }

}
