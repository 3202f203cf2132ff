/*
 * Holds typed references to the image view and two text views of the item_watch layout, under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves iv, tvBottom and tvTop by id in that order before calling the private constructor, so a
 * returned instance always has all three set.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;

public final class ItemWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvTop;

  private ItemWatchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvBottom, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root gets layout params for parent. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the item_watch root is not a ConstraintLayout.
      return new ItemWatchBinding((ConstraintLayout) rootView, iv, tvBottom, tvTop);
    }
    // Example: if iv and tv_bottom exist but tv_top does not, id is R.id.tv_top and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
