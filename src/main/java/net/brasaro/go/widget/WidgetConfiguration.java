/*
 * Holds one widget's settings: a flight search configuration, a direct flag, a list of filter
 * strings and a deeplink URL. It is Parcelable so it can travel between Android components. equals
 * and hashCode compare all four fields, so two configurations with the same values count as equal.
 */
package net.brasaro.go.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.brasaro.go.platform.flights.parameter.SearchConfig;

/**
 * Model class for widget configuration
 */
public class WidgetConfiguration implements Parcelable {

    private SearchConfig config;

    private boolean direct;

    private ArrayList<String> filters;

    private String deeplinkUrl;

    public WidgetConfiguration() {

    }

    public WidgetConfiguration(SearchConfig config) {
        this.config = config;
    }

    public SearchConfig getConfig() {
        return config;
    }

    public void setConfig(SearchConfig config) {
        this.config = config;
    }

    public boolean isDirect() {
        return direct;
    }

    public void setIsDirect(boolean direct) {
        this.direct = direct;
    }

    public ArrayList<String> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<String> filters) {
        this.filters = filters;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(config, flags);
        // The flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(direct ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.filters);
        dest.writeString(this.deeplinkUrl);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one method without
     * the other shifts every later field.
     */
    protected WidgetConfiguration(Parcel in) {
        // The class loader of SearchConfig is passed so the parcelled search configuration can be
        // rebuilt as that type.
        config = in.readParcelable(SearchConfig.class.getClassLoader());
        direct = in.readByte() != 0;
        // createStringArrayList returns null when a null list was written, so a missing filter
        // list stays null.
        filters = in.createStringArrayList();
        deeplinkUrl = in.readString();
    }

    public static final Parcelable.Creator<WidgetConfiguration> CREATOR = new Parcelable.Creator<WidgetConfiguration>() {
        @Override
        public WidgetConfiguration createFromParcel(Parcel source) {
            return new WidgetConfiguration(source);
        }

        @Override
        public WidgetConfiguration[] newArray(int size) {
            return new WidgetConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetConfiguration)) {
            return false;
        }

        WidgetConfiguration that = (WidgetConfiguration) o;

        if (isDirect() != that.isDirect()) {
            return false;
        }
        // Each field comparison treats two nulls as equal and null against non-null as different.
        if (getConfig() != null ? !getConfig().equals(that.getConfig()) : that.getConfig() != null) {
            return false;
        }
        if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) {
            return false;
        }
        return getDeeplinkUrl() != null ? getDeeplinkUrl().equals(that.getDeeplinkUrl()) : that.getDeeplinkUrl() == null;

    }

    @Override
    public int hashCode() {
        int result = getConfig() != null ? getConfig().hashCode() : 0;
        // Uses the usual multiply-by-31 scheme over the same four fields that equals compares, so
        // equal configurations hash alike; for example, a null config with direct true gives
        // 31*0+1 = 1 before the filters are mixed in.
        result = 31 * result + (isDirect() ? 1 : 0);
        result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
        result = 31 * result + (getDeeplinkUrl() != null ? getDeeplinkUrl().hashCode() : 0);
        return result;
    }
}
