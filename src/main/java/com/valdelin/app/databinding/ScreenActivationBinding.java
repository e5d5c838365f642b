/*
 * Gives typed access to the screen_activation layout, one button and two text inputs under a
 * LinearLayout root. The inflate overloads build the tree and defer to bind, which resolves each
 * view by id in a fixed order and either returns a binding whose fields are all non-null or throws
 * naming the first missing id.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ScreenActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivation;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputPassword;

  private ScreenActivationBinding(@NonNull LinearLayout rootView, @NonNull Button btnActivation,
      @NonNull EditText inputEmail, @NonNull EditText inputPassword) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout parameters here; passing false makes inflate
    // return the new root, and the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.screen_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block early with id set to the view that was not found,
    // skipping the constructor call.
    missingId: {
      id = R.id.btn_activation;
      Button btnActivation = rootView.findViewById(id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException once all three lookups have succeeded.
      return new ScreenActivationBinding((LinearLayout) rootView, btnActivation, inputEmail,
          inputPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
