/*
 * Identifies an experiment variant by pairing an experiment name with a variant name, so it can be
 * used as a map key and read from JSON. Equality and hashing use both parts, and NONE is a
 * placeholder key.
 */
package net.brasaro.shell.config.experiment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExperimentKey {

    public static final ExperimentKey NONE = new ExperimentKey(ExperimentName.NONE, "None");

    private ExperimentName experiment;
    private String name;

    /**
     * Annotated so the JSON properties experiment and name feed this constructor, while unknown
     * properties are ignored.
     */
    public ExperimentKey(@JsonProperty("experiment") ExperimentName experiment, @JsonProperty("name") String name) {
        this.experiment = experiment;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExperimentKey that = (ExperimentKey) o;
        return experiment.equals(that.experiment) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the experiment hash plus the name hash, consistent with equals using
        // both fields.
        int result = experiment.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    @JsonProperty("experiment")
    public ExperimentName getExperiment() {
        return experiment;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }
}
