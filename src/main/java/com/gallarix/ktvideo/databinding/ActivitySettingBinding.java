/*
 * Binds the activity_setting layout to typed, final fields. inflate builds the tree from
 * R.layout.activity_setting and passes its root to bind. bind finds each required child by id,
 * hands the two included sections to their own binding classes, and passes everything to the
 * private constructor. bind returns only after every lookup succeeds, so a missing child ends in a
 * NullPointerException naming its id rather than a binding with a null field.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LayoutSettingAutoPlayBinding layoutSettingAutoPlay;

  @NonNull
  public final LayoutSettingClearCacheBinding layoutSettingClearCache;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final AppCompatTextView tvTop;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTop, @NonNull LayoutSettingAutoPlayBinding layoutSettingAutoPlay,
      @NonNull LayoutSettingClearCacheBinding layoutSettingClearCache, @NonNull Toolbar tb,
      @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layoutSettingAutoPlay = layoutSettingAutoPlay;
    this.layoutSettingClearCache = layoutSettingClearCache;
    this.tb = tb;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's XML layout params have nothing to resolve
    // against; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params fit it, but attaching is left to addView
    // below: inflating with attach true would return the parent, not the new root, and bind would
    // get the wrong view. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_setting_auto_play;
      View layoutSettingAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingAutoPlay == null) {
        break missingId;
      }
      // The included section's binding is built here, before the later lookups, so a failure
      // inside it surfaces before tb or tv_top are checked.
      LayoutSettingAutoPlayBinding binding_layoutSettingAutoPlay = LayoutSettingAutoPlayBinding.bind(layoutSettingAutoPlay);

      id = R.id.layout_setting_clear_cache;
      View layoutSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingClearCache == null) {
        break missingId;
      }
      LayoutSettingClearCacheBinding binding_layoutSettingClearCache = LayoutSettingClearCacheBinding.bind(layoutSettingClearCache);

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayoutCompat) rootView, ivTop,
          binding_layoutSettingAutoPlay, binding_layoutSettingClearCache, tb, tvTop);
    }
    // id still holds the child that was missing, e.g. tb when iv_top and both sections were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
