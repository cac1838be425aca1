/*
 * Shows a section header: each bound item is a String set as the text of a header view that is
 * found once, when the holder is created. Binding any other type throws ClassCastException.
 */
package net.brasaro.go.dayview.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;

public class AirlineAirportHeaderCell extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AirlineAirportHeaderCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_airline_airport_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        String temp = (String) item;
        ((AirlineAirportHeaderCellViewHolder) viewHolder).titleText.setText(temp);

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Holds the looked-up header TextView so that binds skip findViewById.
     */
    public class AirlineAirportHeaderCellViewHolder extends ViewHolder {

        public TextView titleText;

        AirlineAirportHeaderCellViewHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(R.id.airlineairport_header_title);
        }

    }
}
