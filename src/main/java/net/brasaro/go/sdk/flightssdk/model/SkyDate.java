/*
 * Pairs a java.util.Date with a SkyDateType granularity: YEAR, MONTH, DAY, ANYTIME or UNKNOWN.
 * Both equals and hashCode work on a UTC string formatted to that granularity, so dates are
 * compared only to the chosen precision. The LocalDate, YearMonth and Year constructors convert
 * through DateConverter and chain into the deprecated (Date, SkyDateType) constructor. Parceling
 * writes the epoch milliseconds and the type ordinal, using -1 for null.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.util.date.DateConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Year;
import org.threeten.bp.YearMonth;

@Keep
public class SkyDate implements Parcelable {
    private Date date;
    private SkyDateType type;

    /**
     * The default constructor means "anytime" and leaves date null.
     */
    public SkyDate() {
        this.type = SkyDateType.ANYTIME;
    }

    @Deprecated
    public SkyDate(Date date, SkyDateType type) {
        this.date = date;
        this.type = type;
        // A missing date for any type other than ANYTIME is logged as a critical error event, but
        // the object is still built with a null date.
        if (this.type != SkyDateType.ANYTIME && date == null) {
            ErrorEvent.create(new IllegalStateException("Initializing SkyDate with nil date"),
                    CoreErrorType.GeneralError, "SkyDate").withDescription("Initializing SkyDate with nil date")
                    .withSeverity(ErrorSeverity.Critical).log();
        }
    }

    public SkyDate(LocalDate localDate) {
        this(DateConverter.toDate(localDate), SkyDateType.DAY);
    }

    public SkyDate(YearMonth yearMonth) {
        this(DateConverter.toDate(yearMonth), SkyDateType.MONTH);
    }

    public SkyDate(Year year) {
        this(DateConverter.toDate(year), SkyDateType.YEAR);
    }

    public SkyDate(LocalDate localDate, SkyDateType type) {
        // A null LocalDate is passed on as a null Date, which triggers the error log above unless
        // type is ANYTIME.
        this(localDate == null ? null : DateConverter.toDate(localDate), type);
    }

    public static SkyDate getAnytime() {
        // The cast chooses the (Date, SkyDateType) overload, since a bare null would be ambiguous
        // with (LocalDate, SkyDateType).
        return new SkyDate((Date) null, SkyDateType.ANYTIME);
    }

    public Date getDate() {
        return date;
    }

    @JsonIgnore
    public LocalDate getLocalDate() {
        return date == null ? null : DateConverter.toLocalDate(date);
    }

    public SkyDateType getType() {
        return type;
    }

    @Override
    public String toString() {
        return toFormattedString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (o instanceof SkyDate) {
            // Equality compares formatted strings ignoring case. Two DAY values at different hours
            // of the same UTC day are equal, and an UNKNOWN value equals any YEAR, MONTH or DAY
            // value whose date is null, since all of them format to the same string.
            return StringsKt.equals(this.toFormattedString(), ((SkyDate) o).toFormattedString(), true);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.toFormattedString().hashCode();
    }

    public SkyDate convertToType(SkyDateType type) {
        // A new Date is made from the millisecond value, so the result does not share this Date. A
        // null date, as in an ANYTIME value, throws NullPointerException here.
        return new SkyDate(new Date(date.getTime()), type);
    }

    private String toFormattedString() {
        String formattedDate;
        // A fresh formatter is made on each call, and its zone is fixed to UTC so the output does
        // not depend on the device zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Switching on a null type throws NullPointerException; a parcel written with a null type
        // can produce one.
        switch (getType()) {
            case YEAR:
                simpleDateFormat.applyPattern("yyyy");
                // A null date formats as an empty string rather than failing.
                formattedDate = date != null ? simpleDateFormat.format(date) : "";
                break;
            case MONTH:
                simpleDateFormat.applyPattern("yyyy-MM");
                formattedDate = date != null ? simpleDateFormat.format(date) : "";
                break;
            case DAY:
                simpleDateFormat.applyPattern("yyyy-MM-dd");
                formattedDate = date != null ? simpleDateFormat.format(date) : "";
                break;
            case ANYTIME:
                formattedDate = "anytime";
                break;
            case UNKNOWN:
                formattedDate = "";
                break;
            default:
                // Only a SkyDateType constant not handled above reaches this branch.
                throw new IllegalArgumentException(
                        String.format("Invalid SkyDateType argument: %s", getType())
                );
        }

        return formattedDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null date, so a Date exactly one millisecond before the epoch would come
        // back as null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected SkyDate(Parcel in) {
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        int tmpType = in.readInt();
        // The ordinal is mapped back through SkyDateType.values(), so the enum's declaration order
        // must stay the same between writing and reading.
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
