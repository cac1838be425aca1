/*
 * Holds a widget's saved settings (search config, direct flag, filter strings and deeplink URL) in
 * a form that Jackson maps to JSON under fixed keys and that Android writes to a Parcel. The
 * converter fills it through the setters, and unknown JSON keys are ignored on read. The protected
 * Parcel constructor must consume values in exactly the order writeToParcel produces them. equals
 * and hashCode cover the same four fields, so equal objects hash alike.
 */
package net.brasaro.go.widget.converter;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class WidgetStorableConfiguration implements Parcelable {

    @JsonProperty("config")
    private WidgetStorableSearchConfig config;
    @JsonProperty("direct")
    private boolean direct;
    @JsonProperty("filters")
    private ArrayList<String> filters;
    @JsonProperty("deeplinkUrl")
    private String deeplinkUrl;

    public WidgetStorableConfiguration() {
    }

    public WidgetStorableSearchConfig getConfig() {
        return config;
    }

    public void setConfig(WidgetStorableSearchConfig config) {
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
        return this.deeplinkUrl;
    }

    public void setDeeplinkUrl(String url) {
        this.deeplinkUrl = url;
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A change to one side must be made on the
     * other too, or every later field is read from the wrong place.
     */
    protected WidgetStorableConfiguration(Parcel in) {
        config = (WidgetStorableSearchConfig) in.readValue(WidgetStorableSearchConfig.class.getClassLoader());
        direct = in.readByte() != 0;
        // A presence byte of 0x01 means a list follows; any other value leaves filters null, so a
        // null list and an empty list stay distinct after the round trip.
        if (in.readByte() == 0x01) {
            filters = new ArrayList<>();
            in.readList(filters, String.class.getClassLoader());
        } else {
            filters = null;
        }
        deeplinkUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(config);
        // The boolean goes out as one byte, 0x01 for true and 0x00 for false; the reader treats
        // any nonzero byte as true.
        dest.writeByte((byte) (direct ? 0x01 : 0x00));
        // Example: direct true with null filters writes 0x01, then 0x00 and no list, then the URL
        // string.
        if (filters == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(filters);
        }
        dest.writeString(deeplinkUrl);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WidgetStorableConfiguration> CREATOR = new Parcelable.Creator<WidgetStorableConfiguration>() {
        @Override
        public WidgetStorableConfiguration createFromParcel(Parcel in) {
            return new WidgetStorableConfiguration(in);
        }

        @Override
        public WidgetStorableConfiguration[] newArray(int size) {
            return new WidgetStorableConfiguration[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WidgetStorableConfiguration)) return false;

        WidgetStorableConfiguration that = (WidgetStorableConfiguration) obj;

        if (isDirect() != that.isDirect()) return false;
        // A null field equals only null; otherwise the field's own equals decides.
        if (getConfig() != null ? !getConfig().equals(that.getConfig()) : that.getConfig() != null)
            return false;
        if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null)
            return false;
        return getDeeplinkUrl() != null ? getDeeplinkUrl().equals(that.getDeeplinkUrl()) : that.getDeeplinkUrl() == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields with the 31 multiplier, and nulls count as 0. Example: null config,
        // direct true, null filters and null URL give 0, then 1, then 31, then 961.
        int result = getConfig() != null ? getConfig().hashCode() : 0;
        result = 31 * result + (isDirect() ? 1 : 0);
        result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
        result = 31 * result + (getDeeplinkUrl() != null ? getDeeplinkUrl().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
