/*
 * Names an experiment, optionally with a separate analytics name, and can be read from JSON.
 * Equality and hashing use only the name, so two instances that differ only in analytics name are
 * equal.
 */
package net.brasaro.shell.config.experiment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExperimentName {

    public static final ExperimentName NONE = new ExperimentName("None");

    private String name;
    private String analyticsName;

    /**
     * Leaves analyticsName null.
     */
    public ExperimentName(String name) {
        this.name = name;
    }

    /**
     * Parameters are bound to the JSON properties name and analyticsName.
     */
    public ExperimentName(@JsonProperty("name") String name, @JsonProperty("analyticsName") String analyticsName) {
        this.name = name;
        this.analyticsName = analyticsName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExperimentName that = (ExperimentName) o;

        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    @JsonProperty("analyticsName")
    public String getAnalyticsName() {
        return this.analyticsName;
    }
}
