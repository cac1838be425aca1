/*
 * Records one car-hire search as a recent-search entry: pickup and drop-off place ids and names,
 * pickup and drop-off date-times as strings, and the driver's age. The constructor stamps the
 * inherited type with TYPE. getTrackingPath turns the searched values into one key/value string
 * through inherited helpers, and the annotated getters supply the JSON keys, with Id read from the
 * inherited id field. equals and hashCode compare only this class's seven fields, including the
 * place names that JSON leaves out.
 */
package net.brasaro.travellerid.core.recentsearch.datamodels;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class CarHireSearch extends RecentSearchModel {

    public static final String TYPE = "CarHireSearch";

    public static final String GEO_SERVICE_TYPE = "Hotels";

    private static final String KEY_GEOSERVICETYPE = "GeoServiceType";
    private static final String KEY_PICKUPPLACE = "pickupplace";
    private static final String KEY_DROPOFFPLACE = "dropoffplace";
    private static final String KEY_PICKUPDATETIME = "pickupdatetime";
    private static final String KEY_DROPOFFDATETIME = "dropoffdatetime";
    private static final String KEY_DRIVERAGE = "driverage";

    private int pickUpPlace;
    private int dropOffPlace;
    private String pickUpPlaceName;
    private String dropOffPlaceName;
    private String pickUpDateTime;
    private String dropOffDateTime;
    private int driverAge;

    public CarHireSearch() {
        // Each new instance, including those Jackson creates through this constructor, starts with
        // the type CarHireSearch.
        setType(TYPE);
    }

    @JsonIgnore
    @Override
    public String getTrackingPath() {
        // The appendValue calls write to one builder in call order, so the keys appear as type,
        // pickupplace, dropoffplace, pickupdatetime, dropoffdatetime, driverage, GeoServiceType;
        // reordering the calls changes the path.
        StringBuilder stringBuilder = new StringBuilder();
        appendValue(stringBuilder, "type", getType());
        appendValue(stringBuilder, KEY_PICKUPPLACE, getPickUpPlace());
        appendValue(stringBuilder, KEY_DROPOFFPLACE, getDropOffPlace());
        appendValue(stringBuilder, KEY_PICKUPDATETIME, getPickUpDateTime());
        appendValue(stringBuilder, KEY_DROPOFFDATETIME, getDropOffDateTime());
        appendValue(stringBuilder, KEY_DRIVERAGE, getDriverAge());
        // GeoServiceType is always the constant Hotels here, whatever the search values are.
        appendValue(stringBuilder, KEY_GEOSERVICETYPE, GEO_SERVICE_TYPE);
        // Called once, after the last append, so only the end of the finished string is trimmed.
        trimLastCharacterFrom(stringBuilder);
        return stringBuilder.toString();
    }

    @Override
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    /**
     * The setters carry no annotation; Jackson groups each one with its same-named getter, so
     * PickUpPlace and the other PascalCase keys are used when reading as well as writing.
     */
    @JsonProperty("PickUpPlace")
    public int getPickUpPlace() {
        return pickUpPlace;
    }

    public void setPickUpPlace(int pickUpPlace) {
        this.pickUpPlace = pickUpPlace;
    }

    @JsonProperty("DropOffPlace")
    public int getDropOffPlace() {
        return dropOffPlace;
    }

    public void setDropOffPlace(int dropOffPlace) {
        this.dropOffPlace = dropOffPlace;
    }

    @JsonProperty("PickUpDateTime")
    public String getPickUpDateTime() {
        return pickUpDateTime;
    }

    public void setPickUpDateTime(String pickUpDateTime) {
        this.pickUpDateTime = pickUpDateTime;
    }

    @JsonProperty("DropOffDateTime")
    public String getDropOffDateTime() {
        return dropOffDateTime;
    }

    public void setDropOffDateTime(String dropOffDateTime) {
        this.dropOffDateTime = dropOffDateTime;
    }

    @JsonProperty("DriverAge")
    public int getDriverAge() {
        return driverAge;
    }

    public void setDriverAge(int driverAge) {
        this.driverAge = driverAge;
    }

    @JsonIgnore
    public String getPickUpPlaceName() {
        return pickUpPlaceName;
    }

    public void setPickUpPlaceName(String pickUpPlaceName) {
        this.pickUpPlaceName = pickUpPlaceName;
    }

    @JsonIgnore
    public String getDropOffPlaceName() {
        return dropOffPlaceName;
    }

    public void setDropOffPlaceName(String dropOffPlaceName) {
        this.dropOffPlaceName = dropOffPlaceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain CarHireSearch; id and
        // type are not compared.
        if (o == null || getClass() != o.getClass()) return false;

        CarHireSearch that = (CarHireSearch) o;

        if (pickUpPlace != that.pickUpPlace) return false;
        if (dropOffPlace != that.dropOffPlace) return false;
        if (driverAge != that.driverAge) return false;
        if (pickUpPlaceName != null ? !pickUpPlaceName.equals(that.pickUpPlaceName) : that.pickUpPlaceName != null)
            return false;
        if (dropOffPlaceName != null ? !dropOffPlaceName.equals(that.dropOffPlaceName) : that.dropOffPlaceName != null)
            return false;
        if (pickUpDateTime != null ? !pickUpDateTime.equals(that.pickUpDateTime) : that.pickUpDateTime != null)
            return false;
        return dropOffDateTime != null ? dropOffDateTime.equals(that.dropOffDateTime) : that.dropOffDateTime == null;

    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with the multiplier 31, nulls counting as 0;
        // pickUpPlace 1, dropOffPlace 2, driverAge 30 and all strings null give 1, 33, 1053, then
        // 972467613 after four more steps, and larger values wrap in int arithmetic.
        int result = pickUpPlace;
        result = 31 * result + dropOffPlace;
        result = 31 * result + driverAge;
        result = 31 * result + (pickUpPlaceName != null ? pickUpPlaceName.hashCode() : 0);
        result = 31 * result + (dropOffPlaceName != null ? dropOffPlaceName.hashCode() : 0);
        result = 31 * result + (pickUpDateTime != null ? pickUpDateTime.hashCode() : 0);
        result = 31 * result + (dropOffDateTime != null ? dropOffDateTime.hashCode() : 0);
        return result;
    }
}
