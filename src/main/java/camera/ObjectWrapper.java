/*
 * Wraps one value and exposes it through several interfaces. Each method casts the value to the
 * type that method needs, so only the methods that match what was stored can be called. The int
 * constructor stores a quirk looked up in CameraConfigHolder.instance: ExtraCroppingQuirk for 1
 * and SmallDisplaySizeQuirk for any other number.
 */
package camera;

import androidx.appcompat.widget.Z0_2;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import app.camera.CameraConfigHolder;

import com.google.common.util.concurrent.M_2;

import functions.SyncFunction;

import futures.AsyncFunction;
import futures.FutureUtils;

import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.C_2;

import retrofit2.f_2;
import retrofit2.i_2;
import retrofit2.l_2;
import retrofit2.x_2;

public class ObjectWrapper implements f_2, AsyncFunction, l_2, Z0_2, ReadableConfig {
    public final Object value;

    public ObjectWrapper(int i) {
        switch (i) {
            case 1:
                this.value = (ExtraCroppingQuirk)
                        CameraConfigHolder.instance.get(ExtraCroppingQuirk.class);
                return;
            default:
                this.value =
                        (SmallDisplaySizeQuirk)
                                CameraConfigHolder.instance.get(SmallDisplaySizeQuirk.class);
                return;
        }
    }

    public ObjectWrapper(Object obj) {
        this.value = obj;
    }

    /**
     * Runs the held SyncFunction synchronously and hands its result to
     * FutureUtils.immediateFuture, so an exception it throws leaves apply directly instead of
     * entering a future.
     */
    @Override
    public M_2 apply(Object o) throws Exception {
        return FutureUtils.immediateFuture(
                ((SyncFunction) this.value).apply(o));
    }

    @Override
    public Config getConfig() {
        return (Config) this.value;
    }

    /**
     * Optional.ofNullable turns a null result from the held l_2 into an empty Optional.
     */
    @Override
    public Object n(Object obj) {
        return Optional.ofNullable(
                ((l_2) this.value).n((C_2) obj));
    }

    @Override
    public Type q() {
        return (Type) this.value;
    }

    /**
     * Registers a mode 2 ResultCallback on the call and returns the i_2 it wraps; that callback
     * completes it with the response or fails it with the error.
     */
    @Override
    public Object r(x_2 call) {
        i_2 future = new i_2(call);
        call.E(new ResultCallback(future, 2));
        return future;
    }
}
