package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, kept on the device. Changes are saved by commit; a user id of 0 means
 * nobody is logged in.
 */
public class UserPreference {

    private final SharedPreferences sp;
    private int userId;
    private String head;
    public boolean isMerchant;

    public UserPreference(Context context) {
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = sp.getInt("userId", 0);
        head = sp.getString("head", "");
        isMerchant = sp.getBoolean("isMerchant", false);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void commit() {
        sp.edit().putInt("userId", userId).putString("head", head).putBoolean("isMerchant", isMerchant).commit();
    }
}
