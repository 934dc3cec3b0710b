package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A post body of text and pictures in order: a picture goes in at the cursor of the text being
 * edited, splitting it, and is uploaded as it is added. Pictures come from the album picker
 * (request 4098) and a user's name from "@" (atFans, request 4101); the hosting activity hands its
 * results to onActivityResult.
 */
public class RichContentEditBox extends LinearLayout {

    private EditText focusEdit;

    public RichContentEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        focusEdit = addEdit(0, "");
        focusEdit.setHint("请输入正文");
        focusEdit.setMinLines(5);
    }

    private EditText addEdit(int index, CharSequence text) {
        final EditText edit = new EditText(getContext());
        edit.setBackground(null);
        edit.setGravity(Gravity.TOP);
        edit.setText(text);
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = edit;
                }
            }
        });
        addView(edit, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return edit;
    }

    /**
     * The text being edited (the last one focused).
     */
    public EditText getEditText() {
        return focusEdit;
    }

    public void pickPics() {
        UrlSchemeProxy.pic_pick_album(getContext()).goForResult(4098);
    }

    public void atUser() {
        UrlSchemeProxy.atFans(getContext()).user_id(Ioc.get(UserPreference.class).getUserId()).goForResult(4101);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 4098) {
            JSONArray array = JSONArray.parseArray(data.getStringExtra("result"));
            for (int i = 0; i < array.size(); i++) {
                addPic(array.getString(i));
            }
        } else if (requestCode == 4101) {
            focusEdit.getText().insert(cursor(), "@" + data.getStringExtra("name") + " ");
        }
    }

    /**
     * The cursor of the text being edited, its end when it has none.
     */
    private int cursor() {
        return focusEdit.getSelectionStart() < 0 ? focusEdit.length() : focusEdit.getSelectionStart();
    }

    /**
     * Puts the picture at the cursor; the text after the cursor moves below it.
     */
    private void addPic(String path) {
        int index = indexOfChild(focusEdit);
        Editable text = focusEdit.getText();
        int cursor = cursor();
        String after = text.subSequence(cursor, text.length()).toString();
        text.delete(cursor, text.length());
        final PicUploadLine.Pic pic = new PicUploadLine.Pic();
        pic.path = path;
        final FrescoImageView picV = new FrescoImageView(getContext());
        picV.setTag(pic);
        picV.loadLocalImage(path, R.color.image_def);
        picV.setAlpha(0.5f);
        addView(picV, index + 1, new LayoutParams(LayoutParams.MATCH_PARENT, IUtil.dip2px(getContext(), 200)));
        focusEdit = addEdit(index + 2, after);
        focusEdit.requestFocus();
        Ioc.get(FileUploader.class).uploadPic(new File(path), new FileUploader.OnUploadListener() {
            @Override
            public void onUpload(String aid) {
                if (aid == null) {
                    removeView(picV);
                    Toast.makeText(getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    pic.aid = aid;
                    picV.setAlpha(1f);
                }
            }
        });
    }

    public boolean isUploaded() {
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof PicUploadLine.Pic && ((PicUploadLine.Pic) tag).aid == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The body in order: {"type":"text","content":...} for each non-empty text and
     * {"type":"pic","aid":...} for each picture; empty when nothing was entered.
     */
    public JSONArray getContent() {
        JSONArray content = new JSONArray();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            JSONObject item = new JSONObject();
            if (child instanceof EditText && ((EditText) child).length() > 0) {
                item.put("type", "text");
                item.put("content", ((EditText) child).getText().toString());
            } else if (child.getTag() instanceof PicUploadLine.Pic) {
                item.put("type", "pic");
                item.put("aid", ((PicUploadLine.Pic) child.getTag()).aid);
            } else {
                continue;
            }
            content.add(item);
        }
        return content;
    }
}
