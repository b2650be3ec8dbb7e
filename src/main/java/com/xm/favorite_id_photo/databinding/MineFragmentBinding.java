/*
 * Holds the views of the mine_fragment layout: a NestedScrollView root with eleven children
 * resolved by ID. Callers either inflate through an overload or call bind on an existing tree.
 * bind checks the children one after another and throws on the first miss, so every field of a
 * returned binding is non-null. No field aliases the root, so getRoot is the only way to reach the
 * scroll view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.favorite_id_photo.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final TextView logOut;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout notificationLl;

  @NonNull
  public final RoundTextView open;

  @NonNull
  public final TextView signature;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final RoundRelativeLayout vipLayout;

  @NonNull
  public final TextView vipTv;

  private MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView headPortrait, @NonNull ImageView icVip, @NonNull TextView logOut,
      @NonNull RecyclerView mRcy, @NonNull TextView nickname,
      @NonNull LinearLayout notificationLl, @NonNull RoundTextView open,
      @NonNull TextView signature, @NonNull ImageView vip,
      @NonNull RoundRelativeLayout vipLayout, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.icVip = icVip;
    this.logOut = logOut;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.notificationLl = notificationLl;
    this.open = open;
    this.signature = signature;
    this.vip = vip;
    this.vipLayout = vipLayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are ignored and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the fragment root instead of the
    // parent, which bind needs to search. Attaching is done by addView afterwards, and that throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order matters for the message only: the first null in this sequence decides which ID is
    // reported.
    missingId: {
      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      // The ID and the field share the name mRcy. The generic findViewById casts to RecyclerView,
      // so a different view class under this ID throws ClassCastException rather than breaking
      // out.
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.notification_ll;
      LinearLayout notificationLl = rootView.findViewById(id);
      if (notificationLl == null) {
        break missingId;
      }

      id = R.id.open;
      RoundTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RoundRelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // Every child passed here has already been checked for null, which keeps the @NonNull
      // contract on the public fields.
      return new MineFragmentBinding((NestedScrollView) rootView, headPortrait, icVip, logOut, mRcy,
          nickname, notificationLl, open, signature, vip, vipLayout, vipTv);
    }
    // For example, if all views up to notification_ll were found but open was not, id holds
    // R.id.open and its package-qualified name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
