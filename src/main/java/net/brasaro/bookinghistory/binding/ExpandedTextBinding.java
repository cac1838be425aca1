/*
 * Binds an expandable text card whose root is a card view. The binding exposes its title, short
 * text, expanded text, read-more link and go-to-web link. bind searches for seven children in
 * order and throws with the resource name of the first missing one. A layout without the guideline
 * or the image fails to bind even though neither is exposed.
 */
package net.brasaro.bookinghistory.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import net.brasaro.backpack.card.BpkCardView;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.bookinghistory.R;

public final class ExpandedTextBinding {
    public final BpkText expandedText;
    public final BpkText goToWeb;
    public final BpkText readMore;
    public final BpkText text;
    public final BpkText title;

    /**
     * Receives all seven found views plus the root. Only the five text views are kept in fields.
     */
    private ExpandedTextBinding(BpkCardView rootView, BpkText expandedText, BpkText goToWeb, Guideline guideline2, ImageView image, BpkText readMore, BpkText text, BpkText title) {
        this.expandedText = expandedText;
        this.goToWeb = goToWeb;
        this.readMore = readMore;
        this.text = text;
        this.title = title;
    }

    /**
     * The ID is set before each search, so a failure leaves that ID in id for the message. For
     * example, if the read-more text is missing, the first four lookups pass and the message names
     * booking_history_read_more.
     */
    public static ExpandedTextBinding bind(View rootView) {
        int id = R.id.booking_history_expanded_text;
        BpkText expandedText = (BpkText) rootView.findViewById(id);
        if (expandedText != null) {
            id = R.id.booking_history_go_to_web;
            BpkText goToWeb = (BpkText) rootView.findViewById(id);
            if (goToWeb != null) {
                // The guideline and the image are checked like every other child. If either is
                // absent, bind throws here before any text view after it is looked up.
                id = R.id.booking_history_guideline2;
                Guideline guideline2 = (Guideline) rootView.findViewById(id);
                if (guideline2 != null) {
                    id = R.id.booking_history_image;
                    ImageView image = (ImageView) rootView.findViewById(id);
                    if (image != null) {
                        id = R.id.booking_history_read_more;
                        BpkText readMore = (BpkText) rootView.findViewById(id);
                        if (readMore != null) {
                            id = R.id.booking_history_text;
                            BpkText text = (BpkText) rootView.findViewById(id);
                            if (text != null) {
                                id = R.id.booking_history_title;
                                BpkText title = (BpkText) rootView.findViewById(id);
                                if (title != null) {
                                    // The root must be a card view, or this cast throws
                                    // ClassCastException after every child was found.
                                    return new ExpandedTextBinding((BpkCardView) rootView, expandedText, goToWeb, guideline2, image, readMore, text, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. Nothing after it was searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
