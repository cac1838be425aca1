/*
 * Accepts two to four letters of either case, such as "LH" or "ABCD"; digits fail.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class IataValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(value.matches("^[a-zA-Z]{2,4}$"));
    }

    @Override
    public String getName() {
        return "iata";
    }
}
