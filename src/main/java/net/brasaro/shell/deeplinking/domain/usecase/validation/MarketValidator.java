package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.Locale;

public class MarketValidator implements ParamValidator {
    @Override
    public Single<Boolean> validate(String value) {
        // A market is a two-letter ISO 3166 country code, in either case: "UK" is accepted as the
        // market for GB, "gb" and "US" pass, "GBR" and "X1" fail.
        if (value == null) {
            return Single.just(Boolean.FALSE);
        }
        String code = value.toUpperCase(Locale.ROOT);
        return Single.just("UK".equals(code) || Arrays.asList(Locale.getISOCountries()).contains(code));
    }

    @Override
    public String getName() {
        return "market";
    }
}
