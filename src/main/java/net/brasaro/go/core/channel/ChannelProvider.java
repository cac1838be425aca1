package net.brasaro.go.core.channel;

import android.content.Context;

/**
 * Provides the distribution channel the app was installed from.
 */
public interface ChannelProvider {

    /**
     * The Context is passed on each call rather than held, so implementations need not keep a
     * reference to it.
     */
    String getChannelName(Context context, String label);
}
