/* Stand-in for the channel's sign-in and billing SDK, which no registry serves. */
package com.beefunxiaomi;

public interface BaseCallBack {
    void onSuccess(Object... args);

    void onFailed(Object... args);
}
