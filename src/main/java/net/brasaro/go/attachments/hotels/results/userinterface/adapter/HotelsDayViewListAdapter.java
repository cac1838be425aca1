/*
 * Base for day-view list adapters. It holds the shared view-type numbers that subclasses return
 * from getItemViewType and switch on when creating holders. It also declares the two operations
 * callers use without knowing the concrete adapter.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import net.brasaro.shell.navigation.param.hotels.PriceType;

public abstract class HotelsDayViewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int VIEW_TYPE_CONTENT = 1;
    static final int VIEW_TYPE_CUBAN_WARNING = 2;
    static final int VIEW_TYPE_DUMMY = 0;
    public static final int VIEW_TYPE_HEADER = 3;

    public abstract Collection<?> getData();

    public abstract void updatePriceType(PriceType priceType);
}
