/*
 * Holds six format strings read from the JSON keys Km, Kms, Mile, Miles, MMMd and MMMEd. They are
 * set once through the annotated constructor and then only read back through getters.
 */
package net.brasaro.shell.localization.manager.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class mapping with core date patterns
 */

public class LocalizedPattern {

    private String kmFormat;
    private String kmsFormat;
    private String mileFormat;
    private String milesFormat;
    private String mMMdFormat;
    private String mMMEdFormat;

    /**
     * Jackson builds the object through this constructor and matches each argument to its JSON
     * property name. By default, a key absent from the JSON leaves the matching field null.
     */
    public LocalizedPattern(@JsonProperty("Km") String km,
                            @JsonProperty("Kms") String kms,
                            @JsonProperty("Mile") String mile,
                            @JsonProperty("Miles") String miles,
                            @JsonProperty("MMMd") String mMMd,
                            @JsonProperty("MMMEd") String mMMEd) {
        this.kmFormat = km;
        this.kmsFormat = kms;
        this.mileFormat = mile;
        this.milesFormat = miles;
        this.mMMdFormat = mMMd;
        this.mMMEdFormat = mMMEd;
    }

    public String getKmFormat() {
        return kmFormat;
    }

    public String getKmsFormat() {
        return kmsFormat;
    }

    public String getMileFormat() {
        return mileFormat;
    }

    public String getMilesFormat() {
        return milesFormat;
    }

    public String getMMMdFormat() {
        return mMMdFormat;
    }

}
