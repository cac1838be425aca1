/*
 * Inflates a quick-search bar with flights, hotels and car-hire buttons and exposes each button's
 * clicks as an RxJava 1 stream. Callers subscribe to these streams to react to taps, since the
 * view handles none itself.
 */
package net.brasaro.go.inspiration.widget.v1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.go.R;

import rx.Observable;

public class QuickSearchView extends LinearLayout {

    View flights;
    View hotels;
    View carHire;

    /**
     * Created once in init and shared by every caller. RxBinding sets the view's single click
     * listener on subscribe, so only one subscriber per button receives clicks at a time.
     */
    Observable<Void> flightsCLick;
    Observable<Void> hotelsClick;
    Observable<Void> carHireClick;

    public QuickSearchView(Context context) {
        super(context);
        init();
    }

    public QuickSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Despite the set prefix, returns the stream, and nothing is registered until it is
     * subscribed.
     */
    public Observable<Void> setFlightsClickEvent() {
        return flightsCLick;
    }

    public Observable<Void> setHotelsClickEvent() {
        return hotelsClick;
    }

    public Observable<Void> setCarHireClickEvent() {
        return carHireClick;
    }

    /**
     * Every constructor calls this, so the streams exist as soon as the view is built.
     */
    private void init() {
        inflate(getContext(), R.layout.view_quick_search_widget, this);

        flights = findViewById(R.id.quick_fligths);
        hotels = findViewById(R.id.quick_hotels);
        carHire = findViewById(R.id.quick_carhire);

        flightsCLick = RxView.clicks(flights);
        hotelsClick = RxView.clicks(hotels);
        carHireClick = RxView.clicks(carHire);
    }
}
