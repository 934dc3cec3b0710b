/*
 * Adapts a list of ConversationListBean to conversation_item rows for a ListView. getCount and
 * getItem read the list passed in, and getView fills each row's avatar, name, last message, time
 * and unread badge.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConversationListBean;

/**
 * Rows of the conversation tab: avatar, name, last message, its time and the unread count.
 */
public class ConversationAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so changes to it appear once the adapter is
     * notified.
     */
    private List<ConversationListBean> list;

    public ConversationAdapter(Context context, List<ConversationListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ConversationListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so every view in the row is overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.conversation_item, parent, false);
        }
        // A time of 0 leaves the time text empty. Any other value is shown as month-day and
        // 24-hour time in the device's time zone.
        ConversationListBean bean = list.get(position);
        ((FrescoImageView) convertView.findViewById(R.id.head)).loadView(bean.getAvatar(), R.drawable.default_avatar, true);
        ((TextView) convertView.findViewById(R.id.name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.time)).setText(bean.getTime() == 0 ? "" : DateFormat.format("MM-dd HH:mm", bean.getTime()));
        // The count text is always set, but the badge shows only for a positive count: 3 shows
        // "3", while 0 hides it.
        TextView unreadV = (TextView) convertView.findViewById(R.id.unread);
        unreadV.setText(String.valueOf(bean.getUnreadCount()));
        unreadV.setVisibility(bean.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
