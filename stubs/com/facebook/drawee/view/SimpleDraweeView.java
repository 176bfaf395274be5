// Stand-in for Fresco's com.facebook.drawee.view.SimpleDraweeView: an ImageView that shows a local image (file, content or resource),
// or the images its controller gets; remote images stay empty.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

import generic.DraweeHierarchy;

public class SimpleDraweeView extends ImageView {
    private final DraweeHierarchy hierarchy = new DraweeHierarchy(this);
    private DraweeController controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    /** Lets go of the controller held, and shows what the new one gets. */
    public void setController(DraweeController controller) {
        if (this.controller != null) {
            this.controller.onDetach();
        }
        this.controller = controller;
        if (controller != null) {
            controller.onAttach(this);
        }
    }

    public void setImageRequest(ImageRequest request) {
        setController(null);
        Uri uri = request != null ? request.getSourceUri() : null;
        String scheme = uri != null ? uri.getScheme() : null;
        if (scheme != null && ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme))) {
            setImageURI(uri);
        } else {
            setImageDrawable(null);
        }
    }
}
