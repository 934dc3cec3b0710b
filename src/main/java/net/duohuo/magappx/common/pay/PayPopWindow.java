package net.duohuo.magappx.common.pay;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.outsidepay.OutsidePay;

import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Popup paying an order: its price, the pay type (wallet, WeChat or Alipay; the wallet at first)
 * and the pay button. The order is created on the server with the caller's parameters; the wallet
 * pays it on the server, which decides. WeChat and Alipay are outside services that this build has
 * no access to, so they answer unpaid. A paid order fires "paySuccess" with its order id.
 */
public class PayPopWindow extends PopupWindow {

    static final int[] PAY_IDS = {R.id.mag_wallet, R.id.wxpay, R.id.alipay};
    static final String[] PAY_TYPES = {"wallet", "wxpay", "alipay"};

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.box)
    LinearLayout box;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    Activity mActivity;
    Map<String, Object> params = new LinkedHashMap<>();
    String payType;

    public PayPopWindow(Activity activity, String titleText, String price) {
        super(LayoutInflater.from(activity).inflate(R.layout.layout_pay, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = activity;
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        title.setText(titleText);
        ((TextView) getContentView().findViewById(R.id.price)).setText("¥" + price);
        payTypeChange(getContentView().findViewById(R.id.mag_wallet));
    }

    /**
     * A parameter of the order to create, such as what it pays for.
     */
    public PayPopWindow param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ObjectAnimator.ofFloat(box, "alpha", 0, 1).setDuration(200).start();
    }

    @OnClick({R.id.mag_wallet, R.id.wxpay, R.id.alipay})
    public void payTypeChange(View view) {
        for (int i = 0; i < PAY_IDS.length; i++) {
            getContentView().findViewById(PAY_IDS[i]).setSelected(PAY_IDS[i] == view.getId());
            if (PAY_IDS[i] == view.getId()) {
                payType = PAY_TYPES[i];
            }
        }
        // The second line says that WeChat and Alipay can't take the payment here.
        viewFlipper.setDisplayedChild(view.getId() == R.id.mag_wallet ? 0 : 1);
    }

    @OnClick(R.id.to_pay)
    public void toPay() {
        Net net = Net.url(API.Common.orderCreate);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("pay_type", payType);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(mActivity, result.msg());
                    return;
                }
                String orderId = result.getData().getString("order_id");
                if ("wallet".equals(payType)) {
                    walletPay(orderId);
                } else if (OutsidePay.pay(mActivity, payType, orderId)) {
                    paid(orderId);
                } else {
                    Ioc.get(IDialog.class).showToastShort(mActivity, "未支付：微信支付、支付宝支付未接入，请使用钱包支付");
                }
            }
        });
    }

    void walletPay(final String orderId) {
        Net.url(API.Common.orderPay).param("order_id", orderId).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    paid(orderId);
                } else {
                    Ioc.get(IDialog.class).showToastShort(mActivity, result.msg());
                }
            }
        });
    }

    void paid(String orderId) {
        Ioc.get(IDialog.class).showToastShort(mActivity, "支付成功");
        Ioc.get(EventBus.class).fireEvent(API.Event.paySuccess, orderId);
        dismiss();
    }
}
