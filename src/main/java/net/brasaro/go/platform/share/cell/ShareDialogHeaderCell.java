/*
 * Leanback presenter that inflates the share dialog header layout and fills its title TextView
 * from a ShareDialogHeader item.
 */
package net.brasaro.go.platform.share.cell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;

public class ShareDialogHeaderCell extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_share_dialog_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        CellViewHolder holder = (CellViewHolder) viewHolder;

        // Any other item type raises ClassCastException here, so this presenter must only be used
        // for ShareDialogHeader objects.
        ShareDialogHeader header = (ShareDialogHeader) item;

        holder.bindView(header);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class CellViewHolder extends ViewHolder {

        TextView title;

        public CellViewHolder(View view) {
            super(view);
            // The title view is looked up once per holder, so rebinding a reused holder only calls
            // setText.
            title = (TextView) view.findViewById(R.id.bottom_sheet_header_title);
        }

        public void bindView(ShareDialogHeader item) {
            title.setText(item.getTitle());
        }
    }
}
