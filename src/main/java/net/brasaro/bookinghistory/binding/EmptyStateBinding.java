/*
 * Holds the call-to-action button, subtitle and title of the empty booking history view. The root
 * passed to bind must be a LinearLayout.
 */
package net.brasaro.bookinghistory.binding;

import android.view.View;
import android.widget.LinearLayout;

import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.bookinghistory.R;

public final class EmptyStateBinding {
    public final BpkButton ctaButton;
    public final BpkText subtitle;
    public final BpkText title;

    private EmptyStateBinding(LinearLayout rootView, BpkButton ctaButton, BpkText subtitle, BpkText title) {
        this.ctaButton = ctaButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Finds the button, subtitle and title in that order and stops at the first one missing. The
     * thrown message names that view's ID. No getter returns the root, so callers keep their own
     * reference to the view they passed in.
     */
    public static EmptyStateBinding bind(View rootView) {
        int id = R.id.booking_history_empty_cta_button;
        BpkButton ctaButton = (BpkButton) rootView.findViewById(id);
        if (ctaButton != null) {
            id = R.id.booking_history_empty_subtitle;
            BpkText subtitle = (BpkText) rootView.findViewById(id);
            if (subtitle != null) {
                id = R.id.booking_history_empty_title;
                BpkText title = (BpkText) rootView.findViewById(id);
                if (title != null) {
                    // The cast requires a LinearLayout root, even though the binding stores only
                    // the three children.
                    return new EmptyStateBinding((LinearLayout) rootView, ctaButton, subtitle, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
