package net.brasaro.shell.placedb.relevantcity;

/**
 * Contract for mapping from country code to city code
 */
public interface RelevantCityMapping {
    /**
     * Implementations decide what an unknown country code returns.
     */
    String getCityCode(String countryCode);
}
