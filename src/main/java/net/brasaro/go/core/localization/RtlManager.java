package net.brasaro.go.core.localization;

import android.view.View;

/**
 * Tells whether the current configuration reads right to left and sets a view's text and layout
 * direction to match.
 */
public interface RtlManager {

    boolean isRtl();

    void setViewDirection(View view);
}
