/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi;

import com.beefunxiaomi.notifier.InitNotifier;
import com.beefunxiaomi.notifier.LoginNotifier;
import com.beefunxiaomi.notifier.LogoutNotifier;
import com.beefunxiaomi.notifier.PayNotifier;
import com.beefunxiaomi.notifier.SwitchAccountNotifier;

/** Keeps the game's notifiers; the SDK, or a test playing the channel, reports to them. */
public class Platform {
    private static final Platform instance = new Platform();
    private InitNotifier initNotifier;
    private PayNotifier payNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;

    public static Platform getInstance() {
        return instance;
    }

    /** This channel has no exit dialog of its own. */
    public boolean isShowExitDialog() { return false; }

    public InitNotifier getInitNotifier() { return initNotifier; }
    public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }
    public PayNotifier getPayNotifier() { return payNotifier; }
    public void setPayNotifier(PayNotifier notifier) { payNotifier = notifier; }
    public LoginNotifier getLoginNotifier() { return loginNotifier; }
    public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
    public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
    public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }
    public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; }
}
