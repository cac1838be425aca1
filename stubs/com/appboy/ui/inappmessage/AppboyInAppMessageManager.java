// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.appboy.models.IInAppMessage;
import com.appboy.models.InAppMessageImmersiveBase;

/**
 * Holds the view factory chosen by the app. No in-app message is ever delivered to this build.
 */
public class AppboyInAppMessageManager {
    private static AppboyInAppMessageManager instance;

    private final IInAppMessageViewFactory defaultViewFactory = new IInAppMessageViewFactory() {
        @Override
        public View createInAppMessageView(Activity activity, IInAppMessage inAppMessage) {
            TextView view = new TextView(activity);
            if (inAppMessage instanceof InAppMessageImmersiveBase) {
                InAppMessageImmersiveBase immersive = (InAppMessageImmersiveBase) inAppMessage;
                view.setText(immersive.getHeader() + "\n" + immersive.getMessage());
            }
            return view;
        }
    };

    private IInAppMessageViewFactory customViewFactory;
    private Context applicationContext;

    public static synchronized AppboyInAppMessageManager getInstance() {
        if (instance == null) {
            instance = new AppboyInAppMessageManager();
        }
        return instance;
    }

    /**
     * Only keeps the application context, unlike the Braze SDK, which also subscribes to in-app
     * message events here.
     */
    public synchronized void ensureSubscribedToInAppMessageEvents(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }

    public synchronized void setCustomInAppMessageViewFactory(IInAppMessageViewFactory factory) {
        customViewFactory = factory;
    }

    /**
     * Ignores the message, unlike the Braze SDK, which picks a factory by message type.
     */
    public IInAppMessageViewFactory getDefaultInAppMessageViewFactory(IInAppMessage inAppMessage) {
        return defaultViewFactory;
    }
}
