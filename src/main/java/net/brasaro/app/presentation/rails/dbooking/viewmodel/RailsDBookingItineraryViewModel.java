/*
 * Holds one journey leg (its id, travel date, departure and arrival times, departure and arrival
 * station names) plus outbound and open-return flags, and carries it between Android components as
 * a Parcelable. A Parcel stores no field names, so writeToParcel and the private Parcel
 * constructor must visit the eight fields in the same order. CREATOR is the hook the framework
 * calls to rebuild an instance from that stream.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/*
     DBooking Itinerary View Model
 */
public class RailsDBookingItineraryViewModel implements Parcelable {
    private String itineraryId;
    private Date date;
    private String deptTime;
    private String arrTime;
    private String deptStationName;
    private String arrStationName;

    private boolean isOutbound;
    private boolean isOpenReturn;

    public RailsDBookingItineraryViewModel(boolean isOutbound, String itineraryId, String deptTime, String arrTime, Date date, String deptStationName, String arrStationName, boolean isOpenReturn) {
        this.isOutbound = isOutbound;
        this.itineraryId = itineraryId;
        this.deptTime = deptTime;
        this.arrTime = arrTime;
        this.date = date;
        this.deptStationName = deptStationName;
        this.arrStationName = arrStationName;
        this.isOpenReturn = isOpenReturn;
    }

    public boolean isOpenReturn() {
        return isOpenReturn;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public Date getDate() {
        return date;
    }

    public String getDeptStationName() {
        return deptStationName;
    }

    public String getArrStationName() {
        return arrStationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go through writeByte as 1 or 0, and the Parcel constructor reads any nonzero
        // byte back as true.
        dest.writeByte(this.isOutbound ? (byte) 1 : (byte) 0);
        dest.writeString(this.itineraryId);
        dest.writeString(this.deptTime);
        dest.writeString(this.arrTime);
        // writeLong cannot carry null, so a null date is written as -1; otherwise the epoch
        // milliseconds are stored, so a Date of 1000 ms is written as 1000.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.deptStationName);
        dest.writeString(this.arrStationName);
        dest.writeByte(this.isOpenReturn ? (byte) 1 : (byte) 0);
    }

    private RailsDBookingItineraryViewModel(Parcel in) {
        this.isOutbound = in.readByte() != 0;
        this.itineraryId = in.readString();
        this.deptTime = in.readString();
        this.arrTime = in.readString();
        // The read order mirrors writeToParcel exactly, and a long of -1 restores a null date
        // instead of creating a Date.
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.deptStationName = in.readString();
        this.arrStationName = in.readString();
        this.isOpenReturn = in.readByte() != 0;
    }

    /**
     * The framework uses this to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<RailsDBookingItineraryViewModel> CREATOR = new Creator<RailsDBookingItineraryViewModel>() {
        @Override
        public RailsDBookingItineraryViewModel createFromParcel(Parcel source) {
            return new RailsDBookingItineraryViewModel(source);
        }

        @Override
        public RailsDBookingItineraryViewModel[] newArray(int size) {
            return new RailsDBookingItineraryViewModel[size];
        }
    };
}
