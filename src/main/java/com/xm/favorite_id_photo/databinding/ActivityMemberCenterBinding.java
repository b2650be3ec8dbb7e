/*
 * Binds the member center layout: a Banner, the RecyclerView mRcy and an included title bar. It
 * also binds two clickable RelativeLayout rows, alipay_click and wechat_click, the four ImageViews
 * beside them, and the immediately_opened RoundTextView. inflate builds the tree and bind resolves
 * the ten ids in a fixed order, turning base_title into a nested TitleBarBaseBinding. The first
 * null lookup stops binding with a NullPointerException naming that id. Otherwise the private
 * constructor stores all views, so every field of a returned instance is set.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.ms.banner.Banner;
import com.xm.favorite_id_photo.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alipayClick;

  @NonNull
  public final Banner banner;

  /**
   * Nested binding over the included title bar view, not the view itself.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RoundTextView immediatelyOpened;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayOption;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatOption;

  /**
   * The field name and its id are both mRcy.
   */
  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final RelativeLayout wechatClick;

  /**
   * Private; reached only from bind once all ten views are found.
   */
  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alipayClick, @NonNull Banner banner,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RoundTextView immediatelyOpened,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayOption, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatOption, @NonNull RecyclerView mRcy,
      @NonNull RelativeLayout wechatClick) {
    this.rootView = rootView;
    this.alipayClick = alipayClick;
    this.banner = banner;
    this.baseTitle = baseTitle;
    this.immediatelyOpened = immediatelyOpened;
    this.ivAlipay = ivAlipay;
    this.ivAlipayOption = ivAlipayOption;
    this.ivWechat = ivWechat;
    this.ivWechatOption = ivWechatOption;
    this.mRcy = mRcy;
    this.wechatClick = wechatClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, then added by hand if requested, so bind sees this layout's root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go alipay_click, banner, base_title, immediately_opened, the four ImageViews, mRcy,
    // wechat_click. Only the first missing one is reported, because the block exits there.
    missingId: {
      id = R.id.alipay_click;
      RelativeLayout alipayClick = rootView.findViewById(id);
      if (alipayClick == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.base_title;
      // Found as a plain View; the next line builds the nested binding from it.
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.immediately_opened;
      RoundTextView immediatelyOpened = rootView.findViewById(id);
      if (immediatelyOpened == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_option;
      ImageView ivAlipayOption = rootView.findViewById(id);
      if (ivAlipayOption == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_option;
      ImageView ivWechatOption = rootView.findViewById(id);
      if (ivWechatOption == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.wechat_click;
      RelativeLayout wechatClick = rootView.findViewById(id);
      if (wechatClick == null) {
        break missingId;
      }

      // The cast happens last, after every lookup has succeeded.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, alipayClick, banner,
          binding_baseTitle, immediatelyOpened, ivAlipay, ivAlipayOption, ivWechat, ivWechatOption,
          mRcy, wechatClick);
    }
    // Example: if the views up to iv_alipay_option are found but iv_wechat is not, id holds
    // R.id.iv_wechat. The message then ends with its package:id/iv_wechat name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
