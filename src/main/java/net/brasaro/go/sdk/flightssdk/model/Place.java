/*
 * Describes an immutable place: an id, a name, a type, an optional parent place, coordinates, a
 * time zone, a region id and a localized name. A place is created through the full constructor,
 * its shorter overloads that pad with null, or the mutable Builder. The copy constructor and
 * Builder(Place) deep-copy the parent chain, coordinates and time zone. Identity rests on id alone
 * for equals and hashCode. The accept overloads dispatch to visitors. Parceling writes the parent
 * recursively and the type as an ordinal.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;
import java.util.TimeZone;

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;

import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.shell.placedb.model.DbPlaceDto;

@Keep
public class Place implements Parcelable, AutoSuggestVisitableObject {
    /**
     * The shared "everywhere" place has a null id, so under id-only equality it equals any other
     * place whose id is null.
     */
    private final static Place INSTANCE_EVERYWHERE = new Place(null, null, null, PlaceType.ANYWHERE);
    private final String id;
    private final String name;
    private final PlaceType type;
    private final Place parent;
    private final GeoCoordinate coordinates;
    private final TimeZone timezone;
    private final String regionId;
    private final String nameLocale;

    @Override
    public void accept(ResultModelAutoSuggestVisitor visitor, String query, List<? extends Place> resultModels, int viewType) {
        visitor.visit(this, query, resultModels, viewType);
    }

    @Override
    public void accept(PlaceTypeAutoSuggestVisitor placeVisitor, boolean isRecent) {
        placeVisitor.visit(this, isRecent);
    }

    @Override
    public void accept(PlacePredicateAutoSuggestVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(EnrichedPlaceAutoSuggestVisitor enrichedPlaceVisitor, List<? extends DbPlaceDto> placeDtoList, String queryText) {
        enrichedPlaceVisitor.visit(this, placeDtoList, queryText);
    }

    @Override
    public void accept(PlaceIdAutoSuggestVisitor visitor) {
        visitor.visit(this);
    }

    public String getNameLocale() {
        return nameLocale;
    }

    /**
     * The Builder is mutable and not tied to any Place. build() passes its current fields to the
     * full constructor, so the same builder can produce several places.
     */
    public static class Builder {
        private String id;
        private String name;
        private String nameLocale;
        private PlaceType type;
        private Place parent;
        private GeoCoordinate coordinates;
        private TimeZone timezone;
        private String regionId;


        public Builder setNameLocale(String nameLocale) {
            this.nameLocale = nameLocale;
            return this;
        }

        public Builder() {
            // Default constructor
        }

        public Builder(Place place) {
            this.id = place.getId();
            this.name = place.getName();
            this.nameLocale = place.getNameLocale();
            this.type = place.getType();
            // The parent is copied through the copy constructor, which recurses until it reaches a
            // place with no parent.
            this.parent = place.getParent() != null ? new Place(place.getParent()) : null;
            this.coordinates = place.getCoordinates() != null ? new GeoCoordinate(place.getCoordinates()) : null;
            // getTimezone() never returns null because it falls back to TimeZone.getDefault(). The
            // builder therefore always holds an explicit zone, which is the device default when
            // the source had none.
            this.timezone = place.getTimezone() != null ? (TimeZone) place.getTimezone().clone() : null;
            this.regionId = place.getRegionId();
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(PlaceType type) {
            this.type = type;
            return this;
        }

        public Builder setParent(Place parent) {
            // Unlike Builder(Place), setParent and setCoordinates store the given reference
            // without copying it.
            this.parent = parent;
            return this;
        }

        public Builder setCoordinates(GeoCoordinate coordinates) {
            this.coordinates = coordinates;
            return this;
        }

        public Builder setRegionId(String regionId) {
            this.regionId = regionId;
            return this;
        }

        public Builder setTimezone(TimeZone timezone) {
            this.timezone = timezone;
            return this;
        }

        public Place build() {
            return new Place(id, name, nameLocale, type, parent, coordinates, timezone, regionId);
        }
    }

    /**
     * Every other constructor funnels into this one. nameLocale is the third argument here but the
     * second-to-last value written to the parcel.
     */
    public Place(String id, String name, String nameLocale, PlaceType type, Place parent, GeoCoordinate coordinates, TimeZone timezone, String regionId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.parent = parent;
        this.coordinates = coordinates;
        this.timezone = timezone;
        this.nameLocale = nameLocale;
        this.regionId = regionId;
    }

    public Place() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * A deep copy whose parent recursion stops at the root. As in Builder(Place), a missing time
     * zone becomes the default zone at copy time.
     */
    public Place(Place place) {
        this(
                place.getId(),
                place.getName(),
                place.getNameLocale(),
                place.getType(),
                place.getParent() != null ? new Place(place.getParent()) : null,
                place.getCoordinates() != null ? new GeoCoordinate(place.getCoordinates()) : null,
                place.getTimezone() != null ? (TimeZone) place.getTimezone().clone() : null,
                place.getRegionId()
        );
    }

    public Place(String id, String name, String nameLocale, PlaceType type) {
        this(id, name, nameLocale, type, null, null, null, null);
    }

    public Place(String id, String name, String nameLocale, PlaceType type, Place parent) {
        this(id, name, nameLocale, type, parent, null, null, null);
    }

    public Place(String id, String name, String nameLocale, PlaceType type, Place parent, GeoCoordinate coordinates) {
        this(id, name, nameLocale, type, parent, coordinates, null, null);
    }

    public Place(String id, String name, String nameLocale, PlaceType type, Place parent, GeoCoordinate coordinates, TimeZone timezone) {
        this(id, name, nameLocale, type, parent, coordinates, timezone, null);
    }

    public static Place getEverywhere() {
        return INSTANCE_EVERYWHERE;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PlaceType getType() {
        return type;
    }

    public Place getParent() {
        return parent;
    }

    public TimeZone getTimezone() {
        // A null time zone reads as the device default zone, so callers never see null from this
        // getter.
        return timezone == null ? TimeZone.getDefault() : timezone;
    }

    public GeoCoordinate getCoordinates() {
        return coordinates;
    }

    public String getRegionId() {
        return regionId;
    }

    @Override
    public String toString() {
        // Returns the name, which is null for places built without one, such as the everywhere
        // instance.
        return getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Place place = (Place) o;

        //noinspection SimplifiableIfStatement
        if (id != null ? !id.equals(place.id) : place.id != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public static Builder place() {
        return new Builder();
    }

    public static boolean isCityOrAirport(Place place) {
        // A null place gives a null type and therefore false.
        PlaceType type = getType(place);
        return type == PlaceType.CITY || type == PlaceType.AIRPORT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // -1 marks a null type. Any other value is the ordinal, so reordering PlaceType constants
        // breaks parcels written before the reorder.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        // The parent is written as a nested Parcelable, so the whole ancestor chain is serialized
        // recursively.
        dest.writeParcelable(this.parent, flags);
        dest.writeParcelable(this.coordinates, flags);
        if (this.timezone != null) {
            // The zone is stored by its ID string; null is written when there is no zone, so the
            // reader can tell the cases apart.
            dest.writeString(this.timezone.getID());
        } else {
            dest.writeString(null);
        }
        dest.writeString(this.nameLocale);
        dest.writeString(this.regionId);
    }

    protected Place(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        int tmpType = in.readInt();
        // Maps the ordinal back through PlaceType.values(), with -1 restoring null.
        this.type = tmpType == -1 ? null : PlaceType.values()[tmpType];
        this.parent = in.readParcelable(Place.class.getClassLoader());
        this.coordinates = in.readParcelable(GeoCoordinate.class.getClassLoader());
        String timezoneId = in.readString();
        if (timezoneId != null) {
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, rather than
            // failing.
            this.timezone = TimeZone.getTimeZone(timezoneId);
        } else {
            this.timezone = null;
        }
        this.nameLocale = in.readString();
        this.regionId = in.readString();
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    public boolean hasDifferentIdTo(Place place) {
        // True only when both ids are known and differ. Ids "A" and "B" give true, "A" and "A"
        // give false, and a null on either side gives false.
        return id != null && place != null && place.id != null && !id.equals(place.id);
    }

    /**
     * These static helpers are null-safe versions of the getters: a null place yields null.
     */
    public static String getRegionId(Place place) {
        return place == null ? null : place.getRegionId();
    }

    public static PlaceType getType(Place place) {
        return place == null ? null : place.getType();
    }

    public static String getId(Place place) {
        return place == null ? null : place.getId();
    }

    public static String getName(Place place) {
        return place == null ? null : place.getName();
    }

    public static Place getParent(Place place) {
        return place == null ? null : place.getParent();
    }
}
