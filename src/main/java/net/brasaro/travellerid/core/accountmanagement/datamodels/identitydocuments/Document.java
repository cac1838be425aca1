/*
 * Immutable record of an identity document's twelve string fields: name parts, gender, birth data,
 * nationality, document type and id, issuing authority, and issue and expiry dates. It is mapped
 * to and from JSON by Jackson. The constructor parameters and the getters carry the same
 * @JsonProperty key names. Unknown keys are ignored on read and null fields are left out on write.
 * isValid demands every field present and non-empty. equals, hashCode and toString each walk all
 * twelve fields in the same order. IdentityDocuments holds arrays of these and calls isValid,
 * equals and toString on each element.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.identitydocuments;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Placeholder for an identity document.
 * Equality should check every property.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        // Serialized key order, which is the same field order that equals, hashCode and toString
        // follow.
        Document.KEY_GENDER,
        Document.KEY_PLACE_OF_BIRTH,
        Document.KEY_NATIONALITY,
        Document.KEY_ISSUING_AUTHORITY,
        Document.KEY_ISSUE_DATE,
        Document.KEY_TYPE,
        Document.KEY_ID,
        Document.KEY_FIRST_NAME,
        Document.KEY_MIDDLE_NAME,
        Document.KEY_LAST_NAME,
        Document.KEY_DATE_OF_BIRTH,
        Document.KEY_EXPIRY_DATE
})
@Keep
public class Document {

    private final static String TAG = Document.class.getSimpleName();

    /**
     * Keys for getting the correct values from a Json
     */
    public final static String KEY_GENDER = "gender";
    public final static String KEY_PLACE_OF_BIRTH = "placeOfBirth";
    public final static String KEY_NATIONALITY = "nationality";
    public final static String KEY_ISSUING_AUTHORITY = "issuingAuthority";
    public final static String KEY_ISSUE_DATE = "issueDate";
    public final static String KEY_TYPE = "type";
    public final static String KEY_ID = "id";
    public final static String KEY_FIRST_NAME = "firstName";
    public final static String KEY_MIDDLE_NAME = "middleName";
    public final static String KEY_LAST_NAME = "lastName";
    public final static String KEY_DATE_OF_BIRTH = "dateOfBirth";
    public final static String KEY_EXPIRY_DATE = "expiryDate";

    private final String mGender;
    private final String mPlaceOfBirth;
    private final String mNationality;
    private final String mIssuingAuthority;
    private final String mIssueDate;
    private final String mType;
    private final String mId;
    private final String mFirstName;
    private final String mMiddleName;
    private final String mLastName;
    private final String mDateOfBirth;
    private final String mExpiryDate;

    // Each argument is stored as given with no checks. Null or empty values are accepted here and
    // are only flagged later by isValid.
    public Document(@JsonProperty(KEY_GENDER) String gender, @JsonProperty(KEY_PLACE_OF_BIRTH) String placeOfBirth,
                    @JsonProperty(KEY_NATIONALITY) String nationality, @JsonProperty(KEY_ISSUING_AUTHORITY) String issuingAuthority,
                    @JsonProperty(KEY_ISSUE_DATE) String issueDate, @JsonProperty(KEY_TYPE) String type,
                    @JsonProperty(KEY_ID) String id, @JsonProperty(KEY_FIRST_NAME) String firstName,
                    @JsonProperty(KEY_MIDDLE_NAME) String middleName, @JsonProperty(KEY_LAST_NAME) String lastName,
                    @JsonProperty(KEY_DATE_OF_BIRTH) String dateOfBirth, @JsonProperty(KEY_EXPIRY_DATE) String expiryDate) {
        this.mGender = gender;
        this.mPlaceOfBirth = placeOfBirth;
        this.mNationality = nationality;
        this.mIssuingAuthority = issuingAuthority;
        this.mIssueDate = issueDate;
        this.mType = type;
        this.mId = id;
        this.mFirstName = firstName;
        this.mMiddleName = middleName;
        this.mLastName = lastName;
        this.mDateOfBirth = dateOfBirth;
        this.mExpiryDate = expiryDate;
    }

    @JsonProperty(KEY_GENDER)
    public String getGender() {
        return this.mGender;
    }

    @JsonProperty(KEY_PLACE_OF_BIRTH)
    public String getPlaceOfBirth() {
        return this.mPlaceOfBirth;
    }

    @JsonProperty(KEY_NATIONALITY)
    public String getNationality() {
        return this.mNationality;
    }

    @JsonProperty(KEY_ISSUING_AUTHORITY)
    public String getIssuingAuthority() {
        return this.mIssuingAuthority;
    }

    @JsonProperty(KEY_ISSUE_DATE)
    public String getIssueDate() {
        return this.mIssueDate;
    }

    // The getter name differs from its key, so this value is serialized as "type", not as
    // "docType".
    @JsonProperty(KEY_TYPE)
    public String getDocType() {
        return this.mType;
    }

    // Serialized as "id", not as "docId", because the annotation sets the key name.
    @JsonProperty(KEY_ID)
    public String getDocId() {
        return this.mId;
    }

    @JsonProperty(KEY_FIRST_NAME)
    public String getFirstName() {
        return this.mFirstName;
    }

    @JsonProperty(KEY_MIDDLE_NAME)
    public String getMiddleName() {
        return this.mMiddleName;
    }

    @JsonProperty(KEY_LAST_NAME)
    public String getLastName() {
        return this.mLastName;
    }

    @JsonProperty(KEY_DATE_OF_BIRTH)
    public String getDateOfBirth() {
        return this.mDateOfBirth;
    }

    @JsonProperty(KEY_EXPIRY_DATE)
    public String getExpiryDate() {
        return this.mExpiryDate;
    }

    // Valid only when all twelve fields are non-null and non-empty, the middle name included. A
    // document with no middle name therefore fails. @JsonIgnore keeps this flag out of the JSON.
    @JsonIgnore
    public boolean isValid() {
        boolean isValid = true;
        // Every null test runs before any isEmpty call, so the else branch can assume all fields
        // are non-null.
        if ((mGender == null) || (mPlaceOfBirth == null) || (mNationality == null)
                || (mIssuingAuthority == null) || (mIssueDate == null) || (mType == null)
                || (mId == null) || (mFirstName == null) || (mMiddleName == null)
                || (mLastName == null) || (mDateOfBirth == null) || (mExpiryDate == null)) {
            isValid = false;
        } else {
            // Example: all fields filled except expiryDate "" passes the null branch, reaches this
            // test and makes the result false.
            if (mGender.isEmpty() || mPlaceOfBirth.isEmpty() || mNationality.isEmpty()
                    || mIssuingAuthority.isEmpty() || mIssueDate.isEmpty() || mType.isEmpty()
                    || mId.isEmpty() || mFirstName.isEmpty() || mMiddleName.isEmpty()
                    || mLastName.isEmpty() || mDateOfBirth.isEmpty() || mExpiryDate.isEmpty()) {
                isValid = false;
            }
        }

        return isValid;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. Because getClass is compared rather than
        // instanceof, a subclass instance never equals a plain Document.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Document document = (Document) o;

        // Rule for each field: both null counts as equal, exactly one null counts as different,
        // and otherwise String.equals decides. The first mismatch returns false.
        if (mGender != null ? !mGender.equals(document.mGender) : document.mGender != null)
            return false;
        if (mPlaceOfBirth != null ? !mPlaceOfBirth.equals(document.mPlaceOfBirth) : document.mPlaceOfBirth != null)
            return false;
        if (mNationality != null ? !mNationality.equals(document.mNationality) : document.mNationality != null)
            return false;
        if (mIssuingAuthority != null ? !mIssuingAuthority.equals(document.mIssuingAuthority) : document.mIssuingAuthority != null)
            return false;
        if (mIssueDate != null ? !mIssueDate.equals(document.mIssueDate) : document.mIssueDate != null)
            return false;
        if (mType != null ? !mType.equals(document.mType) : document.mType != null)
            return false;
        if (mId != null ? !mId.equals(document.mId) : document.mId != null)
            return false;
        if (mFirstName != null ? !mFirstName.equals(document.mFirstName) : document.mFirstName != null)
            return false;
        if (mMiddleName != null ? !mMiddleName.equals(document.mMiddleName) : document.mMiddleName != null)
            return false;
        if (mLastName != null ? !mLastName.equals(document.mLastName) : document.mLastName != null)
            return false;
        if (mDateOfBirth != null ? !mDateOfBirth.equals(document.mDateOfBirth) : document.mDateOfBirth != null)
            return false;
        // The last field's comparison result is returned directly instead of through another if.
        return !(mExpiryDate != null ? !mExpiryDate.equals(document.mExpiryDate) : document.mExpiryDate != null);

    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields and order as equals, with null contributing 0, so equal
        // documents get equal hashes. Example: with only gender "M" set, result starts at 77 and
        // is multiplied by 31 eleven more times. int overflow wraps silently.
        int result = mGender != null ? mGender.hashCode() : 0;
        result = 31 * result + (mPlaceOfBirth != null ? mPlaceOfBirth.hashCode() : 0);
        result = 31 * result + (mNationality != null ? mNationality.hashCode() : 0);
        result = 31 * result + (mIssuingAuthority != null ? mIssuingAuthority.hashCode() : 0);
        result = 31 * result + (mIssueDate != null ? mIssueDate.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        result = 31 * result + (mFirstName != null ? mFirstName.hashCode() : 0);
        result = 31 * result + (mMiddleName != null ? mMiddleName.hashCode() : 0);
        result = 31 * result + (mLastName != null ? mLastName.hashCode() : 0);
        result = 31 * result + (mDateOfBirth != null ? mDateOfBirth.hashCode() : 0);
        result = 31 * result + (mExpiryDate != null ? mExpiryDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds one Key=value line per field through the getters. A null field prints as the text
        // null because of string concatenation.
        String content = "Gender=" + getGender() + "\n";
        content += "PlaceOfBirth=" + getPlaceOfBirth() + "\n";
        content += "Nationality=" + getNationality() + "\n";
        content += "IssuingAuthority=" + getIssuingAuthority() + "\n";
        content += "IssueDate=" + getIssueDate() + "\n";
        content += "Type=" + getDocType() + "\n";
        content += "ID=" + getDocId() + "\n";
        content += "FirstName=" + getFirstName() + "\n";
        content += "MiddleName=" + getMiddleName() + "\n";
        content += "LastName=" + getLastName() + "\n";
        content += "DateOfBirth=" + getDateOfBirth() + "\n";
        content += "ExpiryDate=" + getExpiryDate() + "\n";

        // A banner line is put first, so documents joined by IdentityDocuments.toString stay
        // apart.
        return "******IdentityDocument*******\n" + content;
    }
}
