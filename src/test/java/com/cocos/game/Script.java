package com.cocos.game;

import com.beefunxiaomi.Extend;
import com.beefunxiaomi.Payment;
import com.cocos.game.quickgame.MyActivity;
import com.cocos.lib.JsbBridgeWrapper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Plays the game's script in tests: starts the program, sends calls and reads the events sent back. */
public class Script {

    /** Launches MyActivity with the stand-ins as a new process would find them. */
    public static MyActivity start() {
        JsbBridgeWrapper.getInstance().removeAllListeners();
        Extend.getInstance().setFunctionAnswer(105, null);
        Payment.getInstance().setPaid(false);
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    public static void call(String name, String arg) {
        JsbBridgeWrapper.getInstance().dispatchEventToNative(name, arg);
    }

    /** Runs the calls with one key of the change config set to another value. */
    public static void withConfig(String key, String value, Runnable calls) throws JSONException {
        JSONObject config = Utils.getChangeConfig();
        Object kept = config.get(key);
        config.put(key, value);
        try {
            calls.run();
        } finally {
            config.put(key, kept);
        }
    }

    /** The events sent to the script so far, each "NAME ARG". */
    public static List<String> events() {
        List<String> events = new ArrayList<>();
        for (String line : log("JsbBridgeWrapper").split("\n")) {
            if (!line.isEmpty()) {
                events.add(line.substring("toScript ".length()));
            }
        }
        return events;
    }

    /** What was logged under this tag, a line each. */
    public static String log(String tag) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }
}
