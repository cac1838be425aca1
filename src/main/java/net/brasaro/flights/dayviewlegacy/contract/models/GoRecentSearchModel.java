/*
 * Base record for a saved recent search: an id, a deep-link part, a type label and the UTC time it
 * was added. Equality rests on id and time added alone, so two entries that differ only in link
 * part or type are equal. toString leaves out the type.
 */
package net.brasaro.flights.dayviewlegacy.contract.models;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class GoRecentSearchModel {

    private String id;
    private String deepLinkUrlPart;
    private String type;
    private Date utcDateTimeAdded;

    public GoRecentSearchModel(String id, String deepLinkUrlPart, String type, Date utcDateTimeAdded) {
        this.id = id;
        this.deepLinkUrlPart = deepLinkUrlPart;
        this.type = type;
        this.utcDateTimeAdded = utcDateTimeAdded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts subclasses, so a GoFlightSearch passed here is compared only by its
        // id and time added.
        if (!(o instanceof GoRecentSearchModel)) {
            return false;
        }

        GoRecentSearchModel that = (GoRecentSearchModel) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        // Date.equals compares the millisecond instants.
        return utcDateTimeAdded != null ? utcDateTimeAdded.equals(that.utcDateTimeAdded) : that.utcDateTimeAdded == null;

    }

    public String getDeepLinkUrlPart() {
        return deepLinkUrlPart;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Date getUtcDateTimeAdded() {
        return utcDateTimeAdded;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike. A null field
        // contributes 0, as equals accepts null.
        int result = utcDateTimeAdded != null ? utcDateTimeAdded.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GoRecentSearchModel{"
                + "id='" + this.id + '\''
                + ", deepLinkUrlPart='" + this.deepLinkUrlPart + '\''
                + ", utcDateTimeAdded='" + this.utcDateTimeAdded + '\''
                + '}';
    }
}
