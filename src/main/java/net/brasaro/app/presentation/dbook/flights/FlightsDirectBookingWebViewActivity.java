/*
 * Hosts a React Native booking screen opened with a URL. start() puts the URL in the launch
 * intent, and the initial-properties factory passes it to the JS side as "uri" together with the
 * selected market's domain. Events emitted through EventModule either close the activity or open a
 * share chooser. The event subscriptions are created in setupReactNativeModules and cleared in
 * tearDownReactNativeModules, so setup has to run before teardown, because compositeSubscription
 * stays null until then.
 */
package net.brasaro.app.presentation.dbook.flights;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import net.brasaro.app.presentation.reactnative.activity.ReactActivityBase;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.localization.manager.model.Market;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FlightsDirectBookingWebViewActivity extends ReactActivityBase {

    private CompositeSubscription compositeSubscription;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass has written its state, so the logged size covers everything
        // saved under this activity's simple class name.
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FlightsDirectBookingWebViewActivity.class);
        // The key must match the one read in getInitialPropertiesFactory; when the extra is
        // absent, no "uri" prop is sent.
        intent.putExtra("DBOOK_URL_EXTRA", url);
        context.startActivity(intent);
    }

    private void setupHooks(ReactContext reactContext) {
        compositeSubscription = new CompositeSubscription();
        EventModule eventModule = reactContext.getNativeModule(EventModule.class);

        Subscription closeSubscription =
                eventModule.eventStream("closeButtonPressed").subscribe(new GoSubscriber<Map>() {
                    @Override
                    public void onNext(Map map) {
                        // Any "closeButtonPressed" event ends the activity, whatever its payload
                        // holds.
                        finish();
                    }
                });

        Subscription shareSubscription =
                eventModule.eventStream("shareButtonPressed").subscribe(new GoSubscriber<Map>() {
                    @Override
                    public void onNext(Map map) {
                        // Expects a String under "sharedLink"; a value of another type makes this
                        // cast throw ClassCastException.
                        shareButtonPressed((String) map.get("sharedLink"));
                    }
                });

        compositeSubscription.addAll(closeSubscription, shareSubscription);
    }

    private void shareButtonPressed(String sharedLink) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Skyscanner");
        intent.putExtra(Intent.EXTRA_TEXT, sharedLink);
        // The chooser lets the user pick the app; the link goes as plain text with a fixed
        // subject.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private Bundle createMarketBundle() {
        Market market = localizationManager.getSelectedMarket();
        Bundle bundle = new Bundle();
        bundle.putString("domain", market.getDomain());
        return bundle;
    }

    @Override
    protected void tearDownReactNativeModules(ReactContext reactContext) {
        // Unsubscribes both event streams and keeps the container reusable; this needs setupHooks
        // to have run first.
        compositeSubscription.clear();
    }

    @Override
    protected void setupReactNativeModules(ReactContext reactContext) {
        setupHooks(reactContext);
    }

    @Override
    public Function0<Bundle> getInitialPropertiesFactory() {
        // The base bundle is built once, here, and each invoke of the returned factory mutates
        // that same instance, so repeated calls overwrite the same "uri" and "market" entries.
        Bundle bundle = super.getInitialPropertiesFactory().invoke();
        return new Function0<Bundle>() {
            @Override
            public Bundle invoke() {
                if (getIntent().hasExtra("DBOOK_URL_EXTRA")) {
                    bundle.putString("uri", getIntent().getStringExtra("DBOOK_URL_EXTRA"));
                }
                bundle.putBundle("market", createMarketBundle());
                return bundle;
            }
        };
    }

    @Override
    public String getMainComponentName() {
        return "DirectBooking";
    }

    @Override
    public String getName() {
        return "DirectBooking";
    }

    @Override
    protected String getNavigationName() {
        return "DirectBooking";
    }

}
