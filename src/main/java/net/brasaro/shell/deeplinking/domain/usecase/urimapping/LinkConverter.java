package net.brasaro.shell.deeplinking.domain.usecase.urimapping;

/**
 * The interface for converting a given Link to converted Link that is
 * is suitable for deep linking.
 */
public interface LinkConverter {

    /**
     * Returns the link unchanged when it is not one this converter maps.
     */
    String convert(String link);
}
