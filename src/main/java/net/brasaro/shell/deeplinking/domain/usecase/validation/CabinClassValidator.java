/*
 * Supplies the ParamValidator named "cabinclass"; its validate emits false whatever value is
 * passed in.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class CabinClassValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(Boolean.FALSE);
    }

    @Override
    public String getName() {
        return "cabinclass";
    }
}
