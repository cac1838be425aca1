/*
 * Adds the payment body DTO to the shared market, locale and currency.
 * RailsOrderPaymentServiceImpl serializes it to JSON and posts it to the payment endpoint.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderPaymentBodyDto;

public class RailsOrderPaymentParameter extends RailsBaseSearchParameter {
    private RailsOrderPaymentBodyDto bodyEntity;

    public RailsOrderPaymentParameter(String market,
                                      String locale,
                                      String currency,
                                      RailsOrderPaymentBodyDto bodyEntity) {
        super(market, locale, currency);
        this.bodyEntity = bodyEntity;
    }

    public RailsOrderPaymentBodyDto getBodyEntity() {
        return bodyEntity;
    }
}
