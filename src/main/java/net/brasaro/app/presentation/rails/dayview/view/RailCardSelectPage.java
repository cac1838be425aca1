/*
 * Shows the rail card picker, which has a list of available cards and a list of chosen cards. Each
 * list has its own GoArrayObjectAdapter and a presenter whose cells push taps into private
 * subjects. A controller calls subscribe to attach observers to the button clicks and to those
 * subjects. It then drives the screen through onLoading, visualizeListData, visualizeSelectedData
 * and onLoadingError, which switch visibility among the progress bar, list holder, weak-connection
 * layout and button holder. unSubscribe detaches everything and empties both adapters. The
 * constructor runs init, so the views and adapters exist before any other method is called.
 */
package net.brasaro.app.presentation.rails.dayview.view;

import android.app.Activity;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;

import rx.Observer;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class RailCardSelectPage extends GoRelativeLayout {
    GoTextView applyBt;
    GoTextView cancelBt;
    RecyclerView railCardsList;
    RecyclerView selectedRailCardList;
    ProgressBar railCardloading;
    GoLinearLayout railcardListHolder;
    GoRelativeLayout bookButtonHolder;
    GoTextView railcardTapToFresh;
    GoLinearLayout weakConnectionLayout;
    GoArrayObjectAdapter railCardsListAdapterItems;
    GoArrayObjectAdapter selectedRailCardListAdapterItems;
    GoImageView closeBt;
    RecyclerViewAdapter selectedRailCardListAdapter;
    RecyclerViewAdapter railCardsListAdapter;
    Activity activity;

    /**
     * These subjects live as long as the page, so the presenters built once in init keep emitting
     * into them across repeated subscribe/unSubscribe cycles; a PublishSubject drops items emitted
     * while it has no observer.
     */
    private PublishSubject<RailCardEntity> railCardListItemSelected = PublishSubject.create();
    private PublishSubject<RailCardEntity> removeSelctedRailCard = PublishSubject.create();
    private PublishSubject<RailCardEntity> increaseSelctedRailCard = PublishSubject.create();
    private PublishSubject<RailCardEntity> decreaseSelctedRailCard = PublishSubject.create();

    private CompositeSubscription subscriptions = new CompositeSubscription();


    public RailCardSelectPage(Activity activity) {
        super(activity);
        // This must be assigned before init, because init builds the presenters and those pass the
        // activity on to their cells.
        this.activity = activity;
        init();
    }

    public void subscribe(Observer<Void> tapTorefreshObserver, Observer<Void> applyButtonObserver, Observer<Void>
            closeButtonObserver, Observer<RailCardEntity> removeCardFromSelectedListObserver, Observer<RailCardEntity> railcardListItemObserver, Observer<RailCardEntity> increaseSelctedRailCardObserver, Observer<RailCardEntity> decreaseSelctedRailCardObserver) {
        // The toolbar close icon and the cancel button both report through the same
        // closeButtonObserver.
        subscriptions.add(RxView.clicks(closeBt).mergeWith(RxView.clicks(cancelBt)).subscribe(closeButtonObserver));
        subscriptions.add(RxView.clicks(applyBt).subscribe(applyButtonObserver));
        subscriptions.add(RxView.clicks(railcardTapToFresh).subscribe(tapTorefreshObserver));
        subscriptions.add(removeSelctedRailCard.subscribe(removeCardFromSelectedListObserver));
        subscriptions.add(increaseSelctedRailCard.subscribe(increaseSelctedRailCardObserver));
        subscriptions.add(decreaseSelctedRailCard.subscribe(decreaseSelctedRailCardObserver));
        subscriptions.add(railCardListItemSelected.subscribe(railcardListItemObserver));
    }

    /**
     * CompositeSubscription.clear unsubscribes all observers but leaves the composite usable, so
     * subscribe can be called again later.
     */
    public void unSubscribe() {
        subscriptions.clear();
        railCardsListAdapterItems.clear();
        selectedRailCardListAdapterItems.clear();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.rails_railcard, this);
        closeBt = (GoImageView) view.findViewById(R.id.toolbarClose);
        cancelBt = (GoTextView) view.findViewById(R.id.btCancel);
        applyBt = (GoTextView) view.findViewById(R.id.btApply);
        railcardTapToFresh = (GoTextView) view.findViewById(R.id.railcardTaptoRefresh);
        railCardsList = (RecyclerView) view.findViewById(R.id.railCardList);
        selectedRailCardList = (RecyclerView) view.findViewById(R.id.selectedRailCardList);
        railCardloading = (ProgressBar) view.findViewById(R.id.railCardloading);
        railcardListHolder = (GoLinearLayout) view.findViewById(R.id.railcardListHolder);
        weakConnectionLayout = (GoLinearLayout) view.findViewById(R.id.weakConnectionLayout);
        bookButtonHolder = (GoRelativeLayout) view.findViewById(R.id.bookButtonHolder);


        // Each list gets its own item adapter, presenter selector and vertical
        // LinearLayoutManager, so the two lists never share rows.
        railCardsListAdapterItems = new GoArrayObjectAdapter();
        railCardsListAdapter = new RecyclerViewAdapter(railCardsListAdapterItems, getrailCardListPresenter());
        railCardsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        railCardsList.setAdapter(railCardsListAdapter);

        selectedRailCardListAdapterItems = new GoArrayObjectAdapter();
        selectedRailCardListAdapter = new RecyclerViewAdapter(selectedRailCardListAdapterItems, getSelectedRailCardListPresenter());
        selectedRailCardList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        selectedRailCardList.setAdapter(selectedRailCardListAdapter);


    }

    /**
     * Each call builds a new selector that maps RailCardEntity rows to a RailCardListCell emitting
     * into railCardListItemSelected; init calls it once for the available-cards list.
     */
    public ClassPresenterSelector getrailCardListPresenter() {
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        classPresenterSelector.addClassPresenter(RailCardEntity.class, new RailCardListCell(railCardListItemSelected, activity));
        return classPresenterSelector;
    }

    /**
     * Each call builds a new selector whose cell receives the remove, increase and decrease
     * subjects; whatever the cell emits on them reaches the matching observers passed to
     * subscribe.
     */
    public ClassPresenterSelector getSelectedRailCardListPresenter() {
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        classPresenterSelector.addClassPresenter(RailCardEntity.class, new SelectedRailCardListCell(removeSelctedRailCard, increaseSelctedRailCard, decreaseSelctedRailCard, activity));
        return classPresenterSelector;
    }


    /**
     * Success state: hides the progress bar and the weak-connection layout, shows the list holder
     * and button holder, then replaces the available cards with result.
     */
    public void visualizeListData(List<RailCardEntity> result) {
        railCardloading.setVisibility(GONE);
        weakConnectionLayout.setVisibility(GONE);
        railcardListHolder.setVisibility(VISIBLE);
        bookButtonHolder.setVisibility(VISIBLE);
        railCardsListAdapterItems.setData(result);
    }

    /**
     * Only replaces the selected cards and hides the weak-connection layout; other visibility is
     * left alone, so this can follow visualizeListData without undoing it.
     */
    public void visualizeSelectedData(List<RailCardEntity> result) {
        selectedRailCardListAdapterItems.setData(result);
        weakConnectionLayout.setVisibility(GONE);
    }

    /**
     * Error state: the weak-connection layout is the only one of the four visibility-managed views
     * left visible.
     */
    public void onLoadingError() {
        railCardloading.setVisibility(GONE);
        railcardListHolder.setVisibility(GONE);
        weakConnectionLayout.setVisibility(VISIBLE);
        bookButtonHolder.setVisibility(GONE);


    }

    /**
     * Loading state: the progress bar is the only one of the four managed views left visible, so
     * the buttons are hidden until data or an error arrives.
     */
    public void onLoading() {
        railCardloading.setVisibility(VISIBLE);
        railcardListHolder.setVisibility(GONE);
        weakConnectionLayout.setVisibility(GONE);
        bookButtonHolder.setVisibility(GONE);
    }

}
