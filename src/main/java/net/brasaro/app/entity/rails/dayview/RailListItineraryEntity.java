/*
 * Holds one rail itinerary from a list search: its stations, times, duration, changes, fare
 * packages and display flags, and it can travel between Android components as a Parcelable. There
 * are three ways to create one: the Builder, the 13-argument constructor, or a Parcel through
 * CREATOR. toBuilder copies the current values into a Builder, so callers can change the packages,
 * flags, price, passenger count, railcard flag or nested outbound itinerary and then build a new
 * entity. writeToParcel and the Parcel constructor must read and write the fields in the same
 * order.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Rail List response itinerary entity
 */
public class RailListItineraryEntity implements Parcelable {

    /**
     * Boxed so that it can be null; it is parceled with writeValue/readValue, which keep a null as
     * null.
     */
    private final Boolean available;
    private final String deptStationlocationName;
    private final String arrStationlocationName;
    private final int duration;
    private final String deptDateTime;
    private final String arrDateTime;
    private final String itineraryId;
    private final String itineraryType;
    /**
     * Boxed like available, so it can be null, and parceled the same way.
     */
    private final Integer changes;
    /**
     * Holds the list reference it was given, so later changes to the caller's list show up here.
     */
    private List<RailListPackageEntity> packages;
    /**
     * These three are set only through the Builder or a Parcel; the 13-argument constructor leaves
     * them at false, false and 0.
     */
    private boolean isCheapestItinerary = false;
    private boolean isShorterItinerary = false;
    private double bestPrice = 0;
    private String todDesc;
    /**
     * No Builder path and no constructor except the Parcel one sets this, so an entity from
     * build() or the 13-argument constructor has index 0. Only a parcel round trip keeps a
     * non-zero value.
     */
    private int index;

    /**
     * Every constructor assigns this, so the initial value of 1 never shows.
     */
    private int passengerCount = 1;
    /**
     * A nested itinerary of the same type, taken from the Builder's departureItinerary. It stays
     * null on the 13-argument path and is parceled recursively.
     */
    private RailListItineraryEntity outboundItinerary = null;
    private boolean hasRailcard = false;

    public String getDeptStationlocationName() {
        return deptStationlocationName;
    }

    public String getArrStationlocationName() {
        return arrStationlocationName;
    }

    /**
     * Returns passengerCount under this method name.
     */
    public int getPassenerCount() {
        return passengerCount;
    }

    public int getDuration() {
        return duration;
    }

    public String getDeptDateTime() {
        return deptDateTime;
    }

