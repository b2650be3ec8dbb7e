/*
 * Binds the activity_feedback layout: three EditText inputs, a counter label, a RecyclerView, a
 * RoundTextView submit button, a LinearLayout return row and a title label, all under a
 * LinearLayout root. inflate builds the tree, and bind fetches the eight views by id in a fixed
 * order. It constructs the binding only when all of them are present. No included layout is
 * wrapped, so every check is a direct findViewById and no nested bind can throw.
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

import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEditorDetail;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final EditText mailboxEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final LinearLayout returnKey;

  /**
   * A RoundTextView from the flyco roundview library; another view class under R.id.submit makes
   * the lookup throw ClassCastException.
   */
  @NonNull
  public final RoundTextView submit;

  /**
   * A plain TextView, not a TitleBarBaseBinding, so this layout's title is reached without a
   * nested binding.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText idEditorDetail,
      @NonNull TextView idEditorDetailFontCount, @NonNull RecyclerView mRcy,
      @NonNull EditText mailboxEt, @NonNull EditText mobileEt, @NonNull LinearLayout returnKey,
      @NonNull RoundTextView submit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idEditorDetail = idEditorDetail;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.mRcy = mRcy;
    this.mailboxEt = mailboxEt;
    this.mobileEt = mobileEt;
    this.returnKey = returnKey;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if id_editor_detail_font_count is absent, bind leaves with that id, and mRcy
    // and every later view are never looked up.
    missingId: {
      id = R.id.id_editor_detail;
      EditText idEditorDetail = rootView.findViewById(id);
      if (idEditorDetail == null) {
        break missingId;
      }

      id = R.id.id_editor_detail_font_count;
      TextView idEditorDetailFontCount = rootView.findViewById(id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.mailbox_et;
      EditText mailboxEt = rootView.findViewById(id);
      if (mailboxEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.return_key;
      LinearLayout returnKey = rootView.findViewById(id);
      if (returnKey == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast then requires the root to
      // be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, idEditorDetail,
          idEditorDetailFontCount, mRcy, mailboxEt, mobileEt, returnKey, submit, tvTitle);
    }
    // The resource name turns the numeric id into a readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
