/*
 * Shows one picture over the whole screen with no navigator bar: a FrescoImageView built in code
 * becomes the content view and loads the pic extra. FIT_CENTER scales the picture to fit inside
 * the view while keeping its aspect ratio, so nothing is cropped.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import com.facebook.drawee.drawable.ScalingUtils;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "lookPicture" scheme name: the picture of the extra "pic", large, filling
 * the screen.
 */
@SchemeName("lookPicture")
public class LookPictureActivity extends MagBaseActivity {

    @Extra
    String pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        FrescoImageView picV = new FrescoImageView(this);
        picV.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        setContentView(picV);
        // Loading starts after the view is set as content; the colour resource goes as loadView's
        // second argument.
        picV.loadView(pic, R.color.image_def);
    }
}
