/*
 * Supplies the Context-and-Object-to-Intent function that
 * MarketingOptInModule.Companion.intentFactory returns. The factory holds no state, so one
 * instance serves every caller.
 */
package app.config.factory;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class Function2Factory implements Factory<Function2<Context, Object, Intent>> {

    /**
     * The holder class loads only on the first create() call, and every later call returns that
     * same instance.
     */
    private static final class InstanceHolder {
        private static final Function2Factory instance = new Function2Factory();
    } 

    public static Function2Factory create() {
        return InstanceHolder.instance;
    }

    public static Function2<Context, Object, Intent> provideEventFunction() {
        Function2<Context, Object, Intent> intentFactory = MarketingOptInModule.Companion.intentFactory();
        Preconditions.checkNotNullFromProvides(intentFactory);
        return (Function2) intentFactory;
    }

    @Override
    public Function2<Context, Object, Intent> get() {
        return provideEventFunction();
    }
}
