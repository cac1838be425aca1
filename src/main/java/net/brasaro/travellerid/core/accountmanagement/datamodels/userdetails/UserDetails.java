/*
 * Holds a user's profile and maps it to and from JSON through Jackson annotations on the getters:
 * unknown keys are ignored, null fields are left out, and keys are written in a fixed order. Most
 * setters check their input and throw UserDetailsException instead of storing a bad value, so a
 * rejected call leaves the previous value in place. The date of birth passes a length check and a
 * pattern check, is cut to its first ten characters, and is then parsed as a UTC date that must
 * fall within the last 150 years. Gender is kept as an enum but goes to JSON as the string from
 * its getValue.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"email", "name", "gender", "dateOfBirth", "addresses", "phoneNumber", "cultureContext"})
@Keep
public class UserDetails {
    private static final String TAG = "UserDetails";
    // These keys feed the @JsonProperty annotations and must match the names in @JsonPropertyOrder
    // for the fixed order to apply.
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "name";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_DATE_OF_BIRTH = "dateOfBirth";
    private static final String KEY_ADDRESSES = "addresses";
    private static final String KEY_PHONE_NUMBER = "phoneNumber";
    private static final String KEY_CULTURE_CONTEXT = "cultureContext";

    // Email alone starts as an empty string, so under NON_NULL a new object still writes an email
    // key, while the other fields stay absent until set.
    private String mEmail = "";
    private Name mName;
    private Gender mGender;
    private String mDateOfBirth;
    private Address[] mAddresses;
    private String mPhoneNumber;
    private CultureContext mCultureContext;

    @JsonProperty(value = KEY_PHONE_NUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    // Input longer than 50 characters is rejected. An empty string is stored as null, so NON_NULL
    // drops the key on output. A null argument throws NullPointerException from length().
    public void setPhoneNumber(String phoneNumber) throws UserDetailsException {
        if (phoneNumber.length() > 50) {
            throw new UserDetailsException("Invalid phone number. Maximum accepted length is characters");
        }

        if (phoneNumber.isEmpty()) {
            mPhoneNumber = null;
        } else {
            mPhoneNumber = phoneNumber;
        }
    }

    @JsonProperty(value = KEY_EMAIL)
    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    @JsonProperty(value = KEY_NAME)
    public Name getName() {
        return mName;
    }

    // Whether a name is acceptable is decided by Name's own isValid.
    public void setName(Name name) throws UserDetailsException {
        if (!name.isValid()) {
            throw new UserDetailsException("Name must contain both first and last name");
        }
        mName = name;
    }

    @JsonProperty(value = KEY_GENDER)
    public String getGender() {
        // A null gender returns null, so the key is omitted from the JSON output.
        return mGender == null ? null : mGender.getValue();
    }

    @JsonIgnore
    public Gender getGenderEnum() {
        return mGender;
    }

    // Jackson calls this overload on input because the enum overload is @JsonIgnore. Unmatched
    // strings, including other letter cases such as "male", leave the current gender unchanged
    // without an error. A null string throws NullPointerException in the switch.
    public void setGender(String gender) {
        switch (gender) {
            case "Male":
                mGender = Gender.MALE;
                break;
            case "Female":
                mGender = Gender.FEMALE;
                break;
            case "PreferNotToSay":
                mGender = Gender.PREFER_NOT_TO_SAY;
                break;
            default:
                break;
        }
    }

    @JsonIgnore
    public void setGender(Gender gender) {
        mGender = gender;
    }

    @JsonProperty(value = KEY_DATE_OF_BIRTH)
    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    // The format check runs first because it guarantees at least ten characters, which keeps the
    // substring from throwing. A date followed by "T" and a time passes on its first ten
    // characters and is stored as the bare date.
    public void setDateOfBirth(String dateOfBirth) throws UserDetailsException {
        checkValidDateString(dateOfBirth);
        dateOfBirth = dateOfBirth.substring(0, 10);
        checkValidDateOfBirth(dateOfBirth);
        mDateOfBirth = dateOfBirth;
    }

    private void checkValidDateOfBirth(String dateOfBirth) throws UserDetailsException {
        // Only the date part is used
        dateOfBirth = dateOfBirth.substring(0, 10);

        // Parsing is lenient by default, so a day that fits the pattern but not the month, such as
        // February 30, rolls over into early March instead of failing.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(dateOfBirth);
            checkDateIsInRecentPast(date);
        } catch (ParseException e) {
            throw new UserDetailsException("Invalid date supplied, please use yyyy-MM-dd format");
        }
    }

    private void checkDateIsInRecentPast(Date date) throws UserDetailsException {
        // The parsed date is midnight UTC, so today's date counts as past once that instant has
        // gone by.
        Calendar cal = Calendar.getInstance();
        // Do not accept dates in the future
        if (!date.before(cal.getTime())) {
            throw new UserDetailsException("Invalid date of birth supplied. Must be in the past");
        }

        // Do not accept dates more than 150 years in the past
        cal.add(Calendar.YEAR, -150);

        // A birth instant exactly 150 years before now fails the strict after check.
        if (!date.after(cal.getTime())) {
            throw new UserDetailsException("Invalid date of birth supplied. Must be within the last 150 years");
        }
    }

    private void checkValidDateString(String dateOfBirth) throws UserDetailsException {
        checkDateOfBirthIsCorrectFormat(dateOfBirth);
    }


    /**
     * Ensures that the string passed in will be in an accepted format: YYYY-MM-DD
     */
    private void checkDateOfBirthIsCorrectFormat(String dateOfBirth) throws UserDetailsException {
        checkDateOfBirthIsExpectedMinimumLength(dateOfBirth);
        // The pattern bounds only the first digits, allowing months 00–19 and days 00–39, so real
        // ranges are left to parsing. Characters after the tenth are never checked.
        if (!dateOfBirth.substring(0, 10).matches("\\d{4}-[0-1]\\d-[0-3]\\d")) {
            throw new UserDetailsException("Invalid date supplied, please use yyyy-MM-dd format");
        }
    }

    // A null argument throws NullPointerException here.
    private void checkDateOfBirthIsExpectedMinimumLength(String dateOfBirth) throws UserDetailsException {
        if (dateOfBirth.length() < 10) {
            throw new UserDetailsException("Invalid date supplied; Is not minimum required length. Please use yyyy-MM-dd format");
        }
    }

    @JsonProperty(value = KEY_ADDRESSES)
    public Address[] getAddresses() {
        return mAddresses;
    }

    // Every element is checked before anything is assigned, so one invalid entry leaves the
    // earlier addresses untouched. An empty array is accepted. A null array or a null element
    // throws NullPointerException. The caller's array is stored as is.
    public void setAddresses(Address[] addresses) throws UserDetailsException {
        for (Address address : addresses) {
            if (!address.isValid()) {
                /* Only Address Line Two is optional. */
                throw new UserDetailsException("Attempting to add incomplete address entries. All fields must be non-null excluding Address Line Two which is optional");
            }
        }
        mAddresses = addresses;
    }

    @JsonProperty(value = KEY_CULTURE_CONTEXT)
    public CultureContext getCultureContext() {
        return mCultureContext;
    }

    // A null argument throws NullPointerException.
    public void setCultureContext(CultureContext cultureContext) throws UserDetailsException {
        if (!cultureContext.isValid()) {
            throw new UserDetailsException("Attempting to add an incomplete CultureContext. Both Market and Locale must be set to provide a valid CultureContext");
        }
        mCultureContext = cultureContext;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserDetails that = (UserDetails) o;

        if (mEmail != null ? !mEmail.equals(that.mEmail) : that.mEmail != null) {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) {
            return false;
        }
        // Gender is an enum, so comparing references is enough.
        if (mGender != that.mGender) {
            return false;
        }
        if (mDateOfBirth != null ? !mDateOfBirth.equals(that.mDateOfBirth) : that.mDateOfBirth != null) {
            return false;
        }
        // Arrays.equals compares element by element, and two null arrays count as equal.
        if (!Arrays.equals(mAddresses, that.mAddresses)) {
            return false;
        }
        if (mCultureContext != null ? !mCultureContext.equals(that.mCultureContext) : that.mCultureContext != null) {
            return false;
        }
        return mPhoneNumber != null ? mPhoneNumber.equals(that.mPhoneNumber) : that.mPhoneNumber == null;
    }

    @Override
    public int hashCode() {
        // The same seven fields as equals are folded with multiplier 31, so equal objects hash
        // alike.
        int result = mEmail != null ? mEmail.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mGender != null ? mGender.hashCode() : 0);
        result = 31 * result + (mDateOfBirth != null ? mDateOfBirth.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(mAddresses);
        result = 31 * result + (mCultureContext != null ? mCultureContext.hashCode() : 0);
        result = 31 * result + (mPhoneNumber != null ? mPhoneNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("********User Details*********\n");
        // Each entry appears only when it is non-null. The phone number is not printed.
        builder.append(getName() == null ? "" : getName().toString() + "\n");
        builder.append(getEmail() == null ? "" : "Email=" + getEmail() + "\n");
        builder.append(getGender() == null ? "" : "Gender=" + getGender() + "\n");
        builder.append(getDateOfBirth() == null ? "" : "DateOfBirth=" + getDateOfBirth() + "\n");

        if (getAddresses() != null) {
            for (Address address : getAddresses()) {
                builder.append(address.toString());
                builder.append("\n");
            }
        }

        builder.append(getCultureContext() == null ? "" : getCultureContext().toString());

        return builder.toString();
    }

}
