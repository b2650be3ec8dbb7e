/*
 * Binds the title_bar_base layout: a ConstraintLayout root with four children found by ID. The
 * inflate overloads create the tree and delegate to bind. bind either returns a binding with every
 * field set or throws NullPointerException naming the first ID it could not find. No field aliases
 * the root.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class TitleBarBaseBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, matching what bind looks up under img_back.
   */
  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBaseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout imgBack,
      @NonNull ImageView imgTitle, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTitle = imgTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller must add the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the title bar root rather than the
    // parent. addView then attaches it, and that throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.title_bar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      // The generic findViewById casts the match to LinearLayout, so a different view class under
      // img_back throws ClassCastException instead of breaking out.
      LinearLayout imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are non-null here, which upholds the @NonNull annotations on the public
      // fields.
      return new TitleBarBaseBinding((ConstraintLayout) rootView, imgBack, imgTitle, tvSave,
          tvTitle);
    }
    // For example, if img_back and img_title resolved but tv_save did not, id holds R.id.tv_save
    // and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
