/*
 * Gives typed access to the four required views of the screen_splash layout: two text views of the
 * app's custom text class and two images. bind looks them up under the root in a fixed order and
 * stops at the first one that is missing, reporting its resource name in a NullPointerException.
 * inflate creates the tree from the layout and hands its root to bind.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class ScreenSplashBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrdTextView appName;

  @NonNull
  public final ImageView companyName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrdTextView txtVersion;

  private ScreenSplashBinding(@NonNull RelativeLayout rootView, @NonNull FrdTextView appName,
      @NonNull ImageView companyName, @NonNull ImageView logo, @NonNull FrdTextView txtVersion) {
    this.rootView = rootView;
    this.appName = appName;
    this.companyName = companyName;
    this.logo = logo;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_splash, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_name;
      // findViewById searches the root and all of its descendants, so each view may sit at any
      // depth under the root.
      FrdTextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.company_name;
      ImageView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      FrdTextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Built only once all four lookups succeed, so a partly filled instance never exists.
      return new ScreenSplashBinding((RelativeLayout) rootView, appName, companyName, logo,
          txtVersion);
    }
    // If, for example, logo is absent, the two earlier lookups have passed and id still holds
    // R.id.logo, so the message names logo and not txtVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
