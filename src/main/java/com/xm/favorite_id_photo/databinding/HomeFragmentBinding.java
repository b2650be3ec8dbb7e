/*
 * Wraps the home_fragment layout, whose root is a NestedScrollView, and exposes eight views found
 * under it as typed fields. These are two RecyclerViews, an ImageView, a TextView, a LinearLayout
 * and three rounded layouts. Either inflate overload builds the tree and passes it to bind, or a
 * caller binds a tree it already holds. bind looks the IDs up in a fixed order, and an instance is
 * created only when all eight are present.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.xm.favorite_id_photo.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The root type is NestedScrollView, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgPic;

  @NonNull
  public final LinearLayout evenMore;

  @NonNull
  public final RecyclerView hotRcy;

  @NonNull
  public final RoundRelativeLayout oneInchPhotos;

  @NonNull
  public final RecyclerView otherSizesRcy;

  @NonNull
  public final RoundLinearLayout resumeAccording;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final RoundLinearLayout twoInchPhoto;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bgPic,
      @NonNull LinearLayout evenMore, @NonNull RecyclerView hotRcy,
      @NonNull RoundRelativeLayout oneInchPhotos, @NonNull RecyclerView otherSizesRcy,
      @NonNull RoundLinearLayout resumeAccording, @NonNull TextView tvSize,
      @NonNull RoundLinearLayout twoInchPhoto) {
    this.rootView = rootView;
    this.bgPic = bgPic;
    this.evenMore = evenMore;
    this.hotRcy = hotRcy;
    this.oneInchPhotos = oneInchPhotos;
    this.otherSizesRcy = otherSizesRcy;
    this.resumeAccording = resumeAccording;
    this.tvSize = tvSize;
    this.twoInchPhoto = twoInchPhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when a parent is given, so the returned root stays the
    // NestedScrollView. It is added to parent only when attachToParent is true. That call throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from bg_pic through two_inch_photo and stop at the first null. For example,
    // if hot_Rcy is missing, id is left at R.id.hot_Rcy, and the last five lookups never run. Only
    // that first missing ID appears in the error, even if later ones are absent too.
    missingId: {
      id = R.id.bg_pic;
      ImageView bgPic = rootView.findViewById(id);
      if (bgPic == null) {
        break missingId;
      }

      id = R.id.even_more;
      LinearLayout evenMore = rootView.findViewById(id);
      if (evenMore == null) {
        break missingId;
      }

      id = R.id.hot_Rcy;
      RecyclerView hotRcy = rootView.findViewById(id);
      if (hotRcy == null) {
        break missingId;
      }

      id = R.id.one_inch_photos;
      RoundRelativeLayout oneInchPhotos = rootView.findViewById(id);
      if (oneInchPhotos == null) {
        break missingId;
      }

      id = R.id.otherSizesRcy;
      RecyclerView otherSizesRcy = rootView.findViewById(id);
      if (otherSizesRcy == null) {
        break missingId;
      }

      id = R.id.resume_according;
      RoundLinearLayout resumeAccording = rootView.findViewById(id);
      if (resumeAccording == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.two_inch_photo;
      RoundLinearLayout twoInchPhoto = rootView.findViewById(id);
      if (twoInchPhoto == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. A tree with any other root throws a
      // ClassCastException here, after all lookups have succeeded.
      return new HomeFragmentBinding((NestedScrollView) rootView, bgPic, evenMore, hotRcy,
          oneInchPhotos, otherSizesRcy, resumeAccording, tvSize, twoInchPhoto);
    }
    // The resource name turns the numeric ID into one a reader can search for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
