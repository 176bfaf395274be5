// Stand-in for Fresco's com.facebook.drawee.interfaces.DraweeController: takes a data source from its supplier while
// its drawee view holds it, and shows each bitmap the data source gets in that view.
package com.facebook.drawee.interfaces;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

public class DraweeController {
    private final g2.i_2<?> supplier;
    private g2.e<?> dataSource;
    private ImageView view;

    public DraweeController(g2.i_2<?> supplier) {
        this.supplier = supplier;
    }

    /** Called by the view that now holds this controller. */
    public void onAttach(ImageView view) {
        this.view = view;
        if (supplier != null) {
            final g2.e<?> source = supplier.get();
            dataSource = source;
            source.subscribe(() -> onNewResult(source));
        }
    }

    /** Called by the view when it lets go of this controller: the data source is closed. */
    public void onDetach() {
        if (dataSource != null) {
            dataSource.close();
            dataSource = null;
        }
        view = null;
    }

    private void onNewResult(g2.e<?> source) {
        Object reference;
        try {
            reference = g2.g_2.b(source);
        } catch (Throwable failure) {
            return;
        }
        Object image = reference instanceof a2.a_2 ? ((a2.a_2<?>) reference).H() : null;
        final Bitmap bitmap = image instanceof h3.a_2 ? ((h3.a_2) image).H() : null;
        final ImageView target = view;
        if (bitmap == null || target == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.setImageBitmap(bitmap);
        } else {
            target.post(() -> {
                if (view == target) {
                    target.setImageBitmap(bitmap);
                }
            });
        }
    }
}
