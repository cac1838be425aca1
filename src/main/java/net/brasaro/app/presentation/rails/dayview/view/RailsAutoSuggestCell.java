/*
 * Renders one rail location suggestion with its location name and country, plus a result-type icon
 * when the suggestion has one. A tap first logs an analytics event that describes the chosen
 * suggestion, then emits the suggestion on the subject the owner supplied. Click subscriptions are
 * kept on each holder and in a composite owned by this presenter, and unbinding removes the
 * holder's subscription.
 */
package net.brasaro.app.presentation.rails.dayview.view;

import android.app.Activity;
import androidx.leanback.widget.Presenter;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Map;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

class RailsAutoSuggestCell extends androidx.leanback.widget.Presenter {


    /**
     * Gathers the click subscription of every bound holder so unbinding can remove and unsubscribe
     * the one that belongs to a holder.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private PublishSubject<RailsAutoSuggestResult> itemSelected;

    /**
     * Serves both as the analytics picker source and as the Context used to load the result-type
     * drawable; the cast in the constructor throws if the activity is not a GoActivityBase.
     */
    GoActivityBase context;


    RailsAutoSuggestCell(PublishSubject<RailsAutoSuggestResult> itemSelected, Activity activity) {
        this.itemSelected = itemSelected;
        this.context = (GoActivityBase) activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rail_cell_autosuggest_content, parent, false);
        return new AutoSuggestCellViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object item) {

        final RailsAutoSuggestResult model = (RailsAutoSuggestResult) item;

        // A null item returns early, so the holder keeps the texts, icon and subscription from its
        // previous bind.
        if (model == null) {
            return;
        }
        final AutoSuggestCellViewHolder holder = (AutoSuggestCellViewHolder) viewHolder;
        holder.titleText.setText(model.getLocationName());
        holder.descText.setText(model.getCountryName());


        // The analytics call sits inside the map, so it runs once per tap, before the owner's
        // subject sees the item.
        holder.subscription = RxView.clicks(holder.rootLayout).map(new Func1<Void, RailsAutoSuggestResult>() {
            @Override
            public RailsAutoSuggestResult call(Void aVoid) {

                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, context.getSelfParentPicker(), context.getString(R.string.rail_analytics_name_autoSuggest_item), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> contextData) {
                        // The index here is the list position set by
                        // RailsAutoSuggestInputView.visualizeData, so the first row logs 0.
                        contextData.put("SelectedIndex", model.getIndex());
                        contextData.put("SelectedTitle", model.getLocationName());
                        contextData.put("SelectedId", model.getLocationCode());
                        contextData.put("SelectedType", model.getLocationType());
                    }
                });

                return model;

            }
        }).subscribe(itemSelected);

        mCompositeSubscription.add(holder.subscription);

        // A zero resource id means the suggestion has no type icon, so the icon is hidden; any
        // other value is loaded as a drawable resource id.
        if (model.getResultTypeRid() == 0) {
            holder.resultTypeIcon.setVisibility(View.GONE);
        } else {
            holder.resultTypeIcon.setVisibility(View.VISIBLE);
            holder.resultTypeIcon.setImageDrawable(AppCompatResources.getDrawable(context, model.getResultTypeRid()));
        }

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        if (mCompositeSubscription != null) {
            final AutoSuggestCellViewHolder holder = (AutoSuggestCellViewHolder) viewHolder;
            // Removing the subscription also unsubscribes it, so the composite does not accumulate
            // the old subscriptions of recycled holders.
            mCompositeSubscription.remove(holder.subscription);
        }
    }


    /**
     * Looks up the cell's views once when the cell is inflated and holds the subscription of its
     * current bind.
     */
    private static class AutoSuggestCellViewHolder extends Presenter.ViewHolder {

        public ImageView logo;
        public GoTextView titleText;
        public TextView descText;
        GoImageView resultTypeIcon;

        public GoRelativeLayout rootLayout;
        public Subscription subscription;

        AutoSuggestCellViewHolder(View view) {
            super(view);
            logo = (ImageView) view.findViewById(R.id.auto_cell_image);
            titleText = (GoTextView) view.findViewById(R.id.rail_auto_cell_title);
            descText = (TextView) view.findViewById(R.id.rail_auto_cell_desc);
            rootLayout = (GoRelativeLayout) view.findViewById(R.id.autosuggest_root_layout);
            resultTypeIcon = (GoImageView) view.findViewById(R.id.resultTypeIcon);
        }
    }
}
