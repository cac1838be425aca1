/*
 * Renders the list's footer row, which holds a show-all toggle and a reset button. The toggle's
 * label flips between the show-all and hide-all strings. Both buttons take their enabled and
 * clickable state from the bound WidgetShowMoreHolder. Taps go to the child-click listener: reset
 * sends a null payload, and the toggle sends the show-all state it asks for. The localization
 * manager is fetched when a holder is created and used when binding, so binding depends on this
 * presenter having created a holder first.
 */
package net.brasaro.go.widget.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.go.widget.pojo.WidgetShowMoreHolder;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class WidgetShowMoreCell extends ChildClickPresenter {

    /**
     * Assigned in onCreateViewHolder from the parent's context and read in onBindViewHolder, so it
     * stays null until this presenter has created a holder.
     */
    private LocalizationManager localizationManager;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());

        return new WidgetShowMoreCellViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_widget_show_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final WidgetShowMoreHolder holderObject = (WidgetShowMoreHolder) item;
        final WidgetShowMoreCellViewHolder holder = (WidgetShowMoreCellViewHolder) viewHolder;

        // Shows the hide-all label while everything is shown, and the show-all label otherwise.
        holder.showMore.setText(localizationManager.getLocalizedString(
                holderObject.isShowAll() ? R.string.booking_hideallalternativepartnerscaps : R.string
                        .booking_showallalternativepartnerscaps));
        holder.reset.setText(localizationManager.getLocalizedString(R.string.widget_resetbuttoncaps));
        holder.reset.setEnabled(holderObject.isResetEnabled());
        // Enabled and clickable follow the same flag, so a disabled button neither looks active
        // nor accepts taps.
        holder.reset.setClickable(holderObject.isResetEnabled());
        holder.showMore.setEnabled(holderObject.isShowAllEnabled());
        holder.showMore.setClickable(holderObject.isShowAllEnabled());

        holder.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnCellChildClickListener() != null) {
                    // Reset sends a null payload; the listener tells the two actions apart by the
                    // view passed.
                    getOnCellChildClickListener().onViewClicked(holder.reset, null);
                }
            }
        });
        holder.showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnCellChildClickListener() != null) {
                    // Sends the requested state, which is the negation of the current one. For
                    // example, with isShowAll() true the listener receives false, asking to
                    // collapse.
                    getOnCellChildClickListener().onViewClicked(holder.showMore, !holderObject.isShowAll());
                }
            }
        });
        holder.showMore.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                // Records the same requested state as a string, for example "false" when
                // collapsing.
                context.put("NewState", String.valueOf(!holderObject.isShowAll()));
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class WidgetShowMoreCellViewHolder extends ViewHolder {
        GoTextView showMore;
        public TextView reset;

        /***
         * Default constructor of the view object.
         * @param view    root view of the list item
         */
        WidgetShowMoreCellViewHolder(View view) {
            super(view);

            showMore = view.findViewById(R.id.widget_show_more);
            reset = view.findViewById(R.id.widget_reset);
        }
    }
}
