/*
 * Carries one rail leg's display fields and lets Android pass it between components as a Parcel.
 * writeToParcel writes all ten fields, and the private Parcel constructor, reached through
 * CREATOR, reads them back in the same order. The two lists must change together: moving one
 * String ahead of an int would misread every later field.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rails summary itinerary entity class: one leg of the summary. itineraryType is 0 for the
 * outbound leg and 1 for any other.
 */

public class RailsSummaryItineraryEntity implements Parcelable {
    /**
     * Times, stations and dates are stored as strings, exactly as passed in.
     */
    private String dateText;
    private String deptTime;
    private String arrTime;
    private String deptStation;
    private String arrStation;
    private int changesNum;
    private int duration;
    private String validDate;
    private String itineraryId;
    private int itineraryType;

    /**
     * Stores all ten values as given, with no null or range checks.
     */
    public RailsSummaryItineraryEntity(String dateText, String deptTime, String arrTime, String deptStation, String arrStation, int changesNum, int duration, String validDate, String itineraryId, int itineraryType) {
        this.dateText = dateText;
        this.deptTime = deptTime;
        this.arrTime = arrTime;
        this.deptStation = deptStation;
        this.arrStation = arrStation;
        this.changesNum = changesNum;
        this.duration = duration;
        this.validDate = validDate;
        this.itineraryId = itineraryId;
        this.itineraryType = itineraryType;
    }

    public String getDateText() {
        return dateText;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getDeptStation() {
        return deptStation;
    }

    public String getArrStation() {
        return arrStation;
    }

    public int getChangesNum() {
        return changesNum;
    }

    public int getDuration() {
        return duration;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public int getItineraryType() {
        return itineraryType;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances;
     * createFromParcel hands the Parcel to the private constructor.
     */
    public static final Parcelable.Creator<RailsSummaryItineraryEntity> CREATOR = new Parcelable.Creator<RailsSummaryItineraryEntity>() {
        @Override
        public RailsSummaryItineraryEntity createFromParcel(Parcel source) {
            return new RailsSummaryItineraryEntity(source);
        }

        @Override
        public RailsSummaryItineraryEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which is what the
            // Parcelable contract asks of newArray.
            return new RailsSummaryItineraryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the written parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.dateText);
        dest.writeString(this.deptTime);
        dest.writeString(this.arrTime);
        dest.writeString(this.deptStation);
        dest.writeString(this.arrStation);
        // The ints go through writeInt and come back through readInt. A null String field passes
        // through writeString and readString and comes back as null.
        dest.writeInt(this.changesNum);
        dest.writeInt(this.duration);
        dest.writeString(this.validDate);
        dest.writeString(this.itineraryId);
        dest.writeInt(this.itineraryType);
    }

    /**
     * Reads in exactly the write order: five strings, two ints, two strings, one int.
     */
    private RailsSummaryItineraryEntity(Parcel in) {
        this.dateText = in.readString();
        this.deptTime = in.readString();
        this.arrTime = in.readString();
        this.deptStation = in.readString();
        this.arrStation = in.readString();
        this.changesNum = in.readInt();
        this.duration = in.readInt();
        this.validDate = in.readString();
        this.itineraryId = in.readString();
        this.itineraryType = in.readInt();
    }
}
