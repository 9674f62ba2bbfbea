/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String message, String trace);
}
