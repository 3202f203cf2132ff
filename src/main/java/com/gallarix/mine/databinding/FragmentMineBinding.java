/*
 * Binds the fragment_mine layout to typed fields. Its ScrollView root holds an ad frame, an avatar
 * image, two LinearLayout rows, six text views and two plain View lines. inflate creates the tree
 * and passes its root to bind, which fills each field by id lookup in a fixed order and then
 * builds the holder in one constructor call. The root is used twice: as the private rootView
 * returned by getRoot and as the public container field, so both refer to the same ScrollView. A
 * missing id or a root of another type makes bind throw instead of returning a partly filled
 * holder.
 */
package com.gallarix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.mine.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvWatch;

  /**
   * Held as plain View, so only View methods are available on these two fields without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ScrollView container,
      @NonNull FrameLayout frAd, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llFavorite,
      @NonNull AppCompatTextView tvCache, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvWatch,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.container = container;
    this.frAd = frAd;
    this.ivAvatar = ivAvatar;
    this.llComment = llComment;
    this.llFavorite = llFavorite;
    this.tvCache = tvCache;
    this.tvFeedback = tvFeedback;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvWatch = tvWatch;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but false defers attaching to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true flag with a null parent throws on addView; the one-argument inflate avoids that by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ScrollView throws
      // ClassCastException and never reaches the missing-id message.
      ScrollView container = (ScrollView) rootView;

      // Twelve lookups follow in a fixed order, each setting id first. If both iv_avatar and
      // tv_login are absent, the block is left at iv_avatar, and only that name ends up in the
      // exception.
      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      AppCompatTextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      AppCompatTextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is cast again here, and container
      // already holds the same reference.
      return new FragmentMineBinding((ScrollView) rootView, container, frAd, ivAvatar, llComment,
          llFavorite, tvCache, tvFeedback, tvLogin, tvPrivacy, tvService, tvWatch, vLine1, vLine2);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id,
    // e.g. one ending in id/tv_watch when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
