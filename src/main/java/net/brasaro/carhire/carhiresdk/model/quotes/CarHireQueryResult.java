/*
 * Parcelable result of a car-hire quote search: a list of quote groups, the query that produced
 * them and a result count. Groups travel as a typed list through Group.CREATOR, and the write and
 * read sides must keep the same field order.
 */
package net.brasaro.carhire.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarHireQueryResult implements Parcelable {

    private List<Group> quoteGroups;
    private Query query;
    private int resultCount;

    public CarHireQueryResult(List<Group> quoteGroups, Query query, int resultCount) {
        this.quoteGroups = quoteGroups;
        this.query = query;
        this.resultCount = resultCount;
    }

    public List<Group> getQuoteGroups() {
        return quoteGroups;
    }

    public Query getQuery() {
        return query;
    }

    /**
     * Returns true for both a null and an empty group list. resultCount is not consulted, so a
     * positive count with no groups still reports empty.
     */
    public boolean isEmpty() {
        return (this.quoteGroups == null || this.quoteGroups.isEmpty());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null from createTypedArrayList, so
        // isEmpty gives the same answer after a round trip.
        dest.writeTypedList(this.quoteGroups);
        dest.writeParcelable(this.query, flags);
        dest.writeInt(this.resultCount);
    }

    protected CarHireQueryResult(Parcel in) {
        this.quoteGroups = in.createTypedArrayList(Group.CREATOR);
        this.query = in.readParcelable(Query.class.getClassLoader());
        this.resultCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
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
