/*
 * Wraps the activity_third_login layout so callers get its root LinearLayout and six descendant
 * views as typed fields, without calling findViewById each time. Both inflate overloads end in
 * bind, and callers can also pass an already inflated tree straight to bind. The private
 * constructor is called only from bind, so an instance exists only once every required view has
 * been found.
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
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class ActivityThirdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final ImageView loginPhone;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView termsService;

  private ActivityThirdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView isAgreeIv,
      @NonNull ImageView loginPhone, @NonNull LinearLayout loginPhoneLayout,
      @NonNull ImageView loginQq, @NonNull ImageView loginWechat,
      @NonNull TextView termsService) {
    this.rootView = rootView;
    this.isAgreeIv = isAgreeIv;
    this.loginPhone = loginPhone;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When parent is given, it only supplies layout
    // params for the root. Attaching happens afterwards so that bind receives the layout's own
    // root: inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below. id always holds the ID of the
    // lookup just tried. For example, if is_agree_iv is found but login_phone is not, the second
    // break leaves id at R.id.login_phone, and that ID is the one reported.
    missingId: {
      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(id);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_phone;
      ImageView loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_phone_layout;
      LinearLayout loginPhoneLayout = rootView.findViewById(id);
      if (loginPhoneLayout == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.termsService;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      return new ActivityThirdLoginBinding((LinearLayout) rootView, isAgreeIv, loginPhone,
          loginPhoneLayout, loginQq, loginWechat, termsService);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
