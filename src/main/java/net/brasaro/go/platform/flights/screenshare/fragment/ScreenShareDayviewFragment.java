/*
 * Hosts the screen-share floating action button on the day view and drives its visibility from an
 * injected BehaviorSubject of integer actions. onCreate injects the subject through the
 * view-scoped Dagger component, and onCreateView wires taps to the host's ScreenShareFabCallback.
 * onViewCreated restores the saved visibility and subscribes to the subject, whose actions update
 * both the button and the buttonVisibility field. That field is saved with the instance state so a
 * recreated view can restore it, and the subscription is dropped before resubscribing and in
 * onDestroy.
 */
package net.brasaro.go.platform.flights.screenshare.fragment;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.util.RxUtil;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class ScreenShareDayviewFragment extends GoFragmentBase {

    BehaviorSubject<Integer> showHideBehaviour;
    Subscription subscription;
    FloatingActionButton button;
    /**
     * Obtained in onAttach from the host context; taps are ignored while it is null.
     */
    ScreenShareFabCallback fabListener;
    /**
     * Last visibility chosen by an action or restored from state; saved under "fab_visibility".
     */
    int buttonVisibility;

    public interface ScreenShareFabCallback {
        void onScreenShareFabTapped();
    }

    public static ScreenShareDayviewFragment newInstance() {
        return new ScreenShareDayviewFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fabListener = getFragmentListener(context, ScreenShareFabCallback.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ScreenShareDayviewFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_screenshare_dayview, container, false);

        button = view.findViewById(R.id.share_fab);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fabListener != null) {
                    fabListener.onScreenShareFabTapped();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            buttonVisibility = savedInstanceState.getInt("fab_visibility");
            // Only a saved VISIBLE is applied. Any other saved value leaves the button as the
            // layout inflated it until an action arrives.
            if (buttonVisibility == View.VISIBLE) {
                button.setVisibility(buttonVisibility);
            }
        }

        // A subscription left from an earlier view is cancelled, so only one observer drives the
        // button.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // 0: show, 1: hide, 2: show without animation, 3: hide without animation
        subscription = showHideBehaviour.observeOn(RxUtil.getImmediateMainThreadScheduler()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer action) {
                if (button != null) {
                    // A BehaviorSubject replays its latest value on subscribe, so the current
                    // action is applied as soon as the view is created. Values other than 0 to 3
                    // change nothing.
                    switch (action) {
                        case 0:
                            buttonVisibility = View.VISIBLE;
                            button.show();
                            break;
                        case 1:
                            buttonVisibility = View.INVISIBLE;
                            button.hide();
                            break;
                        case 2:
                            buttonVisibility = View.VISIBLE;
                            button.setVisibility(buttonVisibility);
                            break;
                        case 3:
                            buttonVisibility = View.INVISIBLE;
                            button.setVisibility(buttonVisibility);
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fab_visibility", buttonVisibility);
    }

    /**
     * The field is cleared as well as unsubscribed, so a later null check sees there is no live
     * subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * The parent component must be a FlightsPlatformComponent, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    protected ScreenShareDayviewFragmentComponent createViewScopedComponent(CoreComponent parentComponent, ActivityComponentBase activityComponent) {
        return DaggerScreenShareDayviewFragment_ScreenShareDayviewFragmentComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) parentComponent)
                .build();
    }

    public interface ScreenShareDayviewFragmentComponent extends FragmentComponent<ScreenShareDayviewFragment> {
    }
}
