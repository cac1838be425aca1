/*
 * Holds a rail journey date and time chosen in a picker. It keeps them as display strings, as
 * picker wheel positions and as a yyyy-MM-dd search value. Three of the constructors feed a
 * "yyyy-MM-dd HH:mm" string into initthis, which parses it as Europe/London time and derives every
 * field from it: one takes the full string, one takes separate date and time parts, and one takes
 * the current moment. The fourth sets all fields directly. The result can cross components as a
 * Parcelable and be duplicated with clone.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.go.util.StringUtil;

/**
 * 日期选择选中
 */
public class RailDatePickerResult implements Parcelable ,Cloneable {
    private String date;// 日期
    private String timeHour;// 小时
    private String timeMinut;// 分钟
    private int dateIndex;// 选择日期 在今天之后的第N天
    private int timeHourIndex;// 小时的哪一位
    /**
     * Derived as minute / 15 + 1, so it always ranges from 1 to 4 when set by initthis.
     */
    private int timeNimutIndex;// 分钟的哪一位
    private boolean isOpenReturn;// 是否开口回程
    private boolean isArriveBy;// 是切换 出发还是到达
    private String searchParameterDate;// 日期 的值用来做search parameter

    public RailDatePickerResult(String date, String timeHour, String timeMinut, int dateIndex, int timeHourIndex, int timeNimutIndex, boolean isOpenReturn, boolean isArriveBy, String searchParameterDate) {
        this.date = date;
        this.timeHour = timeHour;
        this.timeMinut = timeMinut;
        this.dateIndex = dateIndex;
        this.timeHourIndex = timeHourIndex;
        this.timeNimutIndex = timeNimutIndex;
        this.isOpenReturn = isOpenReturn;
        this.isArriveBy = isArriveBy;
        this.searchParameterDate = searchParameterDate;
    }


    /**
     * Unified time and date
     *
     * @param date
     * @param time
     */
    public RailDatePickerResult(String date, String time) {
        // Joins the parts with one space, so date must follow yyyy-MM-dd and time must follow
        // HH:mm for initthis to parse the result.
        date += " " + time;
        initthis(date);
    }

    /**
     * Accept an entire dateandtime
     *
     * @param date
     */
    public RailDatePickerResult(String date) {
        initthis(date);
    }

