/*
 * Binds the view_progress_button layout: a FrameLayout root with an AppCompatImageView, a
 * FloatingActionButton and a ProgressView. Inflation passes the root to bind, which resolves iv,
 * pfFab and pfProgress by id in that order. If one is absent, bind throws naming the first missing
 * id; otherwise the private constructor stores all three.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallarix.ktvideo.R;
import com.gallarix.ktvideo.view.progressbutton.ProgressView;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final FloatingActionButton pfFab;

  @NonNull
  public final ProgressView pfProgress;

  private ViewProgressButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull FloatingActionButton pfFab, @NonNull ProgressView pfProgress) {
    this.rootView = rootView;
    this.iv = iv;
    this.pfFab = pfFab;
    this.pfProgress = pfProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root's layout params are made for parent. Adding it is left to the
    // check below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pfFab;
      FloatingActionButton pfFab = ViewBindings.findChildViewById(rootView, id);
      if (pfFab == null) {
        break missingId;
      }

      id = R.id.pfProgress;
      // If the view with this id is not a ProgressView, the assignment throws ClassCastException
      // rather than reaching the null check.
      ProgressView pfProgress = ViewBindings.findChildViewById(rootView, id);
      if (pfProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewProgressButtonBinding((FrameLayout) rootView, iv, pfFab, pfProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
