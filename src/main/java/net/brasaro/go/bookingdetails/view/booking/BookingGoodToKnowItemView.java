/*
 * A row view for one good-to-know item, showing an icon, a title and a subtitle. Top-level rows
 * render bold markup as a yellow background highlight. When the item has outbound or inbound
 * sub-items, the row becomes clickable and opens a dialog listing them. The sub-items are shown as
 * compact rows built by this same class through newSubItemInstance, with icons hidden and plain
 * HTML rendering. All setup runs once from the constructor.
 */
package net.brasaro.go.bookingdetails.view.booking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.model.goodtoknow.GoodToKnowItem;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

import org.xml.sax.XMLReader;

/**
 * Use newInstance method to instantiate this view. Do not use constructor directly.
 * <p/>
 * 面栏详情页底部注明事项view
 */
@SuppressLint("ViewConstructor")
public class BookingGoodToKnowItemView extends GoLinearLayout {

    /**
     * This initializer runs after super(context), so getContext() is already available here.
     */
    LocalizationManager localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
    ImageView icon;
    GoTextView title;
    GoTextView subTitle;
    public static BookingGoodToKnowItemView newSubItemInstance(Context context, GoodToKnowItem item) {
        return new BookingGoodToKnowItemView(context, item, true);
    }

    public static BookingGoodToKnowItemView newInstance(Context context, GoodToKnowItem item) {
        return new BookingGoodToKnowItemView(context, item, false);
    }

    /**
     * isSubItem chooses compact mode. A null item leaves the inflated layout's defaults in place.
     */
    public BookingGoodToKnowItemView(Context context, GoodToKnowItem item, boolean isSubItem) {
        super(context);
        initViews(item, isSubItem);
    }

