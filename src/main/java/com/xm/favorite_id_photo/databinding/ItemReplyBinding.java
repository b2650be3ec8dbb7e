/*
 * Exposes the child views of the item_reply layout as typed fields under a LinearLayout root.
 * inflate builds the tree and defers to bind, which resolves six children by ID in a fixed order;
 * none of them aliases the root. A missing child raises NullPointerException naming its resource,
 * so no partly bound instance is ever returned.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.favorite_id_photo.R;

public final class ItemReplyBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView service;

  @NonNull
  public final CircleImageView serviceAvatar;

  @NonNull
  public final RelativeLayout serviceRl;

  @NonNull
  public final RoundTextView user;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final LinearLayout userLl;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView service,
      @NonNull CircleImageView serviceAvatar, @NonNull RelativeLayout serviceRl,
      @NonNull RoundTextView user, @NonNull CircleImageView userAvatar,
      @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.service = service;
    this.serviceAvatar = serviceAvatar;
    this.serviceRl = serviceRl;
    this.user = user;
    this.userAvatar = userAvatar;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's XML layout params are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View as the item root rather than the parent;
    // attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.service;
      // findViewById infers its return type from the variable, so a view with this ID but a
      // different class throws ClassCastException instead of breaking out.
      RoundTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_avatar;
      CircleImageView serviceAvatar = rootView.findViewById(id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.service_rl;
      RelativeLayout serviceRl = rootView.findViewById(id);
      if (serviceRl == null) {
        break missingId;
      }

      id = R.id.user;
      RoundTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      return new ItemReplyBinding((LinearLayout) rootView, service, serviceAvatar, serviceRl, user,
          userAvatar, userLl);
    }
    // getResourceName turns the int ID back into its package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
