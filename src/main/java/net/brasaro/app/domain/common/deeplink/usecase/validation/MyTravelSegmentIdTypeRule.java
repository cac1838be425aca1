/*
 * Type rule "mytravelsegmentid" for five pipe-separated fields: three capitals, three capitals,
 * eight digits, two or three capitals or digits, then one or more capitals or digits.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate My Travel, Segment ID.
 */
public class MyTravelSegmentIdTypeRule  implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        // Lowercase letters or any missing field make the match fail.
        boolean valid = paramValue.matches("^[A-Z]{3}\\|[A-Z]{3}\\|[0-9]{8}\\|[A-Z0-9]{2,3}\\|[0-9A-Z]+$");
        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "mytravelsegmentid";
    }
}
