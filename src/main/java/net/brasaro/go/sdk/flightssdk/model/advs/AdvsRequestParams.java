package net.brasaro.go.sdk.flightssdk.model.advs;

import java.util.Map;

/**
 * The ADVS parameters of one prices request: the client state the widgets asked to be sent back.
 */
public class AdvsRequestParams {
    private final Map<String, Object> clientState;

    public AdvsRequestParams(Map<String, Object> clientState) {
        this.clientState = clientState;
    }

    public Map<String, Object> getClientState() {
        return clientState;
    }
}
