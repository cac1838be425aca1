/*
 * Groups the itinerary segments of a rail detail view with their branding information and parcels
 * both as typed lists, segments first. Each nested RailsDetailItinerarySegment in turn parcels its
 * own segment list, so writing this object writes the whole tree beneath it.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Rails Detail Segments Entity class
 */

public class RailsDetailSegmentsResult implements Parcelable {

    private List<RailsDetailItinerarySegment> itinerarySegment;
    private List<RailsBrandingInfo> brandingInfos;

    public RailsDetailSegmentsResult(List<RailsDetailItinerarySegment> itinerarySegment, List<RailsBrandingInfo> brandingInfos) {
        this.itinerarySegment = itinerarySegment;
        this.brandingInfos = brandingInfos;
    }

    public List<RailsDetailItinerarySegment> getItinerarySegment() {
        return itinerarySegment;
    }

    public List<RailsBrandingInfo> getBrandingInfos() {
        return brandingInfos;
    }

    public static final Parcelable.Creator<RailsDetailSegmentsResult> CREATOR = new Parcelable.Creator<RailsDetailSegmentsResult>() {
        @Override
        public RailsDetailSegmentsResult createFromParcel(Parcel source) {
            return new RailsDetailSegmentsResult(source);
        }

        @Override
        public RailsDetailSegmentsResult[] newArray(int size) {
            return new RailsDetailSegmentsResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.itinerarySegment);
        dest.writeTypedList(this.brandingInfos);
    }

    /**
     * Reads the two lists in the order they were written, each with its own element type's
     * CREATOR; swapping the two lines would hand segment data to the branding creator.
     */
    protected RailsDetailSegmentsResult(Parcel in) {
        this.itinerarySegment = in.createTypedArrayList(RailsDetailItinerarySegment.CREATOR);
        this.brandingInfos = in.createTypedArrayList(RailsBrandingInfo.CREATOR);
    }
}
