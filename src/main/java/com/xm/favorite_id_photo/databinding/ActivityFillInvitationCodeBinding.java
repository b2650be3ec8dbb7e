/*
 * Binds the activity_fill_invitation_code layout: a title bar include, one EditText and a
 * RoundTextView submit button beneath a LinearLayout root. inflate produces the tree, and bind
 * checks the three ids in turn, nesting a TitleBarBaseBinding for the include. A successful bind
 * therefore guarantees that every public field is non-null.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;

public final class ActivityFillInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final RoundTextView submit;

  private ActivityFillInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText codeEt,
      @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.codeEt = codeEt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added to it in the next step, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fill_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInvitationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Done before code_et is looked up, so any exception from the nested bind takes precedence
      // over a missing code_et or submit.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFillInvitationCodeBinding((LinearLayout) rootView, binding_baseTitle,
          codeEt, submit);
    }
    // id is the constant assigned just before the failed check, so the message names the first
    // missing view, such as one ending in id/code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
