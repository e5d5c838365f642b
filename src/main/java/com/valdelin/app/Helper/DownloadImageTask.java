package com.valdelin.app.Helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.valdelin.app.Business.Domain.ServiceUrl;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image at the given path, relative to the active server (the product images live
 * under the company server's Files/), and shows it in the ImageView. On failure the view keeps
 * what it showed.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    private ImageView imageView;

    public DownloadImageTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try {
            URL url = new URL(new URL(ServiceUrl.handleServerIp(false)), urls[0]);
            InputStream in = url.openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.e("TAG", "DownloadImageTask: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (result != null)
            imageView.setImageBitmap(result);
    }
}
