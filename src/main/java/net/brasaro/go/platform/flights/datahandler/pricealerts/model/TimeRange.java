/*
 * Holds an int Min and Max read from the JSON keys of the same names, ignoring any unknown key.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TimeRange {

    /**
     * Equals 1439, the last minute of a day counted from 0.
     */
    private static int MAX_MINUTES_IN_DAY = 60*24 - 1;

    @JsonProperty("Min")
    private int Min;

    @JsonProperty("Max")
    private int Max;

    /**
     * Leaves both bounds at 0 until setters or Jackson fill them.
     */
    public TimeRange() {
    }

    public int getMax() {
        return Max;
    }

    public int getMin() {
        return Min;
    }

    public void setMax(int max) {
        Max = max;
    }

    public void setMin(int min) {
        Min = min;
    }

    /**
     * Open-ended range: TimeRange(600) gives Min 600 and Max 1439.
     */
    public TimeRange(int min) {
        Min = min;
        Max = MAX_MINUTES_IN_DAY;
    }

    public TimeRange(int min, int max) {
        Min = min;
        Max = max;
    }
}
