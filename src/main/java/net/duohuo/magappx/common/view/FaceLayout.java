package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * The face panel, hidden at first: rows of the faces of TextFaceUtil; a tap on one puts its text
 * code at the cursor of the bound EditText. With setShowPost(true), show() waits for the next
 * layout pass, so the soft keyboard the caller hides goes first.
 */
public class FaceLayout extends LinearLayout {

    private static final int COLUMNS = 8;

    private EditText contentView;
    private boolean showPost;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        int pad = IUtil.dip2px(context, 8);
        LinearLayout row = null;
        for (int i = 0; i < TextFaceUtil.FACES.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(COLUMNS);
                addView(row);
            }
            ImageView face = new ImageView(context);
            face.setImageResource(TextFaceUtil.FACE_RES[i]);
            face.setPadding(pad, pad, pad, pad);
            final String code = TextFaceUtil.FACES[i];
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentView.getText().insert(contentView.getSelectionStart(), code);
                }
            });
            row.addView(face, new LayoutParams(0, IUtil.dip2px(context, 44), 1));
        }
    }

    public void setShowPost(boolean showPost) {
        this.showPost = showPost;
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (showPost) {
            post(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                }
            });
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }
}
