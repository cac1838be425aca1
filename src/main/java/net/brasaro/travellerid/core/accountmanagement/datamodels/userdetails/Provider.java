/*
 * Pairs an identifier with a type string for one entry in a User's provider list, mapped to the
 * lower-case JSON keys "id" and "type". Both fields are final and set only by the @JsonCreator
 * constructor; equals and hashCode compare both, so User's Arrays.equals over providers matches
 * only when every id and type agree in order.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "type"})
public class Provider {

    private final String mId;
    private final String mType;

    @JsonCreator
    public Provider(@JsonProperty("id") String id, @JsonProperty("type") String type) {
        this.mId = id;
        this.mType = type;
    }

    @JsonProperty("id")
    public String getId() {
        return mId;
    }

    @JsonProperty("type")
    public String getType() {
        return mType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Provider provider = (Provider) o;

        // A null id matches only another null id; otherwise String.equals decides.
        if (mId != null ? !mId.equals(provider.mId) : provider.mId != null) return false;
        return mType != null ? mType.equals(provider.mType) : provider.mType == null;

    }

    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Missing values print as "null"; every line, the type line included, ends with a newline,
        // so consecutive providers in User's dump stay on separate lines.
        String providerId = "ID=" + getId() + "\n";
        String providerType = "Type=" + getType() + "\n";

        String all = "********Provider*********\n";
        all += providerId;
        all += providerType;

        return all;
    }
}
