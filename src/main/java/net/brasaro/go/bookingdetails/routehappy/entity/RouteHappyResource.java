package net.brasaro.go.bookingdetails.routehappy.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Route Happy amenity of a segment (seat, layout, food, wifi, ...): its display text, its icon
 * (the id), how good the amenity is (category 0 is a standard one), which amenity it is (type),
 * and its sort weights in the details view (score) and the timeline (rank).
 * The older details and timeline views read the same values under their older names: icon res
 * id, experience type, resource type, detail and timeline priority.
 */
public class RouteHappyResource implements Parcelable {

    String text;
    int id;
    int category;
    int type;
    int score;
    int rank;

    public static final Parcelable.Creator<RouteHappyResource> CREATOR =
            new Parcelable.Creator<RouteHappyResource>() {
                public RouteHappyResource createFromParcel(Parcel parcel) {
                    return new RouteHappyResource(parcel);
                }

                public RouteHappyResource[] newArray(int size) {
                    return new RouteHappyResource[size];
                }
            };

    public RouteHappyResource(String text, int id, int category, int type, int score, int rank) {
        this.text = text;
        this.id = id;
        this.category = category;
        this.type = type;
        this.score = score;
        this.rank = rank;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public int getType() {
        return type;
    }

    /**
     * The amenity type, which tells whether it is shown at all.
     */
    public int getStatus() {
        return type;
    }

    public int getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    public int getIconResId() {
        return id;
    }

    public int getExperienceType() {
        return category;
    }

    public int getResourceType() {
        return type;
    }

    public int getDetailPriority() {
        return score;
    }

    public int getTimeLinePriority() {
        return rank;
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

        return id == resource.id
                && category == resource.category
                && type == resource.type
                && score == resource.score
                && rank == resource.rank
                && (text != null ? text.equals(resource.text) : resource.text == null);
    }

    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + id;
        result = 31 * result + category;
        result = 31 * result + type;
        result = 31 * result + score;
        result = 31 * result + rank;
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
        parcel.writeInt(id);
        parcel.writeInt(category);
        parcel.writeInt(type);
        parcel.writeInt(score);
        parcel.writeInt(rank);
    }

    protected RouteHappyResource(Parcel parcel) {
        text = parcel.readString();
        id = parcel.readInt();
        category = parcel.readInt();
        type = parcel.readInt();
        score = parcel.readInt();
        rank = parcel.readInt();
    }
}
