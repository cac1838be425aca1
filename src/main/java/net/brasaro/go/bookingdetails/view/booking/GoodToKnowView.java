/*
 * Renders one "good to know" item as a row, in either a full or a compact mode. The full row from
 * create pads itself and shows the theme icon. Its title and subtitle turn bold tags into
 * highlighted text through HighlightTagHandler. A row whose item has sub-items or items becomes
 * tappable and opens a dialog. That dialog lists those entries as compact rows under outbound and
 * inbound headings. Compact rows hide both icons and render the HTML as-is.
 */
package net.brasaro.go.bookingdetails.view.booking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.backpack.text.BpkTextSpan;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.goodtoknow.GoodToKnowItem;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoLinearLayout;

import org.xml.sax.XMLReader;

/**
 * The only constructor is private and needs an item, so instances come from create or
 * createCompact, not from XML inflation.
 */
@SuppressLint("ViewConstructor")
public class GoodToKnowView extends GoLinearLayout {

    private ImageView icon;
    private GoBpkTextView title;
    private GoBpkTextView subtitle;

    /**
     * acceptInlineHtml selects compact mode: no icons or padding, and plain HTML rendering of the
     * texts.
     */
    private GoodToKnowView(Context context, final GoodToKnowItem goodToKnowItem, boolean acceptInlineHtml) {
        super(context);
        bindItem(goodToKnowItem, acceptInlineHtml);
    }

    /**
     * An empty list hides the container. Otherwise each item's warning image is set to 0 on the
     * caller's own objects, so setIcon skips them. Each item is then added as a compact row, which
     * can itself be tappable if it has sub-items or items.
     */
    private void addItems(ViewGroup parentLayout, List<GoodToKnowItem> items) {
        if (items.size() == 0) {
            parentLayout.setVisibility(GONE);
            return;
        }
        for (GoodToKnowItem go : items) {
            go.setWarningImage(0);
            parentLayout.addView(GoodToKnowView.createCompact(getContext(), go));
        }
    }

    /**
     * The warning image value is resolved as a theme attribute, not a drawable id. The TypedArray
     * must be recycled after reading, so the drawable is taken out first.
     */
    private Drawable getIconDrawable(GoodToKnowItem goodToKnowItem) {
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(new int[]{goodToKnowItem.getWarningImage()});
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    private void bindItem(final GoodToKnowItem goodToKnowItem, boolean acceptInlineHtml) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_booking_v2_goodtoknow_item, this);

        icon = rootView.findViewById(R.id.good_to_know_icon);
        title = rootView.findViewById(R.id.good_to_know_title);
        subtitle = rootView.findViewById(R.id.good_to_know_subtitle);
        View goodToKnowInfoIcon = rootView.findViewById(R.id.goodToKnowInfoIcon);


        if (acceptInlineHtml) {
            icon.setVisibility(GONE);
            goodToKnowInfoIcon.setVisibility(GONE);
        } else {
            int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
            int verticalPadding = getResources().getDimensionPixelSize(R.dimen.default_padding);
            setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // A null item leaves the inflated defaults and no click action; the mode-dependent icon
        // hiding and padding above still apply.
        if (goodToKnowItem != null) {
            setIcon(goodToKnowItem);
            bindTexts(goodToKnowItem, acceptInlineHtml);
            bindClickAction(goodToKnowItem, goodToKnowInfoIcon);
        }
    }

    /**
     * Sub-items fill the outbound section and items fill the inbound section. Each heading is
     * shown only when its list is non-empty, and an empty list also hides its container.
     */
    private void showDetailsDialog(GoodToKnowItem goodToKnowItem, View goodToKnowInfoIcon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        AlertDialog dialog = builder.create();

        View contentView = inflate(this.getContext(), R.layout.view_booking_v2_goodtoknow_list, null);
        dialog.setView(contentView);

        TextView titleText = contentView.findViewById(R.id.goodToKnowTitleText);
        ImageView icon = contentView.findViewById(R.id.goodToKnowIcon);

        titleText.setText(Html.fromHtml(goodToKnowItem.getTitle()));
        icon.setImageDrawable(getIconDrawable(goodToKnowItem));

        View titleOutbound = contentView.findViewById(R.id.outboundTitle);
        titleOutbound.setVisibility(goodToKnowItem.getSubItems().size() > 0 ? VISIBLE : GONE);
        View titleInbound = contentView.findViewById(R.id.inboundTitle);
        titleInbound.setVisibility(goodToKnowItem.getItems().size() > 0 ? VISIBLE : GONE);

        ViewGroup outboundItems = contentView.findViewById(R.id.outbound_list_view);
        addItems(outboundItems, goodToKnowItem.getSubItems());

        ViewGroup inboundItems = contentView.findViewById(R.id.inbound_list_view);
        addItems(inboundItems, goodToKnowItem.getItems());

        // The OK label carries a BpkTextSpan at size 2 with emphasized weight; the button only
        // dismisses the dialog.
        Spannable okCapsSpannable = new SpannableStringBuilder()
                .append(getContext().getString(R.string.key_common_okcaps),
                        new BpkTextSpan(getContext(), 2, BpkText.Weight.EMPHASIZED), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                okCapsSpannable,
                (dialog1, which) -> {
                    dialog1.dismiss();
                });
        dialog.show();
    }

