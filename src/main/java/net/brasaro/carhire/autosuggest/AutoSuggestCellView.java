/*
 * Frame layout showing one autosuggest result as a title, a location description and a type label,
 * with matched characters emphasised. The constructors inflate the cell and look up the comma
 * provider. setModelAndRender stores the item and builds the styled text through applyHighlights,
 * which uses isValidRange to discard highlight ranges that fall outside the text. Taps on the cell
 * are passed to the listener with the stored item.
 */
package net.brasaro.carhire.autosuggest;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.HighlightItem;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.carhire.R;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.ServiceLocator;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class AutoSuggestCellView extends FrameLayout implements View.OnClickListener {

    private GoBpkTextView titleView;
    private GoBpkTextView typeView;
    private GoBpkTextView descriptionView;
    /**
     * Stays null when the view is drawn in the layout editor, because the service locator is not
     * consulted in edit mode.
     */
    private CommaProvider commaProvider;

    private AutoSuggestClickListener listener;
    private AutoSuggestItem item;

    public AutoSuggestCellView(Context context) {
        super(context);
        init();
    }

    /**
     * The one-argument constructor runs first and inflates the cell, so the listener is attached
     * only after the child view exists.
     */
    public AutoSuggestCellView(Context context, AutoSuggestClickListener listener) {
        this(context);
        this.listener = listener;
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View cellView = createCellView(layoutInflater);
        if (cellView != null) {
            addView(cellView);
        }
    }

    private View createCellView(LayoutInflater layoutInflater) {
        // The layout is inflated without attaching so the click listener and child lookups are set
        // up before addView places it in this frame.
        View cellView = layoutInflater.inflate(R.layout.carhire_cell_autosuggest, this, false);
        cellView.setOnClickListener(this);
        titleView = cellView.findViewById(R.id.auto_cell_title);
        descriptionView = cellView.findViewById(R.id.auto_cell_desc);
        typeView = cellView.findViewById(R.id.auto_cell_type);

        // Edit mode means the layout-editor preview, where the application component is not
        // available.
        if (!isInEditMode()) {
            AppComponent goAppComponent = (AppComponent) ServiceLocator.lookup(getContext().getApplicationContext());
            this.commaProvider = goAppComponent.getCommaProvider();
        }
        return cellView;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until both a listener is supplied and setModelAndRender has stored an
        // item.
        if (listener != null && item != null) {
            listener.onItemClicked(item);
        }
    }

    /**
     * The item must be non-null, because render reads its fields directly.
     */
    public void setModelAndRender(AutoSuggestItem item) {
        this.item = item;
        render();
    }

    private void render() {

        //Title
        SpannableStringBuilder title = new SpannableStringBuilder();

        if (item.getEntity() != null && item.getEntity().getText() != null) {
            SpannableString titleText = new SpannableString(item.getEntity().getText());
            applyHighlights(titleText, item.getEntity().getHighlights());
            title.append(titleText);
        }
        // A left-to-right mark is appended even when the title is empty.
        title.append("\u200e"); // LTR character
        titleView.setText(title);

        //Description
        SpannableStringBuilder description = new SpannableStringBuilder();
        // The description is built as city, second admin area, then first admin area, joined by
        // the provider's comma. The nation goes in parentheses after them, or stands alone if
        // nothing came before it. For example, a city "Lyon" with nation "France" and no admin
        // areas gives "Lyon (France)".
        if (item.getCity() != null && item.getCity().getText() != null) {
            SpannableString description1 = new SpannableString(item.getCity().getText());
            applyHighlights(description1, item.getCity().getHighlights());
            description.append(description1);
        }
        if (item.getAdm2() != null && item.getAdm2().getText() != null) {
            if (description.length() > 0) {
                description.append(commaProvider.getComma());
            }
            SpannableString description2 = new SpannableString(item.getAdm2().getText());
            applyHighlights(description2, item.getAdm2().getHighlights());
            description.append(description2);
        }
        if (item.getAdm1() != null && item.getAdm1().getText() != null) {
            if (description.length() > 0) {
                description.append(commaProvider.getComma());
            }
            SpannableString description3 = new SpannableString(item.getAdm1().getText());
            applyHighlights(description3, item.getAdm1().getHighlights());
            description.append(description3);
        }
        if (item.getNation() != null && item.getNation().getText() != null) {
            SpannableString description4 = new SpannableString(item.getNation().getText());
            applyHighlights(description4, item.getNation().getHighlights());
            if (description.length() > 0) {
                description.append(" (").append(description4).append(")");
            } else {
                description.append(description4);
            }
        }

        description.append("\u200e"); // LTR character

        descriptionView.setText(description);

        //Type
        typeView.setText(item.getType());
    }

    /**
     * A range is valid only if it has at least two non-null entries with 0 <= start <= end <
     * length. Entries beyond the second are ignored.
     */
    private boolean isValidRange(List<Integer> indices, int length) {
        if (indices == null || indices.size() < 2 || indices.get(0) == null || indices.get(1) == null) {
            return false;
        } else if (indices.get(0) > indices.get(1)) {
            return false;
        } else if (indices.get(0) < 0) {
            return false;
        } else if (indices.get(1) < 0) {
            return false;
        } else if (indices.get(1) >= length) {
            return false;
        }
        return true;
    }

    private void applyHighlights(SpannableString textView, ArrayList<HighlightItem> highlights) {
        if (highlights == null) return;
        for (HighlightItem h : highlights) {
            if (isValidRange(h.getIndices(), textView.length())) {
                // Both indices are shifted by one, so the end check in isValidRange keeps the span
                // inside the text. For example, indices [0, 2] on "Paris" give a span from 1 to 3,
                // which emphasises "ar".
                textView.setSpan(new net.brasaro.backpack.text.BpkTextSpan(getContext(), 2, BpkText.Weight.EMPHASIZED), h.getIndices().get(0) + 1, h.getIndices().get(1) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public interface AutoSuggestClickListener {
        void onItemClicked(AutoSuggestItem item);
    }
}
