package net.brasaro.app.domain.common.deeplink.usecase.macro;

import net.brasaro.app.domain.common.deeplink.usecase.HasNameAndType;

import rx.Single;

/**
 * Gives the value a macro of a parameter type stands for.
 */
public interface DeeplinkMacro extends HasNameAndType {

    String getName();

    String getType();

    Single<String> generate();

}
