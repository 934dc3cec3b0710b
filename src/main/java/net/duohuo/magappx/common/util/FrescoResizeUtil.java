/*
 * Loads a URL into a SimpleDraweeView through a Fresco request whose ResizeOptions come from the
 * view's size, so the bitmap is decoded no larger than the view.
 */
package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads small pictures (heads, level icons) decoded at the view's size rather than the
 * picture's, to spare memory.
 */
public class FrescoResizeUtil {

    public static void loadPic(SimpleDraweeView view, String url) {
        // A null or empty URL clears the picture instead of building a request.
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        // Before the first layout the view reports a size of 0, so 200 by 200 pixels is used
        // instead, and an unmeasured view decodes at 200x200.
        int w = view.getWidth() > 0 ? view.getWidth() : 200;
        int h = view.getHeight() > 0 ? view.getHeight() : 200;
        // Passing the old controller lets Fresco reuse it when the same view loads a new URL.
        view.setController(Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(new ResizeOptions(w, h)).build())
                .build());
    }
}
