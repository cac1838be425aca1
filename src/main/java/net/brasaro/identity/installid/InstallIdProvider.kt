/*
 * Exposes one string identifier for the current installation, read on demand.
 */
package net.brasaro.identity.installid

interface InstallIdProvider {
    val installId: String
}
