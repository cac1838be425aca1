package net.brasaro.go.sdk.flightssdk.internal.services.model.advs;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

/**
 * The ADVS request part of a prices request body: the widgets' client state (left out when null).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ADVSRequestParamsDto {

    private Map client_state;

    public ADVSRequestParamsDto(Map client_state) {
        this.client_state = client_state;
    }
}
