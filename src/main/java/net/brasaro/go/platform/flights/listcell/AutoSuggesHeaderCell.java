/*
 * Leanback presenter for header rows in an auto-suggest list. It inflates the header layout once
 * per holder and, on each bind, copies the model's title into the holder's text view.
 */
package net.brasaro.go.platform.flights.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestHeaderModel;

public class AutoSuggesHeaderCell extends Presenter {
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AutoSuggestCellViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_autosuggest_header, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Items must be AutoSuggestHeaderModel; any other type fails with a ClassCastException.
        AutoSuggestHeaderModel model = (AutoSuggestHeaderModel) item;
        AutoSuggestCellViewHolder holder = (AutoSuggestCellViewHolder) viewHolder;
        holder.titleText.setText(model.getTitle());
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        //nothing to do here
    }

    public class AutoSuggestCellViewHolder extends ViewHolder {
        public TextView titleText;
        public LinearLayout rootLayout;

        /**
         * View lookups are done once here, so binding only sets text and never searches the layout
         * again.
         */
        AutoSuggestCellViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.auto_header_title);
            rootLayout = (LinearLayout) view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
