/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi;

import android.app.Activity;
import android.util.Log;

import com.beefunxiaomi.entity.GameRoleInfo;
import com.beefunxiaomi.entity.OrderInfo;

/** Takes no money: every order fails as unpaid, unless a test's own call says it was paid. */
public class Payment {
    private static final Payment instance = new Payment();
    private boolean paid;

    public static Payment getInstance() {
        return instance;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d("Payment", "pay " + orderInfo + " " + gameRoleInfo);
        if (paid) {
            Platform.getInstance().getPayNotifier().onSuccess(orderInfo.getCpOrderID(), orderInfo.getCpOrderID(), "0");
        } else {
            Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "0");
        }
    }
}
