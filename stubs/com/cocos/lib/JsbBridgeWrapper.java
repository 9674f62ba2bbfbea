package com.cocos.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Cocos engine's script bridge. The script's side is played by a runner or a test.
 */
public class JsbBridgeWrapper {

    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();

    private final Map<String, List<OnScriptEventListener>> scriptCalls = new HashMap<>();

    private final Map<String, List<OnScriptEventListener>> nativeEvents = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    /** Native side: listens for the script's call of this name. */
    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        add(scriptCalls, eventName, listener);
    }

    /** Native side: sends an event to the script. */
    public void dispatchEventToScript(String eventName, String arg) {
        Log.d("JsbBridgeWrapper", "toScript " + eventName + " " + arg);
        dispatch(nativeEvents, eventName, arg);
    }

    /** Script side: listens for the native event of this name. */
    public void addNativeEventListener(String eventName, OnScriptEventListener listener) {
        add(nativeEvents, eventName, listener);
    }

    /** Script side: sends a call to native. */
    public void dispatchEventToNative(String eventName, String arg) {
        dispatch(scriptCalls, eventName, arg);
    }

    /** Forgets every listener, as a new engine would start with none. */
    public void removeAllListeners() {
        scriptCalls.clear();
        nativeEvents.clear();
    }

    private static void add(Map<String, List<OnScriptEventListener>> listeners, String eventName,
                            OnScriptEventListener listener) {
        listeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(listener);
    }

    private static void dispatch(Map<String, List<OnScriptEventListener>> listeners, String eventName,
                                 String arg) {
        List<OnScriptEventListener> named = listeners.get(eventName);
        if (named != null) {
            for (OnScriptEventListener listener : new ArrayList<>(named)) {
                listener.onScriptEvent(arg);
            }
        }
    }
}
