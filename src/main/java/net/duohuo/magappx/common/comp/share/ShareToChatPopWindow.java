/*
 * A popup that previews a Share card and sends it into an IM chat. The two public constructors
 * choose the target, either a tribe id with the isTribe flag or a user id, and both run the
 * private constructor that inflates, binds and fills the card. On send, isTribe picks the tribe or
 * the P2P conversation. When the IM client reports success, the popup dismisses itself, shows a
 * toast and calls the optional callback.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversationService;
import com.alibaba.mobileim.conversation.YWMessage;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * Shows the share card and, on "发送", sends it through the IM client to the tribe or the user as
 * a custom message (the Share JSON, summary "[分享]" + title).
 */
public class ShareToChatPopWindow extends PopupWindow {

    /**
     * Lets the caller learn that the share went out; it is called only from onSuccess.
     */
    public interface SendShareCallback {
        void sendSucess();
    }

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;

    /**
     * Kept for the success toast, which runs long after the constructor.
     */
    private Context context;
    private Share share;
    /**
     * tribeId and isTribe are set only by the tribe constructor. With the user constructor,
     * isTribe stays false, so the P2P conversation is used.
     */
    private long tribeId;
    private boolean isTribe;
    private String userId;
    private SendShareCallback mSendShareCallback;

    public ShareToChatPopWindow(Context context, Share share, long tribeId, boolean isTribe) {
        this(context, share);
        this.tribeId = tribeId;
        this.isTribe = isTribe;
    }

    public ShareToChatPopWindow(Context context, Share share, String userId) {
        this(context, share);
        this.userId = userId;
    }

    private ShareToChatPopWindow(Context context, Share share) {
        // Width is four fifths of the display, for example 864 px on a 1080 px display; the height
        // wraps the card.
        super(LayoutInflater.from(context).inflate(R.layout.pop_share_to_chat, null), IUtil.getDisplayWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.share = share;
        // Binds the @BindView fields before they are filled below; without this call picV would
        // still be null.
        ButterKnife.bind(this, getContentView());
        // On PopupWindow, focusable plus a non-null background is what lets a touch outside the
        // popup or the back key dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        picV.loadView(share.getPic(), R.color.image_def);
        titleV.setText(share.getTitle());
        desV.setText(share.getDes());
    }

    /**
     * Centres the popup over the activity's whole window.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Optional: it may stay null, and the success path checks for that.
     */
    public void setmSendShareCallback(SendShareCallback mSendShareCallback) {
        this.mSendShareCallback = mSendShareCallback;
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.send)
    public void onSend() {
        YWConversationService service = AlichatHelper.getInstance().getImCore().getConversationService();
        (isTribe ? service.getTribeConversation(tribeId) : service.getP2PConversation(userId))
                .sendMessage(YWMessage.createCustom(JSON.toJSONString(share), "[分享]" + share.getTitle()), new IWxCallback() {
                    @Override
                    public void onSuccess(Object... result) {
                        // Dismisses before the toast and the callback, so the popup is already
                        // gone when the caller reacts.
                        dismiss();
                        Ioc.get(IDialog.class).showToastShort(context, "分享成功");
                        if (mSendShareCallback != null) {
                            mSendShareCallback.sendSucess();
                        }
                    }

                    // A failure is ignored: the popup stays open with no message, and send can be
                    // pressed again.
                    @Override
                    public void onError(int code, String info) {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }
}
