/*
 * Describes one travel segment: its duration, type, station names, carrier, departure and arrival
 * times as strings, and its list of stops, and makes it passable through a Parcel. writeToParcel
 * writes the int first, then seven strings, then the stops as a typed list. The private Parcel
 * constructor reads them in that order and uses RailsStopInfo.CREATOR to rebuild each stop.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RailsSegmentInfo implements Parcelable {
    /**
     * The duration is stored as given; this class sets no unit and does no calculation with it.
     */
    private int duration;
    private String segmentType;
    private String deptStationName;
    private String arrStationName;
    private String carrierId;
    private String carrierName;
    /**
     * The departure and arrival times are kept as raw strings; nothing here parses or checks their
     * format.
     */
    private String deptDateTime;
    private String arrDateTime;
    private List<RailsStopInfo> stops;

    public RailsSegmentInfo(int duration,
                            String segmentType,
                            String deptStationName,
                            String arrStationName,
                            String carrierId,
                            String carrierName,
                            String deptDateTime,
                            String arrDateTime,
                            List<RailsStopInfo> stops) {
        this.duration = duration;
        this.segmentType = segmentType;
        this.deptStationName = deptStationName;
        this.arrStationName = arrStationName;
        this.carrierId = carrierId;
        this.carrierName = carrierName;
        this.deptDateTime = deptDateTime;
        this.arrDateTime = arrDateTime;
        this.stops = stops;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public int getDuration() {
        return duration;
    }

    public String getSegmentType() {
        return segmentType;
    }

    public String getDeptStationName() {
        return deptStationName;
    }

    public String getArrStationName() {
        return arrStationName;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getDeptDateTime() {
        return deptDateTime;
    }

    public String getArrDateTime() {
        return arrDateTime;
    }

    public List<RailsStopInfo> getStops() {
        return stops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.duration);
        dest.writeString(this.segmentType);
        dest.writeString(this.deptStationName);
        dest.writeString(this.arrStationName);
        dest.writeString(this.carrierId);
        dest.writeString(this.carrierName);
        dest.writeString(this.deptDateTime);
        dest.writeString(this.arrDateTime);
        // Writes the stop count and then each stop. A null list is marked so that the reading side
        // rebuilds it as null.
        dest.writeTypedList(this.stops);
    }

    private RailsSegmentInfo(Parcel in) {
        this.duration = in.readInt();
        this.segmentType = in.readString();
        this.deptStationName = in.readString();
        this.arrStationName = in.readString();
        this.carrierId = in.readString();
        this.carrierName = in.readString();
        this.deptDateTime = in.readString();
        this.arrDateTime = in.readString();
        // The stops come back as an ArrayList built with RailsStopInfo.CREATOR, whatever List type
        // was passed to the public constructor.
        this.stops = in.createTypedArrayList(RailsStopInfo.CREATOR);
    }

    /**
     * Android looks up this field by name to unparcel segments. newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<RailsSegmentInfo> CREATOR = new Parcelable.Creator<RailsSegmentInfo>() {
        @Override
        public RailsSegmentInfo createFromParcel(Parcel source) {
            return new RailsSegmentInfo(source);
        }

        @Override
        public RailsSegmentInfo[] newArray(int size) {
            return new RailsSegmentInfo[size];
        }
    };
}
