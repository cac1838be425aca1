/*
 * Empty type with no fields or behaviour of its own.
 */
package net.brasaro.go.model.placeholder;

public class Placeholder {
}
