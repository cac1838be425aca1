/*
 * Fails a deeplink map that has a "returndate" key but no "departuredate" key; only the keys are
 * checked, so a key with empty text still counts as present.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Map;

import rx.Single;

public class DepartureDateShouldExistIfReturnDateExistRule implements DeeplinkGlobalValidationRule {

    @Override
    public Single<Boolean> validate(Map<String, String> deeplinkMap) {
        boolean valid = !deeplinkMap.containsKey("returndate")
                || deeplinkMap.containsKey("departuredate");

        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "departuredateshouldexistifreturndateexist";
    }
}
