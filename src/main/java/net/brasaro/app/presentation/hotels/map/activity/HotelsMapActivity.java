/*
 * Shows hotels as markers on a map page bundled with the app and drawn in a WebView. The
 * presenter, bound between onStart and onStop, passes HotelsMapViewState to render, which updates
 * the title, loading and progress views and sends bounds and markers to the page as JavaScript
 * calls. Markers can arrive before or after the page finishes loading, so pageLoaded and
 * markersAdded let whichever event comes second draw them, once. Marker taps come back through
 * JavascriptBridge as detailSelections, and the no-network dialog feeds retryClicks.
 */
package net.brasaro.app.presentation.hotels.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.brasaro.app.di.hotels.map.HotelsMapModule;
import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;
import net.brasaro.app.presentation.common.factory.HotelsMapParamFactory;
import net.brasaro.app.presentation.common.view.HorizontalProgressController;
import net.brasaro.app.presentation.hotels.map.interactor.HotelsMapInteractor;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapPresenter;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelsMapMarker;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelsMapViewState;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformParams;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.navigation.param.hotels.HotelsMapNavigationParam;
import net.brasaro.shell.ui.base.BaseActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Main class for the hotels map
 */
public class HotelsMapActivity extends BaseActivity implements HotelsMapView, QuestionDialog.QuestionDialogListener {

    @Inject HotelsMapInteractor mapInteractor;
    @Inject HotelsMapPresenter presenter;
    @Inject HotelsPlatformAnalyticsHelper analyticsHelper;

    /**
     * Set by onPageFinished; render holds markers back until then. Like markersAdded and boundsSet
     * it is not saved, so a recreated activity starts over and sends bounds and markers again.
     */
    private boolean pageLoaded = false;
    /**
     * Ensures the page gets markers at most once per instance, from onPageFinished or render,
     * whichever has both page and markers first.
     */
    private boolean markersAdded = false;
    private boolean boundsSet = false;
    private HotelsMapNavigationParam navigationParam;
    /**
     * A PublishSubject created in onCreate and cleared in onDestroy; subscribers see only retry
     * clicks made after they subscribe.
     */
    private PublishSubject<Void> retryClicks;
    /**
     * A BehaviorSubject, so a subscriber joining later still receives the last tapped marker.
     */
    private BehaviorSubject<HotelsMapMarker> detailSelections = BehaviorSubject.create();
    /**
     * Lookup for taps, keyed by the id string the page passes to goToDetail.
     */
    private Map<String, HotelsMapMarker> hotelsById;

    WebView webView;
    Toolbar toolbar;
    TextView titleView;
    View loadingView;
    private HotelsMapBoundary boundary;
    HorizontalProgressController progressIndicator;

    @Override
    protected Object createViewScopedComponent(ShellAppComponent appComponent) {
        return buildComponent(appComponent);
    }

    public static Intent newIntent(Context activity, HotelsMapNavigationParam hotelsMapNavigationParam) {
        final Intent intent = new Intent(activity, HotelsMapActivity.class);
        intent.putExtra(HotelsMapParams.TAG, hotelsMapNavigationParam);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // navigationParam is set before super.onCreate so it is in place for buildComponent, which
        // hands it to HotelsMapModule. A fresh launch reads the intent extra, and a recreation
        // reads the saved copy.
        if (savedInstanceState == null) {
                if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(HotelsMapParams.TAG)) {
                navigationParam = getIntent().getExtras().getParcelable(HotelsMapParams.TAG);
            }
        } else {
            if (savedInstanceState.containsKey(HotelsMapParams.TAG)) {
                navigationParam = savedInstanceState.getParcelable(HotelsMapParams.TAG);
            }
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hotels_map);
        hotelsById = new ArrayMap<>();

