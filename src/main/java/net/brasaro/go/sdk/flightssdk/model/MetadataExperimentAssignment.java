/*
 * Holds one experiment name with its variant and parcels the pair as two strings, experiment then
 * variant. Metadata rebuilds its list of assignments through this class's CREATOR, so the write
 * and read order here must stay in step.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The experiment variant a browse result was served under.
 */
public class MetadataExperimentAssignment implements Parcelable {

    private String experiment;
    private String variant;

    public String getExperiment() {
        return experiment;
    }

    public void setExperiment(String experiment) {
        this.experiment = experiment;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public MetadataExperimentAssignment() {
    }

    /**
     * Reads experiment before variant to match writeToParcel; either one comes back null if it was
     * null when written.
     */
    protected MetadataExperimentAssignment(Parcel in) {
        experiment = in.readString();
        variant = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(experiment);
        dest.writeString(variant);
    }

    public static final Creator<MetadataExperimentAssignment> CREATOR = new Creator<MetadataExperimentAssignment>() {
        @Override
        public MetadataExperimentAssignment createFromParcel(Parcel source) {
            return new MetadataExperimentAssignment(source);
        }

        @Override
        public MetadataExperimentAssignment[] newArray(int size) {
            return new MetadataExperimentAssignment[size];
        }
    };
}