    private void initViews(GoodToKnowItem item, boolean isSubItem) {
        // Inflating with this as the root attaches the layout's children to this view, so root is
        // this view itself.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_goodtoknow_item, this);

        this.icon = root.findViewById(R.id.good_to_know_icon);
        this.title = root.findViewById(R.id.good_to_know_title);
        this.subTitle = root.findViewById(R.id.good_to_know_subtitle);

        View goodToKnowInfoIcon = root.findViewById(R.id.goodToKnowInfoIcon);

        if (isSubItem) {
            // Sub-rows hide both icons and skip the row padding, since they are shown inside the
            // dialog's lists.
            this.icon.setVisibility(GONE);
            goodToKnowInfoIcon.setVisibility(GONE);
        } else {
            int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
            int verticalPadding = getResources().getDimensionPixelSize(R.dimen.default_padding);

            setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        if (item != null) {
            setIcon(item);
            setTitleSubtitle(item, isSubItem);
            setSubItems(item, goodToKnowInfoIcon);
        }
    }

    private void setIcon(GoodToKnowItem item) {
        // An icon id of 0 means no icon, and the layout's own image is kept.
        if (item.getIconId() != 0) {
            icon.setImageResource(item.getIconId());
        }
    }

    private void setTitleSubtitle(GoodToKnowItem item, boolean isSubItem) {
        if (isSubItem) {
            title.setText(Html.fromHtml(item.getTitle()));
            subTitle.setText(Html.fromHtml(item.getSubTitle()));
        } else {
            int highLightColor = ContextCompat.getColor(getContext(), R.color.yellow_500_op_20);
            GoodToKnowTagHandler tagHandler = new GoodToKnowTagHandler(highLightColor);
            // The tag handler records where each q tag starts and ends while Html builds the text;
            // generate then turns those offsets into highlight spans.
            Spanned html = Html.fromHtml(replaceBoldTags(item.getTitle()), null, tagHandler);

            title.setText(tagHandler.generate(html));

            // A fresh handler is needed because one handler keeps collecting offsets, which would
            // mix the title's positions into the subtitle's.
            tagHandler = new BookingGoodToKnowItemView.GoodToKnowTagHandler(highLightColor);
            html = Html.fromHtml(replaceBoldTags(item.getSubTitle()), null, tagHandler);
            subTitle.setText(tagHandler.generate(html));
        }
    }

    /**
     * Only the exact lowercase tags <b> and </b> are rewritten; other spellings such as <B> keep
     * Html's bold styling.
     */
    private String replaceBoldTags(String text) {
        //Replacing <b> </b> tags with <q> </q>, so that GoodToKnowTagHandler
        //highlights these parts instead of them being rendered bold
        return text.replaceAll("<b>", "<q>").replaceAll("</b>", "</q>");
    }

    private void setSubItems(GoodToKnowItem item, View goodToKnowInfoIcon) {
        // The info icon, the touch background and the click handler are set up only when at least
        // one sub-item exists.
        if (item.getOutboundSubItems().size() + item.getInboundSubItems().size() > 0) {
            goodToKnowInfoIcon.setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.bg_general_cell_selector_light_transparent);

            if (item.getAnalyticsName() != null) {
                setAnalyticsName(item.getAnalyticsName());
            }

            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog and its view are built anew on each click, so sub-rows are never
                    // added twice to the same list.
                    AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

                    @SuppressLint("InflateParams") View listView = View.inflate(getContext(), R.layout.view_booking_v2_goodtoknow_list, null);
                    dialog.setView(listView);
                    ((TextView) listView.findViewById(R.id.goodToKnowTitleText)).setText(Html.fromHtml(item.getTitle()));
                    ((ImageView) listView.findViewById(R.id.goodToKnowIcon)).setImageResource(item.getIconId());
                    // Each section header is shown only when its list has items; addSubItemViews
                    // also hides an empty list's container.
                    listView.findViewById(R.id.outboundTitle).setVisibility(
                            item.getOutboundSubItems().size() > 0 ? VISIBLE : GONE);
                    listView.findViewById(R.id.inboundTitle).setVisibility(
                            item.getInboundSubItems().size() > 0 ? VISIBLE : GONE);
                    addSubItemViews((ViewGroup) listView.findViewById(R.id.outbound_list_view), item.getOutboundSubItems());
                    addSubItemViews((ViewGroup) listView.findViewById(R.id.inbound_list_view), item.getInboundSubItems());
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, localizationManager.getLocalizedString(R.string.common_okcaps),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            });
        } else {
            goodToKnowInfoIcon.setVisibility(GONE);
        }
    }

    private void addSubItemViews(ViewGroup parentView, List<GoodToKnowItem> items) {
        if (items.size() == 0) {
            parentView.setVisibility(GONE);
        } else {
            for (GoodToKnowItem item : items) {
                //Ignore icons in sub items
                item.setIconId(0);
                parentView.addView(newSubItemInstance(getContext(), item));
            }
        }

    }

    /**
     * Records the output offsets of every opening and closing q tag. generate pairs them into
     * background-colour spans.
     */
    static class GoodToKnowTagHandler implements Html.TagHandler {

        private final List<Integer> startIndices = new ArrayList<>();
        private final List<Integer> endIndices = new ArrayList<>();
        private int highLightColor;

        public GoodToKnowTagHandler(int highLightColor) {
            this.highLightColor = highLightColor;
        }

        @Override
        public void handleTag(boolean bOpening,
                              String tag,
                              Editable output,
                              XMLReader xmlReader) {
            if ("q".equals(tag)) {
                if (bOpening) {
                    // The output length at an opening tag is the index of the first highlighted
                    // character; at a closing tag it is the end, exclusive.
                    startIndices.add(output.length());
                } else {
                    endIndices.add(output.length());
                }
            }
        }

        public Spanned generate(Spanned charSequence) {
            // If the opening and closing counts differ, the text is returned with no highlights.
            if (startIndices.size() != endIndices.size()) {
                return charSequence;
            }

            // After sorting, the i-th start is paired with the i-th end. For example,
            // "<q>ab</q>c<q>d</q>" gives starts [0,3] and ends [2,4], which highlights "ab" and
            // "d".
            Collections.sort(startIndices);
            Collections.sort(endIndices);
            SpannableStringBuilder html = new SpannableStringBuilder(charSequence);

            for (int i = 0; i < startIndices.size(); i++) {
                int pos1 = startIndices.get(i);
                int pos2 = endIndices.get(i);
                if (pos1 == -1 || pos2 == -1) {
                    continue;
                }
                html.setSpan(new BackgroundColorSpan(highLightColor), pos1, pos2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return html;
        }
    }
}
