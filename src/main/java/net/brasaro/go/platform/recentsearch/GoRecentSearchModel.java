package net.brasaro.go.platform.recentsearch;

import androidx.annotation.Keep;

import java.util.Date;

/**
 * Fields shared by every kind of recent search.
 */
@Keep
public class GoRecentSearchModel {

    // Id of the recent search
    private String id;
    // The deep link part that reopens this search
    private String deepLinkUrlPart;
    // Kind of search, e.g. TransportSearch
    private String type;
    // UTC time at which the search was made
    private Date utcDateTimeAdded;

    public GoRecentSearchModel(String id, String deepLinkUrlPart, String type, Date utcDateTimeAdded) {
        this.id = id;
        this.deepLinkUrlPart = deepLinkUrlPart;
        this.type = type;
        this.utcDateTimeAdded = utcDateTimeAdded;
    }

    public String getId() {
        return id;
    }

    public String getDeepLinkUrlPart() {
        return deepLinkUrlPart;
    }

    public String getType() {
        return type;
    }

    public Date getUtcDateTimeAdded() {
        return utcDateTimeAdded;
    }

    @Override
    public String toString() {
        // The type field is left out.
        return "GoRecentSearchModel{" +
                "id='" + id + '\'' +
                ", deepLinkUrlPart='" + deepLinkUrlPart + '\'' +
                ", utcDateTimeAdded='" + utcDateTimeAdded + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets any subclass pass here; subclasses add their own getClass check.
        if (!(o instanceof GoRecentSearchModel)) return false;

        GoRecentSearchModel that = (GoRecentSearchModel) o;

        // Only id and time added decide equality; deep link and type are ignored.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return utcDateTimeAdded != null ? utcDateTimeAdded.equals(that.utcDateTimeAdded) : that.utcDateTimeAdded == null;

    }

    @Override
    public int hashCode() {
        // A null id or utcDateTimeAdded contributes 0 to the hash, matching equals.
        int result = utcDateTimeAdded != null ? utcDateTimeAdded.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

}
