// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, which no registry
// serves). Written from the app's callers, which use it only as an ImageView (findViewById,
// click listener, Glide target); no zoom member is called, so this stand-in does not zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for a chat picture.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
