/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi.notifier;

import com.beefunxiaomi.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String message);
}
