package net.brasaro.app.domain.common.deeplink.usecase.generator;

public interface DeeplinkGenerator<T> {

    /**
     * The page name, used as the deeplink's authority.
     */
    String getName();

    String convertToLink(T param);

}
