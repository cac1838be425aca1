/*
 * Backs a spinner for choosing a count of guests (1 to 10) or rooms (1 to 5). The items are
 * localization keys: the closed spinner shows the chosen count as a locale-formatted number, and
 * the open list shows each key's localized label. The LocalizationManager arrives through the
 * hotels component during construction, before any view is built.
 */
package net.brasaro.go.attachments.hotels.platform.UI.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.brasaro.app.di.hotels.common.HotelsCommonComponentProvider;
import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.go.util.FontUtil;

public class GuestAndRoomsAdapter extends ArrayAdapter<String> {

    final String[] sGuestOptionLocKeys = {
            "LABEL_COMMON_1Guest",
            "LABEL_COMMON_2Guests",
            "LABEL_COMMON_3Guests",
            "LABEL_COMMON_4Guests",
            "LABEL_COMMON_5Guests",
            "LABEL_COMMON_6Guests",
            "LABEL_COMMON_7Guests",
            "LABEL_COMMON_8Guests",
            "LABEL_COMMON_9Guests",
            "LABEL_COMMON_10Guests"
    };

    final String[] sRoomOptionLocKeys = {
            "LABEL_COMMON_1Room",
            "LABEL_COMMON_2Rooms",
            "LABEL_COMMON_3Rooms",
            "LABEL_COMMON_4Rooms",
            "LABEL_COMMON_5Rooms"
    };

    /**
     * Package-visible so the members injector can assign it. Both view methods dereference it, so
     * it must be set before the spinner draws.
     */
    LocalizationManager localizationManager;

    private Context context;
    private String[] itemList;
    private final LayoutInflater inflater;

    public GuestAndRoomsAdapter(Context context, GuestAndRoomsType type) {
        super(context, android.R.layout.simple_spinner_item);
        HotelsCommonComponentProvider.getHotelsAttachmentComponent().inject(this);

        this.context = context;

        // Any type other than GUESTS, null included, selects the room keys.
        if (type == GuestAndRoomsType.GUESTS) {
            this.itemList = sGuestOptionLocKeys;
        } else {
            this.itemList = sRoomOptionLocKeys;
        }

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Shows the number, not the label: position 2 gives "3", with digits formatted for the
        // manager's locale.
        holder.spinnerCurrentTextView.setText(String.format(localizationManager.getLocale(), "%d", position + 1));

        return convertView;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so no dropdown row is reused.
        View view = inflater.inflate(R.layout.row_simple_spinner_item, parent, false);

        TextView tv = (TextView) view.findViewById(android.R.id.text1);
        tv.setText(localizationManager.getLocalizedString(itemList[position]));

        return view;
    }

    @Override
    public int getCount() {
        return itemList.length;
    }

    /**
     * Returns the key itself, e.g. "LABEL_COMMON_2Rooms" for position 1 in ROOMS mode, not its
     * localized text.
     */
    @Override
    public String getItem(int position) {
        return itemList[position];
    }

    /**
     * Created once per inflated closed view and stored as its tag, so the font lookup and typeface
     * change happen only when a view is first built.
     */
    private class ViewHolder {
        TextView spinnerCurrentTextView;

        public ViewHolder(View view) {
            spinnerCurrentTextView = (TextView) view.findViewById(android.R.id.text1);
            Typeface hotelsDetailsDescriptTypeface = FontUtil.getFont(context, R.font.roboto_regular);
            spinnerCurrentTextView.setTypeface(hotelsDetailsDescriptTypeface);
        }
    }

    public enum GuestAndRoomsType {
        GUESTS,
        ROOMS,

    }
}
