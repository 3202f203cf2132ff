/*
 * View binding for the category screen. bind looks up each required child by id once and keeps it
 * in a final field, so callers use the fields instead of findViewById. inflate always inflates
 * without attaching and adds the root to the parent itself when asked. bind fails with the
 * resource name of the first view it cannot find.
 */
package com.gallarix.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.gallarix.discover.R;

/**
 * Binds activity_discover_detail: a LinearLayout root with the back arrow, the player, the header
 * (iv, tv_name, tv_description), the two tabs and their two lists.
 */
public final class ActivityDiscoverDetailBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final StandardGSYVideoPlayer player;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Private, so every instance comes from bind, which has already found every view.
   */
  private ActivityDiscoverDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull StandardGSYVideoPlayer player, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.player = player;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvDescription = tvDescription;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the activity hands the returned root to setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the layout is always inflated detached and bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_discover_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error code below and skips the
    // constructor.
    missingId: {
      id = R.id.iv;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.player;
      StandardGSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDiscoverDetailBinding((LinearLayout) rootView, iv, ivBack, player, rvLeft,
          rvRight, tvDescription, tvLeft, tvName, tvRight);
    }
    // Turns the remembered id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
