/*
 * Dagger factory for ShareButtonStateMapper, which has no dependencies. getInstance returns one
 * lazily created factory, and get() makes a new mapper each call.
 */
package net.brasaro.hokkaido.di.viewstate;

import dagger.internal.Factory;

public final class SavedStateFactory implements Factory<ShareButtonStateMapper> {

    private static final class Holder {
        private static final SavedStateFactory INSTANCE = new SavedStateFactory();
    }

    public static SavedStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ShareButtonStateMapper newInstance() {
        return new ShareButtonStateMapper();
    }

    @Override
    public ShareButtonStateMapper get() {
        return newInstance();
    }
}
