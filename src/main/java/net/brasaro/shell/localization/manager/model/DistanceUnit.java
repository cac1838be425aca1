/*
 * Two distance units; @Keep stops code shrinking from removing or renaming them.
 */
package net.brasaro.shell.localization.manager.model;

import androidx.annotation.Keep;

@Keep
public enum DistanceUnit {
    KM,
    MILE
}
