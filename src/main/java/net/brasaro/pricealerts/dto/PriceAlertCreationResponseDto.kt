/*
 * Holds the reply to an alert creation: the new alert's id and two email flags, mapped to
 * PascalCase JSON keys.
 */
package net.brasaro.pricealerts.dto

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Getters and setters are hidden from Jackson, so only the fields map to JSON, and unknown
 * incoming keys are skipped.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

class PriceAlertCreationResponseDto
constructor(

    @JsonProperty("AlertId")val alertId: String,
    @JsonProperty("InvalidEmailAddress")val invalidEmailAddress: Boolean,
    @JsonProperty("RequiresConfirmationEmail")val requiresConfirmationEmail: Boolean)
