/*
 * Shows the outcome of a rail order: the order code, three description lines and a result icon,
 * plus a button whose clicks the presenter turns into a saved screenshot, and exits that all lead
 * back to home. onCreate restores the presenter from saved state or from the intent built by
 * newIntent, and keeps the order status for analytics. It then sets the layout, binds the custom
 * tabs service and finds the views. The presenter attaches in onResume and is dropped in
 * onDestroy. It drives display, asks for the screenshot bitmap and a content resolver, and is
 * called back when storage write permission is granted. Dependencies come from the Dagger
 * component built in createViewScopedComponent.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.di.rails.RailsDBookingResultModule;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParamsHelper;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.utilities.SLOG;

import rx.Observable;
import rx.functions.Action0;

public class RailsDBookingResultActivity extends GoActivityBase implements RailsDBookingResultActivityView {

    RailsDBookingResultActivityPresenter presenter;

    NavigationRouter navigationHelper;
    CustomTabsHandler customTabsHandler;
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;

    private GoImageView resultIcon;
    private GoTextView orderCode;
    private GoImageView screenshotBtn;
    private GoTextView desc1, desc2, desc3;

    AppsFlyerHelper appsFlyerHelper;
    /**
     * Returned by getLoadedAction; it sends a fixed AppsFlyer event with an empty parameter map,
     * so appsFlyerHelper must be injected before the action runs.
     */
    private Action0 logLoadedAction = new Action0() {
        @Override
        public void call() {
            appsFlyerHelper.sendEvent("T2", new HashMap<>());
        }
    };

    /**
     * The payment error message may be null. Both values go into the extras, and onCreate reads
     * the entity back under the same key.
     */
    public static Intent newIntent(Context context, RailsOrderEntity orderEntity, String paymentErrorMsg) {
        Intent intent = new Intent(context, RailsDBookingResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_entity", orderEntity);
        bundle.putString("bundle_key_payment_error_msg", paymentErrorMsg);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Stays null when the intent has no extras or no order entity. It is filled only from the
     * launching intent, never from saved state.
     */
    private String orderStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is used only when it holds the entity key; otherwise, including on first
        // launch, the presenter loads from the intent extras.
        if (savedInstanceState != null && savedInstanceState.containsKey("bundle_key_entity")) {
            presenter.onLoadInstanceState(savedInstanceState);
        } else {
            presenter.onLoadInstanceState(getIntent().getExtras());
        }

        if (getIntent().getExtras() != null) {
            RailsOrderEntity order = getIntent().getExtras().getParcelable("bundle_key_entity");
            if (order != null) {
                orderStatus = String.valueOf(order.getOrderStatus());
            }
        }
        // The presenter and customTabsHandler are used right after super.onCreate, so injection
        // has to be complete by the time that call returns.
        setContentView(R.layout.activity_rails_dbooking_result_view);
        // Bound here and unbound in onDestroy, so each bind has a matching unbind.
        customTabsHandler.bindCustomTabsService(this);
        init();
    }

    public void onExternalRWPermissionGranted() {
        presenter.afterExternalRWPermissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. The loop walks permissions and grantResults in step and
        // reacts only to the storage write entry. A grant hands off to the presenter, while a
        // denial shows a short toast and logs a warning.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            onExternalRWPermissionGranted();
                        } else {
                            Toast.makeText(this, "no permission", Toast.LENGTH_SHORT).show();
                            SLOG.w("RailsDBookingResultActivity", "no permission to write external storage");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
        bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume rather than once in onCreate, while the view is dropped only in
        // onDestroy.
        presenter.takeView(this);
    }

    @Override
    public void onDestroy() {
        presenter.onDropView();
        customTabsHandler.unbindCustomTabsService(this);
        super.onDestroy();
    }

    @Override
    public Observable<Void> screenshotBtnClicked() {
        return RxView.clicks(screenshotBtn);
    }

    @Override
    public Bitmap onScreenshot() {
        // Enabling the drawing cache on the decor view lets getDrawingCache return the whole
        // window as a bitmap. Any error is logged and null is returned, so the caller must handle
        // a null bitmap.
        final View rootView = getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap b = null;
        try {
            b = rootView.getDrawingCache();
        } catch (Throwable e) {
            SLOG.e("RailsDBookingResultActivity", "get decor view drawing cache error!", e);
        }
        return b;
    }

    @Override
    public void afterSaveBitmap(int saveResult) {
        // Only a result of 0 shows the saved toast; any other value passes without feedback.
        if (saveResult == 0) {
            Toast.makeText(this, localizationManager.getLocalizedString(R.string.label_rails_dbooking_savedinyouralbum),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public ContentResolver getCResolver() {
        return getContentResolver();
    }

    @Override
    public void display(RailsOrderResultViewModel model) {
        // A null model leaves the screen for home. A null resultIcon means init has not found the
        // views yet, so nothing is bound.
        if (model == null) {
            backToHome();
            return;
        }
        if (resultIcon == null) {
            return;
        }
        orderCode.setText(model.getOrderId());
        desc1.setText(model.getDesc1());
        desc2.setText(model.getDesc2());
        desc3.setText(model.getDesc3());
        resultIcon.setImageDrawable(AppCompatResources.getDrawable(this, model.getImageRid()));
    }

    @Override
    public void onBackPressed() {
        backToHome();
    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.railtoolbar);
        Drawable closeDrawable = null;
        try {
            // mutate gives this drawable its own state, so the white tint below does not change
            // other users of the same resource. A loading error leaves closeDrawable null, and the
            // toolbar then gets no close icon and no listener.
            closeDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_clear_24dp);
            if (closeDrawable != null) {
                closeDrawable = closeDrawable.mutate();
            }
        } catch (Throwable e) {
            closeDrawable = null;
        }
        if (closeDrawable != null) {
            DrawableCompat.setTint(closeDrawable, 0xFFffffff);
            toolbar.setNavigationIcon(closeDrawable);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backToHome();
                }
            });
        }

        // The icon id here and the title id below come from R classes outside the app's own
        // package.
        resultIcon = (GoImageView) findViewById(com.cardio.R.id.icon);
        desc1 = (GoTextView) findViewById(R.id.desc1);
        desc2 = (GoTextView) findViewById(R.id.desc2);
        orderCode = (GoTextView) findViewById(R.id.orderId);
        screenshotBtn = (GoImageView) findViewById(R.id.screenshotBtn);
        desc3 = (GoTextView) findViewById(R.id.desc3);

        GoTextView backToHome = (GoTextView) findViewById(R.id.backToHome);
        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToHome();
            }
        });
        ((GoTextView) findViewById(com.tianxun.android.zh.R.id.toolbarTitle)).setText(localizationManager.getLocalizedString(R.string.label_rails_oderdetails));
    }

    @Override
    protected Action0 getLoadedAction() {
        return logLoadedAction;
    }

    /**
     * finish removes the result screen after home is opened, so going back from home does not
     * return here. The back key, the close icon and the home button all end up in this method.
     */
    private void backToHome() {
        navigationHelper.navigateToHome(this, new HomeNavigationParam(), null, false);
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
    public void fillContext(Map<String, Object> fillingContext) {
        super.fillContext(fillingContext);
        // The order status goes in under the screen name key, and then the rail search params are
        // merged in; putAll overwrites any key the two share.
        fillingContext.put(getString(R.string.screen_name_rails_booking_result), orderStatus);
        fillingContext.putAll(railsPlatformAnalyticsHelper.processRailSearchConfig(RailsPlatformParamsHelper.getAnalyticsParams()));
    }

    @Override
    protected RailsDBookingResultActivityComponent createViewScopedComponent(CoreComponent coreComponent) {
        // The core component must be a FlightsPlatformComponent or the cast throws. The module
        // receives this activity.
        return DaggerRailsDBookingResultActivity_RailsDBookingResultActivityComponent
                .builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .railsDBookingResultModule(new RailsDBookingResultModule(this))
                .build();
    }

    interface RailsDBookingResultActivityComponent extends ActivityComponent<RailsDBookingResultActivity> {
    }

}