    /**
     * Full mode, used for top-level rows; compact rows are made only inside the details dialog.
     */
    public static GoodToKnowView create(Context context, GoodToKnowItem goodToKnowItem) {
        return new GoodToKnowView(context, goodToKnowItem, false /* acceptInlineHtml */);
    }

    private static GoodToKnowView createCompact(Context context, GoodToKnowItem goodToKnowItem) {
        return new GoodToKnowView(context, goodToKnowItem, true);
    }

    /**
     * Turns bold tags into q tags, which HighlightTagHandler renders as highlighted text.
     */
    private String replaceBoldTags(String text) {
        // Both arguments are regex patterns that match only the exact lowercase tags, so "<B>" or
        // "<b class=x>" stay bold and are not highlighted.
        return text.replaceAll("<b>", "<q>").replaceAll("</b>", "</q>");
    }

    private void bindClickAction(GoodToKnowItem goodToKnowItem, View goodToKnowInfoIcon) {

        // For example, 2 sub-items plus 0 items give 2, so the row shows the info icon, gets a
        // selector background and opens the dialog on tap.
        int goodToKnowSize = goodToKnowItem.getSubItems().size() + goodToKnowItem.getItems().size();
        if (goodToKnowSize > 0) {
            goodToKnowInfoIcon.setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.bg_general_cell_selector_light_transparent);
            if (goodToKnowItem.getAnalyticsName() != null) {
                setAnalyticsName(goodToKnowItem.getAnalyticsName());
            }

            this.setOnClickListener((view) -> showDetailsDialog(goodToKnowItem, view));
        } else {
            goodToKnowInfoIcon.setVisibility(GONE);
        }
    }

    private void bindTexts(GoodToKnowItem goodToKnowItem, boolean acceptInlineHtml) {
        if (acceptInlineHtml) {
            title.setText(Html.fromHtml(goodToKnowItem.getTitle()));
            subtitle.setText(Html.fromHtml(goodToKnowItem.getSubtitle()));
        } else {
            // Alpha 51 out of 255 makes the highlight roughly 20% opaque over the text.
            int highlightColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.bpkKolkata), 51);

            // Each text gets its own handler, because a handler keeps the offsets it has collected
            // and would otherwise mix title and subtitle positions.
            HighlightTagHandler titleHandler = new HighlightTagHandler(highlightColor);
            // For "Free <b>bag</b>" the handler sees q open at output length 5 and close at 8, so
            // applySpans highlights "bag".
            Spanned titleText = Html.fromHtml(replaceBoldTags(goodToKnowItem.getTitle()), null, titleHandler);
            title.setText(titleHandler.applySpans(titleText));

            HighlightTagHandler subtitleHandler = new HighlightTagHandler(highlightColor);
            Spanned subtitleText = Html.fromHtml(replaceBoldTags(goodToKnowItem.getSubtitle()), null, subtitleHandler);
            subtitle.setText(subtitleHandler.applySpans(subtitleText));
        }
    }

    private void setIcon(GoodToKnowItem goodToKnowItem) {
        // A value of 0 means no icon, so the layout's default image stays.
        if (goodToKnowItem.getWarningImage() != 0) {
            icon.setImageDrawable(getIconDrawable(goodToKnowItem));
        }
    }

    /**
     * Records the output length at every opening and closing q tag during HTML parsing; applySpans
     * later turns those offsets into background-colour spans.
     */
    static class HighlightTagHandler implements Html.TagHandler {

        private final int highlightColor;
        private final List<Integer> startIndices = new ArrayList<>();
        private final List<Integer> endIndices = new ArrayList<>();

        HighlightTagHandler(int color) {
            highlightColor = color;
        }

        /**
         * Unequal counts, such as an unclosed q, return the text without highlights. Both lists
         * are sorted and then paired by position, so the i-th start goes with the i-th end.
         */
        Spanned applySpans(Spanned original) {
            if (startIndices.size() != endIndices.size()) {
                return original;
            }

            Collections.sort(startIndices);
            Collections.sort(endIndices);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(original);

            for (int i = 0; i < startIndices.size(); i++) {
                int start = startIndices.get(i);
                int end = endIndices.get(i);
                if (start != -1 && end != -1) {
                    spannableStringBuilder.setSpan(new BackgroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return spannableStringBuilder;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if ("q".equals(tag)) {
                if (opening) {
                    startIndices.add(output.length());
                } else {
                    endIndices.add(output.length());
                }
            }
        }
    }
}
