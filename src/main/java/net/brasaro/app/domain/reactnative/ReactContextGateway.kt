/*
 * Exposes a nullable ReactContext that callers can read or replace.
 */
package net.brasaro.app.domain.reactnative

import com.facebook.react.bridge.ReactContext

interface ReactContextGateway {

    var context: ReactContext?

}
