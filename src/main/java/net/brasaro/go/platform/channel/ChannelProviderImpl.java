package net.brasaro.go.platform.channel;

import android.content.Context;

import com.mcxiaoke.packer.helper.PackerNg;

import net.brasaro.go.core.channel.ChannelProvider;

/**
 * Implementation of {@link ChannelProvider}.
 * Builds the channel name from a prefix and the PackerNg channel.
 */
public class ChannelProviderImpl implements ChannelProvider {

    /**
     * Gets the channel name.
     * @param context a valid context.
     * @param prefix the channel prefix.
     * @return the prefix, followed by "_" and the PackerNg channel when one is set
     */
    @Override
    public String getChannelName(Context context, String prefix) {
        // With prefix "go" and channel "abc" the result is "go_abc"; a null or blank channel
        // leaves just "go".
        StringBuilder channel = new StringBuilder();
        channel.append(prefix);
        // A channel of only whitespace counts as unset, so no trailing "_" is added.
        if (PackerNg.getChannel(context) != null && PackerNg.getChannel(context).trim().length() != 0) {
            channel.append("_");
            channel.append(PackerNg.getChannel(context));
        }

        return channel.toString();
    }

}
