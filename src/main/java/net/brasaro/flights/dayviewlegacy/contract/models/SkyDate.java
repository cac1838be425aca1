/*
 * Stores a java.util.Date with a SkyDateType that says how much of the date counts: a year, a
 * month, a day, or none for ANYTIME. The LocalDate, YearMonth and Year constructors turn their
 * argument into a Date through DateConversions and set the matching type, and getLocalDate
 * converts back the same way. toFormattedString renders the date at its granularity in UTC, and
 * toString, equals and hashCode all go through it. A parcel carries the epoch milliseconds and the
 * type's ordinal.
 */
package net.brasaro.flights.dayviewlegacy.contract.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.util.daterange.DateConversions;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Year;
import org.threeten.bp.YearMonth;

/**
 * A date plus a granularity. equals and hashCode work on the UTC text for that granularity, not
 * on the instant.
 */
@Keep
public class SkyDate implements Parcelable {
    /**
     * Held and returned by reference, not copied, so changing the returned Date changes this
     * SkyDate's text, equality and hash.
     */
    private Date date;
    private SkyDateType type;

    /**
     * Leaves date null, which is the expected state for ANYTIME, so no error event is raised.
     */
    public SkyDate() {
        this.type = SkyDateType.ANYTIME;
    }

    public SkyDate(Date date, SkyDateType type) {
        this.date = date;
        this.type = type;
        if (this.type != SkyDateType.ANYTIME && date == null) {
            // A type other than ANYTIME with a null date is only logged as a critical error; the
            // object is still built with the null date.
            ErrorEvent.create(new IllegalStateException("Initializing SkyDate with nil date"),
                    CoreErrorType.GeneralError, "SkyDate").withDescription("Initializing SkyDate with nil date")
                    .withSeverity(ErrorSeverity.Critical).log();
        }
    }

    public SkyDate(LocalDate localDate) {
        this(DateConversions.toDate(localDate), SkyDateType.DAY);
    }

    public SkyDate(YearMonth yearMonth) {
        this(DateConversions.toDate(yearMonth), SkyDateType.MONTH);
    }

    public SkyDate(Year year) {
        this(DateConversions.toDate(year), SkyDateType.YEAR);
    }

    /**
     * A null localDate passes through as a null date.
     */
    public SkyDate(LocalDate localDate, SkyDateType type) {
        this(localDate == null ? null : DateConversions.toDate(localDate), type);
    }

    /**
     * Returns a new instance on each call; all of them are equal under equals.
     */
    public static SkyDate getAnytime() {
        return new SkyDate((Date) null, SkyDateType.ANYTIME);
    }

    public Date getDate() {
        return date;
    }

    @JsonIgnore
    public LocalDate getLocalDate() {
        return date == null ? null : DateConversions.toLocalDate(date);
    }

    public SkyDateType getType() {
        return type;
    }

    /**
     * Builds a new Date from the same milliseconds, so the two SkyDates share no Date; only the
     * granularity changes. A DAY converted to MONTH then equals any MONTH in the same UTC month.
     */
    public SkyDate convertToType(SkyDateType type) {
        return new SkyDate(new Date(date.getTime()), type);
    }

    @Override
    public String toString() {
        return toFormattedString();
    }

    /**
     * Two MONTH dates anywhere in the same UTC month are equal, and every ANYTIME date equals
     * every other.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        return toFormattedString().equalsIgnoreCase(((SkyDate) o).toFormattedString());
    }

    @Override
    public int hashCode() {
        return toFormattedString().hashCode();
    }

    private String toFormattedString() {
        // A fresh formatter on each call, because SimpleDateFormat is not thread-safe; UTC keeps
        // the text, and with it equality, independent of the device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        switch (getType()) {
            case YEAR:
                simpleDateFormat.applyPattern("yyyy");
                return date != null ? simpleDateFormat.format(date) : "";
            case MONTH:
                simpleDateFormat.applyPattern("yyyy-MM");
                return date != null ? simpleDateFormat.format(date) : "";
            case DAY:
                simpleDateFormat.applyPattern("yyyy-MM-dd");
                return date != null ? simpleDateFormat.format(date) : "";
            // The stored date plays no part here, so no date held by an ANYTIME value affects its
            // equality.
            case ANYTIME:
                return "anytime";
            case UNKNOWN:
                return "";
            default:
                throw new IllegalArgumentException(
                        String.format("Invalid SkyDateType argument: %s", getType())
                );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null date is written as -1; type is written as its ordinal, with -1 for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // SkyDate(Parcel) must read a long and then an int, in this order.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Does not go through the public constructor, so a null date read here logs no error event.
     */
    protected SkyDate(Parcel in) {
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        int tmpType = in.readInt();
        // Indexes SkyDateType.values() by ordinal, so the int must be -1 or a valid ordinal in the
        // current constant order.
        this.type = tmpType == -1 ? null : SkyDateType.values()[tmpType];
    }

    public static final Parcelable.Creator<SkyDate> CREATOR = new Parcelable.Creator<SkyDate>() {
        @Override
        public SkyDate createFromParcel(Parcel source) {
            return new SkyDate(source);
        }

        @Override
        public SkyDate[] newArray(int size) {
            return new SkyDate[size];
        }
    };
}
