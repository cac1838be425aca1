/*
 * Names the three stop counts a flight can have, and gives each a short text code.
 */
package net.brasaro.go.sdk.flightssdk.model.enums;

import androidx.annotation.Keep;

@Keep
public enum StopType {
    DIRECT("0"),
    ONESTOP("1"),
    TWOORMORESTOPS("2+");

    private String name;

    StopType(String name) {
        this.name = name;
    }

    /**
     * Returns the text code, not the constant's name: TWOORMORESTOPS gives "2+", while name()
     * gives "TWOORMORESTOPS".
     */
    public String getName() {
        return name;
    }
}
