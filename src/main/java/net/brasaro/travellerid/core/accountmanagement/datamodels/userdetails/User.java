/*
 * Root model for an account: an id, a UserDetails object and an array of Provider entries, read by
 * the @JsonCreator constructor from the keys "id", "details" and "providers" and written back in
 * that order. It has no NON_NULL rule, so null fields are written as JSON nulls, while unknown
 * keys on input are ignored. equals, hashCode and toString delegate to UserDetails and Provider
 * for the nested parts.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"id", "details", "providers"})
@Keep
public class User {

    private static final String TAG = "User";

    private static final String KEY_ID = "id";
    private static final String KEY_DETAILS = "details";
    private static final String KEY_PROVIDERS = "providers";


    private String mId;

    private UserDetails mUserDetails;

    // Stored as given by Jackson or the caller; getProviders returns this same array.
    private Provider[] mProviders;

    @JsonCreator
    public User(@JsonProperty(KEY_ID) String id,
                @JsonProperty(KEY_DETAILS) UserDetails userDetails,
                @JsonProperty(KEY_PROVIDERS) Provider[] providers) {
        mId = id;
        mUserDetails = userDetails;
        mProviders = providers;
    }

    @JsonProperty(KEY_ID)
    public String getId() {
        return mId;
    }

    @JsonProperty(KEY_DETAILS)
    public UserDetails getUserDetails() {
        return mUserDetails;
    }

    @JsonProperty(KEY_PROVIDERS)
    public Provider[] getProviders() {
        return mProviders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        if (mId != null ? !mId.equals(user.mId) : user.mId != null) return false;
        // Relies on UserDetails.equals for the nested comparison; the providers must then match
        // element by element in order.
        if (mUserDetails != null ? !mUserDetails.equals(user.mUserDetails) : user.mUserDetails != null)
            return false;
        return Arrays.equals(mProviders, user.mProviders);

    }

    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mUserDetails != null ? mUserDetails.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(mProviders);
        return result;
    }

    @Override
    public String toString() {
        // The dump runs header, id, each provider, then the details, which differs from the JSON
        // property order; null providers or details are skipped.
        String id = "ID=" + getId() + "\n";
        StringBuilder stringBuilder = new StringBuilder();
        String header = "**********User***********\n";
        stringBuilder.append(header);
        stringBuilder.append(id);
        if (getProviders() != null) {
            for (Provider provider : getProviders()) {
                stringBuilder.append(provider.toString());
            }
        }
        if (getUserDetails() != null) {
            stringBuilder.append(getUserDetails().toString());
        }
        return stringBuilder.toString();
    }
}
