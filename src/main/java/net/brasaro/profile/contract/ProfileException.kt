/*
 * Marker error for profile failures, created with no message or cause.
 */
package net.brasaro.profile.contract

class ProfileException: Throwable()
