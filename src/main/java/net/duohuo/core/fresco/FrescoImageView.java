package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * A Fresco image view that loads a URL or a local file over a placeholder (a drawable or a
 * colour resource), optionally as a circle or with rounded corners.
 */
public class FrescoImageView extends SimpleDraweeView {

    private ControllerListener controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty url shows only the placeholder.
     */
    public void loadView(String url, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url), (Object) null);
    }

    public void loadView(String url, int placeholderRes, boolean circle) {
        getHierarchy().setRoundingParams(circle ? RoundingParams.asCircle() : null);
        loadView(url, placeholderRes);
    }

    public void loadLocalImage(String filePath, int placeholderRes) {
        loadView(Uri.fromFile(new File(filePath)).toString(), placeholderRes);
    }

    public void setImageURI(Uri uri, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        setImageURI(uri, (Object) null);
    }

    /**
     * Rounds the corners by radius px.
     */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    public void setControllerListener(ControllerListener listener) {
        this.controllerListener = listener;
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        setController(Fresco.newDraweeControllerBuilder().setCallerContext(callerContext).setUri(uri)
                .setControllerListener(controllerListener).setOldController(getController()).build());
    }

    /**
     * Sets the size on both the layout params and the view.
     */
    public void setWidthAndHeight(int w, int h) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(w, h);
        }
        lp.width = w;
        lp.height = h;
        setLayoutParams(lp);
        setMinimumWidth(w);
        setMinimumHeight(h);
    }
}
