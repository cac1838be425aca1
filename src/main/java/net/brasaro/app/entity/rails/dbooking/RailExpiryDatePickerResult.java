/*
 * Carries a card expiry month and year chosen in a picker, both as display strings and as
 * zero-based indexes, and can be passed through a Parcel. The five-argument constructor stores
 * values as given. The two-string constructor parses "month/year" and derives the other fields.
 * The setters let a caller adjust fields afterwards, and writeToParcel and the Parcel constructor
 * must keep the same order of the five fields.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class RailExpiryDatePickerResult implements Parcelable {

    private String month;
    private String year;
    private int monthIndex;
    private int yearIndex;
    private String cardExpiryDate;

    public RailExpiryDatePickerResult(String month, String year, int monthIndex, int yearIndex, String cardExpiryDate) {
        this.month = month;
        this.year = year;
        this.monthIndex = monthIndex;
        this.yearIndex = yearIndex;
        this.cardExpiryDate = cardExpiryDate;
    }

    /**
     * Builds the result from month and year text. If parsing fails, the stack trace is printed and
     * the constructor returns early, so the strings stay null and both indexes stay 0.
     */
    public RailExpiryDatePickerResult(String month, String year) {
        String cardExpiryDate = month + "/" + year;

        // The pattern is MM/yyyy with a fixed UK locale. SimpleDateFormat is lenient by default,
        // so a month of 13 rolls over to January of the following year rather than failing.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy", Locale.UK);
        Date date = null;
        try {
            date = sdf.parse(cardExpiryDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null)
            return;

        // The default zone matches the one SimpleDateFormat used to parse, so the month and year
        // read back are the ones that were parsed.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

        calendar.setTime(date);

        // Calendar.MONTH is zero-based. An input month of "03" yields month "3" and monthIndex 2,
        // while cardExpiryDate keeps "03".
        this.month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        this.year = String.valueOf(calendar.get(Calendar.YEAR));
        this.monthIndex = calendar.get(Calendar.MONTH);
        // The year index is the offset from the current year in the Europe/London zone. An expiry
        // two years after the London year gives 2, and an expiry year earlier than it gives a
        // negative index.
        this.yearIndex = calendar.get(Calendar.YEAR) - Calendar.getInstance(TimeZone.getTimeZone("Europe/London")).get(Calendar.YEAR);
        this.cardExpiryDate = cardExpiryDate;
    }

    public String getMonth() {
        return month;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    public int getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.month);
        dest.writeString(this.year);
        dest.writeInt(this.monthIndex);
        dest.writeInt(this.yearIndex);
        dest.writeString(this.cardExpiryDate);
    }

    /**
     * The constructor is public, unlike in the sibling entities. It reads the fields in exactly
     * the order writeToParcel wrote them.
     */
    public RailExpiryDatePickerResult(Parcel in) {
        this.month = in.readString();
        this.year = in.readString();
        this.monthIndex = in.readInt();
        this.yearIndex = in.readInt();
        this.cardExpiryDate = in.readString();
    }

    public static final Parcelable.Creator<RailExpiryDatePickerResult> CREATOR = new Parcelable.Creator<RailExpiryDatePickerResult>() {
        @Override
        public RailExpiryDatePickerResult createFromParcel(Parcel source) {
            return new RailExpiryDatePickerResult(source);
        }

        @Override
        public RailExpiryDatePickerResult[] newArray(int size) {
            return new RailExpiryDatePickerResult[size];
        }
    };
}
