package com.outsidepay;

import android.app.Activity;

/**
 * Stand-in for the outside payment services the pay popup offers besides the wallet: the WeChat
 * Pay and Alipay SDKs, which no registry serves and which need the app maker's merchant accounts.
 * It takes no payment: every request answers unpaid.
 */
public class OutsidePay {

    /**
     * Asks the service ("wxpay" or "alipay") to pay the order; true once paid. Always false here.
     */
    public static boolean pay(Activity activity, String service, String orderId) {
        return false;
    }
}
