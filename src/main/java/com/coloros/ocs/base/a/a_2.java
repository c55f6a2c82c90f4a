package com.coloros.ocs.base.a;

import android.os.Looper;

public final class a_2 {
    /**
     * True when the calling thread is the main Looper's thread.
     */
    public static boolean a() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
