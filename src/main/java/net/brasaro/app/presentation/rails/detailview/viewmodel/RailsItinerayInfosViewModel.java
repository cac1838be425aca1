/*
 * Timeline data for one itinerary, parcelled so it can travel in a Bundle. writeToParcel and the
 * Parcel constructor handle each field in the same order. The date goes as its epoch milliseconds,
 * with -1 standing for no date, and the legs go as a list whose entries carry their own class
 * names. A null legs list round-trips as null, so the not-yet-loaded state survives a restore.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/**
 * One itinerary of the detail view's timeline: its date, end stations, number of changes,
 * duration and, once the segments are loaded, its legs (null until then).
 */
public class RailsItinerayInfosViewModel implements Parcelable {
    private Date date;
    private String deptName;
    private String destName;
    private int changes;
    private int duration;
    private ArrayList<RailsTripLegViewModelBase> timelineLegs;
    private String itineraryId;

    public RailsItinerayInfosViewModel(Date date, String deptName, String destName, int changes, int duration,
                                       ArrayList<RailsTripLegViewModelBase> timelineLegs, String itineraryId) {
        this.date = date;
        this.deptName = deptName;
        this.destName = destName;
        this.changes = changes;
        this.duration = duration;
        this.timelineLegs = timelineLegs;
        this.itineraryId = itineraryId;
    }

    public Date getDate() {
        return date;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDestName() {
        return destName;
    }

    public int getChanges() {
        return changes;
    }

    public int getDuration() {
        return duration;
    }

    public ArrayList<RailsTripLegViewModelBase> getTimelineLegs() {
        return timelineLegs;
    }

    public String getItinerayId() {
        return itineraryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a date 1000 ms after the epoch is written as 1000 and read back as new
        // Date(1000); a null date is written as -1.
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeString(deptName);
        dest.writeString(destName);
        dest.writeInt(changes);
        dest.writeInt(duration);
        // legs are of several subclasses: each is written with its class name
        dest.writeList(timelineLegs);
        dest.writeString(itineraryId);
    }

    @SuppressWarnings("unchecked")
    protected RailsItinerayInfosViewModel(Parcel in) {
        // The long must be read first, as it was written first.
        long time = in.readLong();
        this.date = time == -1 ? null : new Date(time);
        this.deptName = in.readString();
        this.destName = in.readString();
        this.changes = in.readInt();
        this.duration = in.readInt();
        // The base leg class's loader is used to find each subclass's CREATOR; the untyped list is
        // assigned to the typed field, which is why the constructor suppresses unchecked warnings.
        this.timelineLegs = in.readArrayList(RailsTripLegViewModelBase.class.getClassLoader());
        this.itineraryId = in.readString();
    }

    public static final Creator<RailsItinerayInfosViewModel> CREATOR = new Creator<RailsItinerayInfosViewModel>() {
        @Override
        public RailsItinerayInfosViewModel createFromParcel(Parcel source) {
            return new RailsItinerayInfosViewModel(source);
        }

        @Override
        public RailsItinerayInfosViewModel[] newArray(int size) {
            return new RailsItinerayInfosViewModel[size];
        }
    };
}
