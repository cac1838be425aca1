/*
 * Shows one Google Publisher banner inside a day-view cell and reports its outcome to analytics.
 * loadAd derives route and cabin targeting from the two places, creates the PublisherAdView,
 * attaches a one-shot listener and starts the request. Only after onAdLoaded is the ad moved into
 * the holder layout, on the main thread. The ParentPicker given at construction is reused by every
 * analytics event this view logs, and resume, pause and destroy reach the ad only once loadAd has
 * created it.
 */
package net.brasaro.go.dayview.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.dayview.ads.AdSizes;
import net.brasaro.go.platform.analytics.core.provider.AdExtensionDataProvider;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.shell.config.local.ChinaBuildFlag;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.utilities.SLOG;

public class AdView extends GoRelativeLayout {
    private static final String TAG = "AdView";

    /**
     * Container inflated from view_adslot that receives the loaded ad; its children are replaced
     * on each successful load.
     */
    private ViewGroup holder;
    private ParentPicker parentPicker;
    private GoTextView adTag;

    /**
     * Null until loadAd runs, and replaced by a fresh view on every loadAd call, so the lifecycle
     * methods only reach the most recent ad.
     */
    private PublisherAdView publisherAdView;

    /**
     * Pixel paddings read once in init and applied to the holder when an ad is added; the
     * horizontal value uses the half-margin dimension.
     */
    private int horizontalCellPadding;
    private int verticalCellPadding;

    public AdView(Context context, ParentPicker parentPicker) {
        super(context);
        // init runs before parentPicker is assigned, so nothing called from init may rely on it.
        init();
        this.parentPicker = parentPicker;
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_adslot, this);
        // Fills the parent's width and wraps its height, so the cell's height follows whatever the
        // holder contains.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder = (ViewGroup) view.findViewById(R.id.holder);
        adTag = (GoTextView) view.findViewById(R.id.ad_tag);