        webView = (WebView) findViewById(R.id.my_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl so the page can call Android.goToDetail. JavaScript must be on
        // both for the page and for runJavascript's javascript: URLs.
        webView.addJavascriptInterface(new JavascriptBridge(), "Android");

        titleView = findViewById(R.id.hotel_map_toolbar_title);
        loadingView = findViewById(R.id.hotel_map_loading);
        initToolbar();

        progressIndicator = new HorizontalProgressController(this, R.id.hotel_map_horizontal_progress, TimeUnit.SECONDS.toMillis(60));
        progressIndicator.restoreState(savedInstanceState);

        retryClicks = PublishSubject.create();

        // Covers markers that arrived before the page finished: render stored them in hotelsById
        // but skipped drawing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                if (!markersAdded && hotelsById != null && hotelsById.size() > 0) {
                    addMarkers(hotelsById);
                    markersAdded = true;
                }
            }
        });
        webView.loadUrl("file:///android_asset/hotel_map.html");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(HotelsMapParams.TAG, navigationParam);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.bindView(this);
        mapInteractor.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unbindView(this);
        mapInteractor.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        retryClicks = null;
    }

    @Override
    protected void inject() {
        ((HotelsMapComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_hotels_map);
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    @Override
    public void render(HotelsMapViewState viewState) {
        setTitleText(viewState.getTitle());

        // Hides the loading view and shows a retry dialog, whose positive button emits on
        // retryClicks through onQuestionDialogPositiveClick.
        if (viewState.isNetworkError()) {
            loadingView.setVisibility(View.GONE);
            progressIndicator.show();
            QuestionDialog networkErrorDialog = QuestionDialog.newInstance(localizationManager
                            .getLocalizedString(R.string.key_common_error_nonetworkdialogtitle),
                    localizationManager.getLocalizedString(R.string.key_common_error_nonetworkdialogmessage),
                    localizationManager.getLocalizedString(R.string.key_common_error_dialogretrycaps),
                    localizationManager.getLocalizedString(R.string.key_common_cancelcaps),
                    getString(R.string.analytics_name_no_network_dialog));
            networkErrorDialog.show(getSupportFragmentManager(), "QuestionDialog");

        }

        // The first state with a non-null marker map swaps the loading view for the map.
        if (this.webView.getVisibility() != View.VISIBLE && viewState.getMarkers() != null) {
            loadingView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        // A copy of the boundary is kept so addMarkers can apply it again. setBoundsOnce sends bounds
        // to the page at most once.
        if (viewState.getBoundary() != null) {
            boundary = new HotelsMapBoundary(viewState.getBoundary().getMinLongitude(),
                    viewState.getBoundary().getMaxLongitude(), viewState.getBoundary().getMinLatitude(),
                    viewState.getBoundary().getMaxLatitude());
            setBoundsOnce(boundary);
        }

        // hotelsById is replaced on every state with markers, but the page draws only the first
        // set; later maps change only what a tap resolves to.
        if (viewState.getMarkers() != null) {
            hotelsById = viewState.getMarkers();
            if (pageLoaded && !markersAdded) {
                addMarkers(viewState.getMarkers());
                markersAdded = true;
            }
        }

        // Runs on every render, so it also hides the bar shown for a network error whenever that
        // state is not loading.
        if (viewState.isLoading()) {
            progressIndicator.show();
        } else {
            progressIndicator.hide();
        }
    }

    @Override
    public Observable<HotelsMapMarker> getDetailSelections() {
        return detailSelections.asObservable();
    }

    @Override
    public Observable<Void> getRetryClicks() {
        return retryClicks;
    }

    @Override
    public Observable<HotelsMapBoundary> getDefaultBoundary() {
        return Observable.just(HotelsMapBoundary.EMPTY);
    }

    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        // The stream is typed Void, so null is the only value it can carry; the request code is
        // ignored.
        retryClicks.onNext(null);
    }

    /**
     * Back, dismiss and negative clicks emit nothing, so only the positive button leads to a
     * retry.
     */
    @Override public void onQuestionDialogBackPressed() {

    }

    @Override
    public void onQuestionDialogDismissed(int dismissType) {

    }

    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {

    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);

        // Search analytics are added only when a navigation param exists; the helper's map from
        // the derived platform params is merged into context.
        if (navigationParam != null) {
            HotelsPlatformParams platformParams = HotelsMapParamFactory.create(navigationParam).getPlatformParams();
            context.putAll(analyticsHelper.processHotelSearchConfig(platformParams));
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.hotel_map_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getParentPicker(),
                        getString(R.string.analytics_name_hotels_map_close_button));
                onBackPressed();
            }
        });
    }

    private void setTitleText(final String title) {
        // TextUtils.equals treats two nulls as equal, so repeated renders with the same title
        // leave the view untouched.
        if (!TextUtils.equals(title, titleView.getText())) {
            titleView.setText(title);
        }
    }

    private void setBoundsOnce(HotelsMapBoundary boundary) {
        if (!this.boundsSet) {
            // Locale.US keeps a dot as the decimal mark and %f prints six decimals; for example,
            // 2.1, 2.4, 48.8, 48.9 give setBounds(2.100000, 2.400000, 48.800000, 48.900000).
            runJavascript(String.format(Locale.US, "setBounds(%f, %f, %f, %f)", boundary.getMinLongitude(),
                    boundary.getMaxLongitude(), boundary.getMinLatitude(), boundary.getMaxLatitude()));
            this.boundsSet = true;
        }
    }

    private void addMarkers(Map<String, HotelsMapMarker> markers) {
        if (this.boundary != null) {
            setBoundsOnce(boundary);
        }

        for (HotelsMapMarker marker : new ArrayList<>(markers.values())) {
            // Latitude 48.85 and longitude 2.35 give {'lat': 48.850000 , 'lng': 2.350000 },
            // inserted unquoted as an object literal.
            String position = String.format(Locale.US, "{'lat': %f , 'lng': %f }", marker.getLatitude(), marker.getLongitude());
            // The page returns this string to goToDetail, so a tap resolves only if hotelsById
            // uses String.valueOf(marker.getId()) as its key.
            String id = String.valueOf(marker.getId());
            addMarker(position, marker.getTitle(), marker.getIcon(), marker.getSubtitle(), id);
        }
    }

    private void addMarker(String position, String title, int icon, String snippet, String id) {
        // Title, snippet and id go inside single quotes after escaping, and the icon is a bare
        // integer. String.format prints a null string as null, giving 'null'.
        runJavascript(String.format(Locale.US, "addMarker(%s, '%s', %d, '%s', '%s')", position,
                escapeForJsString(title), icon, escapeForJsString(snippet), escapeForJsString(id)));
    }

    /**
     * Escapes a value so it can be placed inside a single-quoted JavaScript string literal.
     */
    private static String escapeForJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so those added for quotes and line breaks are not doubled
        // again; for example, It's becomes It\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    private void runJavascript(final String script) {
        // View.post runs loadUrl on the UI thread in posting order, so scripts reach the page in
        // the order they were sent.
        final String scriptAddress = "javascript:" + script;
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(scriptAddress);
            }
        });
    }

    /**
     * JavaScript interface exposed to the map page as "Android"; forwards marker taps.
     */
    public class JavascriptBridge {

        /**
         * The page calls this on a WebView background thread, so detailSelections emits there; an
         * id missing from hotelsById emits null.
         */
        @JavascriptInterface
        public void goToDetail(String hotelId) {
            detailSelections.onNext(hotelsById.get(hotelId));
        }
    }

    protected HotelsMapComponent buildComponent(ShellAppComponent appComponent) {
        // appComponent must be a HotelsAttachmentDayViewComponent or the cast throws
        // ClassCastException.
        return HotelsMapComponentBuilder.builder()
                .hotelsMapModule(new HotelsMapModule(navigationParam))
                .parentComponent((HotelsAttachmentDayViewComponent) appComponent)
                .build();
    }

    public interface HotelsMapComponent extends ViewScopedComponent<HotelsMapActivity> {

    }
}
