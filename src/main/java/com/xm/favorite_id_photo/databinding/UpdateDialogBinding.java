/*
 * Binds the update dialog's layout to typed fields. inflate builds the view tree from the layout
 * and passes it to bind. bind looks up four child views by id and either returns a binding holding
 * all of them or throws when one is absent.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;

/**
 * 更新提示的 dialog
 */
public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final RoundTextView updateNow;

  @NonNull
  public final TextView versionNumberTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all four view fields are
   * non-null.
   */
  private UpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView updateContent,
      @NonNull RoundTextView updateNow, @NonNull TextView versionNumberTv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.updateContent = updateContent;
    this.updateNow = updateNow;
    this.versionNumberTv = versionNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand when asked, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Lookups run in order and stop at the first miss. For example, if update_now is absent, the
    // first two lookups pass, the exception names update_now, and version_number_tv is never
    // searched.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = rootView.findViewById(R.id.update_content);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_now;
      RoundTextView updateNow = rootView.findViewById(R.id.update_now);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.version_number_tv;
      TextView versionNumberTv = rootView.findViewById(R.id.version_number_tv);
      if (versionNumberTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here with a ClassCastException.
      return new UpdateDialogBinding((LinearLayout) rootView, mRecyclerView, updateContent,
          updateNow, versionNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
