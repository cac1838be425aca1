/*
 * Renders one rail card as a list cell: it inflates the cell layout, shows the card name, and
 * turns each tap on the cell's root layout into an emission of the bound RailCardEntity on a
 * subject supplied by the owner. Each bind stores its click subscription on the view holder and in
 * a composite owned by this presenter. Unbinding removes that subscription again.
 */
package net.brasaro.app.presentation.rails.dayview.view;

import android.app.Activity;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;

import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

class RailCardListCell extends androidx.leanback.widget.Presenter {


    /**
     * Holds the click subscription of every bound holder so that unbinding can find and remove it;
     * in RxJava 1, CompositeSubscription.remove also unsubscribes what it removes.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Every cell made by this presenter pushes into this one subject, so the owner receives taps
     * from all rows on a single stream.
     */
    private PublishSubject<RailCardEntity> itemSelected;

    GoActivityBase context;

    RailCardListCell(PublishSubject<RailCardEntity> itemSelected, Activity activity) {
        this.itemSelected = itemSelected;
        // The cast throws ClassCastException if the activity is not a GoActivityBase.
        this.context = (GoActivityBase) activity;
    }


    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.railcard_list_cell, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, final Object item) {

        final RailCardEntity model = (RailCardEntity) item;

        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.railCardText.setText(model.getRailcardName());


        // The mapping returns the entity captured when this holder was bound, so a tap reports the
        // row's item as of that bind.
        holder.subscription = RxView.clicks(holder.rootLayout).map(new Func1<Void, RailCardEntity>() {
            @Override
            public RailCardEntity call(Void aVoid) {


                return model;

            }
        }).subscribe(itemSelected);

        mCompositeSubscription.add(holder.subscription);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        if (mCompositeSubscription != null) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            // Removing the subscription unsubscribes it and stops the composite from growing with
            // every bind of a recycled holder.
            mCompositeSubscription.remove(holder.subscription);
        }
    }


    /**
     * Caches the two views looked up once per inflated cell, plus the subscription of the current
     * bind.
     */
    private static class ViewHolder extends Presenter.ViewHolder {

        public GoTextView railCardText;
        public GoLinearLayout rootLayout;
        public Subscription subscription;


        ViewHolder(View view) {
            super(view);
            railCardText = (GoTextView) view.findViewById(R.id.railCardCell);
            rootLayout = (GoLinearLayout) view.findViewById(R.id.railCardRootlayout);
        }
    }
}
