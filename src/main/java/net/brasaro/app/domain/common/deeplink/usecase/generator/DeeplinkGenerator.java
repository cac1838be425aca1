package net.brasaro.app.domain.common.deeplink.usecase.generator;

public interface DeeplinkGenerator<T> {

    String convertToLink(T param);

}
