/*
 * Mutable, Parcelable state of the car hire search form: pick-up and drop-off places, both dates,
 * a driver-over-twenty-five flag and a single-location flag. The constructors set isSingleLocation
 * from the places they accept: the two-date and pick-up-only constructors set it true, and the one
 * taking both places sets it false. The state is written to and rebuilt from a Parcel, with -1
 * standing for a missing date, and compared field by field through an equals overload that matches
 * places by id.
 */
package net.brasaro.go.attachment.carhire.platform.core.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@Keep
public class CarHireSearchFormData implements Parcelable {

    public static final Parcelable.Creator<CarHireSearchFormData> CREATOR = new Parcelable.Creator<CarHireSearchFormData>() {
        @Override
        public CarHireSearchFormData createFromParcel(Parcel source) {
            return new CarHireSearchFormData(source);
        }

        @Override
        public CarHireSearchFormData[] newArray(int size) {
            return new CarHireSearchFormData[size];
        }
    };
    private CarHireLocation pickUpPlace;
    private CarHireLocation dropOffPlace;
    private Date pickUpDate;
    private Date dropOffDate;
    private boolean isDriverAgeOverTwentyFive;
    private boolean isSingleLocation;

    /**
     * Leaves every field null and both flags false, unlike the two-date constructor, which sets
     * both flags to true.
     */
    public CarHireSearchFormData() {
    }

    public CarHireSearchFormData(Date pickUpDate, Date dropOffDate) {
        this.pickUpDate = pickUpDate;
        this.dropOffDate = dropOffDate;
        isDriverAgeOverTwentyFive = true;
        isSingleLocation = true;
    }

    public CarHireSearchFormData(CarHireLocation pickUpPlace, Date pickUpDate, Date dropOffDate, boolean isDriverAgeOverTwentyFive) {
        this.pickUpPlace = pickUpPlace;
        this.pickUpDate = pickUpDate;
        this.dropOffDate = dropOffDate;
        this.isDriverAgeOverTwentyFive = isDriverAgeOverTwentyFive;
        this.isSingleLocation = true;
    }

    public CarHireSearchFormData(CarHireLocation pickUpPlace, CarHireLocation dropOffPlace, Date pickUpDate, Date dropOffDate, boolean isDriverAgeOverTwentyFive) {
        this.pickUpPlace = pickUpPlace;
        this.dropOffPlace = dropOffPlace;
        this.pickUpDate = pickUpDate;
        this.dropOffDate = dropOffDate;
        this.isDriverAgeOverTwentyFive = isDriverAgeOverTwentyFive;
        this.isSingleLocation = false;
    }

    /**
     * Makes a shallow copy: the places and Date objects are shared, not cloned, so changing a
     * shared Date in place affects both forms. CarHireSearchFormUtil.isDifferentOnes, which
     * compares by reference, sees a fresh copy as unchanged.
     */
    public CarHireSearchFormData(CarHireSearchFormData searchFormData) {
        this.pickUpPlace = searchFormData.getPickUpPlace();
        this.dropOffPlace = searchFormData.getDropOffPlace();
        this.pickUpDate = searchFormData.getPickUpDate();
        this.dropOffDate = searchFormData.getDropOffDate();
        this.isDriverAgeOverTwentyFive = searchFormData.isDriverAgeOverTwentyFive();
        this.isSingleLocation = searchFormData.isSingleLocation();
    }

    public CarHireLocation getPickUpPlace() {
        return pickUpPlace;
    }

    public CarHireLocation getDropOffPlace() {
        return dropOffPlace;
    }

    public Date getPickUpDate() {
        return pickUpDate;
    }

    public Date getDropOffDate() {
        return dropOffDate;
    }

    public boolean isDriverAgeOverTwentyFive() {
        return isDriverAgeOverTwentyFive;
    }

    public boolean isSingleLocation() {
        return isSingleLocation;
    }

    public void setPickUpPlace(CarHireLocation pickUpPlace) {
        this.pickUpPlace = pickUpPlace;
    }

