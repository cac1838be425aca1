/*
 * Declares no members of its own beyond those of ClientBase.
 */
package net.brasaro.go.sdk.flightssdk.clients;

import net.brasaro.app.domain.common.repository.ClientBase;

public interface AutoSuggestClientRx extends ClientBase {
}
