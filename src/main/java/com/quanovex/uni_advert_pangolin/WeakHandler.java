package com.quanovex.uni_advert_pangolin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its owner weakly, so a pending message does not keep a finished
 * activity alive; each message goes to the owner while it lives.
 */
public class WeakHandler extends Handler {
    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mRef;

    public WeakHandler(IHandler handler) {
        // Always bound to the main looper, whichever thread builds it.
        super(Looper.getMainLooper());
        mRef = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mRef.get();
        // Once the owner has been collected, its messages are dropped without notice.
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}
