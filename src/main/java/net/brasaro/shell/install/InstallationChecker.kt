/*
 * Contract for checking whether the installation is valid, given a host object.
 */
package net.brasaro.shell.install

interface InstallationChecker {
    fun isValid(dialogHost: Any): Boolean
}
