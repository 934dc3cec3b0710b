/*
 * Renders one LetterChatBean as a bubble on one of the two sides of the dataview_service_chat row.
 * bindView picks the side from is_me and hides the other side's whole block. It then fills the
 * chosen side's text and picture, hiding each one whose value is empty. picClick opens the picture
 * viewer for the message's pic, and the pictures on both sides share that one handler.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One chat message: the other side's on the left, the user's own on the right, each with its text
 * and/or picture. A picture opens large.
 */
public class ServiceChatDataView extends DataView<LetterChatBean> {

    @BindView(R.id.mail_other_ll)
    LinearLayout mailOtherLl;
    @BindView(R.id.chat_avatar_other)
    SimpleDraweeView chatAvatarOther;
    @BindView(R.id.chat_ll_other)
    LinearLayout chatLlOther;
    @BindView(R.id.chat_tv_other)
    TextView chatTvOther;
    @BindView(R.id.chat_pic_other)
    FrescoImageView chatPicOtherV;
    @BindView(R.id.mail_me_ll)
    LinearLayout mailMeLl;
    @BindView(R.id.chat_avatar_me)
    SimpleDraweeView chatAvatarMe;
    @BindView(R.id.chat_ll_me)
    LinearLayout chatLlMe;
    @BindView(R.id.chat_tv_me)
    TextView chatTvMe;
    @BindView(R.id.chat_pic_me)
    FrescoImageView chatPicMeV;

    public ServiceChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_service_chat, null));
    }

    @Override
    public void bindView(LetterChatBean data) {
        // Only is_me == 1 marks the user's own message; 0 or any other value is drawn on the other
        // side.
        boolean me = data.getIs_me() == 1;
        mailMeLl.setVisibility(me ? View.VISIBLE : View.GONE);
        mailOtherLl.setVisibility(me ? View.GONE : View.VISIBLE);
        if (me) {
            // For the user's own messages the avatar comes from the stored UserPreference head,
            // not from the message.
            chatAvatarMe.setImageURI(Ioc.get(UserPreference.class).getHead());
        } else {
            chatAvatarOther.setImageURI(data.getHead());
        }
        // The text and picture steps below work on whichever side was chosen, so they are written
        // once. The hidden side's views are not touched.
        TextView textV = me ? chatTvMe : chatTvOther;
        FrescoImageView picV = me ? chatPicMeV : chatPicOtherV;
        // Visibility follows the raw content and pic. For example, a message with empty content
        // and a pic hides the text view and shows the picture. The text is still set after passing
        // through TextFaceUtil.parseFaceLink.
        textV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        textV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        picV.setVisibility(TextUtils.isEmpty(data.getPic()) ? View.GONE : View.VISIBLE);
        picV.loadView(data.getPic(), R.color.image_def);
    }

    @OnClick({R.id.chat_pic_other, R.id.chat_pic_me})
    public void picClick() {
        UrlSchemeProxy.LookPicture look = UrlSchemeProxy.lookPicture(context);
        // The viewer gets the message's single pic under the key pic.
        look.data("pic", getData().getPic());
        look.go();
    }
}
