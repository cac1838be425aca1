/*
 * Base fragment that ties a Dagger-injected presenter to the fragment's view lifecycle and keeps
 * weakly held callback listeners. Subclasses declare callback classes through attachCallbacks.
 * onAttach resolves one listener per class, and getCallback later looks it up. The presenter is
 * injected in onCreate, receives the view in onCreateView after createView, and drops it in
 * onDestroy, so injection must finish before the view is created.
 */
package net.brasaro.go.platform.share.fragment.base;

import android.content.Context;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;

public abstract class GoFragment<T extends AbstractPresenterBase, K extends FragmentComponent> extends GoFragmentBase {
    @Inject
    T presenter;
    /**
     * Stays null when attachCallbacks returns null. The WeakReference values let a listener be
     * collected without this fragment keeping it alive.
     */
    Map<Class, WeakReference<Object>> callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Class[] callbackClasses = attachCallbacks();
        if(callbackClasses != null) {
            callbacks = new ArrayMap<>();
            for (Class clazz: callbackClasses) {
                // Keyed by the requested class, so listing a class twice just overwrites the
                // earlier entry.
                callbacks.put(clazz, new WeakReference<>(getFragmentListener(context, clazz)));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        // takeView runs after createView so the subclass view exists, and before onViewInflated so
        // that hook runs with the presenter already holding this view.
        presenter.takeView(this);
        onViewInflated();
        return view;
    }

    @Override
    public void onDestroy() {
        if (callbacks != null) {
            callbacks.clear();
        }
        presenter.dropView(this);
        super.onDestroy();
    }

    protected <CS> CS getCallback(Class<CS> clazz) {
        if (callbacks == null) {
            return null;
        }

        WeakReference<Object> ref = callbacks.get(clazz);
        // Returns null when the class was not registered or its listener has been collected.
        // clazz.cast throws ClassCastException if the stored listener does not implement the
        // class.
        return ref == null ? null : clazz.cast(ref.get());
    }

    protected Class[] attachCallbacks() {
        return null;
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onViewInflated();
}
