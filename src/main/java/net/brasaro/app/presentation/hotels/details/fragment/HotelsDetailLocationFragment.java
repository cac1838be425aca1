/*
 * Shows a hotel's address and a JavaScript-drawn map from a bundled HTML page inside a WebView.
 * When the map package is installed and enabled, it also makes the address tappable so it opens in
 * that app through a geo URI. createView binds the views and emits on mapReady. display then loads
 * the page, and once the page finishes loading, initMap pushes the name and coordinates into it
 * through a javascript: URL. The PricesConfig passed to newInstance travels in the arguments and
 * is read back when the dependency component is built.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;

import net.brasaro.app.di.hotels.details.HotelsDetailLocationFragmentModule;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailLocationFragmentPresenter;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.go.platform.share.fragment.base.GoFragment;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.util.JsStringEscaper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class HotelsDetailLocationFragment extends GoFragment<HotelsDetailLocationFragmentPresenter, HotelsDetailLocationFragment.HotelsDetailLocationFragmentComponent> {

    GoRelativeLayout locationAddressHolder;

    TextView locationAddressText;

    WebView mapView;

    View loading;

    /**
     * A BehaviorSubject keeps the last signal, so a subscriber that arrives after createView still
     * learns that the views exist; the signal carries null because the type is Void.
     */
    private BehaviorSubject<Void> mapReady = BehaviorSubject.create();

    @Override
    protected void onViewInflated() {

    }

    /**
     * Stores the config under "priceConfig", the key createViewScopedComponent reads back;
     * creating the fragment any other way leaves no arguments for that lookup.
     */
    public static HotelsDetailLocationFragment newInstance(PricesConfig priceConfig) {
        HotelsDetailLocationFragment detailLocationFragment = new HotelsDetailLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("priceConfig", priceConfig);
        detailLocationFragment.setArguments(bundle);
        return detailLocationFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotels_details_location, container, false);
        locationAddressHolder = (GoRelativeLayout) view.findViewById(R.id.locationAddressHolder);
        locationAddressText = (TextView) view.findViewById(R.id.locationAddressText);
        mapView = (WebView) view.findViewById(R.id.hotels_map_mapview);
        // initMap works by running script in the page, which needs JavaScript enabled.
        mapView.getSettings().setJavaScriptEnabled(true);
        loading = view.findViewById(R.id.loadingView);
        if (savedInstanceState != null) {
            savedInstanceState.getBundle("mapData");
        }
        // Emitted only after every view field above is assigned, so a listener that reacts by
        // calling display finds them non-null.
        mapReady.onNext(null);
        return view;
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
    }

    @Override
    public void onStopVirtual() {
        super.onStopVirtual();
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Resumes and pauses the WebView along with the fragment; both calls rely on createView
        // having set mapView.
        mapView.onResume();

    }

    @Override
    public void onPauseVirtual() {
        super.onPauseVirtual();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapData = new Bundle();
        outState.putBundle("mapData", mapData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public Observable<Void> mapReady() {
        return mapReady;
    }

    public void display(final String hotelName, String address, final double longitude, final double latitude) {
        mapView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        locationAddressText.setText(address);
        // The client is set before loadUrl so that its onPageFinished sees this page's load;
        // initMap is called there, after the page has loaded.
        mapView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                initMap(hotelName, longitude, latitude);
            }
        });

        mapView.loadUrl("file:///android_asset/place_location.html");

        // When the package is missing or disabled, the holder's visibility and click handling are
        // left as they were.
        if (isMapAppAvailable()) {
            locationAddressHolder.setVisibility(View.VISIBLE);
            locationAddressHolder.setAnalyticsContextProvider(new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> map) {
                    map.put("HotelName", hotelName);
                }
            });

            // Example: latitude 48.85, longitude 2.35 and name "Le Parc" give
            // geo:48.85,2.35?q=Le%20Parc. BigDecimal.toPlainString turns a tiny value such as
            // 1.0E-5 into 0.000010 instead of exponent form, and since the arguments are already
            // strings, MessageFormat adds no grouping.
            locationAddressHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Coordinates must use '.' as decimal separator in a geo URI
                    Intent mapIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    new MessageFormat("geo:{0},{1}?q={2}", Locale.US).format(new Object[]{BigDecimal.valueOf(latitude).toPlainString(), BigDecimal.valueOf(longitude).toPlainString(),
                                            Uri.encode(hotelName)})));


                    startActivity(mapIntent);
                }
            });
        }
    }

    private void initMap(String name, double longitude, double latitude) {
        // The name goes into a single-quoted JavaScript string literal
        String safeName = name == null ? null : JsStringEscaper.escape(name);
        // %f prints six decimals in US form, and longitude comes before latitude: longitude 2.35
        // and latitude 48.85 give initMap('<escaped name>', 2.350000, 48.850000); a null name is
        // formatted as the text null.
        runJavaScript(String.format(Locale.US, "initMap('%s', %f, %f)", safeName, longitude, latitude));
    }

    private void runJavaScript(final String script) {
        final String command = "javascript:" + script;
        // Posting queues the load on the view's thread instead of running it inside the current
        // callback.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                mapView.loadUrl(command);
            }
        });
    }

    private boolean isMapAppAvailable() {
        ApplicationInfo info = null;
        try {
            info = getActivity().getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // getApplicationInfo throws for an unknown package, leaving info null, so an absent app
        // and a disabled app both give false; getActivity() must be non-null here, which holds
        // while the fragment is attached.
        return info != null && info.enabled;
    }

    @Override
    protected HotelsDetailLocationFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponentBase) {
        // The core component must really be a HotelsAttachmentDetailsComponent or the cast fails;
        // the module receives the PricesConfig stored by newInstance.
        return DaggerHotelsDetailLocationFragment_HotelsDetailLocationFragmentComponent
                .builder()
                .hotelsAttachmentDetailsComponent((HotelsAttachmentDetailsComponent) coreComponent)
                .hotelsDetailLocationFragmentModule(new HotelsDetailLocationFragmentModule((PricesConfig) this.getArguments().getParcelable("priceConfig")))
                .build();
    }

    public interface HotelsDetailLocationFragmentComponent extends FragmentComponent<HotelsDetailLocationFragment> {

    }
}
