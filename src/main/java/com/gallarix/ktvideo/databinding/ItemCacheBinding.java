/*
 * Binds item_cache, whose root is the app's EasySwipeMenuLayout, exposed both privately as
 * rootView and publicly as swipe. The root holds a ProgressButton, a ConstraintLayout cl, an image
 * view and two text views. inflate builds the tree for an optional parent, and bind resolves each
 * child by id, throwing NullPointerException with the missing id's name.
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
import com.gallarix.ktvideo.view.EasySwipeMenuLayout;
import com.gallarix.ktvideo.view.progressbutton.ProgressButton;

public final class ItemCacheBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ProgressButton btnProgress;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * The same instance as rootView, set from the cast in bind.
   */
  @NonNull
  public final EasySwipeMenuLayout swipe;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTop;

  private ItemCacheBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ProgressButton btnProgress, @NonNull ConstraintLayout cl,
      @NonNull AppCompatImageView iv, @NonNull EasySwipeMenuLayout swipe,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.btnProgress = btnProgress;
    this.cl = cl;
    this.iv = iv;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attachToRoot stays false, so inflate
    // returns the new root for bind; attaching is done by addView only when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCacheBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_progress;
      ProgressButton btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      // cl is a descendant ConstraintLayout found by id; unlike swipe, it is not the root.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches children only, so it is cast
      // directly. The cast sits between lookups but leaves id unchanged, so a later missing view
      // still reports its own id, e.g. tv_delete.
      EasySwipeMenuLayout swipe = (EasySwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so the rootView and swipe fields hold the same
      // object.
      return new ItemCacheBinding((EasySwipeMenuLayout) rootView, btnProgress, cl, iv, swipe,
          tvDelete, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
