/*
 * Holds only a callback interface for preparing item views and reacting to focus changes.
 */
package net.brasaro.go.core.util.lists;

import android.view.View;

public class FocusHighlightHelper {

    public interface FocusHighlightHandler {

        void onInitializeView(View itemView);

        void onItemFocused(View itemView, boolean hasFocus);
    }
}
