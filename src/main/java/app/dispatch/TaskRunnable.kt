/*
 * Wraps one deferred action, picked by kind, so it can be posted to an executor or handler as a
 * plain Runnable. run casts target, argument and payload to the types that kind needs and performs
 * that action. The kinds cover camera surface requests and release choices, LiveData observer
 * swaps, fragment transition cleanup, WorkManager completion and start, a geolocation permission
 * dialog, emoji metadata loading, request bookkeeping and Retrofit callback delivery. The three
 * values are fixed at construction and read again on each run, so running one instance twice
 * repeats the action. If kind and the value types do not match, the failure is a
 * ClassCastException or NullPointerException inside run, not at construction.
 */
package app.dispatch

import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions

import androidx.camera.core.impl.Q_2
import androidx.camera.core.SurfaceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkerWrapper

import com.bridatix.librarieshawaii.domain.usecases.GeolocationClickListener
import com.bridatix.librarieshawaii.domain.usecases.GeolocationWebChromeClient
import androidx.camera.core.DynamicRange
import com.google.android.gms.internal.mlkit_vision_barcode.E6
import androidx.emoji2.text.EmojiCompat
import androidx.camera.core.Logger
import processing.ProcessingNode
import com.google.common.util.concurrent.ListenableFuture

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dualrenderer.SurfaceSessionRegistry
import emoji.EmojiInitLoader
import emojifont.ExecutorLoaderCallback
import emojifont.FontMetadataLoader
import androidx.concurrent.futures.CallbackToFutureAdapter
import monitoring.RequestMonitor
import renderer.SurfaceRegistry
import androidx.camera.core.processing.SurfaceEdge

import java.io.IOException
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

import retrofit2.Response

