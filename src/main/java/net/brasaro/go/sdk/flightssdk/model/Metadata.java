/*
 * Carries browse metadata across Android parcels. The Parcel constructor reads the four fields in
 * the order writeToParcel writes them: the two strings first, then the two typed lists through the
 * element classes' CREATOR fields. Changing either order without the other misreads every later
 * field.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Metadata of a browse result: the serving machine, the revision, the experiment assignments and
 * the named properties the service sent with it.
 */
public class Metadata implements Parcelable {

    private String machineName;
    private String revision;
    private List<MetadataExperimentAssignment> experimentAssignments;
    private List<MetadataProperty> properties;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public List<MetadataExperimentAssignment> getExperimentAssignments() {
        return experimentAssignments;
    }

    public void setExperimentAssignments(List<MetadataExperimentAssignment> experimentAssignments) {
        this.experimentAssignments = experimentAssignments;
    }

    public List<MetadataProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<MetadataProperty> properties) {
        this.properties = properties;
    }

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public Metadata() {
    }

    protected Metadata(Parcel in) {
        machineName = in.readString();
        revision = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so an
        // absent list comes back null rather than empty.
        experimentAssignments = in.createTypedArrayList(MetadataExperimentAssignment.CREATOR);
        properties = in.createTypedArrayList(MetadataProperty.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machineName);
        dest.writeString(revision);
        dest.writeTypedList(experimentAssignments);
        dest.writeTypedList(properties);
    }

    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel source) {
            return new Metadata(source);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };
}
