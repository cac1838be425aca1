/*
 * Adds nothing but a constructor: the wrapped BrowseClient is handed to RxClientBase, so all other
 * behaviour comes from that base class.
 */
package net.brasaro.go.sdk.flightssdk.internal.clients;

import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClientRx;

/**
 * Reactive client for browsing prices.
 */
public class BrowseClientRxImpl extends RxClientBase<BrowseClient> implements BrowseClientRx {

    public BrowseClientRxImpl(BrowseClient client) {
        super(client);
    }

}
