// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.view.View;

import com.appboy.models.IInAppMessage;

public interface IInAppMessageViewFactory {
    View createInAppMessageView(Activity activity, IInAppMessage inAppMessage);
}
