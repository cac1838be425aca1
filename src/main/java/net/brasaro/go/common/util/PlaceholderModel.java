/*
 * Empty class with no state or behaviour; PlaceholderModelFactory creates its instances.
 */
package net.brasaro.go.common.util;

public class PlaceholderModel {
}
