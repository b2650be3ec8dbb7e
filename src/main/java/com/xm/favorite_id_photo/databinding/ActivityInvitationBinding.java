/*
 * Gives typed references to the views of the invitation screen so callers need no repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, wraps the title bar child in its own TitleBarBaseBinding, and passes
 * everything to the private constructor. If any view is missing, binding stops with a
 * NullPointerException that names the id, so a returned instance has every field set.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView appUrl;

  @NonNull
  public final TextView codeNumber;

  @NonNull
  public final RoundTextView copyCode;

  @NonNull
  public final RoundTextView copyLink;

  @NonNull
  public final TextView invitationCode;

  /**
   * A nested binding over the included title bar rather than a view, giving access to that
   * layout's own children.
   */
  @NonNull
  public final TitleBarBaseBinding titleBar;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  /**
   * Private, so bind is the only way to get an instance. Each field is final and assigned once
   * here.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView appUrl,
      @NonNull TextView codeNumber, @NonNull RoundTextView copyCode,
      @NonNull RoundTextView copyLink, @NonNull TextView invitationCode,
      @NonNull TitleBarBaseBinding titleBar, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRule3, @NonNull TextView tvRule4) {
    this.rootView = rootView;
    this.appUrl = appUrl;
    this.codeNumber = codeNumber;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.invitationCode = invitationCode;
    this.titleBar = titleBar;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout params
    // while bind still receives the layout's own root, not the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block ends either in the return, with all views found, or in a break at the
    // first lookup that returns null. No later id is checked once one is missing.
    missingId: {
      id = R.id.app_url;
      RoundTextView appUrl = rootView.findViewById(id);
      if (appUrl == null) {
        break missingId;
      }

      id = R.id.code_number;
      TextView codeNumber = rootView.findViewById(id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.copy_code;
      RoundTextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copy_link;
      RoundTextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the next line wraps it in TitleBarBaseBinding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      id = R.id.tv_rule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule4;
      TextView tvRule4 = rootView.findViewById(id);
      if (tvRule4 == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((LinearLayout) rootView, appUrl, codeNumber, copyCode,
          copyLink, invitationCode, binding_titleBar, tvRule1, tvRule2, tvRule3, tvRule4);
    }
    // Example: if only code_number is absent, id still holds R.id.code_number after the break.
    // getResourceName then gives its full package:id/code_number name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
