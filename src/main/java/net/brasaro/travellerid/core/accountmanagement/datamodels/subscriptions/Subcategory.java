/*
 * Models one subcategory as a name plus a subscribed flag, mapped to the JSON keys "Name" and
 * "Subscribed" by the @JsonCreator constructor and the annotated getters; Category compares and
 * prints its array of these through equals, hashCode and toString here.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.subscriptions;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Name", "Subscribed"})
@Keep
public class Subcategory {

    private final String KEY_NAME = "Name";
    private final String KEY_SUBSCRIBED = "Subscribed";

    private String mName;
    private boolean mSubscribed;

    // The flag is a primitive, so a missing "Subscribed" key arrives as false under Jackson's
    // default settings.
    @JsonCreator
    public Subcategory(@JsonProperty(KEY_NAME) String name,
                       @JsonProperty(KEY_SUBSCRIBED) boolean subscribed) {
        mName = name;
        mSubscribed = subscribed;
    }

    @JsonProperty(KEY_NAME)
    public String getName() {
        return mName;
    }

    @JsonProperty(KEY_SUBSCRIBED)
    public boolean getSubscribed() {
        return mSubscribed;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Subcategory that = (Subcategory) o;

        // The flag must match before the name is compared, with the same null-safe rule used by
        // Category.
        if (mSubscribed != that.mSubscribed) return false;
        return mName != null ? mName.equals(that.mName) : that.mName == null;

    }

    @Override
    public int hashCode() {
        int result = mName != null ? mName.hashCode() : 0;
        // Example: for equal names, a subscribed entry hashes exactly 1 higher than an
        // unsubscribed one, since the flag adds 1 or 0 after the name hash is multiplied by 31.
        result = 31 * result + (mSubscribed ? 1 : 0);
        return result;
    }


    @Override
    public String toString() {
        String name = "Name=" + getName() + "\n";
        String subscribed = "Subscribed=" + getSubscribed() + "\n";

        String all = "********Subcategory*********\n";
        all += name;
        all += subscribed;
        return all;
    }
}
