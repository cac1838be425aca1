/*
 * Contract for an object that hands an Expandable to its callers.
 */
package net.brasaro.go.dayview.view;

public interface HasExpandable {

    Expandable getExpandable();

}
