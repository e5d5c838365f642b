/*
 * Builds Google Maps marker icons and computes the great-circle distance between two coordinates.
 * DesignMarker draws a caption and a scaled drawable onto one 120x120 bitmap. distance is a static
 * calculation that uses the private degree and radian helpers. An instance only keeps its
 * MapActivity, and InitialMap delegates to UpdateCurrentLocation(false).
 */
package com.valdelin.app.Infrastructure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.valdelin.app.UI.Activities.MapActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class MapService {
    private MapActivity activity;
    public static BitmapDescriptor DesignMarker(String text, int resourceId
            , Context context) {
        Bitmap bmp = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setTextSize(30);
        paint.setColor(Color.BLACK);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
        // The 80x80 icon drawn at (40,40) fills the bottom-right of the canvas exactly, from 40 to
        // 120 on both axes, and the caption baseline at y=40 sits just above it.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
        canvas.drawBitmap(scaled, 40, 40, paint);
        canvas.drawText(text, 30, 40, paint);
        return BitmapDescriptorFactory.fromBitmap(bmp);
    }
    public MapService(MapActivity activity) {

        this.activity = activity;
    }

    public void UpdateCurrentLocation(boolean showMessaage) {


    }

    public void InitialMap(GoogleMap mMap) {
        UpdateCurrentLocation(false);
    }

    public static double distance(double lat1, double lon1, double lat2, double lon2, char unit) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Clamping keeps rounding, as with two identical points, from pushing acos outside [-1, 1]
        // and returning NaN.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Degrees of arc times 60 times 1.1515 gives statute miles: two points one degree of
        // latitude apart give 69.09 miles, which 'K' turns into about 111.19 km. Any unit
        // character other than 'm', 'K' or 'N' leaves miles.
        dist = dist * 60 * 1.1515;
        switch (unit) {
            case 'm':
                dist = dist * 1.609344;
                dist = dist * 1000;
                break;
            case 'K':
                dist = dist * 1.609344;
                break;
            case 'N':
                dist = dist * 0.8684;
                break;
        }
        return (dist);
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {

        return (rad * 180 / Math.PI);
    }


}
