/*
 * Inflates the booking history screen and holds its list and toolbar. The root view must be a
 * LinearLayout.
 */
package net.brasaro.bookinghistory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.bookinghistory.R;

public final class BookingHistoryBinding {
    public final RecyclerView bookingItems;
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private BookingHistoryBinding(LinearLayout rootView, RecyclerView bookingItems, LinearLayout root, Toolbar toolbar) {
        this.rootView = rootView;
        this.bookingItems = bookingItems;
        this.toolbar = toolbar;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates without attaching and adds the view afterwards. This way inflate returns the
     * layout's own root rather than the parent, which is what bind needs to cast. The parent is
     * still used for layout params. When attachToParent is true, parent must not be null.
     */
    public static BookingHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_booking_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The list is found first, then the root is cast, then the toolbar is found. The ID is stored
     * before each search so the error can name whichever lookup failed.
     */
    public static BookingHistoryBinding bind(View rootView) {
        int id = R.id.booking_history_items;
        RecyclerView bookingItems = (RecyclerView) rootView.findViewById(id);
        if (bookingItems != null) {
            // This cast runs before the toolbar search. A root that is not a LinearLayout
            // therefore fails with ClassCastException even if the toolbar is also missing.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar != null) {
                return new BookingHistoryBinding((LinearLayout) rootView, bookingItems, root, toolbar);
            }
        }
        // If the list is missing, id still holds the list's ID. If the toolbar is missing, id
        // holds the toolbar's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
