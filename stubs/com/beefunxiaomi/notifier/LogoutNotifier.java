/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
