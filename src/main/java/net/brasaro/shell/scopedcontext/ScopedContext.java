/*
 * Answers service lookups from its MortarScope first, then serves a cached LayoutInflater bound to
 * itself, and otherwise falls back to the base context.
 */
package net.brasaro.shell.scopedcontext;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import mortar.MortarScope;

/**
 * Context implementation that incorporates MortarScope into the system services
 */
public class ScopedContext extends ContextWrapper {

    private final MortarScope scope;
    private LayoutInflater inflater;

    public ScopedContext(Context baseContext, MortarScope scope) {
        super(baseContext);
        this.scope = scope;
    }

    @Override
    public Object getSystemService(String name) {
        if (scope.hasService(name)) {
            return scope.getService(name);
        }

        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                // Cloning into this context makes inflated views see this wrapper, so their own
                // service lookups reach the scope; the inflater is created once and reused.
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }

        return super.getSystemService(name);
    }
}
