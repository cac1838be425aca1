/*
 * Tracks one screen's analytics lifecycle. Resume records page data, schedules a single enter
 * event on the main thread and registers the data provider with the dispatcher. Pause runs any
 * pending enter event, finalizes, then unregisters. The created flag, set from outside, lets the
 * enter event fire once per setCreated(true), and analyticsFinalized lets the exit event fire at
 * most once per instance. Both navigationName and name must be set before either event is logged.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.extension;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextChangeHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsPageData;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;

public class BaseAnalyticsExtension {
    /**
     * Bound to the main looper, so the posted enter event runs on the main thread after the
     * current message finishes.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected ParentPicker parentPicker;
    protected boolean created;
    protected boolean registered;

    /**
     * Never reset, so destroy, pause and stop can each finalize but the exit is logged at most
     * once per instance.
     */
    private boolean analyticsFinalized;

    protected String name;
    protected String navigationName;

    protected String enterText;
    protected String exitText;
    private AnalyticsDataProvider dataProvider;
    private WeakReference<AnalyticsContextChangeHandler> contextChangeHandler;

    protected Runnable loadedRunnable;

    public BaseAnalyticsExtension(ParentPicker parentPicker, String enterText, String exitText, AnalyticsDataProvider dataProvider) {
        this.parentPicker = parentPicker;
        this.enterText = enterText;
        this.exitText = exitText;
        this.dataProvider = dataProvider;
    }

    private void logEnterEvent() {
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT, parentPicker, enterText);
        // Clearing the runnable tells onPauseBase that the enter event already ran, so it is not
        // run a second time.
        loadedRunnable = null;
    }

    protected void addPageData(NavigationAnalyticsManager navigationAnalyticsManager, String name, boolean isBack) {
        // Without a navigation name no page data is recorded.
        if (navigationName != null) {
            AnalyticsPageData pageData = new AnalyticsPageData(name, navigationName, isBack);
            navigationAnalyticsManager.addPageData(pageData);
        }
    }

    protected void finalizeAnalytics(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name, BaseAnalyticsExtension childAnalyticsExtension) {
        // Only a finishing screen is finalized. For example, if pause arrives with isFinishing
        // true it logs the exit, and the later stop and destroy do nothing.
        if (!analyticsFinalized && isFinishing) {
            analyticsFinalized = true;
            navigationAnalyticsManager.setDirty(name);

            if (navigationName != null && this.name != null) {
                boolean dataProviderAdded = false;
                // The other extension is registered first, and the returned flag records whether
                // this call did it, so only providers registered here are unregistered afterwards.
                if (childAnalyticsExtension != null) {
                    dataProviderAdded = childAnalyticsExtension.registerAnalyticsDataProvider();
                }

                boolean added = registerAnalyticsDataProvider();
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT, parentPicker, exitText);
                // A provider that was already registered stays registered; onPauseBase unregisters
                // it after finalizing.
                if (added) {
                    unregisterAnalyticsDataProvider();
                }

                if (dataProviderAdded) {
                    childAnalyticsExtension.unregisterAnalyticsDataProvider();
                }
            }
        }
    }

    /**
     * Indicates if analytics is already registered
     */
    public boolean isAnalyticsAlreadyRegistered() {
        return registered;
    }

    protected void logLoaded(Runnable runnable) {
        // created is cleared at the end, so a second resume without setCreated(true) skips both
        // the runnable and the enter event.
        if (created) {
            if (runnable != null) {
                runnable.run();
            }
            // The enter event is only logged once both names are set
            if (navigationName != null && name != null) {
                loadedRunnable = () -> {
                    logEnterEvent();
                };
                // Posting defers the enter event. If pause comes first, onPauseBase cancels the
                // post and runs it directly.
                handler.post(loadedRunnable);
            }
            created = false;
        }
    }

    public void onActivityResult() {
        registerAnalyticsDataProvider();
    }

    protected void onDestroyBase(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name, BaseAnalyticsExtension childAnalyticsExtension) {
        finalizeAnalytics(navigationAnalyticsManager, isFinishing, name, childAnalyticsExtension);
    }

    protected void onPauseBase(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name, BaseAnalyticsExtension childAnalyticsExtension) {
        // A pending enter event is run synchronously here, so it is logged before any exit event
        // from finalizeAnalytics below.
        if (this.loadedRunnable != null) {
            handler.removeCallbacks(this.loadedRunnable);
            this.loadedRunnable.run();
        }

        finalizeAnalytics(navigationAnalyticsManager, isFinishing, name, childAnalyticsExtension);

        unregisterAnalyticsDataProvider();
    }

    protected void onResumeBase(NavigationAnalyticsManager navigationAnalyticsManager, String name, boolean isBack, Runnable loadedRunnable) {
        addPageData(navigationAnalyticsManager, name, isBack);
        logLoaded(loadedRunnable);
        registerAnalyticsDataProvider();
    }

    protected void onStopBase(NavigationAnalyticsManager navigationAnalyticsManager, boolean isFinishing, String name, BaseAnalyticsExtension childAnalyticsExtension) {
        finalizeAnalytics(navigationAnalyticsManager, isFinishing, name, childAnalyticsExtension);
    }

    protected boolean registerAnalyticsDataProvider() {
        // Returns true only when this call did the registering, which lets callers undo just their
        // own registration.
        if (!registered) {
            registered = true;
            AnalyticsDispatcherProvider.getDispatcher().register(dataProvider);
            return true;
        } else {
            return false;
        }
    }

    public void setContextChangeHandler(WeakReference<AnalyticsContextChangeHandler> contextChangeHandler) {
        this.contextChangeHandler = contextChangeHandler;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    protected void unregisterAnalyticsDataProvider() {
        if (registered) {
            // Before unregistering, the provider fills a fresh map with its context, and that map
            // goes to the context change handler if the handler is still reachable.
            if (contextChangeHandler != null) {
                AnalyticsContextChangeHandler ctx = contextChangeHandler.get();
                if (ctx != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    dataProvider.fillContext(map);
                    ctx.setContext(map);
                }
            }
            AnalyticsDispatcherProvider.getDispatcher().unregister(dataProvider);
            registered = false;
        }
    }
}
