/*
 * Builds a fixed warning cell entirely in its three-argument constructor, using CubanWarningUtil
 * to inflate the layout and supply the title, read-more label, read-more click listener and styled
 * message. The finished root is then added as a child of the cell. The model and render hooks do
 * nothing and initView returns null, so bound data never changes what the cell shows.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.view.cell;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell;
import net.brasaro.go.platform.list.util.CubanWarningUtil;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class HotelsCubanWarningCell extends BaseContentCell<Object> {
    public TextView title;
    public TextView message;
    public View root;
    public TextView readMoreBtn;

    /**
     * Only runs the superclass constructor, so title, message, root and readMoreBtn stay null with
     * this constructor.
     */
    public HotelsCubanWarningCell(Context context) {
        super(context);
    }

    public static HotelsCubanWarningCell newInstance(Context context, LocalizationManager localizationManager, CubanWarningListener listener) {
        return new HotelsCubanWarningCell(context, localizationManager, listener);
    }

    public HotelsCubanWarningCell(Context context, LocalizationManager localizationManager, CubanWarningListener listener) {
        super(context);
        this.localizationManager = localizationManager;
        // Passes the cell itself to the util; the lookups below expect the returned root to
        // contain the title, message and readMoreBtn ids.
        root = CubanWarningUtil.getInflate(this);
        title = (TextView) root.findViewById(R.id.title);
        message = (TextView) root.findViewById(R.id.message);
        readMoreBtn = (TextView) root.findViewById(R.id.readMoreBtn);

        // clears any click listener on the root view
        root.setOnClickListener(null);

        // localizationManager here is the field inherited from BaseContentCell, assigned just
        // above.
        title.setText(CubanWarningUtil.getTitleText(localizationManager));
        readMoreBtn.setText(CubanWarningUtil.getReadMoreText(localizationManager));

        readMoreBtn.setOnClickListener(CubanWarningUtil.getReadMoreButtonClickListener(localizationManager, listener));

        // lets links in the message be clicked
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setText(CubanWarningUtil.getStyledMessageText(context, localizationManager));

        // Without this the inflated content is not part of the cell's view tree.
        addView(root);
    }

    /**
     * Ignoring the model keeps the text fixed to what the constructor set.
     */
    @Override
    protected void setModel(Object o) {
        // no op
    }

    @Override
    protected void render() {
        // no op
    }

    @Override
    protected View initView(LayoutInflater layoutInflater) {
        // Returns null because the view is already built and attached in the constructor.
        return null;
    }
}
