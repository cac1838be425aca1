/*
 * Jackson binding for a JSON document whose only mapped field is the windowsZones object.
 */
package net.brasaro.go.core.util.timezone;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Other top-level keys are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplementalData {

    @JsonProperty("windowsZones")
    private WindowsZones windowsZones;

    @JsonProperty("windowsZones")
    public WindowsZones getWindowsZones() {
        return windowsZones;
    }

    @JsonProperty("windowsZones")
    public void setWindowsZones(WindowsZones windowsZones) {
        this.windowsZones = windowsZones;
    }
}
