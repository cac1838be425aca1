/*
 * Gives each parameter object a random identifier, created on first read.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import java.util.UUID

abstract class TrackedParam {
    /**
     * trackingID is not a constructor property, so data-class equals and copy ignore it, and a
     * copied or unparcelled object gets a fresh ID.
     */
    val trackingID: String by lazy {
        UUID.randomUUID().toString()
    }
}
