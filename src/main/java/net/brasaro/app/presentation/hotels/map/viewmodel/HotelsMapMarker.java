package net.brasaro.app.presentation.hotels.map.viewmodel;

/**
 * One hotel pin of the map page (written from HotelsMapActivity): the hotel's id, name, price
 * text and position; the icon is the hotel's star rating, 0 when unknown.
 */
public class HotelsMapMarker {

    private final long id;
    private final String title;
    private final String subtitle;
    private final int icon;
    private final double latitude;
    private final double longitude;

    public HotelsMapMarker(long id, String title, String subtitle, int icon, double latitude, double longitude) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
