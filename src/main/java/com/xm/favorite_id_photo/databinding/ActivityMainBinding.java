/*
 * Gives typed access to the main screen: a container FrameLayout, a camera RoundLinearLayout, and
 * a CaiNiaoRadioGroup holding three RadioButtons. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves the six ids in a fixed order, then wraps the root, which
 * must be a FrameLayout. A missing id ends binding with a NullPointerException that names it.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.hx.lib_common.widget.CaiNiaoRadioGroup;
import com.xm.favorite_id_photo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLinearLayout camera;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * If the view with id rg is of another class, the implicit cast at its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CaiNiaoRadioGroup rg;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull RoundLinearLayout camera,
      @NonNull FrameLayout container, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull CaiNiaoRadioGroup rg) {
    this.rootView = rootView;
    this.camera = camera;
    this.container = container;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if camera, container, rb_1 and rb_2 are found but rb_3 is not, the break leaves id
    // at R.id.rb_3. The message names rb_3, and rg is never looked up.
    missingId: {
      id = R.id.camera;
      RoundLinearLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      CaiNiaoRadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The root cast runs only after all six views resolve, so a missing view is reported before
      // a wrong root type would be.
      return new ActivityMainBinding((FrameLayout) rootView, camera, container, rb1, rb2, rb3, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
