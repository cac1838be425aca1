/*
 * Draws one sessionId from the generator at construction, and it stays fixed afterwards.
 */
package net.brasaro.flights.config.entity

import net.brasaro.shell.util.string.UUIDGenerator

class SessionToken(uuidGenerator: UUIDGenerator) {
    val sessionId: String = uuidGenerator.generate()
}
