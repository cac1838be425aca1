/*
 * Keeps a tag-keyed registry of attached child fragments held through weak references, and lets
 * subclasses run a typed callback on each registered fragment that is still alive and of a given
 * class. onFragmentAttached fills the registry, and updateEachElementWithClass walks it.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.brasaro.go.attachments.hotels.platform.UI.listeners.FragmentAttachedListener;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.ui.base.GoFragmentBase;

public abstract class TypeUpdaterBaseFragment extends GoFragmentBase implements
    FragmentAttachedListener {

  private static final String TAG = "TypeUpdaterBaseActivity";
  protected Context typeUpdaterBaseActivityApplicationContext;

  /**
   * Weak references let fragments be garbage-collected while still registered. Collected entries
   * stay in the map and are only skipped. Attaching again under the same tag replaces the earlier
   * entry.
   */
  protected Map<String, WeakReference<Fragment>> fragmentRegistry = new ConcurrentHashMap<>();

  /**
   * Synchronized, so two update passes on the same fragment never interleave. The concurrent map
   * lets onFragmentAttached add entries during a pass without a ConcurrentModificationException.
   * Targets that are cleared or not instances of clazz are passed over.
   */
  public synchronized <T> void updateEachElementWithClass(TypedFragmentUpdater<T> updater,
      Class<T> clazz) {
    for (WeakReference fragment : fragmentRegistry.values()) {
      Object target = fragment.get();
      if (target != null && clazz.isInstance(target)) {
        try {
          updater.update((T) target);
        } catch (ClassCastException ex) {
          // a cast under-the-hood will fail if the fragments do 
          // not match in a TypedFragmentUpdater, try to catch here.
          HotelsErrorEvent.create(ex, AppErrorType.HotelsVerticalError, TAG)
              .withSeverity(ErrorSeverity.Critical).log();
          ex.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onFragmentAttached(String tag, Fragment fragment) {
    fragmentRegistry.put(tag, new WeakReference<>(fragment));
  }

  public interface TypedFragmentUpdater<T> {

    void update(T fragment);
  }
}
