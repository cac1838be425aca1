/*
 * Sorts a list of share targets with ShareActivityPresenter.onShareAppsSorted and compares the
 * resulting package order.
 */
package net.brasaro.go.share.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.brasaro.go.platform.share.app.ShareAppItem;

/**
 * The order of the share targets: the known messaging and mail apps first, by their rank, and
 * every other app after them in the order it was loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareActivityPresenterTest {

    /**
     * Builds a target whose label is its package name and whose activity name adds .Share. The
     * icon is null and the intent is empty.
     */
    private static ShareAppItem app(String packageName) {
        return new ShareAppItem(packageName, null, packageName, packageName + ".Share", new Intent());
    }

    /**
     * The sorted list comes back untyped, so each item is cast back to ShareAppItem to read its
     * package.
     */
    private static List<String> packages(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((ShareAppItem) item).getPackageName());
        }
        return names;
    }

    @Test
    public void knownAppsComeFirstByRankAndOthersKeepTheirOrder() {
        // All six collaborators are null, so sorting must work without any of them.
        ShareActivityPresenter presenter = new ShareActivityPresenter(null, null, null, null, null, null);
        List<ShareAppItem> loaded = new ArrayList<>(Arrays.asList(
                app("org.example.notes"), app("com.google.android.gm"), app("org.example.chat"), app("com.whatsapp")));

        List<?> sorted = presenter.onShareAppsSorted(loaded);

        // The two known packages come first in rank order, even though they were loaded in the
        // opposite order. The two unknown ones stay in loading order, notes before chat.
        assertEquals(Arrays.asList("com.whatsapp", "com.google.android.gm", "org.example.notes", "org.example.chat"),
                packages(sorted));
    }
}