        horizontalCellPadding = (int) getResources().getDimension(R.dimen.dayview_cell_horizontal_margin_half);
        verticalCellPadding = (int) getResources().getDimension(R.dimen.dayview_cell_vertical_margin);
        setAnalyticsName(getResources().getString(R.string.analytics_name_ad));
    }

    public void resume() {
        if (publisherAdView != null) {
            publisherAdView.resume();
        }
    }

    public void pause() {
        if (publisherAdView != null) {
            publisherAdView.pause();
        }
    }

    public void destroy() {
        if (publisherAdView != null) {
            publisherAdView.destroy();
        }
    }

    public PublisherAdView loadAd(Context context, Place departurePlace, Place destinationPlace, CabinClass cabinClass, String adUnitId, String adSize) {

        // Targeting values are worked out before the ad view exists; city, country and cabin may
        // come back null and are then left out of the request.
        final String departureCountry = getCountryParentOfCityOrAirport((departurePlace));
        final String destinationCountry = getCountryParentOfCityOrAirport(destinationPlace);
        final String departureAirport = departurePlace.getId();
        final String destinationAirport = destinationPlace.getId();
        final String departureCity = getCityParentOfCityOrAirport((departurePlace));
        final String destinationCity = getCityParentOfCityOrAirport(destinationPlace);
        final String cabinClassName = convertToCabinClass(cabinClass);

        publisherAdView = new PublisherAdView(context);
        publisherAdView.setAdSizes(AdSizes.adSizeFor(adSize));
        publisherAdView.setAdUnitId(adUnitId);
        // The listener is set before loadAd is called, so no callback for this request is missed.
        attachAdListener(departureAirport, destinationAirport, departureCity, destinationCity, departureCountry, destinationCountry, cabinClassName);
        PublisherAdRequest.Builder builder = createDfpRequestBuilder(departureAirport, destinationAirport, departureCity, destinationCity, departureCountry, destinationCountry, cabinClassName);
        publisherAdView.loadAd(builder.build());

        return publisherAdView;
    }

    private void attachAdListener(
            final String departureAirport,
            final String destinationAirport,
            final String departureCity,
            final String destinationCity,
            final String departureCountry,
            final String destinationCountry,
            final String cabinClassName) {
        final AdExtensionDataProvider adExtensionDataProvider =
                new AdExtensionDataProvider(departureAirport, destinationAirport, departureCity, destinationCity, departureCountry, destinationCountry, cabinClassName);

        // Both callbacks clear the listener first, so later callbacks from the same ad view are
        // not handled again.
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(final int errorCode) {
                SLOG.d(TAG, "onAdFailedToLoad ");

                publisherAdView.setAdListener(null);
                // Exceptions from analytics logging are caught and dropped, so they do not
                // propagate out of the ad callback.
                try {
                    AnalyticsDispatcher.getInstance()
                            .logSpecial(CoreAnalyticsEvent.EVENT, parentPicker,
                                    getResources().getString(R.string.analytics_name_event_ad_not_loaded), new ExtensionDataProvider() {
                                        @Override
                                        public void fillContext(Map<String, Object> context) {
                                            context.put("ErrorCode", errorCode);
                                        }
                                    });
                } catch (Exception e) {
                    //do nth
                }
            }

            @Override
            public void onAdLoaded() {
                SLOG.d(TAG, "onAdLoaded ");

                publisherAdView.setAdListener(null);
                // getHandler returns null while this view is detached from a window, so the main
                // looper is used instead; addAdView changes the view hierarchy and must run on the
                // UI thread.
                Handler handler = getHandler() != null ? getHandler() : new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            addAdView(adExtensionDataProvider);
                            AnalyticsDispatcher.getInstance()
                                    .logSpecial(CoreAnalyticsEvent.EVENT, parentPicker,
                                            getResources().getString(R.string.analytics_name_event_ad_loaded), adExtensionDataProvider);
                        } catch (Exception e) {
                            //do nth
                        }
                    }
                });
            }
        });
    }

    private void addAdView(final ExtensionDataProvider adExtensionDataProvider) {
        // An Android view can have only one parent, so the ad is detached from any earlier
        // container before it is added to the holder; otherwise addView would throw.
        if (publisherAdView.getParent() != null) {
            ((ViewGroup) publisherAdView.getParent()).removeView(publisherAdView);
        }

        RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Clearing the holder first keeps at most one ad in it.
        holder.removeAllViews();
        holder.setPaddingRelative(horizontalCellPadding, verticalCellPadding, horizontalCellPadding, verticalCellPadding);
        holder.addView(publisherAdView, adLayoutParams);

        // The ad tag label is made visible only in China builds; otherwise its visibility from the
        // layout is left unchanged.
        if (ChinaBuildFlag.isChinaBuild) {
            adTag.setVisibility(View.VISIBLE);
        }

        // Every touch on the space view is forwarded to the ad view and consumed by returning
        // true; a finger lift (ACTION_UP) also logs a TAPPED event carrying the same route data as
        // the load event.
        findViewById(R.id.space).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                    AnalyticsDispatcher.getInstance()
                            .logSpecial(CoreAnalyticsEvent.TAPPED, parentPicker,
                                    getResources().getString(R.string.analytics_name_ad), adExtensionDataProvider);
                }
                if (publisherAdView != null) {
                    publisherAdView.dispatchTouchEvent(event);
                }
                return true;
            }
        });

        SLOG.d(TAG, "Added AdView");
    }

    /**
     * Maps the four known cabin classes to lowercase targeting values; any other value, including
     * null, gives null, which makes createDfpRequestBuilder skip the cc key.
     */
    private String convertToCabinClass(CabinClass cabinClass) {
        if (cabinClass == CabinClass.BUSINESS) {
            return "business";
        } else if (cabinClass == CabinClass.ECONOMY) {
            return "economy";
        } else if (cabinClass == CabinClass.FIRST) {
            return "first";
        } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
            return "premiumeconomy";
        }
        return null;
    }

    private PublisherAdRequest.Builder createDfpRequestBuilder(
            String departureAirport,
            String destinationAirport,
            String departureCity,
            String destinationCity,
            String departureCountry,
            String destinationCountry,
            String cabinClassName) {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        Bundle bundle = new Bundle();
        // Setting the AdMob adapter's npa extra to "1" asks for non-personalized ads on every
        // request.
        bundle.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

        // Airport ids are always sent, while the city, country and cabin keys are added only when
        // they are non-null.
        builder.addCustomTargeting("oairp", departureAirport);
        builder.addCustomTargeting("dairp", destinationAirport);
        if (departureCity != null) {
            builder.addCustomTargeting("ocity", departureCity);
        }
        if (destinationCity != null) {
            builder.addCustomTargeting("dcity", destinationCity);
        }
        if (departureCountry != null) {
            builder.addCustomTargeting("octry", departureCountry);
        }
        if (destinationCountry != null) {
            builder.addCustomTargeting("dctry", destinationCountry);
        }
        if (cabinClassName != null) {
            builder.addCustomTargeting("cc", cabinClassName);
        }
        return builder;
    }

    /**
     * Returns the place's own id if it is a city, otherwise its direct parent's id if that parent
     * is a city; for example, an airport whose parent is a city yields the city id, and an airport
     * with no parent yields null.
     */
    public String getCityParentOfCityOrAirport(Place place) {
        if (place.getType() == PlaceType.CITY && !TextUtils.isEmpty(place.getId())) {
            return place.getId();
        } else {
            Place parent = place.getParent();
            if (parent != null && parent.getType() == PlaceType.CITY && !TextUtils.isEmpty(parent.getId())) {
                return parent.getId();
            }
            return null;
        }
    }

    /**
     * Looks only at the parent and the grandparent, never at the place itself; for example,
     * airport → city → country yields the country id, and a city whose parent is a country yields
     * that country's id.
     */
    public String getCountryParentOfCityOrAirport(Place place) {
        Place parent = place.getParent();
        if (parent != null) {
            if (parent.getType() == PlaceType.COUNTRY && !TextUtils.isEmpty(parent.getId())) {
                return parent.getId();
            } else {
                Place grandParent = parent.getParent();
                if (grandParent != null && grandParent.getType() == PlaceType.COUNTRY && !TextUtils.isEmpty(grandParent.getId())) {
                    return grandParent.getId();
                }
                return null;
            }
        } else {
            return null;
        }
    }

}
