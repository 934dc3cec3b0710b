/*
 * Drives voice recording from touch events. A press fetches the IM core's recorder and starts it.
 * Moving more than 50dp above the button arms cancelling. A release or a system cancel stops the
 * recording. The recorder field doubles as the recording flag: it is null when nothing is
 * recording, so moves and releases after a failed start do nothing. A recording of at least a
 * second that was not cancelled goes to the listener, if one is set, with its length and file
 * path; cancelled, system-cancelled and shorter recordings are deleted.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.alibaba.mobileim.utils.YWAudioRecorder;

import java.io.IOException;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * Hold to record a voice message with the IM client's recorder, release to finish; sliding up
 * off the button and releasing cancels. Recordings under a second are dropped.
 */
public class AudioRecorderButton extends Button {

    public interface AudioFinishRecorderListener {
        void onFinish(int seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private YWAudioRecorder recorder;
    private boolean cancel;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A recorder is fetched from the IM core on every press rather than kept between
                // presses.
                recorder = AlichatHelper.getInstance().getImCore().getAudioRecorder();
                try {
                    recorder.start();
                } catch (IOException e) {
                    // Clearing recorder after a failed start makes the later MOVE and UP branches
                    // skip, so nothing is stopped or deleted.
                    recorder = null;
                    Ioc.get(IDialog.class).showToastShort(getContext(), "无法录音");
                    break;
                }
                cancel = false;
                setText("松开 结束");
                break;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // getY is measured from the button's top, so only a finger more than 50dp
                    // above it sets cancel. At 3x density the limit is -150px: y = -200 cancels, y
                    // = -100 does not. Moving back down clears cancel again.
                    cancel = event.getY() < -IUtil.dip2px(getContext(), 50);
                    setText(cancel ? "松开手指，取消发送" : "松开 结束");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recorder == null) {
                    break;
                }
                int seconds = recorder.stop();
                // The file is dropped when the user slid off, when the system cancelled the
                // gesture, or when stop() reports under one second; for example, a quick tap that
                // returns 0 is deleted.
                if (cancel || event.getAction() == MotionEvent.ACTION_CANCEL || seconds < 1) {
                    recorder.delete();
                    // The too-short toast appears only when the user did not slide off to cancel.
                    if (seconds < 1 && !cancel) {
                        Ioc.get(IDialog.class).showToastShort(getContext(), "录音时间太短");
                    }
                } else if (listener != null) {
                    listener.onFinish(seconds, recorder.getFilePath());
                }
                // Clearing recorder ends the recording state, so the next press starts afresh.
                recorder = null;
                setText("按住 说话");
                break;
        }
        // Returning true claims every event, so the button keeps receiving the MOVE and UP events
        // of each press.
        return true;
    }
}
