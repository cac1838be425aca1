/*
 * Lets any enum of error kinds give ErrorEvent the string name it reports as the error type.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

public interface ErrorType {
    String getName();
}
