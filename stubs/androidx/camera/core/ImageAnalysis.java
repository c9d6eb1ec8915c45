package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis (camera-core), for the members the app calls, as part of
 * the camera stand-in (see androidx.camera.lifecycle.ProcessCameraProvider): the frames of the
 * bound PictureCamera go to the analyzer on its executor, one at a time. As with
 * STRATEGY_KEEP_ONLY_LATEST, the one strategy the app asks for, frames that come while the
 * analyzer still holds one (has not closed it) are dropped but for the latest, which goes next.
 */
public final class ImageAnalysis {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private final Object lock = new Object();
    private Executor executor;
    private Analyzer analyzer;
    private boolean attached;
    private boolean analyzing;
    private ForwardingImageProxy latest;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (lock) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** A frame of the camera: to the analyzer, or kept as the latest while the analyzer holds one. */
    void onFrame(ForwardingImageProxy frame) {
        ForwardingImageProxy dropped = null;
        boolean now = false;
        synchronized (lock) {
            if (!attached || analyzer == null) {
                dropped = frame;
            } else if (analyzing) {
                dropped = latest;
                latest = frame;
            } else {
                analyzing = true;
                now = true;
            }
        }
        if (dropped != null) {
            dropped.close();
        }
        if (now) {
            analyze(frame);
        }
    }

    private void analyze(ForwardingImageProxy frame) {
        Executor analyzerExecutor;
        Analyzer frameAnalyzer;
        synchronized (lock) {
            analyzerExecutor = executor;
            frameAnalyzer = analyzer;
        }
        frame.addOnImageCloseListener(closed -> {
            ForwardingImageProxy next;
            synchronized (lock) {
                next = latest;
                latest = null;
                analyzing = next != null;
            }
            if (next != null) {
                analyze(next);
            }
        });
        analyzerExecutor.execute(() -> {
            if (isAttached()) {
                frameAnalyzer.analyze(frame);
            } else {
                frame.close();
            }
        });
    }

    private boolean isAttached() {
        synchronized (lock) {
            return attached;
        }
    }

    /** The camera opened: its frames come. */
    void attach() {
        synchronized (lock) {
            attached = true;
        }
    }

    /** The camera closed: the frame kept for later goes, and frames not yet with the analyzer are not given to it. */
    void detach() {
        ForwardingImageProxy dropped;
        synchronized (lock) {
            attached = false;
            dropped = latest;
            latest = null;
        }
        if (dropped != null) {
            dropped.close();
        }
    }

    /**
     * Only analyze is declared here; CameraX's Analyzer also has default methods such as
     * getDefaultTargetResolution.
     */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            // CameraX also accepts STRATEGY_BLOCK_PRODUCER; here every strategy except
            // keep-only-latest throws.
            if (strategy != STRATEGY_KEEP_ONLY_LATEST) {
                throw new IllegalArgumentException("The camera stand-in keeps only the latest frame");
            }
            return this;
        }

        /**
         * This builder sets nothing else, whereas CameraX's also takes target resolution, target
         * rotation and output image format.
         */
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
