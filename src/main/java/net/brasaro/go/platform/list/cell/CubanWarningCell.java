/*
 * Presents a warning cell in a leanback list: a title, a message whose highlighted part opens a
 * disclaimer dialog, and a read-more button that does the same. Layout inflation, texts and click
 * handling all come from CubanWarningUtil. The cell only wires them onto the view holder, passing
 * its LocalizationManager and listener through on each bind.
 */
package net.brasaro.go.platform.list.cell;

import androidx.leanback.widget.Presenter;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;

import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.platform.list.util.CubanWarningUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class CubanWarningCell extends ChildClickPresenter {

    private LocalizationManager localizationManager;
    private CubanWarningListener cubanWarningListener;

    public CubanWarningCell(LocalizationManager localizationManager, CubanWarningListener cubanWarningListener) {
        this.localizationManager = localizationManager;
        this.cubanWarningListener = cubanWarningListener;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CubanWarningCellViewHolder(CubanWarningUtil.getInflate(parent));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        CubanWarningCellViewHolder cellViewHolder = (CubanWarningCellViewHolder) holder;
        // Clears any click listener on the root, so a tap on the cell body runs no handler and
        // only the button and the linked message text react.
        cellViewHolder.root.setOnClickListener(null);
        cellViewHolder.title.setText(CubanWarningUtil.getTitleText(localizationManager));
        cellViewHolder.readMoreBtn.setText(CubanWarningUtil.getReadMoreText(localizationManager));
        // The button's handler notifies cubanWarningListener before opening the dialog, whereas a
        // tap on the message text logs an analytics event instead.
        cellViewHolder.readMoreBtn.setOnClickListener(CubanWarningUtil.getReadMoreButtonClickListener(localizationManager, cubanWarningListener));
        // Without a link movement method, the text view would not pass taps on to the tappable
        // span in the styled message set just below.
        cellViewHolder.message.setMovementMethod(LinkMovementMethod.getInstance());
        cellViewHolder.message.setText(CubanWarningUtil.getStyledMessageText(cellViewHolder.root.getContext(), localizationManager));
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }

    public static class CubanWarningCellViewHolder extends Presenter.ViewHolder {
        public View root;
        public TextView title;
        public TextView message;
        /**
         * Package-private, unlike the other views, so only code in this package, such as the bind
         * above, sets its text and listener.
         */
        TextView readMoreBtn;

        CubanWarningCellViewHolder(View view) {
            super(view);
            root = view;
            title = (TextView) root.findViewById(R.id.title);
            message = (TextView) root.findViewById(R.id.message);
            readMoreBtn = (TextView) root.findViewById(R.id.readMoreBtn);
        }
    }

}
