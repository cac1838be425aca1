/*
 * Callback notified with the sponsored inline widget the user selected.
 */
package net.brasaro.go.callbacks;

import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget;

public interface ItemSelectionListener {
    void onItemSelected(BrandInlineSponsoredWidget item);
}
