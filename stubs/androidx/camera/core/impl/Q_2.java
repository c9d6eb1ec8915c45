package androidx.camera.core.impl;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the LiveDataObserverAdapter of CameraX's LiveDataObservable (private, gone from
 * CameraX 1.5): `a` = whether it is still active, `b` = the wrapped observer.
 */
public abstract class Q_2 implements Observer<Object> {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public Observable.Observer<Object> b;
}
