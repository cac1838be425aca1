/*
 * Hosts the React Native component "RailsDirectBooking" as the end page after a rail booking. The
 * launching intent may carry a RailsOrderEntity. getInitialPropertiesFactory turns its ending-page
 * fields into the component's initial props, and onCreate keeps its order status for fillContext.
 * setupReactNativeModules subscribes to events sent from the script side, and
 * tearDownReactNativeModules clears those subscriptions. Both the back key and the
 * backToRailsDayview event lead home and finish this screen.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ReactContext;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import net.brasaro.app.di.rails.RailsDBookingResultModule;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEndingPageEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.reactnative.activity.ReactActivityBase;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParamsHelper;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * React Native screen showing the result of a rails booking.
 *
 */
public class RailsRNDBookingResultActivity extends ReactActivityBase {
    @Inject
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;
    @Inject
    AppsFlyerHelper appsFlyerHelper;
    @Inject
    NavigationRouter navigationHelper;
    /**
     * Holds the order status as text. It stays null when the intent has no order entity and is
     * written into the analytics context by fillContext.
     */
    private String orderStatus;
    /**
     * Created in setupReactNativeModules, so it is null until then. That is why teardown checks
     * it.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Returned from getLoadedAction. Each run sends the event "T2" with an empty property map.
     */
    private Action0 logLoadedAction = new Action0() {
        @Override
        public void call() {
            Map<String, Object> props = new HashMap<String, Object>();
            appsFlyerHelper.sendEvent("T2", props);
        }
    };


