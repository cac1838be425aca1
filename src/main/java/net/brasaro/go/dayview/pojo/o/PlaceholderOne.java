/*
 * Declares an empty class with no fields or methods of its own.
 */
package net.brasaro.go.dayview.pojo.o;

public class PlaceholderOne {
}
