/*
 * Immutable holder for a user id, an old password and a new password, read from and written to
 * JSON by Jackson under the keys userId, oldPassword and newPassword. Jackson builds it through
 * the annotated constructor and writes it through the annotated getters; it ignores unknown keys
 * on read and leaves null fields out on write. isValid is kept out of the JSON and requires all
 * three values to be present and non-empty. equals and hashCode use all three fields, and two
 * nulls count as equal.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.changepassword;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Placeholder for information related to the change of password. It contains the userId,
 * the old password and the new password.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        // Serialized key order: user id first, then the old password, then the new password.
        PasswordChange.KEY_USER_ID,
    PasswordChange.KEY_OLD_PASS,
    PasswordChange.KEY_NEW_PASS,
})
@Keep
public class PasswordChange {

    public final static String TAG = PasswordChange.class.getSimpleName();

    /**
     * Keys for getting the correct values from a Json.
     */
    public final static String KEY_USER_ID = "userId";
    public final static String KEY_OLD_PASS = "oldPassword";
    public final static String KEY_NEW_PASS = "newPassword";

    private final String mUserId;
    private final String mOldPassword;
    private final String mNewPassword;

    // Jackson passes each key's value here. Any key missing from the input arrives as null, so
    // every field may be null.
    @JsonCreator
    public PasswordChange(@JsonProperty (KEY_USER_ID) String userId,
                          @JsonProperty(KEY_OLD_PASS) final String oldPassword,
                          @JsonProperty(KEY_NEW_PASS) final String newPassword) {
        mUserId = userId;
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
    }

    @JsonProperty(KEY_USER_ID)
    public String getUserId(){
        return mUserId;
    }

    @JsonProperty (KEY_OLD_PASS)
    public String getOldPassword(){
        return mOldPassword;
    }

    @JsonProperty (KEY_NEW_PASS)
    public String getNewPassword(){
        return mNewPassword;
    }

    // Example: user "u1", old "a", new "" passes the null check but fails the empty check, so the
    // result is false.
    @JsonIgnore
    public boolean isValid(){
        boolean isValid = true;
        // The null checks run first so that the isEmpty calls in the else branch never run on a
        // null field.
        if ((mUserId == null) || (mOldPassword == null) || (mNewPassword == null)){
            isValid = false;
        }
        else {
            if (mUserId.isEmpty() || mOldPassword.isEmpty() || mNewPassword.isEmpty()){
                isValid = false;
            }
        }

        return isValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PasswordChange that = (PasswordChange) o;

        if (mOldPassword != null ? !mOldPassword.equals(that.mOldPassword) : that.mOldPassword != null)
            return false;
        if (mNewPassword != null ? !mNewPassword.equals(that.mNewPassword) : that.mNewPassword != null)
            return false;
        return !(mUserId != null ? !mUserId.equals(that.mUserId) : that.mUserId != null);

    }

    @Override
    public int hashCode() {
        // Fields are combined in the order old, new, user with multiplier 31, and null adds 0.
        // This matches equals, so equal objects hash equally.
        int result = mOldPassword != null ? mOldPassword.hashCode() : 0;
        result = 31 * result + (mNewPassword != null ? mNewPassword.hashCode() : 0);
        result = 31 * result + (mUserId != null ? mUserId.hashCode() : 0);
        return result;
    }
}
