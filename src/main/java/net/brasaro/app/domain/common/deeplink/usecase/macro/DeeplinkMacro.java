package net.brasaro.app.domain.common.deeplink.usecase.macro;

import rx.Single;

/**
 * Gives the value a macro of a parameter type stands for.
 */
public interface DeeplinkMacro {

    String getName();

    String getType();

    Single<String> generate();

}
