/*
 * Empty package-private base type that FusedLocationProvider extends; it adds no members.
 */
package net.brasaro.go.platform.location;

abstract class BaseLocationProvider {
}
