/*
 * Presenter that turns ShareAppItem entries into cells built from the share-app layout.
 * onCreateViewHolder inflates a cell once, and the holder looks up its name and logo views at that
 * point. onBindViewHolder then only copies the item's title and icon into those views.
 */
package net.brasaro.go.platform.share.pojo;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.brasaro.go.R;

public class ShareAppCell extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_share_app, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Both casts assume this presenter only gets holders it created and ShareAppItem items;
        // any other item type throws ClassCastException.
        CellViewHolder holder = (CellViewHolder) viewHolder;
        ShareAppItem shareAppItem = (ShareAppItem) item;
        holder.bindView(shareAppItem);
    }

    /**
     * Nothing is released on unbind, because the holder keeps no listeners or resources beyond its
     * views.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class CellViewHolder extends Presenter.ViewHolder {

        TextView name;
        ImageView logo;

        public CellViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.app_name);
            logo = (ImageView) view.findViewById(R.id.app_image);
        }

        /**
         * Binding overwrites both views each time, so a recycled cell never shows the previous
         * item's text or icon.
         */
        public void bindView(ShareAppItem item) {
            name.setText(item.getTitle());
            logo.setImageDrawable(item.getIcon());
        }
    }
}
