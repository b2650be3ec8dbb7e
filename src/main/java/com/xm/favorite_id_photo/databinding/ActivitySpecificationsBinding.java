/*
 * Binds the specifications screen: an included title bar and a bottom RelativeLayout. It also
 * binds the express_container FrameLayout, three ImageViews (iv_blue, iv_red, iv_white), three
 * TextViews and the taken_directly RoundTextView. inflate builds the tree, and bind resolves the
 * ten ids in order, wrapping base_title in a TitleBarBaseBinding before the remaining lookups. The
 * first missing id stops binding with a NullPointerException naming it. Otherwise the private
 * constructor stores every view.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;

public final class ActivitySpecificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar, giving access to that layout's children.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Held as a FrameLayout, so the view with this id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWhite;

  @NonNull
  public final TextView measureTv;

  @NonNull
  public final TextView photoSelect;

  @NonNull
  public final TextView pixelTv;

  @NonNull
  public final RoundTextView takenDirectly;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private ActivitySpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RelativeLayout bottomLayout,
      @NonNull FrameLayout expressContainer, @NonNull ImageView ivBlue, @NonNull ImageView ivRed,
      @NonNull ImageView ivWhite, @NonNull TextView measureTv, @NonNull TextView photoSelect,
      @NonNull TextView pixelTv, @NonNull RoundTextView takenDirectly) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.bottomLayout = bottomLayout;
    this.expressContainer = expressContainer;
    this.ivBlue = ivBlue;
    this.ivRed = ivRed;
    this.ivWhite = ivWhite;
    this.measureTv = measureTv;
    this.photoSelect = photoSelect;
    this.pixelTv = pixelTv;
    this.takenDirectly = takenDirectly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives this layout's root; addView runs only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // base_title is checked first, so a missing title bar is reported before any other view. Its
    // nested binding is also built before the later lookups run.
    missingId: {
      id = R.id.base_title;
      // Found as a plain View because the next line wraps it.
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView ivBlue = rootView.findViewById(id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_white;
      ImageView ivWhite = rootView.findViewById(id);
      if (ivWhite == null) {
        break missingId;
      }

      id = R.id.measure_tv;
      TextView measureTv = rootView.findViewById(id);
      if (measureTv == null) {
        break missingId;
      }

      id = R.id.photo_select;
      TextView photoSelect = rootView.findViewById(id);
      if (photoSelect == null) {
        break missingId;
      }

      id = R.id.pixel_tv;
      TextView pixelTv = rootView.findViewById(id);
      if (pixelTv == null) {
        break missingId;
      }

      id = R.id.taken_directly;
      RoundTextView takenDirectly = rootView.findViewById(id);
      if (takenDirectly == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten views resolve.
      return new ActivitySpecificationsBinding((LinearLayout) rootView, binding_baseTitle,
          bottomLayout, expressContainer, ivBlue, ivRed, ivWhite, measureTv, photoSelect, pixelTv,
          takenDirectly);
    }
    // Example: if everything through measure_tv is found but photo_select is not, id still holds
    // R.id.photo_select. The message ends with its package:id/photo_select name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
