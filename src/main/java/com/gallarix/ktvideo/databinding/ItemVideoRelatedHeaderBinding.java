/*
 * Holds typed references to the views of the item_video_related_header layout: four LinearLayout
 * rows, seven AppCompatTextView fields and one plain View, under a ConstraintLayout root. Either
 * inflate overload turns the layout resource into a view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and then calls the private constructor, or throws if
 * any lookup fails. The fields are final and set once, so an instance stays tied to the one view
 * tree it was bound to, and getRoot always returns that tree's root.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;

public final class ItemVideoRelatedHeaderBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; every other field was found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemVideoRelatedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llReply, @NonNull LinearLayout llShare,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvReply,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llFavorite = llFavorite;
    this.llReply = llReply;
    this.llShare = llShare;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvFavorite = tvFavorite;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params at this point, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root's layout params be built for
    // parent's type, while attaching stays under control here. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_related_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRelatedHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ll_download;
      // Each step stores its id before the lookup, so when a break fires, id still names the view
      // that failed. The lookups search only beneath rootView.
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all twelve children were found.
      return new ItemVideoRelatedHeaderBinding((ConstraintLayout) rootView, llDownload, llFavorite,
          llReply, llShare, tvDesc, tvDownload, tvFavorite, tvReply, tvShare, tvTime, tvTitle,
          vLine);
    }
    // Reached only by a break. Example: if ll_download and ll_favorite resolve but ll_reply
    // doesn't, id still holds R.id.ll_reply, and the message ends with that id's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
