package net.brasaro.app.presentation.rails.detailview.helper;

import net.brasaro.app.presentation.rails.detailview.util.RailsUrlUtil;

/**
 * Picks the rails booking host from the environment the remote config names (its rail environment
 * switch): "preprod" or "staging" reach the pre-production booking host, anything else production.
 */
public final class RailDetailViewHelpers {

    private RailDetailViewHelpers() {
    }

    /** The environment named by the config value; an empty or missing value is production. */
    public static String getEnvironment(String endpoint) {
        return endpoint == null || endpoint.trim().isEmpty() ? "production" : endpoint.trim().toLowerCase();
    }

    /** The booking host of the environment, ending in "/". */
    public static String getBaseUrl(String environment) {
        boolean production = !"preprod".equals(environment) && !"staging".equals(environment);
        return RailsUrlUtil.getDbookingBaseUrl(production);
    }
}
