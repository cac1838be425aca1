/*
 * Context wrapper that answers system-service lookups from a Mortar scope first. A layout inflater
 * request that the scope does not hold gets one inflater, cloned to use this wrapper, created on
 * first request and reused after that.
 */
package net.brasaro.go.core.mortar;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import mortar.MortarScope;

public class FragmentContextWrapper extends ContextWrapper {

    private LayoutInflater inflater;
    private final MortarScope scope;

    public FragmentContextWrapper(Context base, MortarScope scope) {
        super(base);
        this.scope = scope;
    }

    @Override
    public Object getSystemService(String name) {
        if (scope.hasService(name)) {
            return scope.getService(name);
        } else if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                // Cloning into this wrapper gives inflated views this context, so their own
                // service lookups also reach the scope.
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }

        return super.getSystemService(name);
    }
}
