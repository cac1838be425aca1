/*
 * Shows nearby airports both as map markers and as a list of tappable rows, then fits the camera
 * around every marker. The map arrives asynchronously from the delegate's fragment and the airport
 * data through initNearbyPlaces. Whichever of onMapReady and initNearbyPlaces runs second calls
 * showMarkers, so the two may come in either order. Tapping a row or a marker's info window builds
 * a geo: intent and hands it to the delegate to open.
 */
package net.brasaro.go.inspiration.widget.v1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.cell.obvatro.NearbyAirportCell;
import net.brasaro.go.inspiration.model.obvatro.NearbyAirportItem;
import net.brasaro.go.inspiration.model.obvatro.service.NearbyAirport;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class NearByPlacesView extends LinearLayout implements OnMapReadyCallback {

    TextView title;
    LinearLayout content;
    GoogleMap map;
    /**
     * Stays null until initNearbyPlaces, and onMapReady uses it to tell whether data is ready.
     */
    List<NearbyAirportItem> nearbyAirports;
    NearbyAirport destination;
    NearByPlaceDelegate nearByPlaceDelegate;
    /**
     * When true, showMarkers clears the map's existing markers before adding new ones.
     */
    boolean isNewConfig;

    /**
     * The tag is the row's NearbyAirportItem, set in showMarkers.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NearbyAirportItem item = (NearbyAirportItem) view.getTag();
            openMarkerOnMaps(item);
        }
    };

    GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            // Only the title and coordinates matter to openMarkerOnMaps, so the other fields get
            // blanks and zero.
            openMarkerOnMaps(new NearbyAirportItem(marker.getTitle(), "", "", marker.getPosition().latitude, marker.getPosition().longitude, 0));
        }
    };

    public NearByPlacesView(Context context) {
        super(context);
        init();
    }

    public NearByPlacesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NearByPlacesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setOnInfoWindowClickListener(onInfoWindowClickListener);
        if (nearbyAirports != null) {
            showMarkers();
        }
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setNearByPlaceDelegate(NearByPlaceDelegate nearByPlaceDelegate) {
        this.nearByPlaceDelegate = nearByPlaceDelegate;

        // The map is requested only while none is held, and getMapAsync later calls onMapReady on
        // this view.
        if (this.nearByPlaceDelegate != null && this.map == null) {

            this.nearByPlaceDelegate.getMapFragmentById(R.id.map).getMapAsync(this);
        }
    }

    public void initNearbyPlaces(boolean isNewConfig, NearbyAirport destination, List<NearbyAirportItem> nearbyAirports) {
        this.destination = destination;
        this.nearbyAirports = nearbyAirports;
        this.isNewConfig = isNewConfig;
        // With no map yet, showMarkers waits for onMapReady.
        if (this.map != null) {
            showMarkers();
        }
    }

    private void init() {
        inflate(getContext(), R.layout.view_nearby_places, this);

        title = (TextView) findViewById(R.id.nearby_title_text);
        content = (LinearLayout) findViewById(R.id.nearby_content_holder);
    }

    private void showMarkers() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int i = 0;
        final NearbyAirportCell cell = new NearbyAirportCell();

        // Without a new config, earlier markers stay on the map, while the rows below are always
        // rebuilt.
        if (isNewConfig) {
            map.clear();
        }

        content.removeAllViews();
        for (i = 0; i < nearbyAirports.size(); i++) {
            final NearbyAirportItem airport = nearbyAirports.get(i);

            // Each marker's position goes into the bounds so the camera can frame all of them.
            builder.include(map.addMarker(new MarkerOptions().position(new LatLng(airport.getLatitude(), airport.getLongitude())).title(airport.getTitle())).getPosition());

            final View view = cell.inflateAsViewInto(content, airport);
            view.setTag(airport);
            view.setOnClickListener(onClickListener);
            cell.setAnalyticsContextProvider(view, new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> outContextData) {
                    // A null distance is reported as 0, and intValue drops any fraction.
                    outContextData.put("SelectedItemDistance", (airport.getCityDistanceMeters() == null ? 0 : airport.getCityDistanceMeters().intValue()));
                    outContextData.put("SelectedItemPlaceId", airport.getPlaceId());
                }
            });
        }

        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
        // nearbyAirports must be non-empty here.
        final LatLngBounds latLngBounds = builder.build();
        // The padding dimension is cast to whole pixels.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, (int) getResources().getDimension(R.dimen.nearby_map_camera_padding)));
    }

    private void openMarkerOnMaps(NearbyAirportItem item) {
        // toPlainString keeps coordinates out of exponent form (0.0001 rather than 1.0E-4) so the
        // geo URI stays parseable, and the title is URI-encoded for the query.
        final Intent mapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MessageFormat.format("geo:{0},{1}?q={2}", BigDecimal.valueOf(item.getLatitude()).toPlainString(), BigDecimal.valueOf(item.getLongitude()).toPlainString(), Uri.encode(item.getTitle()))));

        // Without a delegate the tap does nothing.
        if (nearByPlaceDelegate != null) {
            nearByPlaceDelegate.onOpenMapOnMarkerClicked(mapsIntent);
        }
    }

    /**
     * The host supplies the map fragment and opens the maps intent.
     */
    public interface NearByPlaceDelegate {
        SupportMapFragment getMapFragmentById(int mapId);
        void onOpenMapOnMarkerClicked(Intent intent);
    }
}
