/*
 * An empty class with no fields or methods.
 */
package net.brasaro.go.platform.flights.share.model;

public class ShareModelPlaceholder {

}
