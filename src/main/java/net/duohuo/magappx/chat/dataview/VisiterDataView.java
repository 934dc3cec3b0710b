package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.VisiterBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * List item for one visitor. Tapping the row opens that user's home page.
 */
public class VisiterDataView extends DataView<VisiterBean> {


	public VisiterDataView(Context context) {
		super(context);
		// Inflated with a null parent, so layout params on the root of item_resent_visiter are not
		// applied.
		View view = LayoutInflater.from(context).inflate(R.layout.item_resent_visiter,null);
		setView(view);
	}

	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.name)
	TextView nameV;

	@BindView(R.id.level)
	FrescoImageView levelV;

	@BindView(R.id.sign)
	TextView signV;
	@ClickAlpha
	@BindView(R.id.itemlayout)
	View itemlayout;

	@Override
	public void bindView(VisiterBean data) {
		headV.loadView(data.getHead(), R.drawable.default_avatar);
		FrescoResizeUtil.loadPic(levelV, data.getLevel());
		nameV.setText(data.getName());
		signV.setText(data.getSign());
	}
	@OnClick(R.id.itemlayout)
	public void toUserHome(){
		// The id is read at tap time, not bind time, so a reused item opens whichever user was
		// bound last.
		UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
	}
}
