/*
 * Reads layout direction from the app's current configuration and applies matching text and layout
 * direction to a view.
 */
package net.brasaro.shell.localization.rtl;

import android.content.Context;
import android.view.View;

public class DefaultRtlManager implements RtlManager {

    private Context context;

    public DefaultRtlManager(Context context) {
        // Keeping the application context avoids holding on to an Activity passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isRtl() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void applyLayoutDirection(View view) {
        // Read once so both setters use the same direction.
        boolean isRtl = isRtl();
        view.setTextDirection(isRtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        view.setLayoutDirection(isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
