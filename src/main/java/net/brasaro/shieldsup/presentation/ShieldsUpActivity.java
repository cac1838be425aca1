/*
 * A React Native screen named "ShieldsUp", drawn over a transparent content background, that
 * closes itself when the script sends a "mainButtonPressed" event. Its dependencies are injected
 * through initialize by the Dagger component this class builds. onCreate uses those dependencies
 * to subscribe to events when a React context already exists. Finishing from that event leads to
 * onDestroy, which disposes the subscriptions and, because the activity is finishing, notifies the
 * close handler.
 */
package net.brasaro.shieldsup.presentation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.ReactContext;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.brasaro.reactnative.contract.di.ReactNativeCoreAppComponent;
import net.brasaro.reactnative.contract.event.EventModuleProvider;
import net.brasaro.reactnative.contract.gateway.ReactContextGateway;
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity;
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityConfig;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shieldsup.R;
import net.brasaro.shieldsup.contract.ShieldsUpCloseHandler;

public class ShieldsUpActivity extends ReactNativeScreenActivity {

    ShieldsUpCloseHandler presenter;

    ReactContextGateway reactContextProvider;

    EventModuleProvider eventsProvider;

    /**
     * Stays null when onCreate finds no React context, which is why every use checks for null.
     */
    private CompositeDisposable disposables;

    public interface ShieldsUpInjector extends ReactNativeScreenActivity.ReactNativeScreenInjector {
        void inject(ShieldsUpActivity shieldsUpActivity);
    }

    @SuppressWarnings("ConstantConditions")
    private void setTransparentBackground() {
        // Makes the content background transparent
        View content = findViewById(R.id.activityContent);
        if (content != null) {
            content.setBackground(new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)));
        }
    }

    @Override
    protected void onReactContextDestroyed(ReactContext reactContext) {
        if (disposables != null) {
            // clear ends the subscriptions but leaves the container usable, unlike dispose in
            // onDestroy.
            disposables.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentBackground();

        // The injected fields must already be set at this point. If the context is null, no
        // subscription is made, and this class makes none later.
        ReactContext reactContext = reactContextProvider.getContext();
        if (reactContext != null) {
            subscribeEvents(reactContext);
        }
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();

        // Skips the close callback when the activity is destroyed only to be recreated, such as on
        // a configuration change.
        if (isFinishing()) {
            presenter.onClose();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // fragmentFactory comes from the base class, and the log entry is tagged with this class's
        // simple name.
        fragmentFactory.logBundleSize(ShieldsUpActivity.class.getSimpleName(), outState);
    }

    @Override
    protected void initialize() {
        ((ShieldsUpInjector) getComponent()).inject(this);
    }

    public static Intent createIntent(Context context, @Nullable Bundle extras) {
        // Uses the same "ShieldsUp" name that getNavigationName returns.
        return ReactNativeScreenActivity.createIntent(context, "ShieldsUp", ShieldsUpActivity.class, extras, new ReactNativeScreenActivityConfig(false, false));
    }

    protected void subscribeEvents(@NonNull ReactContext reactContext) {
        disposables = new CompositeDisposable();

        Disposable disposeMainButtonEvent = eventsProvider.getEventModule()
                .eventStream("mainButtonPressed")
                .subscribe(o -> finish());

        disposables.addAll(disposeMainButtonEvent);
    }

    @Override
    protected <C, CApp extends AppComponent> C createDaggerComponent(CApp appComponent) {
        ShieldsUpDaggerComponent.Builder builder = ShieldsUpDaggerComponent.builder();
        // appComponent must also implement ReactNativeCoreAppComponent, or this cast throws
        // ClassCastException.
        builder.reactNativeComponent((ReactNativeCoreAppComponent) appComponent);
        // The cast is unchecked, so the caller decides the component type C.
        return (C) builder.build();
    }

    @Override
    protected String getNavigationName() {
        return "ShieldsUp";
    }
}
