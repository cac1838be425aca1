/*
 * Holds a postal address read from and written to JSON with Jackson, with each field mapped to a
 * capitalised key such as "AddressLine1" or "PostalCode" and written in the fixed order given by
 * @JsonPropertyOrder. All fields are final and set only by the @JsonCreator constructor, so an
 * instance cannot change after it is built. isValid checks completeness, while equals, hashCode
 * and toString cover all six fields including the second address line.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"AddressLine1", "AddressLine2", "City", "County", "PostalCode", "Country"})
public class Address {

    private final String mAddressLineOne;
    private final String mAddressLineTwo;
    private final String mCity;
    private final String mCounty;
    private final String mPostalCode;
    private final String mCountry;

    // Any key absent from the JSON reaches this constructor as null; no value is checked here, so
    // incomplete addresses are built and left for isValid to judge.
    @JsonCreator
    public Address(@JsonProperty("AddressLine1") String lineOne,
                   @JsonProperty("AddressLine2") String lineTwo,
                   @JsonProperty("City") String city,
                   @JsonProperty("County") String county,
                   @JsonProperty("PostalCode") String postalCode,
                   @JsonProperty("Country") String country) {
        mAddressLineOne = lineOne;
        mAddressLineTwo = lineTwo;
        mCity = city;
        mCounty = county;
        mPostalCode = postalCode;
        mCountry = country;
    }

    @JsonProperty("AddressLine1")
    public String getAddressLineOne() {
        return mAddressLineOne;
    }

    @JsonProperty("AddressLine2")
    public String getAddressLineTwo() {
        return mAddressLineTwo;
    }

    @JsonProperty("City")
    public String getCity() {
        return mCity;
    }

    @JsonProperty("County")
    public String getCounty() {
        return mCounty;
    }

    @JsonProperty("PostalCode")
    public String getPostalCode() {
        return mPostalCode;
    }

    @JsonProperty("Country")
    public String getCountry() {
        return mCountry;
    }

    // @JsonIgnore stops Jackson from writing this as a "valid" property when serialising. The
    // second address line is not required.
    @JsonIgnore
    public boolean isValid() {
        // The single | operators evaluate every null test, which is harmless since none has side
        // effects; only when all five are non-null does the empty check run. Example: city ""
        // fails the second step and gives false, while a null second line with the rest filled
        // gives true.
        if (mAddressLineOne == null | mCity == null | mCounty == null | mPostalCode == null | mCountry == null)
            return false;
        else return !(mAddressLineOne.isEmpty()
                || mCity.isEmpty() || mCounty.isEmpty()
                || mPostalCode.isEmpty() || mCountry.isEmpty());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Address address = (Address) o;

        if (mAddressLineOne != null ? !mAddressLineOne.equals(address.mAddressLineOne) : address.mAddressLineOne != null)
            return false;
        if (mAddressLineTwo != null ? !mAddressLineTwo.equals(address.mAddressLineTwo) : address.mAddressLineTwo != null)
            return false;
        if (mCity != null ? !mCity.equals(address.mCity) : address.mCity != null) return false;
        if (mCounty != null ? !mCounty.equals(address.mCounty) : address.mCounty != null)
            return false;
        if (mPostalCode != null ? !mPostalCode.equals(address.mPostalCode) : address.mPostalCode != null)
            return false;
        return mCountry != null ? mCountry.equals(address.mCountry) : address.mCountry == null;

    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier, a null contributing 0, in the same
        // field order that equals compares.
        int result = mAddressLineOne != null ? mAddressLineOne.hashCode() : 0;
        result = 31 * result + (mAddressLineTwo != null ? mAddressLineTwo.hashCode() : 0);
        result = 31 * result + (mCity != null ? mCity.hashCode() : 0);
        result = 31 * result + (mCounty != null ? mCounty.hashCode() : 0);
        result = 31 * result + (mPostalCode != null ? mPostalCode.hashCode() : 0);
        result = 31 * result + (mCountry != null ? mCountry.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null" rather than being skipped, and the country line has
        // no trailing newline.
        String lineOne = "AddressLineOne=" + getAddressLineOne() + "\n";
        String lineTwo = "AddrerssLineTwo=" + getAddressLineTwo() + "\n";
        String city = "City=" + getCity() + "\n";
        String county = "County=" + getCounty() + "\n";
        String zip = "PostalCode=" + getPostalCode() + "\n";
        String country = "Country=" + getCountry();

        String all = "**********Address************\n";
        all += lineOne;
        all += lineTwo;
        all += city;
        all += county;
        all += zip;
        all += country;
        return all;
    }

}
