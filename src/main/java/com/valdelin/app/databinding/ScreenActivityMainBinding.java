/*
 * Binds the screen_activity_main layout, whose root is a ConstraintLayout, to twenty-five typed
 * fields covering nested layouts, guidelines, images, text labels, a WebView, a floating action
 * button and a ShimmerFrameLayout. Both inflate overloads create the tree and then call bind, and
 * bind alone runs the lookups, so a tree inflated by other means can be wrapped by calling bind
 * directly. Each of the twenty-five ids must resolve somewhere under the root, at any depth, or
 * bind throws before any binding object exists.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenActivityMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete ConstraintLayout type, so callers can hand
   * it to a host without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once from a lookup that bind has already checked
   * for null, so callers need no null checks on them.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FloatingActionButton fabRefresh;

  /**
   * Guidelines are required like any other view with an id, so removing one from the layout makes
   * bind fail for the whole screen, not just for code that uses it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgMenuMain;

  @NonNull
  public final TextView lblRemainWorkDay;

  @NonNull
  public final TextView lblSystemDate;

  @NonNull
  public final TextView lblTotalWorkDayCount;

  @NonNull
  public final TextView lblWorkDay;

  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final WebView reportView;

  @NonNull
  public final ConstraintLayout rootError;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TableLayout tabItem;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView txtMainToolbar;

  @NonNull
  public final TextView txtPurposeTitle;

  /**
   * Reached only from bind; parameters must stay in the same order as the argument list there,
   * since several share a type, such as the four Guideline and the six TextView parameters, and a
   * swap would compile silently.
   */
  private ScreenActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull FloatingActionButton fabRefresh, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imageView4, @NonNull ImageView imgMenuMain,
      @NonNull TextView lblRemainWorkDay, @NonNull TextView lblSystemDate,
      @NonNull TextView lblTotalWorkDayCount, @NonNull TextView lblWorkDay,
      @NonNull ConstraintLayout relativeLayout5, @NonNull WebView reportView,
      @NonNull ConstraintLayout rootError, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TableLayout tabItem, @NonNull TextView textView2, @NonNull LinearLayout topBar,
      @NonNull TextView txtMainToolbar, @NonNull TextView txtPurposeTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.fabRefresh = fabRefresh;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView4 = imageView4;
    this.imgMenuMain = imgMenuMain;
    this.lblRemainWorkDay = lblRemainWorkDay;
    this.lblSystemDate = lblSystemDate;
    this.lblTotalWorkDayCount = lblTotalWorkDayCount;
    this.lblWorkDay = lblWorkDay;
    this.relativeLayout5 = relativeLayout5;
    this.reportView = reportView;
    this.rootError = rootError;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabItem = tabItem;
    this.textView2 = textView2;
    this.topBar = topBar;
    this.txtMainToolbar = txtMainToolbar;
    this.txtPurposeTitle = txtPurposeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not turned into a container's
   * layout params.
   */
  @NonNull
  public static ScreenActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the ConstraintLayout root that bind casts, while a
    // non-null parent still supplies layout parameters; attachment, if requested, follows by hand.
    View root = inflater.inflate(R.layout.screen_activity_main, parent, false);
    // Attachment happens before bind, so a layout missing any of the twenty-five ids is already in
    // the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that could not be found.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = rootView.findViewById(id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_menu_main;
      ImageView imgMenuMain = rootView.findViewById(id);
      if (imgMenuMain == null) {
        break missingId;
      }

      // R.id constants are shared across the app, and these four label ids are also looked up by
      // the screen_activity_main1 binding; each binding searches only beneath the root it was
      // given.
      id = R.id.lblRemainWorkDay;
      TextView lblRemainWorkDay = rootView.findViewById(id);
      if (lblRemainWorkDay == null) {
        break missingId;
      }

      id = R.id.lblSystemDate;
      TextView lblSystemDate = rootView.findViewById(id);
      if (lblSystemDate == null) {
        break missingId;
      }

      id = R.id.lblTotalWorkDayCount;
      TextView lblTotalWorkDayCount = rootView.findViewById(id);
      if (lblTotalWorkDayCount == null) {
        break missingId;
      }

      id = R.id.lblWorkDay;
      TextView lblWorkDay = rootView.findViewById(id);
      if (lblWorkDay == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      ConstraintLayout relativeLayout5 = rootView.findViewById(id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.reportView;
      WebView reportView = rootView.findViewById(id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.root_error;
      ConstraintLayout rootError = rootView.findViewById(id);
      if (rootError == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabItem;
      TableLayout tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_main_toolbar;
      TextView txtMainToolbar = rootView.findViewById(id);
      if (txtMainToolbar == null) {
        break missingId;
      }

      id = R.id.txt_purpose_title;
      TextView txtPurposeTitle = rootView.findViewById(id);
      if (txtPurposeTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass, so a root of another type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new ScreenActivityMainBinding((ConstraintLayout) rootView, btnRetry, cardView,
          constraintLayout2, constraintLayout3, constraintLayout4, fabRefresh, guideline, guideline2,
          guideline4, guideline5, imageView4, imgMenuMain, lblRemainWorkDay, lblSystemDate,
          lblTotalWorkDayCount, lblWorkDay, relativeLayout5, reportView, rootError,
          shimmerViewContainer, tabItem, textView2, topBar, txtMainToolbar, txtPurposeTitle);
    }
    // For example, if fab_refresh is absent, the lookups from btn_retry through constraintLayout4
    // succeed, id then holds R.id.fab_refresh, the message names it, and nothing after it is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