    public String getArrDateTime() {
        return arrDateTime;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public String getItineraryType() {
        return itineraryType;
    }

    public Integer getChanges() {
        return changes;
    }

    public String getTodDesc() {
        return todDesc;
    }

    public List<RailListPackageEntity> getPackages() {
        return packages;
    }

    public double getBestPrice() {
        return bestPrice;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Reports the isCheapestItinerary flag.
     */
    public boolean isCheaperItinerary() {
        return isCheapestItinerary;
    }


    public boolean isShorterItinerary() {
        return isShorterItinerary;
    }

    /**
     * Returns the itinerary that was passed to Builder.departureItinerary, or null.
     */
    public RailListItineraryEntity getOutBoundItinerary() {
        return outboundItinerary;
    }

    public boolean isHasRailcard() {
        return hasRailcard;
    }

    /**
     * Passes every field except index to the Builder constructor in its argument order. The
     * packages list and the outbound itinerary are handed over as the same references, not copies.
     * For example, entity.toBuilder().bestPrice(12.5).build() gives a new entity with the same id
     * and packages, bestPrice 12.5 and index 0.
     */
    public Builder toBuilder() {
        return new Builder(available,
                deptStationlocationName,
                arrStationlocationName,
                duration, deptDateTime,
                arrDateTime,
                itineraryId,
                itineraryType,
                changes,
                packages,
                bestPrice,
                isCheapestItinerary,
                isShorterItinerary,
                outboundItinerary,
                passengerCount,
                todDesc,
                hasRailcard);
    }

    /**
     * The constructor fixes the final identity fields. The chained setters replace the other
     * values, and build() then reads them all.
     */
    public static final class Builder {

        private final Boolean available;
        private final String deptStationlocationName;
        private final String arrStationlocationName;
        private final int duration;
        private final String deptDateTime;
        private final String arrDateTime;
        private final String itineraryId;
        private final String itineraryType;
        private final Integer changes;
        private List<RailListPackageEntity> packages;
        private boolean isCheapestItinerary = false;
        private boolean isShorterItinerary = false;
        private double bestPrice = 0;
        private String todDesc;

        private int passengerCount;
        /**
         * The entity stores this value as outboundItinerary.
         */
        private RailListItineraryEntity departureItinerary = null;
        private boolean hasRailcard;

        /**
         * The argument order differs from the 13-argument entity constructor: bestPrice and the
         * two flags come before departureItinerary, and passengerCount comes after it. Callers
         * must match this order exactly, since several neighbouring parameters share a type.
         */
        public Builder(
                Boolean available,
                String deptStationlocationName,
                String arrStationlocationName,
                int duration,
                String deptDateTime,
                String arrDateTime,
                String itineraryId,
                String itineraryType,
                Integer changes,
                List<RailListPackageEntity> packages,
                double bestPrice,
                boolean isCheapestItinerary,
                boolean isShorterItinerary,
                RailListItineraryEntity departureItinerary,
                int passengerCount,
                String todDesc,
                boolean hasRailcard
        ) {
            this.available = available;
            this.deptStationlocationName = deptStationlocationName;
            this.arrStationlocationName = arrStationlocationName;
            this.duration = duration;
            this.deptDateTime = deptDateTime;
            this.arrDateTime = arrDateTime;
            this.itineraryId = itineraryId;
            this.itineraryType = itineraryType;
            this.changes = changes;
            this.packages = packages;
            this.bestPrice = bestPrice;
            this.isCheapestItinerary = isCheapestItinerary;
            this.isShorterItinerary = isShorterItinerary;
            this.departureItinerary = departureItinerary;
            this.passengerCount = passengerCount;
            this.todDesc = todDesc;
            this.hasRailcard = hasRailcard;
        }

        /**
         * Each setter overwrites one value and returns the same Builder so calls can be chained;
         * if a setter is called twice, the last value wins.
         */
        public Builder packages(List<RailListPackageEntity> packages) {
            this.packages = packages;
            return this;
        }

        public Builder cheaperItinerary(boolean isCheapestItinerary) {
            this.isCheapestItinerary = isCheapestItinerary;
            return this;
        }

        public Builder shorterItinerary(boolean isShorterItinerary) {
            this.isShorterItinerary = isShorterItinerary;
            return this;
        }

        public Builder departureItinerary(RailListItineraryEntity departureItinerary) {
            this.departureItinerary = departureItinerary;
            return this;
        }

        public Builder bestPrice(double bestPrice) {
            this.bestPrice = bestPrice;
            return this;
        }

        public Builder passengerCount(int passengerCount) {
            this.passengerCount = passengerCount;
            return this;
        }

        public Builder hasRailCard(boolean hasRailcard) {
            this.hasRailcard = hasRailcard;
            return this;
        }

        /**
         * Each call makes a new entity from the Builder's current values. The Builder can be
         * reused afterwards, but built entities share its list and itinerary references.
         */
        public RailListItineraryEntity build() {

            return new RailListItineraryEntity(this);
        }
    }

    /**
     * Copies every Builder field. departureItinerary becomes outboundItinerary, and index keeps
     * its default of 0.
     */
    public RailListItineraryEntity(Builder builder) {
        this.available = builder.available;
        this.deptStationlocationName = builder.deptStationlocationName;
        this.arrStationlocationName = builder.arrStationlocationName;
        this.duration = builder.duration;
        this.deptDateTime = builder.deptDateTime;
        this.arrDateTime = builder.arrDateTime;
        this.itineraryId = builder.itineraryId;
        this.itineraryType = builder.itineraryType;
        this.changes = builder.changes;
        this.packages = builder.packages;
        this.outboundItinerary = builder.departureItinerary;
        this.passengerCount = builder.passengerCount;
        this.isCheapestItinerary = builder.isCheapestItinerary;
        this.isShorterItinerary = builder.isShorterItinerary;
        this.bestPrice = builder.bestPrice;
        this.todDesc = builder.todDesc;
        this.hasRailcard = builder.hasRailcard;
    }

    /**
     * Leaves bestPrice at 0, both flags false, outboundItinerary null and index 0.
     */
    public RailListItineraryEntity(Boolean available,
                                   String deptStationlocationName,
                                   String arrStationlocationName,
                                   int duration,
                                   String deptDateTime,
                                   String arrDateTime,
                                   String itineraryId,
                                   String itineraryType,
                                   Integer changes,
                                   List<RailListPackageEntity> packages,
                                   int passengerCount,
                                   String todDesc,
                                   boolean hasRailcard) {
        this.available = available;
        this.deptStationlocationName = deptStationlocationName;
        this.arrStationlocationName = arrStationlocationName;
        this.duration = duration;
        this.deptDateTime = deptDateTime;
        this.arrDateTime = arrDateTime;
        this.itineraryId = itineraryId;
        this.itineraryType = itineraryType;
        this.changes = changes;
        this.packages = packages;
        this.passengerCount = passengerCount;
        this.todDesc = todDesc;
        this.hasRailcard = hasRailcard;
    }

    /**
     * The write order here is the read order in the Parcel constructor. A new field must be added
     * at the same position in both, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.available);
        dest.writeString(this.deptStationlocationName);
        dest.writeString(this.arrStationlocationName);
        dest.writeInt(this.duration);
        dest.writeString(this.deptDateTime);
        dest.writeString(this.arrDateTime);
        dest.writeString(this.itineraryId);
        dest.writeString(this.itineraryType);
        dest.writeValue(this.changes);
        dest.writeString(this.todDesc);
        // writeTypedList writes the element count and then each element; a null list is written as
        // -1 and read back as null.
        dest.writeTypedList(this.packages);
        dest.writeDouble(this.bestPrice);
        // Booleans go out as one byte each, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte(this.isCheapestItinerary ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShorterItinerary ? (byte) 1 : (byte) 0);
        dest.writeInt(this.passengerCount);
        // Writes the nested itinerary recursively with the same flags. A null is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.outboundItinerary, flags);
        dest.writeInt(this.index);
        dest.writeByte(this.hasRailcard ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field by field and is reached through CREATOR.
     */
    protected RailListItineraryEntity(Parcel in) {
        this.available = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deptStationlocationName = in.readString();
        this.arrStationlocationName = in.readString();
        this.duration = in.readInt();
        this.deptDateTime = in.readString();
        this.arrDateTime = in.readString();
        this.itineraryId = in.readString();
        this.itineraryType = in.readString();
        this.changes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.todDesc = in.readString();
        // Rebuilds each package with RailListPackageEntity.CREATOR, following the count written by
        // writeTypedList.
        this.packages = in.createTypedArrayList(RailListPackageEntity.CREATOR);
        this.bestPrice = in.readDouble();
        this.isCheapestItinerary = in.readByte() != 0;
        this.isShorterItinerary = in.readByte() != 0;
        this.passengerCount = in.readInt();
        // Uses this class's loader so that the nested entity's CREATOR can be found.
        this.outboundItinerary = in.readParcelable(RailListItineraryEntity.class.getClassLoader());
        this.index = in.readInt();
        this.hasRailcard = in.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android and createTypedArrayList calls, such as the one in RailListResultEntity, use this to
     * rebuild itineraries from a Parcel.
     */
    public static final Parcelable.Creator<RailListItineraryEntity> CREATOR = new Parcelable.Creator<RailListItineraryEntity>() {
        @Override
        public RailListItineraryEntity createFromParcel(Parcel source) {
            return new RailListItineraryEntity(source);
        }

        @Override
        public RailListItineraryEntity[] newArray(int size) {
            return new RailListItineraryEntity[size];
        }
    };
}
