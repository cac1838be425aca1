package net.brasaro.go.sdk.flightssdk.internal.clients;

import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClientRx;

/**
 * Adds no behaviour of its own; RxClientBase does all the work around the wrapped
 * AutoSuggestClientImpl.
 */
public class AutoSuggestClientRxImpl extends RxClientBase<AutoSuggestClientImpl> implements AutoSuggestClientRx {
    public AutoSuggestClientRxImpl(AutoSuggestClientImpl autoSuggestClient) {
        super(autoSuggestClient);
    }
}
