/*
 * ArrayAdapter offering two price display modes, total price and price per room per night. Their
 * labels are looked up once from the LocalizationManager in the constructor. The items are
 * PriceType values added in a fixed order, so position 0 is TotalPrice and position 1 is
 * PricePerRoomPerNight. The collapsed view reuses convertView through a tagged ViewHolder, while
 * dropdown rows are inflated again on every call.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class PriceTypeListAdapter extends ArrayAdapter {

    private final LayoutInflater inflater;
    private String totalPriceText;
    private String pricePerRoomPerNightText;

    public PriceTypeListAdapter(Context context, int resource,
                                LocalizationManager localizationManager) {
        // The resource id is handed to ArrayAdapter, but both view methods here inflate their own
        // layouts instead.
        super(context, resource);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.totalPriceText =
                localizationManager.getLocalizedString(R.string.key_label_details_roomoptions_totalpricesfor_updated);
        this.pricePerRoomPerNightText =
                localizationManager.getLocalizedString(R.string.key_label_details_roomoptions_priceperroom_updated);
        // Items are added in this order, which fixes which position maps to which price type.
        this.add(PriceType.TotalPrice);
        this.add(PriceType.PricePerRoomPerNight);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder stored as the tag only when no recycled view is
        // given. Otherwise the holder is read back from the tag, which avoids looking up the text
        // view again.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.cell_detail_price_type_header_item, parent,
                    false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PriceType priceType = (PriceType) this.getItem(position);
        viewHolder.priceTypeText.setText(getPriceTypeText(priceType));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused here, so each dropdown row costs one inflation.
        convertView = this.inflater.inflate(R.layout.cell_detail_price_type_dropdown_item, parent,
                false);
        TextView textView = convertView.findViewById(R.id.text);
        PriceType priceType = (PriceType) this.getItem(position);
        textView.setText(getPriceTypeText(priceType));
        return convertView;
    }

    private String getPriceTypeText(PriceType priceType) {
        // Any value other than TotalPrice, including null, shows the per-room-per-night label.
        return priceType == PriceType.TotalPrice ? totalPriceText : pricePerRoomPerNightText;
    }

    /**
     * Caches the row's text view so that rebinding a recycled row skips findViewById.
     */
    private class ViewHolder {
        private final TextView priceTypeText;

        public ViewHolder(View itemView) {
            this.priceTypeText = itemView.findViewById(R.id.text);
        }
    }

}
