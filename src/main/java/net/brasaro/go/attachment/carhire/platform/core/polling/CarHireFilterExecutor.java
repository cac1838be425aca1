package net.brasaro.go.attachment.carhire.platform.core.polling;

import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;

import rx.Observable;

/**
 * Filters a car hire query result by the chosen filter values, on subscription.
 */
public interface CarHireFilterExecutor {

    Observable<CarHireQueryResult> filter(CarHireQueryResult carHireQueryResult, FilterValueSet filterValues);
}
