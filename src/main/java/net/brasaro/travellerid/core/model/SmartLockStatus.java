/*
 * Status a SmartLockResponse carries for one Smart Lock sign-in attempt.
 */
package net.brasaro.travellerid.core.model;

public enum SmartLockStatus {
    Success,
    Unrecognised
}
