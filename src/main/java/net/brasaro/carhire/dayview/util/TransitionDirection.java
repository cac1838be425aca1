/*
 * Direction of a transition: toward the start, toward the end, or none.
 */
package net.brasaro.carhire.dayview.util;

public enum TransitionDirection {
    START, END, NONE
}
