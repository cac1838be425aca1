/*
 * Holds one map marker: an id, a name, a price string, coordinates, a star count and a flag, each
 * set in the constructor and read through a getter. Only the id takes part in equals and hashCode,
 * so two markers with the same id but different prices or positions count as one element in
 * hash-based collections.
 */
package net.brasaro.app.presentation.hotels.map.viewmodel;

public class MapMarkerViewModel {

    private long id;
    private String name;
    private String priceString;
    private double latitude;
    private double longitude;
    private int stars;
    private boolean isDbook;


    public MapMarkerViewModel(long id, String name, String priceString, double latitude, double longitude, int stars, boolean isDbook) {

        this.id = id;
        this.name = name;
        this.priceString = priceString;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stars = stars;
        this.isDbook = isDbook;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPriceString() {
        return priceString;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStars() {
        return stars;
    }

    public boolean isDbook() {
        return isDbook;
    }

    // Equality of markers is decided by the equality of their Id.

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass never equals a MapMarkerViewModel,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        MapMarkerViewModel model = (MapMarkerViewModel) o;

        return id == model.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its upper and lower halves, so it agrees with
        // equals; for example, id 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        return (int) (id ^ (id >>> 32));
    }
}
