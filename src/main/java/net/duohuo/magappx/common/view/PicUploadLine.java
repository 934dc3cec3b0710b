/*
 * Keeps a horizontally scrolling row of square picture tiles that ends in a "+" tile, and keeps
 * the pics list in step with the tiles. Tapping "+" opens an action sheet. The camera path stores
 * its target file in picFilePath before launching, and the album path answers a JSON array of
 * paths, so the host activity must forward its results to onActivityResult for either path to add
 * anything. Each addPicFile call reads picFilePath, adds a dimmed tile and starts an upload. That
 * upload's callback then either records the aid or removes the picture, and isUploaded and
 * getPicAids read pics afterwards.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;

/**
 * A line of pictures with an add button: pictures come from the camera (request 4097) or the
 * album picker (4098, which may also answer a video), and each is uploaded as it is added. The
 * hosting activity hands its results to onActivityResult.
 */
public class PicUploadLine extends HorizontalScrollView {

    /**
     * A picture of the line: its file and, once uploaded, its attachment id.
     */
    public static class Pic {
        public String path;
        public String aid;
    }

    /**
     * The inner row. Its last child stays the add tile, because picture tiles are inserted before
     * it and only picture tiles are ever removed.
     */
    private final LinearLayout box;
    private final List<Pic> pics = new ArrayList<>();
    /**
     * File of the picture to add next. It is set before a camera launch, or by setPicFilePath for
     * each album result, and then read by addPicFile.
     */
    private String picFilePath;
    /**
     * Tile side in pixels: 72dp converted for the screen density, used for the add tile and every
     * picture tile.
     */
    private final int size;

    public PicUploadLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        box = new LinearLayout(context);
        addView(box);
        size = IUtil.dip2px(context, 72);
        TextView addV = new TextView(context);
        addV.setText("+");
        addV.setTextSize(30);
        addV.setGravity(Gravity.CENTER);
        addV.setBackgroundResource(R.color.grey_bg);
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });
        box.addView(addV, new LinearLayout.LayoutParams(size, size));
    }

    private void choose() {
        ActionSheet sheet = new ActionSheet(getContext());
        sheet.setItems(new String[]{"拍照", "从相册选择"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // An item value of 1 takes the camera path; any other value opens the album
                // picker.
                if (item == 1) {
                    // The file name comes from the current millisecond time, so each capture gets
                    // its own cache file.
                    File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
                    picFilePath = pic.getAbsolutePath();
                    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getContext(), "net.duohuo.magapp.xnw.fileprovider", pic) : Uri.fromFile(pic);
                    Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Lets the camera app write the picture into the content Uri.
                    it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    ((Activity) getContext()).startActivityForResult(it, 4097);
                } else {
                    // loaderVideo(true) lets the picker offer videos as well; its answer comes
                    // back under request code 4098.
                    UrlSchemeProxy.pic_pick_album(getContext()).loaderVideo(true).goForResult(4098);
                }
            }
        });
        sheet.show((Activity) getContext());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera wrote into the file named by picFilePath, so the picture is added from there.
        if (requestCode == 4097) {
            addPicFile();
        } else if (requestCode == 4098) {
            // The picker answers a JSON array of file paths in the "result" extra. Each path
            // passes through picFilePath because addPicFile reads it from there, so setPicFilePath
            // must come first. Example: ["a.jpg","b.jpg"] adds two tiles in that order.
            JSONArray array = JSONArray.parseArray(data.getStringExtra("result"));
            for (int i = 0; i < array.size(); i++) {
                setPicFilePath(array.getString(i));
                addPicFile();
            }
        }
    }

    public void setPicFilePath(String path) {
        this.picFilePath = path;
    }

    /**
     * Shows the picture at the path last set and uploads it; it is dimmed until its upload
     * answers, and dropped when the upload fails.
     */
    public void addPicFile() {
        final Pic pic = new Pic();
        pic.path = picFilePath;
        // The picture joins pics at once with a null aid, so isUploaded reports false until its
        // upload answers.
        pics.add(pic);
        final FrescoImageView picV = new FrescoImageView(getContext());
        picV.loadLocalImage(pic.path, R.color.image_def);
        // Half alpha marks a picture still uploading; it returns to full alpha when its aid
        // arrives.
        picV.setAlpha(0.5f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = IUtil.dip2px(getContext(), 6);
        // Index childCount - 1 puts the tile just before the add tile, so "+" stays last; with
        // only the add tile present, the index is 0.
        box.addView(picV, box.getChildCount() - 1, lp);
        Ioc.get(FileUploader.class).uploadPic(new File(pic.path), new FileUploader.OnUploadListener() {
            @Override
            public void onUpload(String aid) {
                // A null aid means the upload failed. The picture leaves both pics and the row, so
                // later checks and the id list no longer count it.
                if (aid == null) {
                    pics.remove(pic);
                    box.removeView(picV);
                    Toast.makeText(getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    pic.aid = aid;
                    picV.setAlpha(1f);
                }
            }
        });
    }

    public List<Pic> getPics() {
        return pics;
    }

    /**
     * True when every picture in pics has an aid, and also true when pics is empty.
     */
    public boolean isUploaded() {
        for (Pic pic : pics) {
            if (pic.aid == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The attachment ids, comma separated.
     */
    public String getPicAids() {
        // Ids follow the order of pics, which is the order in which pictures were added; for
        // example, aids 11 and 12 give "11,12".
        List<String> aids = new ArrayList<>();
        for (Pic pic : pics) {
            aids.add(pic.aid);
        }
        return TextUtils.join(",", aids);
    }
}
