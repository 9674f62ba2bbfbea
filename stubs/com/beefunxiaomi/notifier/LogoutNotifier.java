/* Stand-in for the channel's sign-in and billing SDK, which no registry serves. */
package com.beefunxiaomi.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
