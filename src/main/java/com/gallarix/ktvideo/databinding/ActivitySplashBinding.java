/*
 * Binds activity_splash, whose root LinearLayout is also exposed as cl and must contain a
 * FrameLayout with id fr_ad. inflate builds the tree, and bind fills the fields or throws
 * NullPointerException if fr_ad is absent.
 */
package com.gallarix.ktvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarix.ktvideo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final FrameLayout frAd;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl,
      @NonNull FrameLayout frAd) {
    this.rootView = rootView;
    this.cl = cl;
    this.frAd = frAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById searches only the root's
      // children, not the root itself. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout cl = (LinearLayout) rootView;

      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, cl, frAd);
    }
    // Only the fr_ad lookup can break out of the block, so this message always names fr_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
