package net.brasaro.shell.config.experiment;

import java.util.Map;

/**
 * An interface to collect the necessary parameters
 * to request the config from the server
 */
public interface ExperimentParameterProvider {

    /**
     * The id passed with the parameters when the config bundle is requested.
     */
    String getId();

    /**
     * Returns the parameters to request the specific config.
     * @return the parameters to send to the server
     */
    Map<String, String> getParams();
}
