// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.ui.inappmessage;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public interface IInAppMessageImmersiveView {
    List<View> getMessageButtonViews(int numButtons);

    View getMessageClickableView();

    View getMessageCloseButtonView();

    void applyWindowInsets(WindowInsetsCompat insets);

    boolean hasAppliedWindowInsets();
}
