package net.brasaro.go.bookingdetails.routehappy.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Route Happy amenity of a segment (seat, layout, food, wifi, ...): its display text, icon,
 * how good the experience is (0 is a standard one), which amenity it is, and its sort priorities
 * in the details and timeline views.
 */
public class RouteHappyResource implements Parcelable {

    String text;
    int iconResId;
    int experienceType;
    int resourceType;
    int detailPriority;
    int timeLinePriority;

    public static final Parcelable.Creator<RouteHappyResource> CREATOR =
            new Parcelable.Creator<RouteHappyResource>() {
                public RouteHappyResource createFromParcel(Parcel parcel) {
                    return new RouteHappyResource(parcel);
                }

                public RouteHappyResource[] newArray(int size) {
                    return new RouteHappyResource[size];
                }
            };

    public RouteHappyResource(String text, int iconResId, int experienceType, int resourceType,
                              int detailPriority, int timeLinePriority) {
        this.text = text;
        this.iconResId = iconResId;
        this.experienceType = experienceType;
        this.resourceType = resourceType;
        this.detailPriority = detailPriority;
        this.timeLinePriority = timeLinePriority;
    }

    public String getText() {
        return text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getExperienceType() {
        return experienceType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getDetailPriority() {
        return detailPriority;
    }

    public int getTimeLinePriority() {
        return timeLinePriority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RouteHappyResource resource = (RouteHappyResource) o;

        return iconResId == resource.iconResId
                && experienceType == resource.experienceType
                && resourceType == resource.resourceType
                && detailPriority == resource.detailPriority
                && timeLinePriority == resource.timeLinePriority
                && (text != null ? text.equals(resource.text) : resource.text == null);
    }

    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + iconResId;
        result = 31 * result + experienceType;
        result = 31 * result + resourceType;
        result = 31 * result + detailPriority;
        result = 31 * result + timeLinePriority;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Read back in the same order by the parcel constructor.
        parcel.writeString(text);
        parcel.writeInt(iconResId);
        parcel.writeInt(experienceType);
        parcel.writeInt(resourceType);
        parcel.writeInt(detailPriority);
        parcel.writeInt(timeLinePriority);
    }

    protected RouteHappyResource(Parcel parcel) {
        text = parcel.readString();
        iconResId = parcel.readInt();
        experienceType = parcel.readInt();
        resourceType = parcel.readInt();
        detailPriority = parcel.readInt();
        timeLinePriority = parcel.readInt();
    }
}
