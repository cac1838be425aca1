/*
 * Activates the Facebook app-events logger, then asks the Facebook SDK for a deferred app link.
 * When a non-empty target URI comes back, it is stored in the shared DeferredDeeplinkData as a
 * FACEBOOK deeplink stamped with the current time. Deferred tracking starts before the fetch
 * begins. Whatever the outcome, a headless analytics event reporting success and the URI is posted
 * to the main thread.
 */
package net.brasaro.app.domain.common.facebook;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;

import java.util.Map;

import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class FacebookConfiguratorImpl implements FacebookConfigurator {
    private DeferredDeeplinkData deferredDeeplinkData;
    private DeeplinkAnalyticsLogger deeplinkAnalyticsLogger;
    private final Handler handler;

    public FacebookConfiguratorImpl(DeferredDeeplinkData deferredDeeplinkData,
                                    DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        this.deferredDeeplinkData = deferredDeeplinkData;
        this.deeplinkAnalyticsLogger = deeplinkAnalyticsLogger;
        // Bound to the main looper, so the analytics event below runs on the main thread whichever
        // thread the SDK calls back on.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void init(Application application) {
        AppEventsLogger.activateApp(application);

        // Called before the fetch, so tracking is already running when any result arrives.
        deeplinkAnalyticsLogger.startDeferredTracking(DeeplinkProvider2.FACEBOOK);

        AppLinkData.fetchDeferredAppLinkData(application, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                // Stays false when appLinkData is null, its URI is null, or the URI string is
                // empty; only a non-empty URI is stored.
                boolean isSuccess = false;
                String targetUri = null;
                if (appLinkData != null) {
                    Uri uri = appLinkData.getTargetUri();
                    if(uri != null) {
                        targetUri = uri.toString();
                        if (!targetUri.isEmpty()) {
                            deferredDeeplinkData.setDeferredDeeplink(new DeferredDeeplink(targetUri, DeeplinkProvider2.FACEBOOK, System.currentTimeMillis()));
                            isSuccess = true;
                        }
                    }
                }
                // The anonymous Runnable can only capture final or effectively final locals, and
                // both values above are reassigned.
                final boolean finalIsSuccess = isSuccess;
                final String finalTargetUri = targetUri;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AnalyticsDispatcher.getInstance().logHeadless(CoreAnalyticsEvent.EVENT, "FacebookDeferredAppLinkData", new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> context) {
                                // Success is the string "true" or "false". TargetUri is left out
                                // only when it is null, so an empty URI is logged as "" with
                                // Success "false".
                                context.put("Success", String.valueOf(finalIsSuccess));
                                if (finalTargetUri != null) {
                                    context.put("TargetUri", finalTargetUri);
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
