/*
 * Lists error severities; ErrorEvent defaults to Critical and sends the constant's name as the
 * severity.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

public enum ErrorSeverity {
    Critical,
    High,
    Low,
    Info,
    Unknown
}
