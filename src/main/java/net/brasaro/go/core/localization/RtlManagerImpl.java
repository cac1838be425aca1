/*
 * Reads the layout direction from the context's current resource configuration and applies it to
 * views, so each call reflects the configuration at that moment.
 */
package net.brasaro.go.core.localization;

import android.content.Context;
import android.view.View;

public class RtlManagerImpl implements RtlManager {

    private Context appContext;

    public RtlManagerImpl(Context context) {
        appContext = context;
    }

    @Override
    public boolean isRtl() {
        return appContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void setViewDirection(View view) {

        // The direction is read once so the text direction and the layout direction set below
        // always agree.
        boolean isRtl = isRtl();
        view.setTextDirection(isRtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        view.setLayoutDirection(isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
