/*
 * Carries an adult and a child passenger count as a Parcelable, built only through CREATOR or the
 * Parcel constructor.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsRNDBookingPassengerEntity implements Parcelable {

    /**
     * Both callbacks delegate to the helper methods below, and createFromParcel reads through the
     * protected constructor.
     */
    public static final Creator<RailsRNDBookingPassengerEntity> CREATOR = new Creator<RailsRNDBookingPassengerEntity>() {

        @Override
        public RailsRNDBookingPassengerEntity createFromParcel(Parcel source) {
            return createEntity(source);
        }

        @Override
        public RailsRNDBookingPassengerEntity[] newArray(int size) {
            return createEntityArray(size);
        }

        public RailsRNDBookingPassengerEntity createEntity(Parcel in) {
            return new RailsRNDBookingPassengerEntity(in);
        }

        public RailsRNDBookingPassengerEntity[] createEntityArray(int size) {
            return new RailsRNDBookingPassengerEntity[size];
        }

    };

    int adults;
    int children;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.adults);
        dest.writeInt(this.children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads adults then children, the same order writeToParcel writes them; changing one side
     * without the other swaps the two counts.
     */
    protected RailsRNDBookingPassengerEntity(Parcel in) {
        this.adults = in.readInt();
        this.children = in.readInt();
    }
}
