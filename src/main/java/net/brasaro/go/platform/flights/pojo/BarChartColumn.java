/*
 * Holds one bar of a price bar chart: the quote and date it stands for, a price, a drawn height
 * and flags for the selected, out-of-range and too-high states. Only the quote, date and selector
 * type are set at construction, and callers set the rest afterwards. The month-boundary checks run
 * on a UTC calendar owned by the column.
 */
package net.brasaro.go.platform.flights.pojo;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;

public class BarChartColumn {
    private EstimatedQuote estimatedQuote;
    private Double price;
    private double height;
    private Date date;
    private boolean isSelected;
    private boolean isOutOfRange;
    private boolean isTooHigh;
    /**
     * isLastDayOfMonth and isFirstDayOfMonth share this calendar, and each sets its time to date
     * first, so their results do not depend on call order.
     */
    private Calendar calendar;
    private DateSelectorType selectorType;

    public BarChartColumn(EstimatedQuote estimatedQuote, Date date) {
        this.estimatedQuote = estimatedQuote;
        this.date = date;
        this.calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    public BarChartColumn(EstimatedQuote estimatedQuote, Date date, DateSelectorType type) {
        this(estimatedQuote, date);
        selectorType = type;
    }

    public BarChartColumn() {
        // Leaves the quote and date null, so the month-boundary checks may only be used on columns
        // built with a date.
        this(null, null);
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public Date getDate() {
        return date;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * A null price is reported as 0.
     */
    public double getNonNullPrice() {
        return price == null ? 0 : price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The flag only counts once the bar is drawn at height 1.0 or more: with the flag set, height
     * 0.8 gives false and height 1.0 gives true.
     */
    public boolean isTooHigh() {
        return isTooHigh && height >= 1.0;
    }

    public void setIsTooHigh(boolean isTooHigh) {
        this.isTooHigh = isTooHigh;
    }

    public boolean isLastDayOfMonth() {
        calendar.setTime(date);
        // getActualMaximum follows month length and leap years in UTC, so 29 February of a leap
        // year returns true and 28 February of that year returns false.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isFirstDayOfMonth() {
        calendar.setTime(date);
        return calendar.getActualMinimum(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isOutOfRange() {
        return isOutOfRange;
    }

    public void setIsOutOfRange(boolean isOutOfRange) {
        this.isOutOfRange = isOutOfRange;
    }

    public DateSelectorType getSelectorType() {
        return selectorType;
    }
}
