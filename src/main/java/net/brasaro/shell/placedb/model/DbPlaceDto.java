/*
 * Holds one place record of the place database as a value object. All eight fields are set once in
 * the constructor and only read through getters, so equals and hashCode, which both cover the same
 * eight fields, stay consistent for the object's whole life. Two getters expose fields under other
 * names: getDdbId returns longId and getRouteNodeId returns placeId.
 */
package net.brasaro.shell.placedb.model;

import androidx.annotation.Keep;

import java.util.TimeZone;

/**
 * Place data transfer object for the place database
 */
@Keep
public class DbPlaceDto {

    private String id;
    private String parentId;
    private String imageUrl;
    private double lat;
    private double lng;
    private TimeZone timeZone;
    /**
     * Read through getRouteNodeId; there is no getter named after this field.
     */
    private int placeId;
    /**
     * Read through getDdbId; there is no getter named after this field.
     */
    private long longId;

    public DbPlaceDto(String id, String parentId, String imageUrl, double lat, double lng, TimeZone timeZone, int placeId, long longId) {
        this.id = id;
        this.parentId = parentId;
        this.imageUrl = imageUrl;
        this.lat = lat;
        this.lng = lng;
        this.timeZone = timeZone;
        this.placeId = placeId;
        this.longId = longId;
    }

    public long getDdbId() {
        return longId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getParentId() {
        return parentId;
    }

    public int getRouteNodeId() {
        return placeId;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DbPlaceDto that = (DbPlaceDto) o;

        // Double.compare rather than == treats NaN as equal to NaN and 0.0 as different from -0.0,
        // matching the doubleToLongBits values hashCode uses, so equal objects hash alike.
        if (Double.compare(that.lat, lat) != 0) {
            return false;
        }
        if (Double.compare(that.lng, lng) != 0) {
            return false;
        }
        if (placeId != that.placeId) {
            return false;
        }
        if (longId != that.longId) {
            return false;
        }
        // Null-safe check used for each reference field: two nulls are equal, a null and a
        // non-null are not.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (parentId != null ? !parentId.equals(that.parentId) : that.parentId != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        return timeZone != null ? timeZone.equals(that.timeZone) : that.timeZone == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Combines the same eight fields as equals with the multiply-by-31 scheme in a fixed
        // order; a null field adds 0.
        result = id != null ? id.hashCode() : 0;
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        temp = Double.doubleToLongBits(lat);
        // Folds the 64-bit pattern of the double into 32 bits by xoring its upper and lower
        // halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        result = 31 * result + placeId;
        // Same folding for the long, e.g. longId = 4294967296 gives 4294967296 ^ 1 = 4294967297,
        // which casts to int 1.
        result = 31 * result + (int) (longId ^ (longId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Produces text like DbPlaceDto{id='a', parentId='null', ...}; a null string prints as
        // null inside the quotes.
        final StringBuilder sb = new StringBuilder();
        sb.append("DbPlaceDto{");
        sb.append("id='").append(id).append('\'');
        sb.append(", parentId='").append(parentId).append('\'');
        sb.append(", imageUrl='").append(imageUrl).append('\'');
        sb.append(", lat=").append(lat);
        sb.append(", lng=").append(lng);
        sb.append(", timeZone=").append(timeZone);
        sb.append(", placeId=").append(placeId);
        sb.append('}');
        return sb.toString();
    }

}
