/*
 * Bundles the groups from one car hire query with the query itself and a result count, and passes
 * them between Android components as a Parcelable.
 */
package net.brasaro.go.sdk.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarHireQueryResult implements Parcelable {

    private List<Group> groups;
    private Query query;
    /**
     * Stored as given; nothing here ties it to the size of groups.
     */
    private int resultCount;

    public CarHireQueryResult(List<Group> groups, Query query, int resultCount) {
        this.groups = groups;
        this.query = query;
        this.resultCount = resultCount;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public int getResultCount() {
        return resultCount;
    }

    public Query getQuery() {
        return query;
    }

    /**
     * A null list and an empty list both count as empty, so callers need no separate null check.
     */
    public boolean isEmpty() {
        return groups == null || groups.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is groups, query, count, and the Parcel constructor reads in the same order.
        // A null groups list comes back as null through the typed-list calls.
        dest.writeTypedList(this.groups);
        dest.writeParcelable(this.query, flags);
        dest.writeInt(this.resultCount);
    }

    protected CarHireQueryResult(Parcel in) {
        this.groups = in.createTypedArrayList(Group.CREATOR);
        this.query = in.readParcelable(Query.class.getClassLoader());
        this.resultCount = in.readInt();
    }

    public static final Parcelable.Creator<CarHireQueryResult> CREATOR = new Parcelable.Creator<CarHireQueryResult>() {
        @Override
        public CarHireQueryResult createFromParcel(Parcel source) {
            return new CarHireQueryResult(source);
        }

        @Override
        public CarHireQueryResult[] newArray(int size) {
            return new CarHireQueryResult[size];
        }
    };
}
