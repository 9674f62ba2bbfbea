/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi;

import android.app.Activity;
import android.util.Log;

import com.beefunxiaomi.entity.GameRoleInfo;
import com.beefunxiaomi.entity.UserInfo;

import java.util.UUID;

/** Signs in a local guest; there is no account server. */
public class User {
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        String uid = UUID.randomUUID().toString();
        UserInfo userInfo = new UserInfo(uid, "guest-" + uid.substring(0, 8), UUID.randomUUID().toString());
        Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        Platform.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        Log.d("User", "setGameRoleInfo " + gameRoleInfo + " isCreateRole = " + isCreateRole);
    }
}
