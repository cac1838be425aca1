/*
 * Holds a Min and Max pair read from the JSON keys of the same names, with a no-argument
 * constructor for Jackson and two more for building ranges in code.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TimeRange {
    /**
     * 1439 is 23 * 60 + 59; new TimeRange(360) gives Min 360 and Max 1439.
     */
    private static int MAX_MINUTES_IN_DAY = 1439;
    @JsonProperty("Min")
    private int Min;
    @JsonProperty("Max")
    private int Max;

    public TimeRange() {
    }

    public TimeRange(int min) {
        this.Min = min;
        this.Max = MAX_MINUTES_IN_DAY;
    }

    public TimeRange(int min, int max) {
        this.Min = min;
        this.Max = max;
    }

    public int getMin() {
        return Min;
    }

    public void setMin(int min) {
        this.Min = min;
    }

    public int getMax() {
        return Max;
    }

    public void setMax(int max) {
        this.Max = max;
    }
}
