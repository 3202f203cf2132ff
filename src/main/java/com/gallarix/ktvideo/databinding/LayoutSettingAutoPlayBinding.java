/*
 * Binds the layout_setting_auto_play layout: three AppCompatCheckBox fields, three text views with
 * matching suffixes and a title, all under a ConstraintLayout root. Inflation goes through the
 * inflate overloads into bind. bind resolves the seven children by id, checkboxes first and then
 * text views, and builds the instance only once every one is present. The class holds the views
 * only; it sets no listeners and keeps no checked state, so any coordination among the three
 * checkboxes is left to the caller.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;

public final class LayoutSettingAutoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cb and tv fields share the suffixes close, open and open_in_wifi only by name; nothing
   * here links a checkbox to its text view.
   */
  @NonNull
  public final AppCompatCheckBox cbClose;

  @NonNull
  public final AppCompatCheckBox cbOpen;

  @NonNull
  public final AppCompatCheckBox cbOpenInWifi;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvOpenInWifi;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutSettingAutoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbClose, @NonNull AppCompatCheckBox cbOpen,
      @NonNull AppCompatCheckBox cbOpenInWifi, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvOpenInWifi,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbClose = cbClose;
    this.cbOpen = cbOpen;
    this.cbOpenInWifi = cbOpenInWifi;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
    this.tvOpenInWifi = tvOpenInWifi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false; the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens below. A true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_setting_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingAutoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cb_close;
      // Order matters for the error: the first missing id in this sequence is the one reported,
      // even if later ones are missing too.
      AppCompatCheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cb_open;
      AppCompatCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.cb_open_in_wifi;
      AppCompatCheckBox cbOpenInWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenInWifi == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_in_wifi;
      AppCompatTextView tvOpenInWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInWifi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutSettingAutoPlayBinding((ConstraintLayout) rootView, cbClose, cbOpen,
          cbOpenInWifi, tvClose, tvOpen, tvOpenInWifi, tvTitle);
    }
    // Example: with cb_open_in_wifi absent, the checks stop there and the message names
    // cb_open_in_wifi, whatever tv_close through tv_title hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
