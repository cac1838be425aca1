/*
 * Renders one AutoSuggestItem as a clickable row with three texts. The title comes from the entity
 * text, the description joins the location parts, and a type label is shown as given. Each text
 * piece is wrapped in a SpannableString and receives emphasized spans from its highlight ranges
 * before being appended. setModel stores the item and render rebuilds all three texts. initView
 * inflates the layout, looks up the views and the CommaProvider, and a click hands the current
 * model to the Callback.
 */
package net.brasaro.go.attachments.autosuggest.userinterface.cell;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.autosuggestsdk.model.HighlightItem;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class AutoSuggestCell extends BaseContentCell<AutoSuggestItem> implements View.OnClickListener {

    /**
     * U+200E is the Unicode left-to-right mark. It is appended to the end of both the title and
     * the description.
     */
    private static final String LEFT_TO_RIGHT_FULL_END = "\u200E";

    private GoBpkTextView title;
    private GoBpkTextView desc;
    private GoBpkTextView type;
    private Callback autoSuggestCellCallback;

    /**
     * Set in initView only outside edit mode. render uses it for separators.
     */
    private CommaProvider commaProvider;

    public AutoSuggestCell(Context context) {
        super(context);
    }

    /**
     * Cells built with this constructor forward clicks. The one-argument constructor leaves the
     * callback null, so its clicks are ignored.
     */
    public AutoSuggestCell(Context context, Callback autoSuggestCellCallback) {
        super(context);
        this.autoSuggestCellCallback = autoSuggestCellCallback;
    }

    /**
     * A null highlight list leaves the text plain. For example, pair [0, 3] on "Paris" passes the
     * check and spans indices 1 to 4 exclusive, emphasizing "ari" with text size 2.
     */
    private void highLightText(SpannableString text, ArrayList<HighlightItem> highlightItems) {
        if (highlightItems == null) {
            return;
        }
        for (HighlightItem highlightItem : highlightItems) {
            // Pairs that fail the check are skipped one by one, so a bad pair does not stop the
            // later ones.
            if (isHighlightAcceptable(highlightItem.getHighlights(), text.length())) {
                // highlight indices are shifted by one
                text.setSpan(new net.brasaro.backpack.text.BpkTextSpan(getContext(), 2, BpkText.Weight.EMPHASIZED),
                        highlightItem.getHighlights().get(0) + 1,
                        highlightItem.getHighlights().get(1) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Needs at least two non-null entries with 0 <= start <= end < lengthOfString. Entries after
     * the second are ignored.
     */
    private boolean isHighlightAcceptable(List<Integer> highlights, int lengthOfString) {

        if (highlights == null || highlights.size() < 2 || highlights.get(0) == null || highlights.get(1) == null) {
            return false;
        }

        if (highlights.get(0) > highlights.get(1)) {
            return false;
        }

        // The span end is end + 1, so it must not pass the length. With length 5, end 4 passes and
        // end 5 is rejected.
        if (highlights.get(0) < 0 || highlights.get(1) < 0 || highlights.get(1) + 1 > lengthOfString) {
            return false;
        }

        return true;
    }

    @Override
    protected View initView(LayoutInflater layoutInflater) {
        // attachToRoot is false, so the inflated row is returned rather than added to this cell
        // here.
        View view = layoutInflater.inflate(R.layout.common_cell_autosuggest, this, false);

        // The listener sits on the whole inflated row, so a tap anywhere on it reaches onClick.
        view.setOnClickListener(this);

        title = (GoBpkTextView) view.findViewById(R.id.auto_cell_title);
        desc = (GoBpkTextView) view.findViewById(R.id.auto_cell_desc);
        type = (GoBpkTextView) view.findViewById(R.id.auto_cell_type);

        // isInEditMode is true in the layout preview, where the component lookup is skipped.
        if (!isInEditMode()) {
            AppComponent appComponent = ComponentLocator.locate(getContext().getApplicationContext());
            commaProvider = appComponent.getCommaProvider();
        }

        return view;
    }

    @Override
    public void onClick(View view) {

        // Clicks before a model is set, or on a cell without a callback, do nothing.
        if (autoSuggestCellCallback != null && model != null) {
            autoSuggestCellCallback.onSpecificAutoSuggestSelected(model);
        }

    }

    @Override
    protected void render() {
        // Title: the entity text.
        SpannableStringBuilder titleHelper = new SpannableStringBuilder();

        // A missing entity, or one without text, leaves the title as only the direction mark.
        if (model.getEntity() != null && model.getEntity().getText() != null) {
            SpannableString entity = new SpannableString(model.getEntity().getText());

            highLightText(entity, model.getEntity().getHighlights());
            titleHelper.append(entity);
        }

        titleHelper.append(LEFT_TO_RIGHT_FULL_END);

        title.setText(titleHelper);

        // Description: city, adm2, adm1, then the nation in brackets.
        SpannableStringBuilder descHelper = new SpannableStringBuilder();


        if (model.getCity() != null && model.getCity().getText() != null) {
            SpannableString highlightedText = new SpannableString(model.getCity().getText());
            highLightText(highlightedText, model.getCity().getHighlights());

            descHelper.append(highlightedText);
        }

        if (model.getAdm2() != null && model.getAdm2().getText() != null) {

            // A comma goes before adm2 or adm1 only when something already precedes it, so missing
            // parts leave no stray separators. For example, only adm1 and a nation give "adm1
            // (nation)".
            if (descHelper.length() > 0) {
                descHelper.append(commaProvider.getComma());
            }

            SpannableString highlightedText = new SpannableString(model.getAdm2().getText());
            highLightText(highlightedText, model.getAdm2().getHighlights());

            descHelper.append(highlightedText);
        }

        if (model.getAdm1() != null && model.getAdm1().getText() != null) {
            if (descHelper.length() > 0) {
                descHelper.append(commaProvider.getComma());
            }

            SpannableString highlightedText = new SpannableString(model.getAdm1().getText());
            highLightText(highlightedText, model.getAdm1().getHighlights());

            descHelper.append(highlightedText);
        }


        // With city "Paris" and nation "France" the result is "Paris (France)". A nation with
        // nothing before it is appended bare.
        if (model.getNation() != null && model.getNation().getText() != null) {
            SpannableString highlightedText = new SpannableString(model.getNation().getText());
            highLightText(highlightedText, model.getNation().getHighlights());
            if (descHelper.length() > 0) {
                descHelper.append(" (");
                descHelper.append(highlightedText);
                descHelper.append(")");
            } else {
                descHelper.append(highlightedText);
            }
        }

        descHelper.append(LEFT_TO_RIGHT_FULL_END);

        desc.setText(descHelper);

        // The type text is set without highlighting.
        type.setText(model.getType());
    }

    @Override
    protected void setModel(AutoSuggestItem model) {
        // Only stores the item. The texts change only when render runs.
        this.model = model;
    }

    /**
     * Implemented by the owner of the list to receive the item whose row was tapped.
     */
    public interface Callback {
        void onSpecificAutoSuggestSelected(AutoSuggestItem autoSuggestItem);
    }
}
