/*
 * Picks which hotel markers to draw for a map viewport: the viewport is grown around its centre,
 * and markers inside the grown area are kept in the result map's order until a fixed cap is
 * reached. Boundaries whose south-west longitude exceeds the north-east one are treated as
 * crossing the antimeridian, both when growing them and when testing containment, by unwrapping
 * longitudes past 180 and wrapping them back.
 */
package net.brasaro.app.presentation.hotels.map.repository;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;
import net.brasaro.app.entity.hotels.map.HotelsMapLatLng;
import net.brasaro.app.presentation.hotels.map.viewmodel.MapMarkerViewModel;

public class HotelsMapMarkerUseCaseImpl implements HotelsMapMarkerUseCase {

    /**
     * Cap on markers returned per call; zero or a negative value yields an empty map.
     */
    private int maxVisibleMarkers;

    public HotelsMapMarkerUseCaseImpl(int maxVisibleMarkers) { this.maxVisibleMarkers = maxVisibleMarkers; }

    /**
     * Iterate over a ResultList and return the markers that lie within an expanded version of the passed in
     * map boundary, up to the maximum number of visible markers.
     * @param currentBoundary current map boundary
     * @param resultList map markers
     * @return map of visible markers in boundary
     */
    @Override
    public ImmutableMap<String, MapMarkerViewModel> getVisibleMarkersFromResultList(HotelsMapBoundary currentBoundary, ImmutableMap<String, MapMarkerViewModel> resultList) {
        ImmutableMap.Builder<String, MapMarkerViewModel> markers = ImmutableMap.builder();

        // Factor 1.5 scales each corner's distance from the centre, so lat 0..10 with lng 0..20
        // becomes lat -2.5..12.5 with lng -5..25.
        HotelsMapBoundary boundary = createBiggerBoundary(currentBoundary, 1.5);

        int count = 0;
        // Iterates in the result map's insertion order, so when more markers fit than
        // maxVisibleMarkers, the earliest entries win; the loop keeps scanning after the cap but
        // adds nothing more.
        for (Map.Entry<String, MapMarkerViewModel> route : resultList.entrySet()) {
            if (isInBoundary(boundary, route.getValue().getLatitude(), route.getValue().getLongitude())
                    && count < maxVisibleMarkers) {
                markers.put(route);
                count++;
            }
        }
        return markers.build();
    }

    private boolean isInBoundary(HotelsMapBoundary boundary, double latitude, double longtitude) {
        return
                isContainsLatitude(boundary, latitude) &&
                        isContainsLongitude(boundary, longtitude);
    }

    /**
     * Example across the antimeridian: lat 10..20, lng 170..-170 gives centre (15, 180); the east
     * edge unwraps to 190; scaling gives south-west (7.5, 165) and north-east (22.5, 195), and 195
     * wraps back to -165, so the result is lat 7.5..22.5, lng 165..-165.
     */
    private HotelsMapBoundary createBiggerBoundary(HotelsMapBoundary boundary, double factor) {
        HotelsMapLatLng centerPoint = getCenterOfBoundary(boundary);
        HotelsMapLatLng newSouthWest = calculateBoundaryPoint(centerPoint, createLatLng(boundary.getMinLatitude(), boundary.getMinLongitude()), factor);
        HotelsMapLatLng northEast = createLatLng(boundary.getMaxLatitude(), boundary.getMaxLongitude());
        boolean crossesAntimeridian = boundary.getMinLongitude() > boundary.getMaxLongitude();
        if (crossesAntimeridian) {
            // Unwrap the east edge so it lies on the same side as the unwrapped centre.
            northEast = new HotelsMapLatLng(northEast.getLatitude(), northEast.getLongitude() + 360.0);
        }
        HotelsMapLatLng newNorthEast = calculateBoundaryPoint(centerPoint, northEast, factor);
        if (crossesAntimeridian) {
            // Only the longitude of this createLatLng call is used, so the latitude passed to it
            // has no effect.
            newNorthEast = new HotelsMapLatLng(newNorthEast.getLatitude(), createLatLng(0.0, newNorthEast.getLongitude()).getLongitude());
        }
        // The constructor takes min (south-west) and max (north-east) latitude, then min and max longitude.
        return new HotelsMapBoundary(newSouthWest.getLatitude(), newNorthEast.getLatitude(), newSouthWest.getLongitude(), newNorthEast.getLongitude());
    }

    /**
     * Scales the vector from centre to corner: factor 1 returns the corner itself, factor 2
     * doubles its distance from the centre.
     */
    private HotelsMapLatLng calculateBoundaryPoint(HotelsMapLatLng centerPoint, HotelsMapLatLng boundaryPoint, double factor) {
        double newLatitude = centerPoint.getLatitude() + (boundaryPoint.getLatitude() - centerPoint.getLatitude()) * factor;
        double newLongitude = centerPoint.getLongitude() + (boundaryPoint.getLongitude() - centerPoint.getLongitude()) * factor;
        return new HotelsMapLatLng(newLatitude, newLongitude);
    }

    private boolean isContainsLatitude(HotelsMapBoundary boundary, double lat) {
        return boundary.getMinLatitude() <= lat && lat <= boundary.getMaxLatitude();
    }

    private boolean isContainsLongitude(HotelsMapBoundary boundary, double lng) {
        // A south-west longitude greater than the north-east one means the boundary crosses the antimeridian
        if (boundary.getMinLongitude() <= boundary.getMaxLongitude()) {
            return boundary.getMinLongitude() <= lng && lng <= boundary.getMaxLongitude();
        } else {
            // Across the antimeridian the range splits into two arcs: with 165..-165, longitudes
            // 170 and -170 are inside and 0 is not.
            return boundary.getMinLongitude() <= lng || lng <= boundary.getMaxLongitude();
        }
    }

    private HotelsMapLatLng getCenterOfBoundary(HotelsMapBoundary boundary){
        double lat = 0.5 * (boundary.getMinLatitude() + boundary.getMaxLatitude());
        double lng;
        if (boundary.getMinLongitude() <= boundary.getMaxLongitude()) {
            lng = (boundary.getMinLongitude() + boundary.getMaxLongitude()) * 0.5;
        } else {
            // Adds 360 to the east edge before averaging, so the centre may reach or pass 180 (170
            // and -170 give 180); createBiggerBoundary relies on this unwrapped value.
            lng = (boundary.getMaxLongitude() + 360.0 + boundary.getMinLongitude()) * 0.5;
        }
        return new HotelsMapLatLng(lat, lng);
    }

    private HotelsMapLatLng createLatLng(double lat, double lng) {
        double clampedLng;
        if (-180.0 <= lng && lng < 180.0) {
            clampedLng = lng;
        } else {
            // Wraps any longitude outside the half-open range -180..180 back into it, e.g. 195
            // becomes -165 and 180 becomes -180.
            clampedLng = ((lng - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
        // Latitude is clamped to -90..90, not wrapped.
        double clampedLat = Math.max(-90.0, Math.min(90.0, lat));
        return new HotelsMapLatLng(clampedLat, clampedLng);
    }

}
