/*
 * Wraps the inflated activity_ranking layout, whose root must be a ConstraintLayout, and hands it
 * back through getRoot. Both inflate overloads end in bind, which holds the only null check and
 * cast.
 */
package com.gallarix.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallarix.ranking.R;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRankingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the view is added to
    // parent by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActivityRankingBinding((ConstraintLayout) rootView);
  }
}
