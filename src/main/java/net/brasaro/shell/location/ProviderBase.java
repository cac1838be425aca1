/*
 * Empty package-private abstract base; FusedLocationProvider extends it but gains no members.
 */
package net.brasaro.shell.location;

abstract class ProviderBase {
}
