/*
 * Binds the activity_edit layout. Its RelativeLayout root holds a PhotoView, a StickerView, the
 * rl_* containers, the tv_* labels, a bottom navigation bar and four included sections. inflate
 * creates the tree, and bind resolves twenty-one ids in a fixed order, turning each of the four
 * includes into its own nested binding as it goes. The private constructor runs only when all are
 * found, so every public field is non-null. The first absent id stops binding with a
 * NullPointerException naming it, and any exception from a nested bind propagates unchanged.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.xiaopo.flying.sticker.StickerView;
import com.xm.favorite_id_photo.R;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four fields hold nested bindings rather than views: backgroundLl, baseTitle, chooseClothingLl
   * and formalWearLl, each wrapping the included layout found under the matching id.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLl;

  @NonNull
  public final TextView backgroundTv;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final ChooseClothingLayoutBinding chooseClothingLl;

  @NonNull
  public final FormalWearLayoutBinding formalWearLl;

  @NonNull
  public final TextView formalWearTv;

  @NonNull
  public final ImageView imgFlip;

  /**
   * The lookup assigns straight to PhotoView, so a view of another class under img_view makes bind
   * throw ClassCastException at that step.
   */
  @NonNull
  public final PhotoView imgView;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutFragment;

  @NonNull
  public final RelativeLayout layoutSize;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  /**
   * Private: the only caller is bind, which passes the arguments in field order after checking
   * each one against null.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView,
      @NonNull BackgroundLayoutBinding backgroundLl, @NonNull TextView backgroundTv,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull LinearLayout bottomNavigation,
      @NonNull ChooseClothingLayoutBinding chooseClothingLl,
      @NonNull FormalWearLayoutBinding formalWearLl, @NonNull TextView formalWearTv,
      @NonNull ImageView imgFlip, @NonNull PhotoView imgView, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutFragment, @NonNull RelativeLayout layoutSize,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlTop,
      @NonNull StickerView stickerPanel, @NonNull TextView tvBottom, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.backgroundLl = backgroundLl;
    this.backgroundTv = backgroundTv;
    this.baseTitle = baseTitle;
    this.bottomNavigation = bottomNavigation;
    this.chooseClothingLl = chooseClothingLl;
    this.formalWearLl = formalWearLl;
    this.formalWearTv = formalWearTv;
    this.imgFlip = imgFlip;
    this.imgView = imgView;
    this.layoutCenter = layoutCenter;
    this.layoutFragment = layoutFragment;
    this.layoutSize = layoutSize;
    this.rlBottom = rlBottom;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlTop = rlTop;
    this.stickerPanel = stickerPanel;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the RelativeLayout
    // root, while the inflater still returns that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // Attaching uses parent directly, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order decides which id is reported: with every view present except rl_left and tv_top, id
    // stops at R.id.rl_left, because rl_left is looked up before tv_top.
    missingId: {
      id = R.id.background_ll;
      View backgroundLl = rootView.findViewById(id);
      if (backgroundLl == null) {
        break missingId;
      }
      // The include becomes its binding right after its lookup, so an exception from this nested
      // bind surfaces before background_tv or any later id is checked.
      BackgroundLayoutBinding binding_backgroundLl = BackgroundLayoutBinding.bind(backgroundLl);

      id = R.id.background_tv;
      TextView backgroundTv = rootView.findViewById(id);
      if (backgroundTv == null) {
        break missingId;
      }

      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.choose_clothing_ll;
      // Looked up as a plain View because only its binding is kept; the View itself is not stored
      // in a field.
      View chooseClothingLl = rootView.findViewById(id);
      if (chooseClothingLl == null) {
        break missingId;
      }
      ChooseClothingLayoutBinding binding_chooseClothingLl = ChooseClothingLayoutBinding.bind(chooseClothingLl);

      id = R.id.formal_wear_ll;
      View formalWearLl = rootView.findViewById(id);
      if (formalWearLl == null) {
        break missingId;
      }
      // Bound the same way before formal_wear_tv is looked up, so the include's own checks come
      // first.
      FormalWearLayoutBinding binding_formalWearLl = FormalWearLayoutBinding.bind(formalWearLl);

      id = R.id.formal_wear_tv;
      TextView formalWearTv = rootView.findViewById(id);
      if (formalWearTv == null) {
        break missingId;
      }

      id = R.id.img_flip;
      ImageView imgFlip = rootView.findViewById(id);
      if (imgFlip == null) {
        break missingId;
      }

      id = R.id.img_view;
      PhotoView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layout_center;
      RelativeLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      LinearLayout layoutFragment = rootView.findViewById(id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_size;
      RelativeLayout layoutSize = rootView.findViewById(id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = rootView.findViewById(id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed; the cast requires the root to be a
      // RelativeLayout, which matches getRoot's return type.
      return new ActivityEditBinding((RelativeLayout) rootView, binding_backgroundLl, backgroundTv,
          binding_baseTitle, bottomNavigation, binding_chooseClothingLl, binding_formalWearLl,
          formalWearTv, imgFlip, imgView, layoutCenter, layoutFragment, layoutSize, rlBottom, rlLeft,
          rlRight, rlTop, stickerPanel, tvBottom, tvLeft, tvRight, tvTop);
    }
    // getResourceName gives the package:type/name form, so the message ends with, for example,
    // id/rl_left in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
