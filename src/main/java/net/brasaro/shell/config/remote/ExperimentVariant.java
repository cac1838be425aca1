package net.brasaro.shell.config.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON fields are skipped, so payloads with extra keys still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExperimentVariant {

    /**
     * Shared placeholder for "no variant". Compare with equals, since any variant built from
     * Experiment.None and the name "None" equals it.
     */
    public static final ExperimentVariant None = new ExperimentVariant(Experiment.None, "None");
    private Experiment experiment;
    private String name;

    public ExperimentVariant(@JsonProperty(value = "experiment") Experiment experiment, @JsonProperty(value = "name") String name) {
        this.experiment = experiment;
        this.name = name;
    }

    @JsonProperty(value = "experiment")
    public Experiment getExperiment() {
        return experiment;
    }

    @JsonProperty(value = "name")
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExperimentVariant that = (ExperimentVariant) o;

        // Both fields must match; a null experiment or name throws NullPointerException here and
        // in hashCode.
        return experiment.equals(that.experiment) && name.equals(that.name);

    }

    @Override
    public int hashCode() {
        int result = experiment.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }
}
