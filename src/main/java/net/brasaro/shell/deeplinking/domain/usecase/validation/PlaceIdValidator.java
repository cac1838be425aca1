/*
 * Supplies the ParamValidator named "placeid"; validate emits true for every value passed in.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class PlaceIdValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public String getName() {
        return "placeid";
    }
}
