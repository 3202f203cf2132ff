/*
 * Binds fragment_ranking_sub, a layout whose root is itself the RecyclerView, so bind needs no
 * child lookup.
 */
package com.gallarix.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gallarix.ranking.R;

public final class FragmentRankingSubBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under the name rv so callers can work with the list directly.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentRankingSubBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; attaching happens on the
    // next lines, and only when requested.
    View root = inflater.inflate(R.layout.fragment_ranking_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingSubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the list, so this cast also acts as the layout check: any other root type
    // throws ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentRankingSubBinding((RecyclerView) rootView, rv);
  }
}
