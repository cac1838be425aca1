/*
 * Holds a first and last name that Jackson fills straight into the private fields through their
 * @JsonProperty annotations, since there is no constructor taking values; the class relies on the
 * implicit no-argument constructor.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"FirstName", "LastName"})

public class Name {

    // Both fields start as empty strings, so a missing key leaves "" rather than null; only an
    // explicit JSON null sets null, and without @JsonInclude a null is written back as null.
    @JsonProperty("FirstName")
    private String mFirstName = "";
    @JsonProperty("LastName")
    private String  mLastName = "";

    @JsonProperty("FirstName")
    public String getFirstName() {
        return mFirstName;
    }

    @JsonProperty("LastName")
    public String getLastName() {
        return mLastName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Name name = (Name) o;

        if (mFirstName != null ? !mFirstName.equals(name.mFirstName) : name.mFirstName != null)
            return false;
        return mLastName != null ? mLastName.equals(name.mLastName) : name.mLastName == null;

    }

    @Override
    public int hashCode() {
        int result = mFirstName != null ? mFirstName.hashCode() : 0;
        result = 31 * result + (mLastName != null ? mLastName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String header = "************Name*************\n";

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(header);

        // Null names are skipped; an empty name still prints as "firstName=" with nothing after
        // it.
        String firstNameLine = getFirstName() == null ? "" : "firstName=" + getFirstName() + "\n";
        stringBuilder.append(firstNameLine);
        String lastNameLine = getLastName() == null ? "" : "lastName=" + getLastName();
        stringBuilder.append(lastNameLine);
        return stringBuilder.toString();
    }

    @JsonIgnore
    public boolean isValid() {
        // Checks for null only, so empty names from the field defaults count as valid; the single
        // & evaluates both tests.
        return (mFirstName != null & mLastName != null);
    }
}
