package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

/**
 * The user's gender as the account service names it.
 */
public enum Gender {
    MALE("Male"),
    FEMALE("Female"),
    PREFER_NOT_TO_SAY("PreferNotToSay");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
