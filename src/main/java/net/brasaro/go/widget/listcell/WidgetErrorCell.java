/*
 * Shows an error row whose message comes from a WidgetErrorModel and whose button appears only
 * when the model asks for a retry. A click on that button goes to the ChildClickPresenter listener
 * together with the bound item, so the receiver knows which error row was tapped.
 */
package net.brasaro.go.widget.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.widget.pojo.WidgetErrorModel;

public class WidgetErrorCell extends ChildClickPresenter {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cell_widget_error, parent, false);
        return new CellViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object item) {

        // An item that is not a WidgetErrorModel throws ClassCastException.
        WidgetErrorModel errorModel = (WidgetErrorModel) item;
        final CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
        cellViewHolder.titleText.setText(errorModel.getErrorText());
        // A new listener is set on each bind and captures this bind's item, so a reused holder
        // reports the item it shows now; with no listener set, the click is dropped.
        cellViewHolder.errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(view, item);
                }
            }
        });

        // Visibility is set in both branches, so a reused row never keeps the previous item's
        // button state.
        if (errorModel.isHaveRetryButton()) {
            cellViewHolder.errorText.setVisibility(View.VISIBLE);
        } else {
            cellViewHolder.errorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class CellViewHolder extends Presenter.ViewHolder {

        public TextView titleText;
        public Button errorText;

        public CellViewHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(R.id.widget_error_text);
            errorText = (Button) v.findViewById(R.id.widget_error_button);
        }
    }
}