    /**
     * With a null order the extras bundle is still attached but empty. The key check in the props
     * factory then fails and only the base props remain.
     */
    public static Intent newIntent(Context context, RailsOrderEntity railsOrderEntity) {
        Intent intent = new Intent(context, RailsRNDBookingResultActivity.class);
        Bundle bundle = new Bundle();
        if (railsOrderEntity != null) {
            bundle.putParcelable("bundle_key_entity", railsOrderEntity);
        }
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Function0<Bundle> getInitialPropertiesFactory() {
        // The base bundle is built once, when the factory is requested. Every invoke adds to and
        // returns that same bundle object.
        final Bundle bundle = super.getInitialPropertiesFactory().invoke();
        return new Function0<Bundle>() {
            @Override
            public Bundle invoke() {
                Intent intent = getIntent();
                if (intent != null && intent.getExtras() != null) {
                    Bundle extras = intent.getExtras();
                    if (extras.containsKey("bundle_key_entity")) {
                        RailsOrderEntity railsOrderEntity = extras.getParcelable("bundle_key_entity");
                        addExtras(bundle, railsOrderEntity);

                    }
                }

                return bundle;
            }
        };
    }

    private void addExtras(Bundle bundle, RailsOrderEntity railsOrderEntity) {
        // Returning early leaves only the base props. Without an ending page, orderStatus is not
        // added either, because it is written after this check.
        if (bundle == null || railsOrderEntity == null) {
            return;
        }
        RailsOrderEndingPageEntity endingPageEntity = railsOrderEntity.getEndingPageEntity();
        if (endingPageEntity == null) {
            return;
        }
        // backgroundImg is put even when null or empty. Most other optional strings are added only
        // when non-empty, so for those the component sees no key at all.
        bundle.putString("backgroundImg", endingPageEntity.getBackgroundImg());

        if (!StringUtil.isEmpty(endingPageEntity.getPartnerLogoUrl())) {
            bundle.putString("partnerLogoUrl", endingPageEntity.getPartnerLogoUrl());
        }
        //orderStatus
        bundle.putString("orderStatus", String.valueOf(railsOrderEntity.getOrderStatus()));
        //resultTitle
        if (!StringUtil.isEmpty(endingPageEntity.getResultTitle())) {
            bundle.putString("resultTitle", endingPageEntity.getResultTitle());
        }
        //resultBrief
        if (!StringUtil.isEmpty(endingPageEntity.getResultBrief())) {
            bundle.putString("resultBrief", endingPageEntity.getResultBrief());
        }
        //voucherCodeLabel
        if (!StringUtil.isEmpty(endingPageEntity.getVoucherCodeLabel())) {
            bundle.putString("voucherCodeLabel", endingPageEntity.getVoucherCodeLabel());
        }
        //voucherCode
        if (!StringUtil.isEmpty(endingPageEntity.getVoucherCode())) {
            bundle.putString("voucherCode", endingPageEntity.getVoucherCode());
        }
        //close btn
        bundle.putString("closeButtonLabel", localizationManager.getLocalizedString(R.string.label_dbook_closebutton));
        //return btn
        if (!StringUtil.isEmpty(endingPageEntity.getReturnButtonTitle())) {
            bundle.putString("returnButtonTitle", endingPageEntity.getReturnButtonTitle());
        }
        //resultDesc
        String resultDesc = endingPageEntity.getResultDesc();
        if (!StringUtil.isEmpty(resultDesc)) {
            // The regex matches a literal backslash followed by n, which becomes a real line
            // break; \r is handled the same way. For example, the text a\nb, with the two
            // characters shown, turns into a and b on separate lines.
            resultDesc = resultDesc.replaceAll("\\\\n", "\n");
            resultDesc = resultDesc.replaceAll("\\\\r", "\r");
        }

        // resultDesc is put even when empty or null, unlike the fields above.
        bundle.putString("resultDesc", resultDesc);
        if (!StringUtil.isEmpty(endingPageEntity.getCustomerServiceTelephone())) {
            bundle.putString("customerServiceTelephone", endingPageEntity.getCustomerServiceTelephone());
        }
        if (!StringUtil.isEmpty(endingPageEntity.getCustomerServiceEmail())) {
            bundle.putString("customerServiceEmail", endingPageEntity.getCustomerServiceEmail());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The modules are wired here only if the React context already exists. When it is null,
        // this method makes no subscription.
        ReactContext reactContext = getReactDelegate().getReactInstanceManager().getCurrentReactContext();
        if (reactContext != null) {
            setupReactNativeModules(reactContext);
        }

        Intent intent = getIntent();
        // The order status is read from the same extras as the props, so the analytics context and
        // the page agree.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            RailsOrderEntity railsOrderEntity = bundle.getParcelable("bundle_key_entity");
            if (railsOrderEntity != null) {
                orderStatus = String.valueOf(railsOrderEntity.getOrderStatus());
            }
        }
    }

    @Override
    protected void setupReactNativeModules(ReactContext reactContext) {
        // Each event is mapped to its own name so onNext can tell them apart. Only
        // backToRailsDayview leads home, and it is logged.
        compositeSubscription = new CompositeSubscription();
        EventModule eventModule = reactContext.getNativeModule(EventModule.class);
        Subscription subscription = eventModule.eventStream("EndScreen_Loaded")
                .map(new Func1<Map<String, Object>, String>() {
                    @Override
                    public String call(Map<String, Object> stringObjectMap) {
                        return "EndScreen_Loaded";
                    }
                })
                .mergeWith(eventModule.eventStream("backToRailsDayview")
                        .map(new Func1<Map<String, Object>, String>() {
                            @Override
                            public String call(Map<String, Object> stringObjectMap) {
                                return "backToRailsDayview";
                            }
                        }))
                .subscribe(new GoSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if ("backToRailsDayview".equals(s)) {
                            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                                    getString(R.string.analytics_name_back_to_home));
                            backToHome();
                        }
                    }
                });
        // Both event streams share one subscription inside the composite, so a single clear()
        // stops both.
        compositeSubscription.addAll(subscription);
    }

    @Override
    protected void tearDownReactNativeModules(ReactContext reactContext) {
        if (compositeSubscription != null) {
            // clear() unsubscribes the merged stream but keeps the composite reusable. The null
            // check covers teardown before any setup.
            compositeSubscription.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen. It always navigates home and closes this one.
        backToHome();
    }

    @Override
    protected Action0 getLoadedAction() {
        return logLoadedAction;
    }

    private void backToHome() {
        final HomeNavigationParam homeNavigationParam = new HomeNavigationParam();
        navigationHelper.navigateToHome(this, homeNavigationParam, null, false);
        // finish follows the navigation request so this result page leaves the back stack.
        finish();
    }

    @Override
    protected void inject() {
        createViewScopedComponent(getRootComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_booking_result);
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        // The key is the localized screen-name string and the value is orderStatus, which may be
        // null. The rail search config params are merged after it, and putAll overwrites any entry
        // with the same key.
        context.put(getResources().getString(R.string.screen_name_rails_booking_result), orderStatus);
        //Rail Search Config Params
        Map<String, ?> params = railsPlatformAnalyticsHelper.processRailSearchConfig(RailsPlatformParamsHelper.getAnalyticsParams());
        context.putAll(params);
    }

    @Override
    protected RailsRNDBookingResultActivityComponent createViewScopedComponent(CoreComponent rootComponent) {
        // The cast requires the root component to be a FlightsPlatformComponent. The result module
        // receives this activity.
        return DaggerRailsRNDBookingResultActivity_RailsRNDBookingResultActivityComponent
                .builder()
                .flightsPlatformComponent((FlightsPlatformComponent) rootComponent)
                .railsDBookingResultModule(new RailsDBookingResultModule(this))
                .build();
    }

    @Override
    public String getMainComponentName() {
        // This must match the component name registered on the React Native side, or no page is
        // rendered.
        return "RailsDirectBooking";
    }

    /**
     * Package-private component returned by createViewScopedComponent and used by inject().
     */
    interface RailsRNDBookingResultActivityComponent extends ActivityComponent<RailsRNDBookingResultActivity> {
    }


}
