/*
 * Lets the hosting Activity take a photo with the camera or choose one from the album, then crops
 * or downscales it, shows it in this image view and uploads it as either an avatar (upload code 1)
 * or a background (upload code 2). The two getPic methods reserve a cache path in pictemp and
 * start another activity. The host must pass its results on to onActivityResult, which routes by
 * request code and relies on pictemp still holding that path. A successful upload notifies the
 * single UploadSuccess listener; the avatar path also posts the new image URL to a chat-profile
 * endpoint.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

public class PicView extends FrescoImageView {
    /**
     * The context is cast to Activity in both constructors, so inflating this view with any other
     * kind of Context throws ClassCastException.
     */
    private Activity mActivity;

    String pictemp = "";
    private UploadSuccess uploadSuccess;

    public PicView(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;
    }

    public void getPicfromCamera(int code) {
        // The path is saved in pictemp before the camera starts because the camera app writes
        // straight to this file and returns no path; the result branches read it back from
        // pictemp.
        File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = pic.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.xnw.fileprovider", pic);
        } else {
            uri = Uri.fromFile(pic);
        }
        final Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // With EXTRA_OUTPUT set, the camera stores the full-size image in the given file rather
        // than returning a small thumbnail in the result Intent.
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        mActivity.startActivityForResult(getImageByCamera, code);
    }


    public void getPicFromPhoto(int code) {
        File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // The album picker never writes to this path; it is reserved as the output file for the
        // later crop step, so the chosen album file is not overwritten.
        pictemp = pic.getAbsolutePath();
        Intent it = new Intent(mActivity, PicPickAlbumActivity.class);
        it.putExtra("single", true);
        mActivity.startActivityForResult(it, code);
    }

    /**
     * Only the request code is passed in. Branches that read "result" from data need a non-null
     * Intent, while the camera and crop branches ignore data.
     */
    public void onActivityResult(int requestCode, final Intent data) {
        if (requestCode == 4097) {
            // The crop screen reads and writes the same pictemp file, so the captured photo is
            // replaced by the cropped one.
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);

        } else if (requestCode == 4098) {
            String result = data.getStringExtra("result");
            try {
                JSONArray array = new JSONArray(result);
                // "result" is a JSON array of file paths; only index 0 is used, which fits the
                // single-pick request made in getPicFromPhoto.
                UrlSchemeProxy.image_zoom(mActivity).file(array.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {

            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // By the time the crop finishes, pictemp holds the cropped image. The file returned
            // here is both displayed and uploaded as the avatar (code 1).
            final File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            loadLocalImage(file.getAbsolutePath(),R.drawable.default_avatar);
            uploadPic(1, file);
        } else if (requestCode == IntentUtils.code_bg_came) {//拍摄背景
            // pictemp is empty only if no capture path was reserved on this view instance, for
            // example when this result arrives without getPicfromCamera having run first.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
            } else {
                try {

                    File picfile = new File(pictemp);
                    FileInputStream in = new FileInputStream(picfile);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds fills in only outWidth and outHeight, without allocating
                    // pixels, so a large photo's size can be read cheaply.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(in, null, options);
                    in.close();

                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;
                    float s = (float) mWidth / (float) mHeight;
                    // Narrow portrait images (ratio under 0.28) and landscape images (ratio
                    // between 1 and 3.5) are capped by width at 1028; all others are capped by
                    // height. For example, 4000x3000 gives a ratio of about 1.33, so the size
                    // becomes 1028x771. And 3000x4000 gives 0.75, so the size becomes 771x1028.
                    if (s < 0.28 || (s > 1 && s < 3.5)) {
                        if (mWidth > 1028) {
                            mHeight = (int) (((float) mHeight) / ((float) mWidth) * 1028);
                            mWidth = 1028;
                        }
                    } else {
                        if (mHeight > 1028) {
                            mWidth = (int) (((float) mWidth) / ((float) mHeight) * 1028);
                            mHeight = 1028;
                        }
                    }
                    Bitmap btp = PhotoUtil.getLocalImage(picfile, mWidth, mHeight);
                    int angle = ImageUtil.getExifOrientation(picfile.getAbsolutePath());
                    // Rotation by the EXIF angle happens before scaling so the stored file is
                    // upright; a quarter turn swaps the width and height.
                    btp = ImageUtil.rotateBitmap(angle, btp);
                    try {
                        // If scaling throws, even an Error such as running out of memory, the
                        // rotated but unscaled bitmap is kept and still compressed.
                        btp = angle % 180 == 0 ? ImageUtil.zoomBitmap(btp, mWidth, mHeight) : ImageUtil.zoomBitmap(btp, mHeight, mWidth);
                    } catch (Exception | Error e) {

                    }

                    // The "temp" suffix and a fresh timestamp give a file separate from pictemp,
                    // so the original capture is left untouched.
                    File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "temp"
                            + ".jpg");
                    // The image is re-encoded as JPEG at quality 90, then shown with the slide
                    // placeholder and uploaded as a background (code 2).
                    PhotoUtil.compressImage(btp, pic, 90);
                    loadLocalImage(pic.getAbsolutePath(), R.drawable.pic_slide_1);
                    uploadPic(2, pic);
                } catch (Exception e) {
                    showToast("拍照出现异常");
                }
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {//选择图片作为背景
            final String result = data.getStringExtra("result");
            // Decoding, rotating and compressing run on a worker through ThreadWorker. Display and
            // upload happen in doInUI, which acts only when what is 100, the tag every transfer
            // call here uses.
            ThreadWorker.execute(new Task(mActivity) {
                @Override
                public void doInBackground() {
                    super.doInBackground();
                    try {
                        JSONArray array = new JSONArray(result);
                        // Every chosen path is processed in turn, and each one passed on is
                        // displayed and uploaded on its own.
                        for (int i = 0; i < array.length(); i++) {
                            File picfile = new File(array.getString(i));
                            // GIFs are passed on as they are, because decoding one to a Bitmap and
                            // saving it as JPEG would drop its animation.
                            if (picfile.getAbsolutePath().endsWith(".gif")) {
                                transfer(picfile, 100);
                            } else {
                                FileInputStream in = new FileInputStream(picfile);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeStream(in, null, options);
                                in.close();

                                int mWidth = options.outWidth;
                                int mHeight = options.outHeight;
                                // Only the dividend is cast here, but the division is still done
                                // in float, so the ratio matches the camera branch.
                                float s = (float) mWidth / mHeight;
                                if (s < 0.28 || (s > 1 && s < 3.5)) {
                                    if (mWidth > 1028) {
                                        mHeight = (int) (((float) mHeight) / ((float) mWidth) * 1028);
                                        mWidth = 1028;
                                    }
                                } else {
                                    if (mHeight > 1028) {
                                        mWidth = (int) (((float) mWidth) / ((float) mHeight) * 1028);
                                        mHeight = 1028;
                                    }
                                }
                                Bitmap btp = PhotoUtil.getLocalImage(picfile, mWidth, mHeight);
                                int angle = ImageUtil.getExifOrientation(picfile.getAbsolutePath());
                                btp = ImageUtil.rotateBitmap(angle, btp);
                                try {
                                    btp = angle % 180 == 0 ? ImageUtil.zoomBitmap(btp, mWidth, mHeight) : ImageUtil.zoomBitmap(btp, mHeight, mWidth);
                                } catch (Exception | Error e) {

                                }

                                File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "temp"
                                        + ".jpg");
                                PhotoUtil.compressImage(btp, pic, 90);
                                transfer(pic, 100);
                            }
                        }

                    } catch (Exception e) {

                    }

                }

                @Override
                public void doInUI(Object obj, Integer what) {
                    if (what == 100) {
                        File file = (File) obj;
                        loadLocalImage(file.getAbsolutePath(), R.drawable.pic_slide_1);
                        uploadPic(2, file);
                    }

                }

            });
        }
    }

    private void uploadPic(int code, File file) {
        // Code 1 selects the avatar endpoint and sends the file as "image". Any other code selects
        // the background endpoint and sends it as "file". Both also send the current user's id.
        Net request = Net.url(code == 1 ? "https://app.example/mag/user/v1/user/changUserHead" :"https://app.example/mag/user/v1/User/changeHeadpic");
        request.param(code == 1 ? "image" :"file", file);
        request.param("user_id", Ioc.get(UserPreference.class).getUserId());
        request.upload(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result is ignored. No toast is shown and the listener is not called.
                if(result.success()){
                    if(code == 1){
                       // For avatars only, the new image URL found under "data" in the response is
                       // forwarded to the chat-profile sync.
                       syncChatInfor(result.json().getString("data"));
                    }

                    if(uploadSuccess != null){
                        uploadSuccess.onPicSuccess();
                    }
                }
            }
        });
    }

    /**
     * 同步到环信
     */
    private void syncChatInfor(String faceurl) {
        Net request = Net.url("https://app.example/mag/easemob/ChatGroups/updateUserInfo");
        request.param("icon_url", faceurl);
        // The request is sent and its result is ignored, so a sync failure has no visible effect.
        request.get(new net.duohuo.core.net.Task() {

            @Override
            public void onResult(Object result) {

            }
        });
    }


    public void showToast(String msg) {
        // A null message is ignored instead of being passed to Toast.
        if (msg != null) {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        // Only one listener is kept; each call replaces the last one, and passing null turns
        // notification off.
        this.uploadSuccess = uploadSuccess;
    }

    public interface UploadSuccess {
        void onPicSuccess();
    }

}
