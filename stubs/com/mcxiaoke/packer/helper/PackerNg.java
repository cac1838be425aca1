// Stand-in for packer-ng (com.mcxiaoke.packer.helper), which no registry serves: only the members this app calls.
package com.mcxiaoke.packer.helper;

import android.content.Context;

/**
 * The market channel is written into the APK by the packer tool after the build. This build
 * does not run that tool, so no APK carries a channel and there is none to read.
 */
public final class PackerNg {
    private PackerNg() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
