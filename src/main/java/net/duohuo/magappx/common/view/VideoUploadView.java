/*
 * Shows a frame taken from a chosen video file and uploads the video. When a frame can be made, it
 * also uploads a compressed thumbnail, and both attachment ids are recorded on a Video object. A
 * counter of running uploads goes up before each upload starts and down in its callback, so
 * checkUploadVideoOk can tell when all uploads have answered and whether the video upload
 * succeeded.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.File;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;

/**
 * Shows a video's thumbnail and uploads the video and the thumbnail; getPic answers their
 * attachment ids.
 */
public class VideoUploadView extends FrescoImageView {

    private Video video;
    /**
     * Number of uploads started and not yet answered; each displayVideo call adds one or two.
     */
    private int uploading;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayVideo(File file) {
        // The callbacks write into this local v, the Video made by this call, while video points
        // to the same object for getPic.
        final Video v = video = new Video();
        FileUploader uploader = Ioc.get(FileUploader.class);
        // MINI_KIND asks for a small frame. bmp is null when no frame can be read, and then no
        // thumbnail is shown or uploaded.
        Bitmap bmp = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (bmp != null) {
            File thumb = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "thumb.jpg");
            // Compressed with quality value 80 into a cache file named by the current time; that
            // file is then shown in this view and uploaded.
            PhotoUtil.compressImage(bmp, thumb, 80);
            loadLocalImage(thumb.getAbsolutePath(), R.color.image_def);
            uploading++;
            uploader.uploadPic(thumb, new FileUploader.OnUploadListener() {
                @Override
                public void onUpload(String aid) {
                    // A failed thumbnail upload leaves thumbAid null without any message, and
                    // checkUploadVideoOk does not look at thumbAid.
                    v.thumbAid = aid;
                    uploading--;
                }
            });
        }
        uploading++;
        uploader.uploadVideo(file, new FileUploader.OnUploadListener() {
            @Override
            public void onUpload(String aid) {
                v.videoAid = aid;
                uploading--;
                if (aid == null) {
                    Toast.makeText(getContext(), "视频上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * True when no upload is running and the video shown, if any, was uploaded.
     */
    public boolean checkUploadVideoOk() {
        // Example: after displayVideo with a thumbnail, uploading is 2. Once both uploads answer
        // it drops to 0, and the result then depends only on whether videoAid was set.
        return uploading == 0 && (video == null || video.videoAid != null);
    }

    /**
     * The video shown, null before displayVideo.
     */
    public Video getPic() {
        return video;
    }
}
