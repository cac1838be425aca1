/*
 * Carries one batch of car-hire search output: the groups found, the query that produced them, a
 * total count and whether the search has finished. It can pass between Android components as a
 * Parcelable, and complete is the only field that can change after construction.
 */
package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarHireQueryResult implements Parcelable {

    private List<Group> groups;
    private Query query;
    private int totalCount;
    private boolean complete;

    public CarHireQueryResult(List<Group> groups, Query query, int totalCount, boolean complete) {
        this.groups = groups;
        this.query = query;
        this.totalCount = totalCount;
        this.complete = complete;
    }

    public List<Group> getGroups() {
        return this.groups;
    }

    public Query getQuery() {
        return this.query;
    }

    public boolean isComplete() {
        return this.complete;
    }

    public boolean hasNoGroups() {
        // Treats a null list the same as an empty one, so callers need not check getGroups for
        // null first.
        return groups == null || groups.isEmpty();
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes and reads must stay in this order. A null groups list is written as a negative
        // length and comes back as null, and Query must itself be Parcelable.
        dest.writeTypedList(this.groups);
        dest.writeParcelable(this.query, flags);
        dest.writeInt(this.totalCount);
        dest.writeByte(this.complete ? (byte) 1 : (byte) 0);
    }

    protected CarHireQueryResult(Parcel in) {
        this.groups = in.createTypedArrayList(Group.CREATOR);
        this.query = in.readParcelable(Query.class.getClassLoader());
        this.totalCount = in.readInt();
        this.complete = in.readByte() != 0;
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
