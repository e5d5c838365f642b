/*
 * Drives a WebView for an activity that must also implement WebViewHelper: a progress dialog and
 * an animation flag are shown while a page loads, and hidden when it finishes or fails. Requests
 * are first offered to a UrlCache holding the registered chart scripts. On finish the page fades
 * in, its title is passed to the activity, and known error titles blank the view.
 */
package com.valdelin.app.Helper.NetHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valdelin.app.Helper.WebViewHelper;
import com.valdelin.app.R;

public class WebViewClientImpl extends WebViewClient {
    private Activity activity = null;
    private WebViewHelper webViewHelper;

    private UrlCache urlCache = null;
    ProgressDialog dialog;

    public WebViewClientImpl(Activity activity) {

        this.activity = activity;

        this.urlCache = new UrlCache(activity);
        // The cast throws ClassCastException unless the activity implements WebViewHelper.
        this.webViewHelper = (WebViewHelper) activity;

        // chart scripts are cached for five minutes
        urlCache.register("http://192.168.8.57/Scripts/chart/animated.js", "animated.js", "text/javascript", "UTF-8", 5 * 60 * 1000L);
        urlCache.register("http://192.168.8.57/Scripts/chart/charts.js", "charts.js", "text/javascript", "UTF-8", 5 * 60 * 1000L);
        urlCache.register("http://192.168.8.57/Scripts/chart/core.js", "core.js", "text/javascript", "UTF-8", 5 * 60 * 1000L);
        urlCache.register("http://192.168.8.57/Scripts/chart/kelly.js", "kelly.js", "text/javascript", "UTF-8", 5 * 60 * 1000L);

        // Runs last because initDialog uses webViewHelper, which must already be set.
        initDialog(activity);
    }

    /**
     * Builds and shows the loading dialog at once, so it is visible from construction until the
     * first page hides it.
     */
    private void initDialog(Activity activity) {
        LayoutInflater Inflater = activity.getLayoutInflater();
        View customView = Inflater.inflate(R.layout.dialog_custome_progress, null);
        TextView txt = (TextView) customView.findViewById(R.id.txt);
        txt.setText("در حال بارگزاری... لطفا منتظر بمانید...");
        dialog = new ProgressDialog(activity);

        webViewHelper.getAnimState(true);

        // setContentView follows show so the custom view replaces the content the dialog installs
        // when it is first created; calling it earlier would let that layout overwrite it.
        dialog.show();
        dialog.setContentView(customView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Splitting on "?" logs the URL without its query string.
        Log.e("TAG", "shouldOverrideUrlLoading: " + url.split("\\?")[0] + " Title:" + view.getTitle());
        dialog.show();
        webViewHelper.getAnimState(true);
        // Returning false lets the WebView load the URL itself after the dialog is shown again.
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.e("TAGf", "shouldInterceptRequest 111 : " + url.split("\\?")[0] + " Title:");
        dialog.dismiss();
        // When UrlCache.load returns null, the WebView fetches the resource from the network as
        // usual.
        return urlCache.load(url);
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        if (url.contains("/Report/Report/GetSalesManReportCrad?SalesManId=")) {
        }
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        Log.e("TAGf", "onPageFinished: " + url.split("\\?")[0] + " Title:" + view.getTitle());
        dialog.dismiss();
        animate(view);
        webViewHelper.getTitle(view.getTitle());
        webViewHelper.getAnimState(false);

        // Titles the WebView shows for failed loads are matched exactly and the view is blanked.
        if ("The network path was not found".equals(view.getTitle())) {
            view.clearView();
        } else if ("Web page not available".equals(view.getTitle())) {
            view.clearView();
        }
        super.onPageFinished(view, url);

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError webResourceError) {
        // The view stays hidden after an error, since nothing in this class makes it visible
        // again.
        view.setVisibility(View.INVISIBLE);
        dialog.dismiss();

        super.onReceivedError(view, request, webResourceError);
    }

    private void animate(WebView view) {
        // Uses the platform's stock fade-in animation.
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);

        view.startAnimation(myFadeInAnimation);

    }

}
