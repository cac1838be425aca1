/*
 * Renders one selected railcard row in a Leanback list: the card name, its count, and remove,
 * increase and decrease buttons. Each button's clicks are mapped to the entity bound to that row
 * and pushed into one of three caller-supplied subjects, so the caller decides what a click does.
 * On bind, each row gets its own CompositeSubscription, which is also held in a presenter-wide
 * composite; on unbind it is removed from that composite, which unsubscribes it. The decrease icon
 * turns grey at a count of 1 and the increase icon at 8 or more.
 */
package net.brasaro.app.presentation.rails.dayview.view;

import android.app.Activity;
import androidx.leanback.widget.Presenter;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;

import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

class SelectedRailCardListCell extends Presenter {
    /**
     * Presenter-wide holder for every currently bound row's composite; it is created once and
     * never replaced.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * The subjects belong to the caller; a click emits here only while its row's subscriptions are
     * alive.
     */
    private PublishSubject<RailCardEntity> removeSelctedRailCard;
    private PublishSubject<RailCardEntity> increaseSelctedRailCard;
    private PublishSubject<RailCardEntity> decreaseSelctedRailCard;

    private GoActivityBase context;

    SelectedRailCardListCell(PublishSubject<RailCardEntity> removeSelctedRailCard,
                             PublishSubject<RailCardEntity> increaseSelctedRailCard,
                             PublishSubject<RailCardEntity> decreaseSelctedRailCard,
                             Activity activity) {
        this.removeSelctedRailCard = removeSelctedRailCard;
        this.increaseSelctedRailCard = increaseSelctedRailCard;
        this.decreaseSelctedRailCard = decreaseSelctedRailCard;

        // Throws ClassCastException if the activity is not a GoActivityBase; the reference is used
        // only to load the button drawables.
        context = (GoActivityBase) activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so the parent only supplies layout params; the list adds the row
        // view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_railcard_list_cell, parent, false));

    }

    @Override
    public void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object o) {

        final RailCardEntity raicardEntity = (RailCardEntity) o;
        final ViewHolder cellHolder = (ViewHolder) viewHolder;
        cellHolder.railCardText.setText(raicardEntity.getRailcardName());
        // The count arrives as a String; the same string is parsed as an int below to pick the
        // icons.
        cellHolder.cardCount.setText(raicardEntity.getCardCount());

        // Each click emits the entity captured at bind time, so subscribers learn which card was
        // tapped. All three subscriptions live in the holder's own composite, which is held in the
        // presenter's composite until the row is unbound.
        cellHolder.cellSubscriptions = new CompositeSubscription();
        cellHolder.cellSubscriptions.add(RxView.clicks(cellHolder.remove)
                .map(new Func1<Void, RailCardEntity>() {
                    @Override
                    public RailCardEntity call(Void aVoid) {
                        return raicardEntity;
                    }
                })
                .subscribe(removeSelctedRailCard));
        // The row's composite is registered before the increase and decrease subscriptions are
        // added; because the same object is shared, those later adds are still covered by the
        // unbind below.
        mCompositeSubscription.add(cellHolder.cellSubscriptions);

        cellHolder.cellSubscriptions.add(RxView.clicks(cellHolder.increaseBt)
                .map(new Func1<Void, RailCardEntity>() {
                    @Override
                    public RailCardEntity call(Void aVoid) {
                        return raicardEntity;
                    }
                })
                .subscribe(increaseSelctedRailCard));

        cellHolder.cellSubscriptions.add(RxView.clicks(cellHolder.decreaseBt)
                .map(new Func1<Void, RailCardEntity>() {
                    @Override
                    public RailCardEntity call(Void aVoid) {
                        return raicardEntity;
                    }
                })
                .subscribe(decreaseSelctedRailCard));

        // Set whether the button is blue or grey
        if (Integer.parseInt(raicardEntity.getCardCount()) == 1) {
            cellHolder.decreaseBt.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_decrease_grey));
        } else {
            cellHolder.decreaseBt.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_decrease_blue));
        }
        if (Integer.parseInt(raicardEntity.getCardCount()) >= 8) {
            cellHolder.increaseBt.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_increase_grey));
        } else {
            cellHolder.increaseBt.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_increase_blue));
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ViewHolder cellHolder = (ViewHolder) viewHolder;
        if (mCompositeSubscription != null && cellHolder.cellSubscriptions != null) {
            // remove() unsubscribes only this row's subscriptions and leaves the composite usable
            // for later binds. The field is never reassigned, so it is never null here.
            mCompositeSubscription.remove(cellHolder.cellSubscriptions);
            // Clearing the field makes the null check skip a second unbind of the same holder
            // until it is bound again.
            cellHolder.cellSubscriptions = null;
        }
    }

    /**
     * Looks up the child views once per inflated row so rebinding does not search the view tree
     * again; each cast fails if the layout uses a different view type for that id.
     */
    private static class ViewHolder extends Presenter.ViewHolder {

        GoTextView railCardText;
        public GoLinearLayout rootLayout;
        public GoImageView remove;
        GoTextView cardCount;
        GoImageView increaseBt;
        GoImageView decreaseBt;


        /**
         * Set by each bind and cleared by unbind; null means the row has no live click
         * subscriptions.
         */
        CompositeSubscription cellSubscriptions;

        ViewHolder(View view) {
            super(view);

            railCardText = (GoTextView) view.findViewById(R.id.railCardCell);
            rootLayout = (GoLinearLayout) view.findViewById(R.id.railCardRootlayout);
            remove = (GoImageView) view.findViewById(R.id.removeRailcard);
            cardCount = (GoTextView) view.findViewById(R.id.railcardCount);
            increaseBt = (GoImageView) view.findViewById(R.id.increaseRailcard);
            decreaseBt = (GoImageView) view.findViewById(R.id.decreaseRailcard);

        }
    }
}
