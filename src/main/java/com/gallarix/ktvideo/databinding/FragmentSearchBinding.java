/*
 * Binds fragment_search: an edit text, a FrameLayout fr_ad, two image views, a RecyclerView, a
 * Toolbar and two TextViews under a ConstraintLayout root. The three-argument inflate passes the
 * parent for layout params, adds the root itself when asked, then calls bind. bind resolves all
 * eight children by id and throws NullPointerException naming the first absent one. Every field is
 * final and set once in the private constructor.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatEditText, so the et view must be that class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTip;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText et,
      @NonNull FrameLayout frAd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rv, @NonNull Toolbar tb,
      @NonNull TextView tvHot, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.et = et;
    this.frAd = frAd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rv = rv;
    this.tb = tb;
    this.tvHot = tvHot;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return the parent
    // instead of the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // The explicit addView keeps the root returned by inflate as the one bound; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Eight lookups run in field order, and each updates id before searching. On a break, id
      // names the missing child: with et present but fr_ad absent, the error reports fr_ad.
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // after all eight children were found.
      return new FragmentSearchBinding((ConstraintLayout) rootView, et, frAd, ivBack, ivSearch, rv,
          tb, tvHot, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
