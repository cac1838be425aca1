/*
 * Bundles the three parts of a rail detail view, namely the summary, the segment result and the
 * continue-booking data, into one Parcelable. The fields have no setters. toBuilder copies them
 * into a Builder whose only change method replaces the segment result, and build returns a new
 * entity, so an update produces a fresh object and leaves the original unchanged. Parcelling
 * writes each part with writeParcelable and reads them back in the same order.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rails Detail View entity class
 */

public class RailsDetailViewEntity implements Parcelable {
    private RailsSummaryEntity summary;
    private RailsDetailSegmentsResult segmentsResult;
    private RailsContinueBookingEntity continueBooking;

    public RailsDetailViewEntity(RailsSummaryEntity summary, RailsDetailSegmentsResult segmentsResult, RailsContinueBookingEntity continueBooking) {
        this.summary = summary;
        this.segmentsResult = segmentsResult;
        this.continueBooking = continueBooking;
    }

    public RailsSummaryEntity getSummary() {
        return summary;
    }

    public RailsDetailSegmentsResult getSegmentsResult() {
        return segmentsResult;
    }

    public RailsContinueBookingEntity getContinueBooking() {
        return continueBooking;
    }

    /**
     * Copies references, not contents, so an entity built from this builder shares the summary and
     * continue-booking objects with this one.
     */
    public Builder toBuilder() {
        return new Builder(this.summary, this.segmentsResult, this.continueBooking);
    }

    /**
     * Builder class for RailsDetailViewEntity
     */
    public static class Builder {
        private RailsSummaryEntity summary;
        private RailsDetailSegmentsResult segmentsResult;
        private RailsContinueBookingEntity continueBooking;

        public Builder(RailsSummaryEntity summary, RailsDetailSegmentsResult segmentsResult, RailsContinueBookingEntity continueBooking) {
            this.summary = summary;
            this.segmentsResult = segmentsResult;
            this.continueBooking = continueBooking;
        }

        public RailsDetailViewEntity build() {
            return new RailsDetailViewEntity(this.summary, this.segmentsResult, this.continueBooking);
        }

        /**
         * Returns the builder itself so that calls can chain, as in
         * entity.toBuilder().setSegmentResult(r).build().
         */
        public Builder setSegmentResult(RailsDetailSegmentsResult segmentResult) {
            this.segmentsResult = segmentResult;
            return this;
        }
    }

    public static final Parcelable.Creator<RailsDetailViewEntity> CREATOR = new Parcelable.Creator<RailsDetailViewEntity>() {
        @Override
        public RailsDetailViewEntity createFromParcel(Parcel source) {
            return new RailsDetailViewEntity(source);
        }

        @Override
        public RailsDetailViewEntity[] newArray(int size) {
            return new RailsDetailViewEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each part's class name before its data, so a null part is written
        // as a marker and reads back as null.
        dest.writeParcelable(this.summary, flags);
        dest.writeParcelable(this.segmentsResult, flags);
        dest.writeParcelable(this.continueBooking, flags);
    }

    protected RailsDetailViewEntity(Parcel in) {
        this.summary = in.readParcelable(RailsSummaryEntity.class.getClassLoader());
        this.segmentsResult = in.readParcelable(RailsDetailSegmentsResult.class.getClassLoader());
        // Each readParcelable call must come in the same position as its matching write, because
        // the stored class name is read just before the part's data.
        this.continueBooking = in.readParcelable(RailsContinueBookingEntity.class.getClassLoader());
    }
}
