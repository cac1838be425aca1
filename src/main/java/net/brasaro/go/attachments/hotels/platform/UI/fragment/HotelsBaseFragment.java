package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import android.content.Context;

import net.brasaro.shell.ui.base.GoFragmentBase;

/**
 * Base of the hotels attachment's fragments: the shell fragment base, with the application context
 * the hotels component hands them.
 */
public abstract class HotelsBaseFragment extends GoFragmentBase {

    Context hotelsBaseFragmentApplicationContext;
}
