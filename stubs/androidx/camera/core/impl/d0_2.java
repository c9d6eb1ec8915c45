package androidx.camera.core.impl;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's QuirkSettingsHolder as the DeviceQuirks holders read it (R8 names):
 * `c` = the private shared instance, `a` = its private settings observable, whose `f` = observe.
 */
public final class d0_2 {
    public static final d0_2 c = new d0_2();
    public final SettingsObservable a = new SettingsObservable();

    /** The holder's settings observable. */
    public static final class SettingsObservable {
        public void f(Executor executor, Consumer<QuirkSettings> listener) {
            QuirkSettingsHolder.instance().observe(executor, listener);
        }
    }
}
