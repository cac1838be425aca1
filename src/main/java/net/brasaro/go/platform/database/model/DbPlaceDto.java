/*
 * Holds one place record: string ids, an image reference, coordinates, a time zone and two numeric
 * ids, set once in the constructor and only read afterwards. Equality and hashCode cover all eight
 * fields, and null strings or a null time zone count as equal to null. toString prints every field
 * except longId.
 */
package net.brasaro.go.platform.database.model;

import androidx.annotation.Keep;

import java.util.TimeZone;

@Keep
public class DbPlaceDto {
    private String id;
    private String parentId;
    private String bestImage;
    private double lat;
    private double lng;
    private TimeZone timeZone;
    private int placeId;
    private long longId;

    public DbPlaceDto(String id, String parentId, String bestImage, double lat, double lng, TimeZone timeZone, int placeId, long longId) {
        this.id = id;
        this.parentId = parentId;
        this.bestImage = bestImage;
        this.lat = lat;
        this.lng = lng;
        this.timeZone = timeZone;
        this.placeId = placeId;
        this.longId = longId;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getBestImage() {
        return bestImage;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * Returns the placeId field.
     */
    public int getRouteNodeId() {
        return placeId;
    }

    /**
     * Returns the longId field.
     */
    public long getDdbId() {
        return longId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DbPlaceDto dbPlaceDto = (DbPlaceDto) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values used in hashCode, so equal objects always hash alike.
        if (Double.compare(dbPlaceDto.lat, lat) != 0) return false;
        if (Double.compare(dbPlaceDto.lng, lng) != 0) return false;
        if (placeId != dbPlaceDto.placeId) return false;
        if (longId != dbPlaceDto.longId) return false;
        // Two null ids are equal, and a null id never equals a non-null one; the same pattern
        // holds for parentId, bestImage and timeZone.
        if (id != null ? !id.equals(dbPlaceDto.id) : dbPlaceDto.id != null) return false;
        if (parentId != null ? !parentId.equals(dbPlaceDto.parentId) : dbPlaceDto.parentId != null)
            return false;
        if (bestImage != null ? !bestImage.equals(dbPlaceDto.bestImage) : dbPlaceDto.bestImage != null)
            return false;
        return timeZone != null ? timeZone.equals(dbPlaceDto.timeZone) : dbPlaceDto.timeZone == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each step computes result = 31 * result + fieldHash, with null fields adding 0. For
        // example, id "a" (hash 97) with every other field null or zero gives 97 * 31^7, because
        // doubleToLongBits(0.0) is 0.
        result = id != null ? id.hashCode() : 0;
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (bestImage != null ? bestImage.hashCode() : 0);
        temp = Double.doubleToLongBits(lat);
        // Folds the 64 bits of the double into an int by XORing the high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        result = 31 * result + placeId;
        result = 31 * result + (int) (longId ^ (longId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // longId is not printed, so two objects that differ only in longId print the same text.
        return "DbPlaceDto{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", bestImage='" + bestImage + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", timeZone=" + timeZone +
                ", placeId=" + placeId +
                '}';
    }
}
