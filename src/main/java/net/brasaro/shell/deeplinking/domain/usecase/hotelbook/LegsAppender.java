/*
 * Rx mapping function that adds a result array of legs to a held SearchConfig and emits that
 * config.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import io.reactivex.functions.Function;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public final class LegsAppender implements Function {

    public final SearchConfig config;

    public LegsAppender(final SearchConfig config) {
        this.config = config;
    }

    @Override
    public final Object apply(Object result) throws Exception {
        // Non-array input throws ClassCastException.
        Object[] legs = (Object[]) result;
        FlightSearchDeeplinkUseCase.addLegs(this.config, legs);
        return config;
    }

}
