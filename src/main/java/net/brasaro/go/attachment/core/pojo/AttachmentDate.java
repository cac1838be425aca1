/*
 * Pairs a date with a precision type. equals, hashCode and toString all go through formatDate,
 * which reduces the date to a UTC string at that precision. For example, two dates in the same UTC
 * month are equal when the type keeps only year and month. The parcel form is the date in
 * milliseconds and the type's ordinal.
 */
package net.brasaro.go.attachment.core.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.go.attachment.core.enums.AttachmentDateType;

public class AttachmentDate implements Parcelable {

    public static final Parcelable.Creator<AttachmentDate> CREATOR = new Parcelable.Creator<AttachmentDate>() {
        public AttachmentDate createFromParcel(Parcel source) {
            return new AttachmentDate(source);
        }

        public AttachmentDate[] newArray(int size) {
            return new AttachmentDate[size];
        }
    };
    private Date date;
    private AttachmentDateType dateType = AttachmentDateType.ANYTIME;

    public AttachmentDate(Date date, AttachmentDateType dateType) {
        this.date = date;
        this.dateType = dateType;
    }

    /**
     * Chooses its output from the type's ordinal. Ordinal 1 gives "anytime" and ordinal 5 gives
     * null. Ordinals 2 to 4 format the date and need a non-null date. A null type, which the
     * Parcel constructor produces from -1, fails when ordinal() is called.
     */
    private String formatDate() {
        SimpleDateFormat format = new SimpleDateFormat("", Locale.ENGLISH);
        // UTC makes a date near midnight give the same year, month and day on every device time
        // zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // cases follow the ordinal of the date type
        switch (this.getDateType().ordinal()) {
            case 1:
                return "anytime";
            case 2:
                format.applyPattern("yyyy");
                return format.format(this.getDate());
            case 3:
                format.applyPattern("yyyy-MM");
                return format.format(this.getDate());
            case 4:
                format.applyPattern("yyyy-MM-dd");
                return format.format(this.getDate());
            case 5:
                return null;
            default:
                // Ordinal 0 and anything above 5 throw, so equals, hashCode and toString throw for
                // such a type too.
                throw new IllegalArgumentException(String.format("Invalid SkyDateType argument: %s", getDateType()));
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public AttachmentDateType getDateType() {
        return dateType;
    }

    @Override
    public boolean equals(Object obj) {
        // formatDate runs before any other check, so for a type it rejects this method throws
        // whatever it is compared with.
        String tmp = formatDate();
        boolean equals = false;
        if (obj == this) {
            equals = true;
        } else if (obj instanceof AttachmentDate) {
            AttachmentDate target = (AttachmentDate) obj;
            if (tmp == null) {
                // Two values that both format to null are equal whatever their dates are.
                equals = target.formatDate() == null;
            } else {
                equals = tmp.equals(target.formatDate());
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        String tmp = formatDate();
        // Hashes the same string that equals compares, so equal values get equal hashes; a null
        // string gives 0.
        return tmp == null ? 0 : tmp.hashCode();
    }

    @Override
    public String toString() {
        return formatDate();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null date, so a Date whose time is exactly -1 ms also reads back as
        // null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeInt(this.dateType == null ? -1 : this.dateType.ordinal());
    }

    protected AttachmentDate(Parcel in) {
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        int tmpDateType = in.readInt();
        // Depends on the enum keeping the same constant order between writing and reading the
        // parcel.
        this.dateType = tmpDateType == -1 ? null : AttachmentDateType.values()[tmpDateType];
    }
}
