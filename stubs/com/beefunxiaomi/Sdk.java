/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi;

import android.app.Activity;
import android.util.Log;

public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.d("Sdk", "init " + productCode);
        Platform.getInstance().getInitNotifier().onSuccess();
    }

    public void exit(Activity activity) {
        activity.finish();
    }
}
