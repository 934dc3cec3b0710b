package net.duohuo.magappx.common.service.file;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Uploads a picture or a video to the app's server as an attachment and hands back its id
 * ({@code data.aid} of the answer), or null when the upload failed.
 */
public class FileUploader {

    public interface OnUploadListener {
        void onUpload(String aid);
    }

    public void uploadPic(File file, OnUploadListener listener) {
        upload(API.Common.oss_save, file, listener);
    }

    public void uploadVideo(File file, OnUploadListener listener) {
        upload(API.Common.oss_video_save, file, listener);
    }

    private void upload(String url, File file, final OnUploadListener listener) {
        Net.url(url).param("file", file).showProgress(false).upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                listener.onUpload(result.success() && result.getData() != null ? result.getData().getString("aid") : null);
            }

            @Override
            public void onError() {
                listener.onUpload(null);
            }
        });
    }
}
