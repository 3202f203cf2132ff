/*
 * Exposes the main screen's views as typed fields: the frame that hosts tab fragments and the
 * radio group with its four tab buttons. The inflate overloads both end in bind, which resolves
 * each ID once. bind either builds the binding or throws a NullPointerException naming the first
 * missing view. MainActivity reads rg to switch tabs and uses the ID of fl as the fragment
 * container.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;
import com.gallarix.ktvideo.view.CustomRadioButton;

/**
 * Fields are final and set only by the private constructor, so a binding never changes which views
 * it points to.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CustomRadioButton rbDiscover;

  @NonNull
  public final CustomRadioButton rbHome;

  @NonNull
  public final CustomRadioButton rbMine;

  @NonNull
  public final CustomRadioButton rbRanking;

  @NonNull
  public final RadioGroup rg;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull CustomRadioButton rbDiscover, @NonNull CustomRadioButton rbHome,
      @NonNull CustomRadioButton rbMine, @NonNull CustomRadioButton rbRanking,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.fl = fl;
    this.rbDiscover = rbDiscover;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbRanking = rbRanking;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does it only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from fl to rg, and a break leaves id on the first absent view; if rb_mine is
    // missing, the message names rb_mine even when rg is absent too.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.rb_discover;
      CustomRadioButton rbDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscover == null) {
        break missingId;
      }

      id = R.id.rb_home;
      CustomRadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      CustomRadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_ranking;
      CustomRadioButton rbRanking = ViewBindings.findChildViewById(rootView, id);
      if (rbRanking == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, fl, rbDiscover, rbHome, rbMine,
          rbRanking, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
