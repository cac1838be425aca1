package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonInclude;

import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.ADVSRequestParamsDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.ADVSSessionParamsDto;

/**
 * The advs part of a prices request body: the session parameters (left out when null) and the
 * request parameters.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PriceRequestAdvsParameterDto {

    private ADVSSessionParamsDto session_params;
    private ADVSRequestParamsDto request_params;

    public PriceRequestAdvsParameterDto(ADVSSessionParamsDto session_params, ADVSRequestParamsDto request_params) {
        this.session_params = session_params;
        this.request_params = request_params;
    }
}
