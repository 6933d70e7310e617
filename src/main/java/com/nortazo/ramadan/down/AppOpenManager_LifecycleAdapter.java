/*
 * Forwards lifecycle events to one AppOpenManager. Only ON_START is passed through, as a call to
 * its onStart().
 */
package com.nortazo.ramadan.down;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards process lifecycle events to the annotated methods of AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With no logger, ON_START calls onStart directly. With a logger, the call runs only if
        // the logger approves it.
        boolean hasLogger = logger != null;
        // ON_ANY dispatches return at once, since onStart is bound only to ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
