/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi;

public interface BaseCallBack {
    void onSuccess(Object... args);

    void onFailed(Object... args);
}
