/*
 * Hosts the React Native screen registered as "ShieldsUp" and closes it when that screen reports
 * its main button press. Creation makes the content view transparent and, if a React context
 * exists, subscribes to the event module's "mainButtonPressed" stream. Each event finishes the
 * activity. Destruction drops the subscription and, only when the activity is really finishing,
 * dismisses the injected ShieldsUp object. Dagger fills that object in through the view-scoped
 * component that createComponent builds.
 */
package net.brasaro.app.presentation.shieldsup.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.presentation.reactnative.activity.ReactNativeScreenActivity;
import net.brasaro.app.presentation.reactnative.activity.ReactNativeScreenActivityConfig;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.go.R;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.threading.rx.NextObserver;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ShieldsUpActivity extends ReactNativeScreenActivity {
    /**
     * Left non-private so Dagger field injection in inject() can assign it; onDestroy uses it once
     * the activity is finishing.
     */
    ShieldsUp shieldsUp;
    private CompositeSubscription subscriptions;

    @Override
    protected Object createViewScopedComponent(ShellAppComponent shellAppComponent) {
        return createComponent(shellAppComponent);
    }

    public static Intent createIntent(Context context, Bundle overridePayload) {
        // The screen name passed here matches getNavigationName().
        return ReactNativeScreenActivity.createIntent(context, "ShieldsUp", ShieldsUpActivity.class, overridePayload, new ReactNativeScreenActivityConfig(false, false));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the logged size includes everything the base classes wrote into
        // outState.
        this.bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentBackground();
        ReactContext reactContext = reactContext();
        if (reactContext != null) {
            // With no React context there is nothing to subscribe to, so subscriptions stays null,
            // which onDestroy checks for.
            subscribeToEvents(reactContext);
        }
    }

    @Override
    public void onDestroy() {
        if (subscriptions != null) {
            // Unsubscribing before super.onDestroy stops a late button event from calling finish()
            // on an activity being torn down.
            subscriptions.unsubscribe();
        }
        super.onDestroy();
        // isFinishing() is false when the activity is only recreated, for example on rotation, so
        // dismiss runs only when the screen is really leaving.
        if (isFinishing()) {
            shieldsUp.dismiss();
        }
    }

    protected void subscribeToEvents(ReactContext context) {
        subscriptions = new CompositeSubscription();
        Subscription eventSubscription = context.getNativeModule(EventModule.class).eventStream("mainButtonPressed").subscribe(new NextObserver() {
            @Override
            public void onNext(Object o) {
                // Every emitted event finishes the activity; the payload map is passed along but
                // does not change the outcome.
                finishOnEvent((Map) o);
            }

            public void finishOnEvent(Map map) {
                finish();
            }
        }
        );
        subscriptions.addAll(eventSubscription);
    }
	
	private void setTransparentBackground() {
		View activityContent = findViewById(R.id.activityContent);
		if (activityContent != null) {
			activityContent.setBackground(new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)));
		}
	}
	
	
    @Override
    protected void inject() {
        ShieldsUpComponent component = (ShieldsUpComponent) getViewScopedComponent();
        component.inject(this);
    }

    protected ShieldsUpComponent createComponent(ShellAppComponent shellAppComponent) {
        // The cast throws ClassCastException unless the shell component passed in is also an
        // AppComponent.
        return DaggerShieldsUpActivity_ShieldsUpActivityComponent.builder().appComponent((AppComponent) shellAppComponent).build();
    }

    @Override
    protected String getNavigationName() {
        return "ShieldsUp";
    }


    public interface ShieldsUpComponent extends ReactNativeScreenComponent {
        void inject(ShieldsUpActivity target);
    }

}