    public void setDropOffPlace(CarHireLocation dropOffPlace) {
        this.dropOffPlace = dropOffPlace;
    }

    public void setPickUpDate(Date pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public void setDropOffDate(Date dropOffDate) {
        this.dropOffDate = dropOffDate;
    }

    public void setDriverAgeOverTwentyFive(boolean driverAgeOverTwentyFive) {
        isDriverAgeOverTwentyFive = driverAgeOverTwentyFive;
    }

    /**
     * The setters can switch to multi-location without supplying a drop-off place; the
     * completeness checks then reject the form until one is set.
     */
    public void setSingleLocation(boolean singleLocation) {
        isSingleLocation = singleLocation;
    }

    public static Date getDefaultTimeSettingsForDate(Date date) {
        // Keeps the input's UTC calendar day and sets the time to 10:00:00.000 UTC. For example, a
        // moment at 22:15 UTC becomes 10:00 UTC of that same day, which is earlier than the input.
        // date must be non-null.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();

    }

    protected CarHireSearchFormData(Parcel in) {
        // Reads fields in the same order writeToParcel writes them; readValue with this class
        // loader restores each place, or null if none was written.
        this.pickUpPlace = (CarHireLocation) in.readValue(CarHireLocation.class.getClassLoader());
        this.dropOffPlace = (CarHireLocation) in.readValue(CarHireLocation.class.getClassLoader());
        // -1 marks a null date
        long tmpPickUpDate = in.readLong();
        // Because -1 is the null marker, a real Date at epoch millisecond -1 would come back as
        // null.
        this.pickUpDate = tmpPickUpDate != -1 ? new Date(tmpPickUpDate) : null;
        long tmpDropOffDate = in.readLong();
        this.dropOffDate = tmpDropOffDate != -1 ? new Date(tmpDropOffDate) : null;
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.isDriverAgeOverTwentyFive = in.readByte() != 0;
        this.isSingleLocation = in.readByte() != 0;
    }

    /**
     * Overloads Object.equals rather than overriding it, so it runs only when the argument's
     * static type is CarHireSearchFormData. Collections and calls through an Object reference use
     * the inherited identity equals instead.
     */
    public boolean equals(CarHireSearchFormData other) {
        if (other == null) {
            return false;
        } else if (other.isDriverAgeOverTwentyFive() != this.isDriverAgeOverTwentyFive) {
            return false;
        } else if (other.isSingleLocation() != this.isSingleLocation) {
            return false;
        } else if ((other.getDropOffDate() == null) != (this.dropOffDate == null)) {
            return false;
        } else if (this.dropOffDate != null && other.getDropOffDate().getTime() != this.dropOffDate.getTime()) {
            return false;
        } else if ((other.getPickUpDate() == null) != (this.pickUpDate == null)) {
            return false;
        } else if (this.pickUpDate != null && other.getPickUpDate().getTime() != this.pickUpDate.getTime()) {
            return false;
        } else if ((other.getDropOffPlace() == null) != (this.dropOffPlace == null)) {
            return false;
        } else if (this.dropOffPlace != null && !sameId(other.getDropOffPlace().getId(), this.dropOffPlace.getId())) {
            return false;
        } else if ((other.getPickUpPlace() == null) != (this.pickUpPlace == null)) {
            return false;
        } else if (this.pickUpPlace != null && !sameId(other.getPickUpPlace().getId(), this.pickUpPlace.getId())) {
            return false;
        }
        return true;
    }

    private static boolean sameId(String first, String second) {
        // A null-safe string comparison: null equals only null, and otherwise String.equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type of each place along with its data, and also accepts null,
        // which lets the Parcel constructor recover both with readValue.
        dest.writeValue(this.pickUpPlace);
        dest.writeValue(this.dropOffPlace);
        dest.writeLong(this.pickUpDate != null ? this.pickUpDate.getTime() : -1);
        dest.writeLong(this.dropOffDate != null ? this.dropOffDate.getTime() : -1);
        dest.writeByte((byte) (isDriverAgeOverTwentyFive ? 1 : 0));
        dest.writeByte((byte) (isSingleLocation ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
