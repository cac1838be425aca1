/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package net.brasaro.go.dayview.util;

public interface PlaceCombinationValidator {
}
