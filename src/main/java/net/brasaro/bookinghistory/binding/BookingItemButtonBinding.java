/*
 * Inflates a single booking action button, made of an icon and a label inside a LinearLayout root.
 * It exposes both children and the root.
 */
package net.brasaro.bookinghistory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.bookinghistory.R;

public final class BookingItemButtonBinding {
    public final ImageView buttonImage;
    public final BpkText buttonText;
    private final LinearLayout rootView;

    private BookingItemButtonBinding(LinearLayout rootView, ImageView buttonImage, BpkText buttonText) {
        this.rootView = rootView;
        this.buttonImage = buttonImage;
        this.buttonText = buttonText;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent false so that inflate returns the button's own root, then adds
     * it to the parent only when asked. This keeps bind's cast of the root valid. A null parent
     * fails at addView if attachToParent is true.
     */
    public static BookingItemButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.booking_item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The image is searched first, then the text. Each ID is stored in id first, so the thrown
     * message names the one that was missing.
     */
    public static BookingItemButtonBinding bind(View rootView) {
        int id = R.id.trips_button_image;
        ImageView buttonImage = (ImageView) rootView.findViewById(id);
        if (buttonImage != null) {
            id = R.id.trips_button_text;
            BpkText buttonText = (BpkText) rootView.findViewById(id);
            if (buttonText != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException after
                // both children were found.
                return new BookingItemButtonBinding((LinearLayout) rootView, buttonImage, buttonText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
