package net.brasaro.go.sdk.flightssdk.internal.clients;

import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClientRx;

/**
 * Adds no behaviour of its own; RxClientBase does all the work around the wrapped
 * AutoSuggestClient.
 */
public class AutoSuggestClientRxImpl extends RxClientBase<AutoSuggestClient> implements AutoSuggestClientRx {
    public AutoSuggestClientRxImpl(AutoSuggestClient autoSuggestClient) {
        super(autoSuggestClient);
    }
}
