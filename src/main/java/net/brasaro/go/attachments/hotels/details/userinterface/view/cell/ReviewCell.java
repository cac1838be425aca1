/*
 * Shows one guest-review category as three text fields: the category title, the review snippets
 * and the score. initView inflates cell_review and binds the three views. setModel stores the
 * model. render copies the model's values into the views, so it depends on both having run first.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.brasaro.app.presentation.hotels.details.viewmodel.ReviewViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell;

public class ReviewCell extends BaseContentCell<ReviewViewModel> {

    /**
     * Holds the score text, whose colour is set per model in render.
     */
    private TextView coutingPart;
    private TextView quotes;
    private TextView titlePart;

    public ReviewCell(Context context) {
        super(context);
    }

    public ReviewCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setModel(ReviewViewModel viewModel) {
        this.model = viewModel;
    }

    @Override
    protected void render() {
        titlePart.setText(model.getCategory());
        quotes.setText(model.getSnippets());
        coutingPart.setText(model.getScore());
        // setTextColor treats its int as an ARGB colour value, so getScoreColor must return a
        // resolved colour, not a resource id.
        coutingPart.setTextColor(model.getScoreColor());
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cell_review, this, false);
        coutingPart = root.findViewById(R.id.guestRatingScore);
        quotes = root.findViewById(R.id.guestRatingSnippets);
        titlePart = root.findViewById(R.id.guestRatingCategory);
        return root;
    }
}
