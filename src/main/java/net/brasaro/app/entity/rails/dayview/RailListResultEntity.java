/*
 * Holds the whole rail list search response: status, ids, currency, polling interval, searched
 * stations, itineraries, itinerary combinations, packages and a group-fare entity. It is parceled
 * so it can move between Android components. The constructor fixes the response data. Response
 * code, response time and trace time are set afterwards through setters and are the only mutable
 * fields. writeToParcel and the Parcel constructor handle those three first and then the
 * constructor-given data, in one shared order.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Rail List response entity
 */
public class RailListResultEntity implements Parcelable {

    /**
     * These three are not constructor arguments. They stay 0, 0 and null until their setters run,
     * but the parcel still carries them.
     */
    private int responseCode;
    private long responseTime;
    private String traceTime;

    private final String status;
    private final Boolean lastResponse;
    private final String searchId;
    private final String transactionId;
    private final String currency;
    /**
     * Boxed so it can be null; written with writeValue to keep that null.
     */
    private final Integer asynQueryInterval;
    private final RailListSearchStationEntity searchDeptStation;
    private final RailListSearchStationEntity searchArrStation;
    /**
     * Declared as ArrayList, which fits the Parcel path because createTypedArrayList returns an
     * ArrayList.
     */
    private final ArrayList<RailListItineraryEntity> itineraries;
    private final List<ItinerarieCombinationEntity> itinerarieCombinations;
    private final List<RailListPackageEntity> packages;
    private final RailIncludeGroupFareEntity railIncludeGroupFareEntity;


    /**
     * Stores every reference as given, so the lists are shared with the caller, not copied.
     */
    public RailListResultEntity(String status,
                                Boolean lastResponse,
                                String searchId,
                                String transactionId,
                                String currency,
                                Integer asynQueryInterval,
                                RailListSearchStationEntity searchDeptStation,
                                RailListSearchStationEntity searchArrStation,
                                ArrayList<RailListItineraryEntity> itineraries,
                                List<ItinerarieCombinationEntity> itinerarieCombinations,
                                List<RailListPackageEntity> packages,
                                RailIncludeGroupFareEntity railIncludeGroupFareEntity
    ) {
        this.status = status;
        this.lastResponse = lastResponse;
        this.searchId = searchId;
        this.transactionId = transactionId;
        this.currency = currency;
        this.asynQueryInterval = asynQueryInterval;
        this.searchDeptStation = searchDeptStation;
        this.searchArrStation = searchArrStation;
        this.itineraries = itineraries;
        this.itinerarieCombinations = itinerarieCombinations;
        this.packages = packages;
        this.railIncludeGroupFareEntity = railIncludeGroupFareEntity;
    }

    public Boolean getLastResponse() {
        return lastResponse;
    }

    public ArrayList<RailListItineraryEntity> getItineraries() {
        return itineraries;
    }

    public List<ItinerarieCombinationEntity> getItinerarieCombinations() {
        return itinerarieCombinations;
    }

    public List<RailListPackageEntity> getPackages() {
        return packages;
    }

    public RailIncludeGroupFareEntity getRailIncludeGroupFareEntity() {
        return railIncludeGroupFareEntity;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public String getTraceTime() {
        return traceTime;
    }

    /**
     * Callable at any time after construction; whatever value is current is the one writeToParcel
     * includes.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setTraceTime(String traceTime) {
        this.traceTime = traceTime;
    }


    /**
     * The write order must match the Parcel constructor one for one, or later fields are read into
     * the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode);
        dest.writeLong(this.responseTime);
        dest.writeString(this.traceTime);
        dest.writeString(this.status);
        dest.writeValue(this.lastResponse);
        dest.writeString(this.searchId);
        dest.writeString(this.transactionId);
        dest.writeString(this.currency);
        dest.writeValue(this.asynQueryInterval);
        // The station entities are written recursively with the same flags; a null station is read
        // back as null.
        dest.writeParcelable(this.searchDeptStation, flags);
        dest.writeParcelable(this.searchArrStation, flags);
        // Each list is written as a count followed by its elements; a null list is written as -1
        // and read back as null.
        dest.writeTypedList(this.itineraries);
        dest.writeTypedList(this.itinerarieCombinations);
        dest.writeTypedList(this.packages);
        dest.writeParcelable(this.railIncludeGroupFareEntity, flags);
    }

    /**
     * Reads in writeToParcel order and is reached through CREATOR.
     */
    protected RailListResultEntity(Parcel in) {
        this.responseCode = in.readInt();
        this.responseTime = in.readLong();
        this.traceTime = in.readString();
        this.status = in.readString();
        this.lastResponse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.searchId = in.readString();
        this.transactionId = in.readString();
        this.currency = in.readString();
        this.asynQueryInterval = (Integer) in.readValue(Integer.class.getClassLoader());
        this.searchDeptStation = in.readParcelable(RailListSearchStationEntity.class.getClassLoader());
        this.searchArrStation = in.readParcelable(RailListSearchStationEntity.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR. The three lists must be read in
        // the order they were written.
        this.itineraries = in.createTypedArrayList(RailListItineraryEntity.CREATOR);
        this.itinerarieCombinations = in.createTypedArrayList(ItinerarieCombinationEntity.CREATOR);
        this.packages = in.createTypedArrayList(RailListPackageEntity.CREATOR);
        // Read last because it was written last.
        this.railIncludeGroupFareEntity = in.readParcelable(RailIncludeGroupFareEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild a response from a Parcel.
     */
    public static final Creator<RailListResultEntity> CREATOR = new Creator<RailListResultEntity>() {
        @Override
        public RailListResultEntity createFromParcel(Parcel source) {
            return new RailListResultEntity(source);
        }

        @Override
        public RailListResultEntity[] newArray(int size) {
            return new RailListResultEntity[size];
        }
    };
}
