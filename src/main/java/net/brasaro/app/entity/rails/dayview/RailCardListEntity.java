/*
 * Wraps a railcard list with a response code and response time and passes them between components
 * as a Parcelable. The list is written element by element through each RailCardEntity's own
 * writeToParcel.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RailCardListEntity implements Parcelable {

    private int responseCode;
    private long responseTime;
    private List<RailCardEntity> railCardList;


    public RailCardListEntity(int responseCode, long responseTime, List<RailCardEntity> railCardList) {
        this.responseCode = responseCode;
        this.responseTime = responseTime;
        this.railCardList = railCardList;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public List<RailCardEntity> getRailCardList() {
        return railCardList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode);
        dest.writeLong(this.responseTime);
        // writeTypedList calls writeToParcel on each element. The read side therefore needs
        // RailCardEntity.CREATOR to rebuild every element, and both sides must keep the same
        // element order.
        dest.writeTypedList(this.railCardList);
    }

    protected RailCardListEntity(Parcel in) {
        this.responseCode = in.readInt();
        this.responseTime = in.readLong();
        this.railCardList = in.createTypedArrayList(RailCardEntity.CREATOR);
    }

    public static final Parcelable.Creator<RailCardListEntity> CREATOR = new Parcelable.Creator<RailCardListEntity>() {
        @Override
        public RailCardListEntity createFromParcel(Parcel source) {
            return new RailCardListEntity(source);
        }

        @Override
        public RailCardListEntity[] newArray(int size) {
            return new RailCardListEntity[size];
        }
    };
}
