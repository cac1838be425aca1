/*
 * Provides a class implementing that memberless interface, with no behaviour of its own.
 */
package net.brasaro.go.dayview.util;

public class PlaceCombinationValidatorImpl implements PlaceCombinationValidator {
}
