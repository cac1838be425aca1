/*
 * Shows a floating share button and forwards its taps to a Listener looked up from the host
 * context with findHostOf on attach. The button's visibility follows an injected stream of integer
 * codes. That stream is subscribed on the main scheduler in onViewCreated and disposed in
 * onDestroy. The last applied state is saved under "fab_visibility" and partly restored when the
 * view is recreated. visibilityEvents and schedulerProvider must be set before onViewCreated,
 * which subscribes without a null check.
 */
package net.brasaro.go.share.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import net.brasaro.go.R;
import net.brasaro.go.app.flights.component.DayViewDependencies;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class ShareFragment extends BaseFragment {
    ACGConfigurationRepository configurationRepository;

    SchedulerProvider schedulerProvider;

    /**
     * Subscription to visibilityEvents. It outlives the view and ends only in onDestroy.
     */
    Disposable visibilityDisposable;

    FloatingActionButton shareFab;

    Observable<Integer> visibilityEvents = null;

    Listener listener = null;

    /**
     * Holds an Android View visibility constant, View.VISIBLE or View.INVISIBLE.
     */
    int fabVisibility = View.VISIBLE;

    public interface Listener {
        void onShareRequested();
    }

    private void onShareClicked(View view) {
        // A tap with no listener does nothing.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onShareRequested();
        }
    }

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    /**
     * Codes 0 and 2 record VISIBLE; codes 1 and 3 record INVISIBLE. Codes 0 and 1 act through the
     * button's show() and hide(), while 2 and 3 call setVisibility directly. Any other code is ignored
     * and leaves fabVisibility unchanged.
     */
    private void onFabVisibilityChanged(Integer num) throws Exception {
        FloatingActionButton floatingActionButton = this.shareFab;
        // After onDestroyView the button is null, so codes arriving while the subscription is
        // still alive are dropped and fabVisibility keeps its last value.
        if (floatingActionButton == null) {
            return;
        }
        switch (num.intValue()) {
            case 0:
                this.fabVisibility = View.VISIBLE;
                floatingActionButton.show();
                return;
            case 1:
                this.fabVisibility = View.INVISIBLE;
                floatingActionButton.hide();
                return;
            case 2:
                this.fabVisibility = View.VISIBLE;
                floatingActionButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                this.fabVisibility = View.INVISIBLE;
                floatingActionButton.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Looked up again on each attach, so a new host after reattachment receives the taps.
        this.listener = findHostOf(context, Listener.class);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((DayViewDependencies) ComponentAccessorKt.fromFragment(this).getComponent()).registerCallback(this);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_screenshare_dayview, viewGroup, false);
        this.shareFab = (FloatingActionButton) inflate.findViewById(R.id.share_fab);
        this.shareFab.setOnClickListener(view -> onShareClicked(view));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = this.visibilityDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.visibilityDisposable = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment no longer holds the old view, but the visibility subscription keeps running
        // until onDestroy.
        this.shareFab = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the last visibility applied by a code, or VISIBLE if no event has arrived.
        bundle.putInt("fab_visibility", this.fabVisibility);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            // getInt returns 0 (View.VISIBLE) when the key is missing. Only VISIBLE is applied, so
            // a saved INVISIBLE leaves the button as inflated until the stream emits again.
            this.fabVisibility = bundle.getInt("fab_visibility");
            int i = this.fabVisibility;
            if (i == View.VISIBLE) {
                this.shareFab.setVisibility(i);
            }
        }
        // Disposing first keeps a recreated view from adding a second subscriber to the same
        // stream.
        if (this.visibilityDisposable != null) {
            this.visibilityDisposable.dispose();
        }
        this.visibilityDisposable = this.visibilityEvents.observeOn(this.schedulerProvider.getMainScheduler()).subscribe(integer -> onFabVisibilityChanged(integer));
    }
}
