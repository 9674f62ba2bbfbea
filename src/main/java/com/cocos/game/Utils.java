package com.cocos.game;

import com.cocos.lib.JsbBridgeWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Helpers shared by the SDK managers: events to the script, and the change config.
 */
public class Utils {

    private static JSONObject changeConfig;

    //发送事件给脚本
    public static void dispatchEventToScript(String eventName, String arg) {
        JsbBridgeWrapper.getInstance().dispatchEventToScript(eventName, arg);
    }

    /**
     * The change config, read once from changeConfig.json.
     */
    public static JSONObject getChangeConfig() {
        if (changeConfig == null) {
            try (InputStream in = Utils.class.getResourceAsStream("/changeConfig.json")) {
                changeConfig = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("changeConfig.json", e);
            }
        }
        return changeConfig;
    }
}
