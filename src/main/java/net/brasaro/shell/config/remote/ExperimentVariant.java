/*
 * Value pair of an experiment and a variant name. Jackson builds it through the annotated
 * constructor, writes it through the annotated getters and skips unknown JSON fields. Two variants
 * are equal only when both the experiment and the name match.
 */
package net.brasaro.shell.config.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.brasaro.shell.config.experiment.ExperimentName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExperimentVariant {

    /**
     * Shared sentinel for "no variant". Its fields are non-null, which equals and hashCode need
     * because they dereference both fields.
     */
    public static final ExperimentVariant None = new ExperimentVariant(ExperimentName.NONE, "None");
    private ExperimentName experiment;
    private String name;

    public ExperimentVariant(@JsonProperty(value = "experiment") ExperimentName experiment, @JsonProperty(value = "name") String name) {
        this.experiment = experiment;
        this.name = name;
    }

    @JsonProperty(value = "experiment")
    public ExperimentName getExperiment() {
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

        return experiment.equals(that.experiment) && name.equals(that.name);

    }

    @Override
    public int hashCode() {
        int result = experiment.hashCode();
        // Standard 31-multiplier mix: an experiment hash of 7 and a name hash of 3 give 31*7+3 =
        // 220.
        result = 31 * result + name.hashCode();
        return result;
    }
}
