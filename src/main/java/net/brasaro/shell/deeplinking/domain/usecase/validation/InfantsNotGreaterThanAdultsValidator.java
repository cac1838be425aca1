/*
 * Cross-parameter rule over the fixed keys "infants" and "adults" that fails only when both values
 * parse and infants exceed adults.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import java.util.Map;

public class InfantsNotGreaterThanAdultsValidator implements MapValidator {
    @Override
    public Single<Boolean> validate(Map<String, String> params) {
        String infantsString = params.get("infants");
        String adultsString = params.get("adults");

        // A missing key passes. For example, infants "2" with adults "1" fails, while equal counts
        // pass.
        if (infantsString != null && adultsString != null) {
            try {
                int infants = Integer.parseInt(infantsString);
                int adults = Integer.parseInt(adultsString);
                if (adults < infants) {
                    return Single.just(Boolean.FALSE);
                }
            } catch (NumberFormatException ignore) {
                // Counts that will not parse also pass; this rule judges only the comparison.
                return Single.just(Boolean.TRUE);
            }
        }

        return Single.just(Boolean.TRUE);
    }

    @Override
    public String getName() {
        return "infantsnotgreaterthanadults";
    }
}
