/*
 * Leanback presenter for the share dialog header. It inflates cell_share_dialog_header, and its
 * HeaderViewHolder finds the title TextView once, so binding a ShareHeaderItem only sets the title
 * text.
 */
package net.brasaro.go.platform.share.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.R;

public class ShareHeaderPresenter extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HeaderViewHolder(inflater.inflate(R.layout.cell_share_dialog_header,
                parent, false));
    }

    /**
     * The holder and the item are cast without checks, so another presenter's holder or an item
     * that is not a ShareHeaderItem throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((HeaderViewHolder) viewHolder).bind((ShareHeaderItem)item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class HeaderViewHolder extends ViewHolder {
        TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.bottom_sheet_header_title);
        }

        public void bind(ShareHeaderItem item) {
            titleView.setText(item.getTitle());
        }
    }
}
