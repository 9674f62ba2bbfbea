/* Stand-in for the channel's sign-in and billing SDK (none is served). */
package com.beefunxiaomi;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Channel functions: none is supported unless a test switches one on with its answer. */
public class Extend {
    private static final Extend instance = new Extend();
    private final Map<Integer, Object> answers = new HashMap<>();

    public static Extend getInstance() {
        return instance;
    }

    /** This stand-in channel's number. */
    public int getChannelType() {
        return 0;
    }

    /** For tests only: a null answer switches the function off. */
    public void setFunctionAnswer(int functionId, Object answer) {
        if (answer == null) {
            answers.remove(functionId);
        } else {
            answers.put(functionId, answer);
        }
    }

    public boolean isFunctionSupported(int functionId) {
        return answers.containsKey(functionId);
    }

    public void callFunctionWithParamsCallBack(Activity activity, int functionId, BaseCallBack callBack) {
        if (answers.containsKey(functionId)) {
            callBack.onSuccess(answers.get(functionId));
        } else {
            callBack.onFailed(functionId);
        }
    }
}
