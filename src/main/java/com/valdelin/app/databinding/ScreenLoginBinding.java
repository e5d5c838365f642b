/*
 * Binds the login screen, exposing the btnLogin FrdButton, the userName and password FrdEditText
 * inputs, the logo and companyName images, the form_layout container and the txtChangeIp label.
 * The inflate overloads build the tree from screen_login and pass it to bind, which resolves seven
 * children by ID in a fixed order and throws on the first one absent. The root LinearLayout is
 * held both as the private rootView for getRoot and as the public root field, and both refer to
 * the same view.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;

public final class ScreenLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnLogin;

  @NonNull
  public final ImageView companyName;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrdEditText password;

  /**
   * The same object as rootView; bind assigns it by casting the root view, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtChangeIp;

  @NonNull
  public final FrdEditText userName;

  private ScreenLoginBinding(@NonNull final LinearLayout rootView, @NonNull final FrdButton btnLogin,
      @NonNull final ImageView companyName, @NonNull final LinearLayout formLayout,
      @NonNull final ImageView logo, @NonNull final FrdEditText password,
      @NonNull final LinearLayout root, @NonNull final TextView txtChangeIp,
      @NonNull final FrdEditText userName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.companyName = companyName;
    this.formLayout = formLayout;
    this.logo = logo;
    this.password = password;
    this.root = root;
    this.txtChangeIp = txtChangeIp;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root; attaching is done with addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookup order is btn_login, company_name, form_layout, logo, password, txt_change_ip,
    // userName. When several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.btn_login;
      FrdButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.company_name;
      ImageView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      FrdEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // Cast instead of lookup: a root that is not a LinearLayout throws ClassCastException here,
      // after five lookups have already succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txt_change_ip;
      TextView txtChangeIp = rootView.findViewById(id);
      if (txtChangeIp == null) {
        break missingId;
      }

      id = R.id.userName;
      FrdEditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is cast again and is the same
      // object as root.
      return new ScreenLoginBinding((LinearLayout) rootView, btnLogin, companyName, formLayout, logo,
          password, root, txtChangeIp, userName);
    }
    // For example, if txt_change_ip is absent, id still equals R.id.txt_change_ip after the break,
    // so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
