package net.brasaro.app.domain.common.deeplink.usecase.converter;

/**
 * Rewrites a deeplink of another form into the form the page handlers read.
 */
public interface DeeplinkConverter {

    String transform(String deeplink);

}
