package com.alibaba.mobileim.utils;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in of the IM client SDK (no registry serves it): records a voice message from the
 * microphone into a file of the client's cache folder.
 */
public class YWAudioRecorder {
    private final File dir;
    private File file;
    private MediaRecorder recorder;
    private long startTime;

    public YWAudioRecorder(File dir) {
        this.dir = dir;
    }

    public void start() throws IOException {
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Ends the recording; answers its length in whole seconds.
     */
    public int stop() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // too short to hold any sound: the file is unusable, the length says so
        }
        recorder.release();
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public void delete() {
        file.delete();
    }
}
