/*
 * Accepts a comma-separated list of non-empty tokens made of letters, digits and hyphens, such as
 * "a1,b-2"; "a1," or a space fails.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class AirlineIdValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(value.matches("^([0-9a-zA-Z\\-]+,)*[0-9a-zA-Z\\-]+$"));
    }

    @Override
    public String getName() {
        return "airlineids";
    }
}
