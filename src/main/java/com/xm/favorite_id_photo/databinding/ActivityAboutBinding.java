/*
 * Gives typed access to the views of the about layout. Both inflate overloads end in bind, which
 * looks up each required view by id under the root, wraps the included title bar in a
 * TitleBarBaseBinding, and hands everything to the private constructor. An instance exists only
 * when every view was found, so each public field is non-null. The first absent id ends bind with
 * a NullPointerException that names it.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout checkForUpdates;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView privacyAgreement;

  /**
   * A nested binding rather than a view: its root is the included view found under R.id.title, and
   * its own fields reach the title bar's children.
   */
  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView cacheTv, @NonNull RelativeLayout checkForUpdates,
      @NonNull RelativeLayout clearCacheRl, @NonNull ImageView iconRight,
      @NonNull ImageView imgIcon, @NonNull TextView privacyAgreement,
      @NonNull TitleBarBaseBinding title, @NonNull TextView tvVersion,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appName = appName;
    this.cacheTv = cacheTv;
    this.checkForUpdates = checkForUpdates;
    this.clearCacheRl = clearCacheRl;
    this.iconRight = iconRight;
    this.imgIcon = imgIcon;
    this.privacyAgreement = privacyAgreement;
    this.title = title;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attach stays false so
    // the inflater returns the layout root itself; attaching, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order: if app_name is found but cache_tv is not, the block is left
    // with id equal to R.id.cache_tv and the later views are never tried.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.check_for_updates;
      RelativeLayout checkForUpdates = rootView.findViewById(id);
      if (checkForUpdates == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = rootView.findViewById(id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title bar is bound before tv_version is looked up, so an exception from this nested
      // bind surfaces ahead of a missing tv_version or user_agreement.
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and runs only after every lookup has
      // succeeded.
      return new ActivityAboutBinding((LinearLayout) rootView, appName, cacheTv, checkForUpdates,
          clearCacheRl, iconRight, imgIcon, privacyAgreement, binding_title, tvVersion,
          userAgreement);
    }
    // getResourceName turns the numeric id into a package:type/name string, such as one ending in
    // id/cache_tv in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
