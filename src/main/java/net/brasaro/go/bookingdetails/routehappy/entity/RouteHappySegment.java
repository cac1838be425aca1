/*
 * Parcelable wrapper around the list of Route Happy resources for one segment. The list is written
 * and read with the typed-list calls, using the CREATOR of RouteHappyResource. Equality and
 * hashing follow the list's contents.
 */
package net.brasaro.go.bookingdetails.routehappy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouteHappySegment implements Parcelable {
    /**
     * Must be non-null for equals and hashCode, which dereference it directly.
     */
    List<RouteHappyResource> resources;

    public static final Parcelable.Creator<RouteHappySegment> CREATOR =
            new Parcelable.Creator<RouteHappySegment>() {
                public RouteHappySegment createFromParcel(Parcel parcel) {
                    return new RouteHappySegment(parcel);
                }

                public RouteHappySegment[] newArray(int creditCardCount) {
                    return new RouteHappySegment[creditCardCount];
                }
            };

    public RouteHappySegment(List<RouteHappyResource> resources) {
        this.resources = resources;
    }

    public List<RouteHappyResource> getResources() {
        return resources;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RouteHappySegment segment = (RouteHappySegment) o;

        // List.equals compares elements in order. The same resources in a different order make two
        // segments unequal.
        return resources.equals(segment.resources);

    }

    @Override
    public int hashCode() {
        return resources.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the element count followed by each resource. A null list is written as a count of
        // -1.
        parcel.writeTypedList(this.resources);
    }

    protected RouteHappySegment(Parcel parcel) {
        // Rebuilds the list as a new ArrayList through the resource CREATOR, mirroring the layout
        // written by writeTypedList. A count of -1 yields null.
        this.resources = parcel.createTypedArrayList(RouteHappyResource.CREATOR);
    }

}
