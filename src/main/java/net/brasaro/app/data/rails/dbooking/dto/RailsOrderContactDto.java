/*
 * Holds the order contact's email as Jackson reads it; a missing key leaves null, and nothing here
 * checks the format.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The order's contact.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsOrderContactDto {
    @JsonProperty("email")
    private String email;

    public String getEmail() {
        return email;
    }
}
