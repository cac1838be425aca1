/*
 * Models one airline or airport entry of a filter: key, display name, direction, price, selection
 * flag and the set of ids it stands for. Public constructors chain into one protected constructor,
 * copying id arrays into a fresh HashSet so addIds can grow it later. An entry with the
 * multiple-airlines key takes its label from a string resource. Entries sort by price with nulls
 * first, and are written to and read from a Parcel.
 */
package net.brasaro.go.platform.flights.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.brasaro.go.R;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * This model represent an airline or airport on the DayView filter.
 */

public class AirlinesAndAirportsModel implements Comparable<AirlinesAndAirportsModel>, Parcelable {

    /**
     * Marker key; both getName overloads return a localized label instead of the stored name
     * whenever the key equals it.
     */
    public static final String KEY_MULTIPLE_AIRLINES = "MultipleAirlines";
    public static final Creator<AirlinesAndAirportsModel> CREATOR = new Creator<AirlinesAndAirportsModel>() {
        @Override
        public AirlinesAndAirportsModel createFromParcel(Parcel source) {
            return new AirlinesAndAirportsModel(source);
        }

        @Override
        public AirlinesAndAirportsModel[] newArray(int size) {
            return new AirlinesAndAirportsModel[size];
        }
    };
    String key;
    String name;
    TravelType travelType;
    Double price;
    boolean selected;
    /**
     * Ids this entry covers; as a set it holds each id once, so an id array ["A","A"] becomes
     * {"A"}.
     */
    Set<String> ids;
    private final String airlineAlternativeId;

    public AirlinesAndAirportsModel(final String key, final String name, final TravelType travelType, final Double price, final String airlineAlternativeId) {
        this(key, name, travelType, price, new String[]{key}, airlineAlternativeId);
    }

    /**
     * Name is left empty because getName never returns the stored name for this key.
     */
    public static AirlinesAndAirportsModel newMultipleAirlinesInstance(final TravelType travelType, final Double price, final String[] ids, final String airlineAlternativeId) {
        return new AirlinesAndAirportsModel(KEY_MULTIPLE_AIRLINES, "", travelType, price, ids, airlineAlternativeId);
    }

    /**
     * Copies into a new HashSet because the fixed-size list from Arrays.asList would throw on the
     * addAll in addIds.
     */
    public AirlinesAndAirportsModel(final String key, final String name, final TravelType travelType, final Double price, final String[] ids, final String airlineAlternativeId) {
        this(key, name, travelType, price, new HashSet<>(Arrays.asList(ids)), false, airlineAlternativeId);
    }

    protected AirlinesAndAirportsModel(final String key, final String name, final TravelType travelType, final Double price, final Set<String> ids, final boolean selected, final String airlineAlternativeId) {
        this.key = key;
        this.name = name;
        this.travelType = travelType;
        this.price = price;
        this.ids = ids;
        this.selected = selected;
        this.airlineAlternativeId = airlineAlternativeId;
    }

    public void addIds(final Collection<String> ids) {
        this.ids.addAll(ids);
    }

    protected AirlinesAndAirportsModel(final Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        final int tmpTravelType = in.readInt();
        // -1 decodes the null marker writeToParcel writes; any other value is an ordinal, so
        // reordering the TravelType constants changes what a parcelled value maps to.
        this.travelType = tmpTravelType == -1 ? null : TravelType.values()[tmpTravelType];
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.ids = new HashSet<>(Arrays.asList(in.createStringArray()));
        this.selected = in.readByte() != 0;
        this.airlineAlternativeId = in.readString();
    }

    /**
     * Only the id set is copied, so addIds on the copy leaves the source alone; the other fields
     * are shared references.
     */
    public AirlinesAndAirportsModel deepCopy() {
        return new AirlinesAndAirportsModel(key, name, travelType, price, new HashSet<>(ids), selected, airlineAlternativeId);
    }

    public String getAirlineAlternativeId() { return this.airlineAlternativeId; }

    /**
     * Builds a new array on each call, ordered however the HashSet iterates.
     */
    public String[] getIds() {
        return ids.toArray(new String[ids.size()]);
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the resource label for the multiple-airlines key, otherwise the stored name
     * unchanged.
     */
    public String getName(final StringResources resources) {
        if (KEY_MULTIPLE_AIRLINES.equals(this.key)) {
            return resources.getString(R.string.key_dayview_multipleairlines);
        } else {
            return name;
        }
    }

    /**
     * The same label, for callers that hold the localization manager.
     */
    public String getName(final LocalizationManager localizationManager) {
        if (KEY_MULTIPLE_AIRLINES.equals(this.key)) {
            return localizationManager.getLocalizedString(R.string.key_dayview_multipleairlines);
        } else {
            return name;
        }
    }

    public Double getPrice() {
        return price;
    }

    public TravelType getTravelType() {
        return travelType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPrice(final Double price) {
        this.price = price;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public void setTravelType(final TravelType travelType) {
        this.travelType = travelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order of the Parcel constructor; a field added here must be
     * read there at the same position.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeInt(this.travelType == null ? -1 : this.travelType.ordinal());
        dest.writeValue(this.price);
        dest.writeStringArray(this.ids.toArray(new String[ids.size()]));
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.airlineAlternativeId);
    }

    public enum TravelType {
        OUTBOUND, INBOUND;
    }

    /**
     * Ascending by price with a null price before any set one; two nulls compare equal. Example:
     * null vs 12.0 gives -1, and 30.0 vs 12.0 gives a positive value.
     */
    @Override
    public int compareTo(final AirlinesAndAirportsModel another) {
        if (this.price != null && another.getPrice() != null) {
            return this.price.compareTo(another.getPrice());
        } else if (this.price == null && another.getPrice() != null) {
            return -1;
        } else if (this.price != null && another.getPrice() == null) {
            return 1;
        }
        return 0;
    }
}
