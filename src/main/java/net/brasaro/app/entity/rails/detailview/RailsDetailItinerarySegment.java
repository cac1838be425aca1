/*
 * Pairs an itinerary identifier with its list of RailsSegmentInfo and parcels them as a string
 * followed by a typed list. The private Parcel constructor, reachable only through CREATOR, reads
 * the same two values in the same order.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Rails Detail Itinerary Segment entity class
 */

public class RailsDetailItinerarySegment implements Parcelable {
    private String itineraryId;

    private List<RailsSegmentInfo> segmentInfos;

    public RailsDetailItinerarySegment(String itineraryId, List<RailsSegmentInfo> segmentInfos) {
        this.itineraryId = itineraryId;
        this.segmentInfos = segmentInfos;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public List<RailsSegmentInfo> getSegmentInfos() {
        return segmentInfos;
    }

    public static final Parcelable.Creator<RailsDetailItinerarySegment> CREATOR = new Parcelable.Creator<RailsDetailItinerarySegment>() {
        @Override
        public RailsDetailItinerarySegment createFromParcel(Parcel source) {
            return new RailsDetailItinerarySegment(source);
        }

        @Override
        public RailsDetailItinerarySegment[] newArray(int size) {
            return new RailsDetailItinerarySegment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itineraryId);
        dest.writeTypedList(this.segmentInfos);
    }

    private RailsDetailItinerarySegment(Parcel in) {
        this.itineraryId = in.readString();
        // Rebuilds each element with RailsSegmentInfo.CREATOR into a new ArrayList; a list that
        // was written as null comes back as null.
        this.segmentInfos = in.createTypedArrayList(RailsSegmentInfo.CREATOR);
    }
}
