/*
 * Exposes six children of the order_fragment layout, including a Banner from a third-party
 * library, as typed fields under a LinearLayout root. Both inflate overloads build the tree and
 * hand it to bind. bind resolves the children by ID in a fixed order and stops at the first one
 * missing, so a returned binding never holds a null view.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.ms.banner.Banner;
import com.xm.favorite_id_photo.R;

public final class OrderFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must use that class at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RoundTextView export;

  @NonNull
  public final LinearLayout notificationLl;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLength;

  private OrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView delete, @NonNull RoundTextView export,
      @NonNull LinearLayout notificationLl, @NonNull TextView tvIndex,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.banner = banner;
    this.delete = delete;
    this.export = export;
    this.notificationLl = notificationLl;
    this.tvIndex = tvIndex;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout params from XML are discarded and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned View as the fragment root even when attaching. The parent,
    // when given, still shapes the layout params, and addView needs it non-null.
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // The generic findViewById casts the match to Banner, so the layout must declare that class
      // or a subclass under this ID.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.export;
      RoundTextView export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      // findViewById searches only this root's subtree, so the same ID used in another layout
      // cannot be matched by mistake here.
      id = R.id.notification_ll;
      LinearLayout notificationLl = rootView.findViewById(id);
      if (notificationLl == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new OrderFragmentBinding((LinearLayout) rootView, banner, delete, export,
          notificationLl, tvIndex, tvLength);
    }
    // If banner, delete and export were found but notification_ll was not, id still holds
    // R.id.notification_ll at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
