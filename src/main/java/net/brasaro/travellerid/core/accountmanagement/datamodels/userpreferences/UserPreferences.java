/*
 * Wraps a single HomeAirport that Jackson reads from and writes to the "homeAirport" key. Unknown
 * keys are ignored, and a null airport is left out of the output. isValid depends on the airport's
 * own check.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userpreferences;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "GeoServiceType"})
@Keep
public class UserPreferences {

    private static final String TAG = "UserPreferences";

    private static final String KEY_HOME_AIRPORT = "homeAirport";

    private final HomeAirport mHomeAirport;

    // Jackson builds the object through this constructor. A missing "homeAirport" key leaves the
    // field null.
    @JsonCreator
    public UserPreferences(@JsonProperty(KEY_HOME_AIRPORT) HomeAirport homeAirport) {
        mHomeAirport = homeAirport;
    }

    @JsonProperty(KEY_HOME_AIRPORT)
    public HomeAirport getHomeAirport() {
        return mHomeAirport;
    }

    // Both a null airport and an airport with an empty id give false.
    @JsonIgnore
    public boolean isValid() {
        return mHomeAirport != null && mHomeAirport.isValid();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserPreferences that = (UserPreferences) o;

        return mHomeAirport != null ? mHomeAirport.equals(that.mHomeAirport) : that.mHomeAirport == null;
    }

    @Override
    public int hashCode() {
        return mHomeAirport != null ? mHomeAirport.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A null airport yields only the header followed by a blank line.
        return "*******UserPreferences*******\n" + (getHomeAirport() == null ? "\n" : getHomeAirport().toString() + "\n");
    }
}
