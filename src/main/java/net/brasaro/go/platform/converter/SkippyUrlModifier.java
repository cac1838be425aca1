package net.brasaro.go.platform.converter;

/**
 * Adds the app's tracking parameters to a booking (skippy) url before it is opened.
 */
public interface SkippyUrlModifier {

    String decorate(String originalUrl);
}
