/*
 * Global rule that fails only when both "infants" and "adults" are present, both parse as
 * integers, and infants is greater than adults.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Map;

import rx.Single;

public class InfantsNotGreaterThanAdultsRule implements DeeplinkGlobalValidationRule {
    @Override
    public Single<Boolean> validate(Map<String, String> deeplinkMap) {
        String infants = deeplinkMap.get("infants");
        String adults = deeplinkMap.get("adults");

        if (infants != null && adults != null) {

            try {
                int infantsValue = Integer.parseInt(infants);
                int adultsValue = Integer.parseInt(adults);

                // 2 infants with 2 adults passes and 3 infants with 2 adults fails; a missing or
                // non-numeric value skips the check and passes.
                if (adultsValue < infantsValue) {
                    return Single.just(false);
                }
            } catch (NumberFormatException ex) {
                // unparsable values pass this rule
            }
        }

        return Single.just(true);
    }

    @Override
    public String getName() {
        return "infantsnotgreaterthanadults";
    }
}
