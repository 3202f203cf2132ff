/*
 * Binds activity_watch, a ConstraintLayout with an image view, a RecyclerView, a Toolbar and two
 * text views, to final fields set once in the private constructor. inflate creates the tree and
 * defers to bind. bind resolves each child by id and either returns a complete binding or throws
 * NullPointerException naming the missing id.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;

public final class ActivityWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar tb;

  /**
   * A plain TextView, unlike the AppCompat views beside it, so the tv_hint view may be any
   * TextView subclass.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvTop;

  private ActivityWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTop, @NonNull RecyclerView rv, @NonNull Toolbar tb,
      @NonNull TextView tvHint, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rv = rv;
    this.tb = tb;
    this.tvHint = tvHint;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached, and its XML layout params
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch, parent, false);
    // addView is called directly because inflate with attach true would return the parent rather
    // than the new root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in the order iv_top, rv, tb, tv_hint, tv_top. With tb and tv_top both
      // missing, id still holds tb when the block breaks, so the error names tb.
      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ActivityWatchBinding((ConstraintLayout) rootView, ivTop, rv, tb, tvHint, tvTop);
    }
    // getResourceName turns the numeric id into a package-qualified name ending in something like
    // id/tb, making the message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
