/*
 * Binds the search screen: a close LinearLayout, the RecyclerView mRcy, the search EditText and a
 * search TextView. inflate builds the tree and bind looks up the four ids in order, throwing
 * NullPointerException naming the first missing one. When all four are found, it wraps them with
 * the root cast to LinearLayout.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id close must be a LinearLayout or a subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout close;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  /**
   * Private, so instances come only from bind with all four views resolved.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout close,
      @NonNull RecyclerView mRcy, @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.close = close;
    this.mRcy = mRcy;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind gets this layout's root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is close, mRcy, search_et, search_tv. Example: with search_et missing, search_tv is
    // never looked up and the message names search_et.
    missingId: {
      id = R.id.close;
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // Cast after all lookups; a non-LinearLayout root throws ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, close, mRcy, searchEt, searchTv);
    }
    // getResourceName gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
