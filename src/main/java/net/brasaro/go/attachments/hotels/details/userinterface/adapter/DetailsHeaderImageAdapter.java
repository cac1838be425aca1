/*
 * RecyclerView adapter for the hotel image strip, with one HotelDetailsImageCell per image model.
 * Each cell is created with the stored context and wrapped in a DetaiLResultCellWrapper, and it
 * gets the gallery click listener when it is created. On bind, the holder passes the cell its
 * position and then the model to render. The list is kept by reference, so the item count follows
 * its current size.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brasaro.go.attachments.hotels.details.userinterface.view.cell.HotelDetailsImageCell;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelImageViewModel;

public class DetailsHeaderImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HotelImageViewModel> models;
    private HotelDetailsImageCell.GalleryClickListener galleryClickListener;

    public DetailsHeaderImageAdapter(Context context, List<HotelImageViewModel> models, HotelDetailsImageCell.GalleryClickListener galleryClickListener) {
        this.context = context;
        this.models = models;
        this.galleryClickListener = galleryClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and only one kind of holder exists. The cell is built in code from
        // the adapter's context, not inflated from the parent.
        DetaiLResultCellWrapper vh = new DetaiLResultCellWrapper(new HotelDetailsImageCell(context));
        // With a null listener the cells get no gallery click handler.
        if (galleryClickListener != null) {
            vh.getCell().setOnGalleryClickListener(galleryClickListener);
        }
        return vh;
    }

    /**
     * The cast cannot fail, because onCreateViewHolder only ever creates DetaiLResultCellWrapper
     * holders.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((DetaiLResultCellWrapper) holder).setModelAndRender(this.models.get(position), position);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }


    /**
     * View holder wrapping a hotel details image cell
     */
    public static class DetaiLResultCellWrapper extends RecyclerView.ViewHolder {

        private HotelDetailsImageCell cell;

        public DetaiLResultCellWrapper(HotelDetailsImageCell hotelDetailsImageCell) {
            super(hotelDetailsImageCell);
            this.cell = hotelDetailsImageCell;
        }

        public HotelDetailsImageCell getCell() {
            return cell;
        }

        /**
         * Private, but the adapter can still call it because a nested class's private members are
         * accessible within the enclosing class.
         */
        private void setModelAndRender(HotelImageViewModel vm, int elementInAdapter) {
            cell.setElementInAdapter(elementInAdapter);
            cell.setModelAndRender(vm);
        }


    }

}