    /**
     * Uniform processing tools
     *
     * @param date
     */
    private void initthis(String date) {
        // An empty input leaves every field at its default: null strings, 0 indices and false
        // flags.
        if (StringUtil.isEmpty(date)) {
            return;
        }
        // sdf parses the input, and sdf2 produces the display date: an abbreviated weekday, the
        // day without a leading zero and an abbreviated month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE d MMM", Locale.UK);
        sdf2.setTimeZone(TimeZone.getTimeZone("Europe/London"));

        Date data = null;
        try {
            data = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, the method returns before any field is set, so the fields keep their
        // defaults just as with empty input.
        if (data == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        calendar.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        calendar.setTime(data);
        String hour = "";
        String minute = "";


        NumberFormat df = new DecimalFormat("00");// Format acquisition

        this.date = sdf2.format(data);

        hour += calendar.get(Calendar.HOUR_OF_DAY);
        // Formats with the "00" pattern, so hour 9 becomes "09" and hour 14 stays "14".
        hour = df.format(Integer.parseInt(hour));

        minute += calendar.get(Calendar.MINUTE);
        minute = df.format(Integer.parseInt(minute));

        // This is the number of days after today in London, found by subtracting day-of-year
        // numbers and adding the length of each year in between. It is 0 for today.
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        dateIndex = calendar.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
        // Worked example: if today is day 365 of a 365-day year and the chosen date is day 2 of
        // the next year, the difference is 2 - 365 = -363. The loop runs once for today's year and
        // adds 365, giving 2.
        for (today.set(Calendar.DAY_OF_YEAR, 1); today.get(Calendar.YEAR) < calendar.get(Calendar.YEAR); today.add(Calendar.YEAR, 1)) {
            dateIndex += today.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        timeHourIndex = calendar.get(Calendar.HOUR_OF_DAY);
        // Each quarter hour maps to one position: minutes 0 to 14 give 1, minutes 15 to 29 give 2,
        // and minute 40 gives 40 / 15 + 1 = 3.
        timeNimutIndex = calendar.get(Calendar.MINUTE) / 15 + 1;
        timeHour = hour;
        timeMinut = minute;

        SimpleDateFormat searchDateSDF = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);


        searchDateSDF.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        // searchParameterDate keeps the yyyy-MM-dd form in London time. getDateString returns it
        // for searches, while date holds the display text.
        searchParameterDate = searchDateSDF.format(data);
    }

    /**
     * open_return
     *
     * @param isOpenReturn
     */
    public RailDatePickerResult(boolean isOpenReturn) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        // Formatting the current time to minutes before parsing drops seconds, so the fields
        // describe the current London minute.
        String date = sdf.format(Calendar.getInstance(TimeZone.getTimeZone("Europe/London")).getTime());
        initthis(date);
        // Set after initthis because initthis never touches isOpenReturn. isArriveBy stays false
        // on this path.
        this.isOpenReturn = isOpenReturn;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeHour() {
        return timeHour;
    }

    public void setTimeHour(String time) {
        this.timeHour = time;
    }

    public String getTimeMinut() {
        return timeMinut;
    }

    public void setTimeMinut(String timeMinut) {
        this.timeMinut = timeMinut;
    }

    public int getDateIndex() {
        return dateIndex;
    }

    public void setDateIndex(int data) {
        this.dateIndex = data;
    }

    public int getTimeHourIndex() {
        return timeHourIndex;
    }

    public void setTimeHourIndex(int timeHourIndex) {
        this.timeHourIndex = timeHourIndex;
    }

    public int getTimeMimutIndex() {
        return timeNimutIndex;
    }

    public void setTimeNimutIndex(int timeNimutIndex) {
        this.timeNimutIndex = timeNimutIndex;
    }

    public boolean isOpenReturn() {
        return isOpenReturn;
    }

    public void setOpenReturn(boolean openReturn) {
        isOpenReturn = openReturn;
    }

    public boolean isArriveBy() {
        return isArriveBy;
    }


    /**
     * Returns the yyyy-MM-dd search value, not the display text held in date.
     */
    public String getDateString() {
        return searchParameterDate;
    }

    public void setDateString(String dateString) {
        this.searchParameterDate = dateString;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.timeHour);
        dest.writeString(this.timeMinut);
        dest.writeInt(this.dateIndex);
        dest.writeInt(this.timeHourIndex);
        dest.writeInt(this.timeNimutIndex);
        // Booleans travel as single bytes, and the Parcel constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.isOpenReturn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isArriveBy ? (byte) 1 : (byte) 0);
        dest.writeString(this.searchParameterDate);
    }

    protected RailDatePickerResult(Parcel in) {
        this.date = in.readString();
        this.timeHour = in.readString();
        this.timeMinut = in.readString();
        this.dateIndex = in.readInt();
        this.timeHourIndex = in.readInt();
        this.timeNimutIndex = in.readInt();
        this.isOpenReturn = in.readByte() != 0;
        this.isArriveBy = in.readByte() != 0;
        this.searchParameterDate = in.readString();
    }

    public static final Parcelable.Creator<RailDatePickerResult> CREATOR = new Parcelable.Creator<RailDatePickerResult>() {
        @Override
        public RailDatePickerResult createFromParcel(Parcel source) {
            return new RailDatePickerResult(source);
        }

        @Override
        public RailDatePickerResult[] newArray(int size) {
            return new RailDatePickerResult[size];
        }
    };

    @Override
    public RailDatePickerResult clone(){
        // 利用super.clone实现的浅Copy
        RailDatePickerResult ds = null;
        try{
            // Gives a shallow copy. Every field is a primitive or an immutable String, so setters
            // on the copy do not affect the original.
            ds = (RailDatePickerResult)super.clone();
        }catch(CloneNotSupportedException ex){
            ex.printStackTrace();
            ds= new RailDatePickerResult(this.date,
                    this.timeHour,
                    this.timeMinut,
                    this.dateIndex,
                    this.timeHourIndex,
                    this.timeNimutIndex,
                    this.isOpenReturn,
                    this.isArriveBy,
                    this.searchParameterDate);

        }

        return ds;
    }
}
