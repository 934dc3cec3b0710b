/*
 * Shows or hides a "see all comments" bar according to a Boolean item. On tap it fires a
 * "clickAll" event on the shared EventBus for any listener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

public class LookAllCommentDataView extends DataView<Boolean>{

    @BindView(R.id.allCommentLayout)
    View allCommentLayoutV;

    public LookAllCommentDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.look_all_item, null);
        setView(root);
    }

    @Override
    public void bindView(Boolean aBoolean) {
        // The item must be non-null, since unboxing a null Boolean throws.
        allCommentLayoutV.setVisibility(aBoolean?View.VISIBLE:View.GONE);
    }

    @OnClick ({R.id.allCommentLayout})
    public  void  allCommentLayoutClick(){
        // Fires the event whether or not data is bound. Which component reacts is decided
        // elsewhere.
        Ioc.get(EventBus.class).fireEvent("clickAll");
    }

}
