// Stand-in for the game's native (C++) side, which implements the managers' JNI methods: it logs and
// counts what each manager tells the game, so that a run and a test can read it.
package org.cocos2dx.cpp;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class NativeGame {
    public static final Map<String, Integer> calls = new HashMap<>();

    static void told(String manager, String call) {
        Log.i("Game", manager + " " + call);
        calls.merge(manager + "." + call, 1, Integer::sum);
    }

    public static int count(String managerCall) {
        return calls.getOrDefault(managerCall, 0);
    }
}
