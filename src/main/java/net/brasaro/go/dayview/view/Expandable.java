/*
 * Contract for an object whose expanded state can be read and set.
 */
package net.brasaro.go.dayview.view;

public interface Expandable {

    boolean isExpanded();

    void setExpanded(boolean expanded);

}
