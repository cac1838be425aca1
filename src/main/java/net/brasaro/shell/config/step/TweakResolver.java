/*
 * Contract for looking up a tweak by integer code as text, flag or list, and for checking
 * applicability in a context.
 */
package net.brasaro.shell.config.step;

import android.content.Context;

import java.util.List;

public interface TweakResolver {
    String resolveText(int code);

    boolean resolveFlag(int code);

    List<String> resolveList(int code);

    boolean isApplicable(int tweakCode, Context context);
}
