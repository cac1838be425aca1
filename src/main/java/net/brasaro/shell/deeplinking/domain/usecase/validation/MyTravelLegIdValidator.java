/*
 * Accepts a non-empty string that UUID.fromString can parse into a UUID.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import java.util.UUID;

public class MyTravelLegIdValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        try {
            if (!value.isEmpty()) {
                // Called only for the IllegalArgumentException it throws on a malformed id, which
                // the catch turns into false.
                UUID.fromString(value);
                return Single.just(Boolean.TRUE);
            } else {
                return Single.just(Boolean.FALSE);
            }
        } catch (IllegalArgumentException exception) {
            return Single.just(Boolean.FALSE);
        }
    }

    @Override
    public String getName() {
        return "mytravellegid";
    }
}
