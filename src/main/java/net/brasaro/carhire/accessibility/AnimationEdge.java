/*
 * Enum with two constants marking an animation's start and its end.
 */
package net.brasaro.carhire.accessibility;

public enum AnimationEdge {
    START,
    END
}
