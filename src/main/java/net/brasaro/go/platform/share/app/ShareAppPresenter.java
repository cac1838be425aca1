/*
 * Leanback presenter that inflates the cell_share_app layout and fills its name text and image
 * from a ShareAppItem's label and icon. onCreateViewHolder builds an AppViewHolder that looks up
 * both views once, and onBindViewHolder casts the item and delegates to bind.
 */
package net.brasaro.go.platform.share.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.R;

public class ShareAppPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AppViewHolder(inflater.inflate(R.layout.cell_share_app, parent, false));
    }

    /**
     * Both casts assume this presenter is given only its own holders and ShareAppItem objects;
     * anything else throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((AppViewHolder) viewHolder).bind((ShareAppItem) item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class AppViewHolder extends ViewHolder {
        TextView nameView;
        ImageView imageView;

        public AppViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.app_name);
            imageView = (ImageView) view.findViewById(R.id.app_image);
        }

        public void bind(ShareAppItem item) {
            nameView.setText(item.getLabel());
            imageView.setImageDrawable(item.getIcon());
        }
    }
}
