/*
 * Shows one Comment as a row. The constructor inflates show_comment_item and hands it to setView.
 * bindView copies the avatar, user name, creation-time text and content into the four bound views.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Comment;

/**
 * A comment under a content: avatar, name, time and text.
 */
public class ShowCommentDataView extends DataView<Comment> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.content)
    TextView contentV;

    public ShowCommentDataView(Context context) {
        super(context);
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied until a list adds the row.
        setView(LayoutInflater.from(context).inflate(R.layout.show_comment_item, null));
    }

    @Override
    public void bindView(Comment data) {
        headV.loadView(data.getUserHead(), R.color.image_def, true);
        userNameV.setText(data.getUserName());
        timeV.setText(data.getCreateTimeStr());
        contentV.setText(data.getContent());
    }
}