/**
 * Runnable that performs one of several deferred tasks, selected by [kind], on [target]
 * with [argument] and [payload].
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * Builds kind 11, which initializes the SurfaceRegistry's configurator for the dynamic range
     * and reports the outcome through completer.
     */
    @Suppress("UNUSED_VARIABLE")
    constructor(
        processor: SurfaceRegistry?,
        dynamicRange: DynamicRange?,
        completer: CallbackToFutureAdapter.Completer<Any?>?,
    ) : this(processor, 11, dynamicRange, completer) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    /**
     * Creates a kind 13 task, the SurfaceSessionRegistry counterpart of kind 11.
     */
    @Suppress("UNUSED_VARIABLE")
    constructor(
        processor: SurfaceSessionRegistry?,
        dynamicRange: DynamicRange?,
        completer: CallbackToFutureAdapter.Completer<Any?>?,
    ) : this(processor, 13, dynamicRange, completer) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun run() {
        // Any kind outside 0 to 13 falls to the else branch, which casts target to
        // SurfaceSessionRegistry.
        when (kind) {
            // Kind 0 hands a new surface request to a SurfaceView-backed preview. Any earlier
            // request is cancelled first, so at most one request is held at a time.
            0 -> {
                val implementation = target as SurfaceViewImplementation
                val p = argument as SurfaceRequest
                val listener = payload as SurfaceReleaseListener?
                val surfaceView = implementation.surfaceRequestCallback
                surfaceView.cancelPreviousRequest()

                // When rejectNextRequest is set, this request is invalidated instead of stored,
                // and the flag is cleared. Only that single next request is refused.
                if (surfaceView.rejectNextRequest) {
                    surfaceView.rejectNextRequest = false
                    p.invalidate()
                } else {
                    // The request, its release listener and its resolution are stored on the
                    // callback, and wasSurfaceProvided is reset, all before tryToComplete is
                    // attempted.
                    surfaceView.surfaceRequest = p

                    surfaceView.surfaceReleaseListener = listener

                    val resolution = p.resolution
                    surfaceView.targetSize = resolution

                    surfaceView.wasSurfaceProvided = false

                    // If tryToComplete fails, the holder is asked for a buffer of the request's
                    // size, for example 1920 by 1080, and completion waits for the new surface, as
                    // the log states.
                    if (!surfaceView.tryToComplete()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceView.implementation.surfaceView
                            .holder
                            .setFixedSize(resolution.width, resolution.height)
                    }
                }
            }

            // Kind 1 moves observation of the owner's LiveData from observer a to observer b.
            // observeForever keeps b active without a lifecycle until it is removed.
            1 -> {
                val owner = target as androidx.camera.core.impl.LiveDataObservable<*>
                val a = argument as Q_2?
                val b = payload as Q_2?
                val liveData: LiveData<Any?> = owner.liveData as MutableLiveData<Any?>
                // A null a is skipped, but b must not be null.
                if (a != null) {
                    liveData.removeObserver(a)
                }
                liveData.observeForever(b!!)
            }

            // Kind 2 ends the transition of view v on the ViewGroup held by effect, then calls d
            // on the animation info.
            2 -> {
                val effect = target as androidx.fragment.app.g_2
                val v = argument as View?
                val animationInfo = payload as androidx.fragment.app.c
                effect.a.endViewTransition(v)
                animationInfo.d()
            }

            3 -> {
                val processor = target as androidx.work.impl.f_2
                val future = argument as androidx.concurrent.futures.k_2
                val token = payload as WorkerWrapper
                // needsReschedule starts as true, so an interrupted or failed future still reports
                // that the work should be rescheduled.
                var needsReschedule = true
                try {
                    needsReschedule = future.c.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Under the monitor of processor.k, b runs only when c returns this exact token,
                // compared by identity. A different wrapper stored for the same work spec id is
                // left alone.
                synchronized(processor.k) {
                    val workGenerationalId = token.workGenerationalId
                    val workSpecId = workGenerationalId.workSpecId
                    if (processor.c(workSpecId) === token) {
                        processor.b(workSpecId)
                    }
                    androidx.work.Logger.get().debug(
                        androidx.work.impl.f_2.l,
                        androidx.work.impl.f_2::class.java.simpleName + " " + workSpecId +
                            " executed; reschedule = " + needsReschedule
                    )
                    // Every listener is called with the generational id and the reschedule flag
                    // while the lock is still held.
                    val listeners = processor.j
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val listener = listeners[i]
                        i++
                        (listener as androidx.work.impl.ExecutionListener).onExecuted(workGenerationalId, needsReschedule)
                    }
                }
            }

            // Kind 4 starts the work for the token, with runtime extras that may be null. A null
            // token throws at the !! before the processor is reached.
            4 -> {
                val launcher = target as androidx.work.impl.WorkLauncherImpl
                val k_2 = argument as androidx.work.impl.StartStopToken?
                val h_2 = payload as androidx.work.WorkerParameters.RuntimeExtras?
                launcher.processor.startWork(k_2!!, h_2)
            }

            // Kind 5 shows a dialog whose positive and negative buttons each get a
            // GeolocationClickListener. Both listeners carry the same callback p2 and string p1
            // and differ only in the last argument, 0 or 1.
            5 -> {
                val useCase = target as GeolocationWebChromeClient
                val p1 = argument as String?
                val p2 = payload as GeolocationPermissions.Callback?
                val context: Context = useCase.context
                val builder = MaterialAlertDialogBuilder(context)
                val title = context.getString(2131886244)
                builder.setTitle(title)
                builder.setMessage(context.getString(2131886241))
                builder.setPositiveButton(
                    context.getString(2131886243),
                    GeolocationClickListener(p2, p1, 0)
                )
                builder.setNegativeButton(
                    context.getString(2131886242),
                    GeolocationClickListener(p2, p1, 1)
                )
                // setCancelable(false) stops the back key or an outside tap from dismissing the
                // dialog, so the user must press one of the two buttons.
                builder.setCancelable(false)
                builder.show()
            }

            // Kind 6 loads emoji metadata on executor p2. A null config from E6.a, or any
            // Throwable during setup, is reported to p1.onFailed, and then p2 is shut down.
            6 -> {
                val loader = target as EmojiInitLoader
                val p1 = argument as EmojiCompat.MetadataRepoLoaderCallback
                val p2 = payload as ThreadPoolExecutor
                try {
                    val config = E6.a(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.b as FontMetadataLoader
                    // The executor is assigned under the loader's lock before load is called.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = p2
                    }
                    (config.b as EmojiCompat.MetadataRepoLoader).load(ExecutorLoaderCallback(p1, p2))
                } catch (e: Throwable) {
                    p1.onFailed(e)
                    p2.shutdown()
                }
            }

            // Kind 7 logs the finished request and removes its future from requestTasks; remove
            // leaves the list unchanged if the future is not in it.
            7 -> {
                val monitor = target as RequestMonitor
                val k_2 = argument as androidx.camera.camera2.internal.k_2?
                val M_2 = payload as ListenableFuture<*>?
                Log.d("RequestMonitor", "RequestListener $k_2 done $monitor")
                (monitor.requestTasks as MutableList<Any?>).remove(M_2)
            }

            // Kind 8 checks isCanceled on p.c before delivering. A cancelled call gets onFailure
            // with IOException("Canceled") in place of the response, so the callback receives
            // exactly one of the two.
            8 -> {
                val owner = target as retrofit2.DelegateCallback
                val g_2 = argument as retrofit2.Callback<Any?>
                val N_2 = payload as Response<Any?>?
                val p = owner.d as retrofit2.m_2
                if (p.c.isCanceled) {
                    g_2.onFailure(p, IOException("Canceled"))
                } else {
                    g_2.onResponse(p, N_2)
                }
            }

            // Kind 9 forwards the Throwable to onFailure, with the owner's d as the call.
            9 -> {
                val owner = target as retrofit2.DelegateCallback
                val g_2 = argument as retrofit2.Callback<Any?>
                val p1 = payload as Throwable?
                g_2.onFailure(owner.d as retrofit2.m_2?, p1)
            }

            // Kind 10 runs argument when the registry is released and payload otherwise. Only the
            // chosen Runnable is required to be non-null.
            10 -> {
                val processor = target as SurfaceRegistry
                val p1 = argument as Runnable?
                val p2 = payload as Runnable?
                if (processor.isReleased) {
                    p1!!.run()
                } else {
                    p2!!.run()
                }
            }

            // Kind 11 initializes the configurator for the dynamic range and then completes the
            // future with null. A RuntimeException from initialize fails the future instead of
            // escaping run.
            11 -> {
                val processor = target as SurfaceRegistry
                val p1 = argument as DynamicRange?
                val map: Map<*, *> = Collections.EMPTY_MAP
                val p2 = payload as CallbackToFutureAdapter.Completer<Any?>
                try {
                    processor.configurator.initialize(p1)
                    p2.set(null)
                } catch (e: RuntimeException) {
                    p2.setException(e)
                }
            }

            12 -> {
                (target as ProcessingNode).m(argument as SurfaceEdge?, payload as Map.Entry<*, *>?)
            }

            // Kind 13 repeats kind 11 against a SurfaceSessionRegistry.
            13 -> {
                val processor = target as SurfaceSessionRegistry
                val p1 = argument as DynamicRange?
                val map: Map<*, *> = Collections.EMPTY_MAP
                val p2 = payload as CallbackToFutureAdapter.Completer<Any?>
                try {
                    processor.configurator.initialize(p1)
                    p2.set(null)
                } catch (e: RuntimeException) {
                    p2.setException(e)
                }
            }

            else -> {
                // Mirrors kind 10 for a SurfaceSessionRegistry: released runs argument, otherwise
                // payload runs.
                val processor = target as SurfaceSessionRegistry
                val p1 = argument as Runnable?
                val p2 = payload as Runnable?
                if (processor.isReleased) {
                    p1!!.run()
                } else {
                    p2!!.run()
                }
            }
        }
    }
}
