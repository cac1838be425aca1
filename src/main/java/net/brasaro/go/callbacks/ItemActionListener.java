/*
 * Callback that receives an item together with the view that triggered the action on it.
 */
package net.brasaro.go.callbacks;

import android.view.View;

public interface ItemActionListener {
    void onItemAction(View sourceView, Object item);
}
