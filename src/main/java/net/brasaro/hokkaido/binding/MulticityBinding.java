/*
 * Binds the fragment_multicity layout under a ConstraintLayout: a RecyclerView with a shadow view
 * above and below it. inflate creates the tree and passes its root to bind. bind requires all
 * three child ids and throws, naming the first absent one.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.hokkaido.R;

public final class MulticityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at bottomShadow satisfies bind; the same holds for
   * topShadow.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final RecyclerView legList;

  @NonNull
  public final View topShadow;

  private MulticityBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull RecyclerView legList, @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.legList = legList;
    this.topShadow = topShadow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulticityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulticityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order bottomShadow, legList, topShadow; only the first missing one is
    // reported.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.legList;
      RecyclerView legList = (RecyclerView) rootView.findViewById(id);
      if (legList == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      return new MulticityBinding((ConstraintLayout) rootView, bottomShadow, legList, topShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
