/*
 * Accepts five pipe-separated fields: three uppercase letters, three uppercase letters, eight
 * digits, two or three uppercase alphanumerics, then one or more uppercase alphanumerics.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

public class MyTravelSegmentIdValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        return Single.just(value.matches("^[A-Z]{3}\\|[A-Z]{3}\\|[0-9]{8}\\|[A-Z0-9]{2,3}\\|[0-9A-Z]+$"));
    }

    @Override
    public String getName() {
        return "mytravelsegmentid";
    }
}
