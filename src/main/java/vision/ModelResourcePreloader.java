/*
 * Serves both as the failure listener that logs model-preload errors and as a component factory.
 * The factory reads every registered Registration and returns a fresh preloader only when none
 * exist; any registration makes it throw.
 */
package vision;

import component.ComponentKey;
import component.Factory;

import container.Container;

import tasks.FailureListener;

import android.util.Log;

import com.google.common.base.l_2;

import java.util.Iterator;
import java.util.Set;

public final class ModelResourcePreloader implements FailureListener, Factory {
    public static final ModelResourcePreloader INSTANCE = new ModelResourcePreloader();
    public static final ModelResourcePreloader PRELOAD_INSTANCE = new ModelResourcePreloader();

    @Override
    public Object create(Container container) {
        Set set = container.getAll(ComponentKey.forClass(Registration.class));
        ModelResourcePreloader preloader = new ModelResourcePreloader();
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            throw l_2.a(iterator);
        }
        return preloader;
    }

    @Override
    public void onFailure(Exception exception) {
        androidx.work.impl.model.e logger = MobileVisionBase.logger;
        // Logging is skipped unless Log.isLoggable allows ERROR for the logger's c_2 tag; the
        // exception is passed along so its stack trace is printed.
        if (Log.isLoggable(logger.c_2, Log.ERROR)) {
            Log.e("MobileVisionBase", logger.v("Error preloading model resource"), exception);
        }
    }
}
