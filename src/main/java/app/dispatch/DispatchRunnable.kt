/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores two untyped
 * operands and an integer kind. run() switches on that kind, casts both operands to the types that
 * branch expects, and makes one call or runs a short sequence. Branches share no state, and each
 * instance holds only its two operands, so a mismatch between kind and operand types shows up as a
 * ClassCastException only when run() executes. Some branches build MultiTask or
 * SurfaceEventHandler objects, which use the same kind-and-two-operands pattern.
 */
package app.dispatch

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.View
import android.webkit.GeolocationPermissions
import androidx.camera.core.U_2
import androidx.camera.core.Preview
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.impl.F_2
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.SurfaceRequest
import androidx.fragment.app.f0_2
import androidx.fragment.app.strictmode.Violation
import androidx.navigation.fragment.NavHostFragment
import androidx.room.x_2
import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.ui.fragments.BarcodeScannerFragment
import androidx.camera.core.Logger
import com.google.android.material.datepicker.J_2
import com.google.android.material.textfield.TextInputLayout
import concurrency.QuirkContainer
import dualrenderer.DualInputSurfaceReleaser
import dualrenderer.DualSurfaceConfigurator
import dualrenderer.SurfaceSessionRegistry
import events.SurfaceEventHandler
import androidx.core.content.res.ResourcesCompat
import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.processing.util.GLUtils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import providers.LazyInstanceSet
import providers.OptionalInstance
import renderer.InputSurfaceReleaser
import renderer.SurfaceConfigurator
import renderer.SurfaceRegistry
import scheduling.TimeoutStopper
import app.dispatch.MultiTask as Task

/**
 * Runnable shared by several call sites; [kind] selects the behaviour.
 */
class DispatchRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Runnable {

    /**
     * The `effect` argument is ignored. This always builds kind 15, which removes `second` from
     * the list and applies its state to the fragment view.
     */
    constructor(first: ArrayList<*>, second: f0_2, effect: androidx.fragment.app.g_2) : this(first, 15, second)

    override fun run() {
        when (kind) {
            0 -> {
                val c1 = first as androidx.camera.view.d_2
                val d1 = second as SurfaceRequest

                // Forwards the request to the surface provider reached through `c1.a` without
                // checking it first.
                c1.a.surfaceProvider.onSurfaceRequested(d1)
            }
            1 -> {
                val c1 = first as TextureViewImplementation
                val d1 = second as SurfaceRequest

                val request = c1.surfaceRequest
                // The check uses identity (===), so a release for an older request does not clear
                // a newer request that has since replaced it.
                if (request != null && request === d1) {
                    c1.surfaceRequest = null
                    c1.pendingSurfaceResult = null
                }

                // The callback is nulled after it fires, so a second run of this branch does not
                // call onReleased() again.
                val h = c1.releaseCallback
                if (h != null) {
                    h.onReleased()
                    c1.releaseCallback = null
                }
            }
            2 -> {
                val c1 = first as TimeoutStopper
                val d1 = second as androidx.work.impl.StartStopToken

                (c1.workLauncher as androidx.work.impl.WorkLauncher).stopWork(d1, 3)
            }
            3 -> {
                val c1 = first as OptionalInstance
                val d1 = second as Provider<*>
                // A second provide() throws. The check reads `delegate` outside the lock, and the
                // swap of handler and delegate happens inside it. The pending handler then gets the
                // provider, outside the lock.
                if (c1.delegate !== OptionalInstance.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: Deferred.DeferredHandler<Any>?
                synchronized(c1) {
                    handler = c1.handler
                    c1.handler = null
                    c1.delegate = d1
                }
                handler?.handle(d1 as Provider<Any>)
            }
            4 -> {
                val c1 = first as LazyInstanceSet
                val d1 = second as Provider<*>
                // While `instances` is still null, the provider is queued in pendingProviders.
                // Once it exists, the provider is resolved at once with get(), and the value is
                // added under the same lock, so a provider never lands in both places.
                synchronized(c1) {
                    val instances = c1.instances
                    if (instances == null) {
                        c1.pendingProviders.add(d1)
                    } else {
                        instances.add(d1.get())
                    }
                }
            }
            5 -> {
                val c1 = first as List<androidx.work.impl.constraints.ConstraintListener<Any?>>
                val d1 = second as androidx.work.impl.constraints.trackers.ConstraintTracker<*>

                val iterator = c1.iterator()
                while (iterator.hasNext()) {
                    // `d1.state` is read again for each listener, so every listener sees the
                    // tracker state as it is at that moment.
                    iterator.next().onConstraintChanged(d1.state)
                }
            }
            6 -> {
                val c1 = first as ResourcesCompat.FontCallback
                val d1 = second as Typeface

                c1.onFontRetrieved(d1)
            }
            7 -> {
                val c1 = first as androidx.appcompat.app.n_2
                val d1 = second as Runnable

                // Because of the finally block, `c1.a()` runs even when `d1` throws; the exception
                // still propagates after it.
                try {
                    d1.run()
                } finally {
                    c1.a()
                }
            }
            8 -> {
                val c1 = first as ImageReaderProxy
                val d1 = second as ImageReaderProxy.OnImageAvailableListener
                // Passes `c1` as the source reader, so the listener sees the reader given here
                // rather than whichever reader invoked the task.
                d1.onImageAvailable(c1)
            }
            9 -> {
                val c1 = first as SafeCloseImageReaderProxy
                val d1 = second as SafeCloseImageReaderProxy?
                c1.safeClose()
                // `d1` may be null, in which case only `c1` is closed.
                d1?.safeClose()
            }
            10 -> {
                val c1 = first as U_2
                val d1 = second as ImageReaderProxy.OnImageAvailableListener
                d1.onImageAvailable(c1)
            }
            11 -> {
                val c1 = first as Preview.SurfaceProvider
                val d1 = second as SurfaceRequest
                c1.onSurfaceRequested(d1)
            }
            12 -> {
                val c1 = first as F_2
                val d1 = second as String
                try {
                    // Blocks on `c1.e.get()` before calling `c1.e(...)` with the decremented
                    // counter. An exception from either call lands in the catch block.
                    c1.e.get()
                    c1.e(
                        F_2.n.decrementAndGet(),
                        "Surface terminated",
                        F_2.m.get())
                } catch (e1: Exception) {
                    Logger.e(
                        "DeferrableSurface", "Unexpected surface termination for " +
                                c1 + "\nStack Trace:\n" + d1)
                    // The failure is logged together with the stack trace string `d1`, then
                    // rethrown as IllegalArgumentException while holding the lock on `c1.a`, so
                    // the reported `c1.c` and `c1.b` values are read under that lock.
                    synchronized(c1.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] " +
                                        "terminated with unexpected exception.",
                                c1, c1.c, c1.b),
                            e1)
                    }
                }
            }
            13 -> {
                val c1 = first as LiveDataObservable<*>
                val d1 = second as Q_2
                (c1.liveData as androidx.lifecycle.MutableLiveData<Any?>).removeObserver(d1)
            }
            14 -> {
                val c1 = first as Q_2
                val d1 = second as LiveDataObservable.Result<*>

                // The value is delivered only while `c1.a` reads true; when it reads false the
                // update is dropped, not queued.
                if (c1.a.get()) {
                    c1.b.onNewData(d1.value)
                }
            }
            15 -> {
                val c1 = first as ArrayList<f0_2>
                val d1 = second as f0_2
                // Removal happens only if `d1` is still in the list, so a second run for the same
                // `d1` does nothing. requireView() throws if the fragment has no view.
                if (c1.contains(d1)) {
                    c1.remove(d1)
                    val view: View = d1.c.requireView()
                    d1.a.applyState(view)
                }
            }
            16 -> {
                val c1 = first as Runnable
                val d1 = second as x_2
                try {
                    // Same shape as kind 7: `d1.a()` runs in the finally block whether or not `c1`
                    // throws.
                    c1.run()
                } finally {
                    d1.a()
                }
            }
            17 -> {
                val c1 = first as GeolocationPermissions.Callback
                val d1 = second as String
                // Refuses geolocation for the origin `d1`, and retain=false keeps the refusal from
                // being remembered, so the origin can be asked again.
                c1.invoke(d1, false, false)
            }
            18 -> {
                val c1 = first as com.google.android.material.datepicker.i_2
                val d1 = second as String
                val textInputLayout: TextInputLayout = c1.a
                val dateFormat: DateFormat = c1.d
                val context: Context = textInputLayout.context
                val tooLongLabel: String = context.getString(R.string.mtrl_picker_invalid_format)
                val errorMessageFormat: String = context.getString(R.string.mtrl_picker_invalid_format_use)
                // Non-breaking spaces keep the format hint and the example from wrapping in the
                // middle of a pattern. For example, "MM dd yyyy" becomes one unbreakable token.
                val formatHintWithNonBreakingSpaces: String = d1.replace(' ', '\u00a0')
                val formatHint: String= String.format(errorMessageFormat, formatHintWithNonBreakingSpaces)
                val errorMessageFormat2: String = context.getString(R.string.mtrl_picker_invalid_format_example)
                val today: Calendar = J_2.f()
                val exampleText: String = dateFormat.format(Date(today.timeInMillis)).replace(' ', '\u00a0')
                val exampleMessage: String = String.format(errorMessageFormat2, exampleText)
                // Sets a three-line error: the invalid-format label, the expected format, and
                // today's date formatted with `c1.d` as an example.
                textInputLayout.error = "$tooLongLabel\n$formatHint\n$exampleMessage"
                c1.a()
            }
            19 -> {
                val c1 = first as com.google.firebase.concurrent.a_2
                val d1 = second as Runnable

                // Thread priority and the StrictMode policy are set on the thread that runs this
                // Runnable before `d1` runs. A null policy leaves the current one unchanged.
                Process.setThreadPriority(c1.c)
                val d2: StrictMode.ThreadPolicy? = c1.d
                if (d2 != null) {
                    StrictMode.setThreadPolicy(d2)
                }
                d1.run()
            }
            20 -> {
                val c1 = first as Callable<Any>
                val d1: androidx.concurrent.futures.g_2 =
                    (second as QuirkContainer).future as com.google.firebase.concurrent.h_2

                try {
                    // The future is completed with the callable's result, or failed with the
                    // exception it throws, so it always settles once run() finishes.
                    d1.k(c1.call())
                } catch (e1: Exception) {
                    d1.l(e1)
                }
            }
            21 -> {
                val c1 = first as String
                val d1 = second as Violation

                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $c1", d1)
                // After logging, the Violation is rethrown and ends the running thread's task with
                // that error.
                throw d1
            }
            22 -> {
                val c1 = first as BarcodeScannerFragment
                val d1 = second as ListenableFuture<*>
                try {
                    // get() blocks until the provider future completes. Its exceptions, like those
                    // from bindCamera(), go to the catch block.
                    c1.cameraProvider = d1.get() as androidx.camera.lifecycle.ProcessCameraProvider

                    // Binding runs only when `c1.isAdded` holds once the provider arrives. Failure
                    // shows a message and calls `popBackStack()` under the same
                    // condition.
                    if (c1.isAdded) {
                        c1.bindCamera()
                    }
                } catch (e: Exception) {
                    if (c1.isAdded) {
                        c1.showMessage(c1.getString(R.string.camera_init_failed))
                        NavHostFragment.findNavController(c1).popBackStack()
                    }
                }
            }
            23 -> {
                val c1 = first as SurfaceRegistry
                val d1 = second as SurfaceOutput
                // The SurfaceEventHandler with kind 1 is bound to this registry and output. The
                // surface is registered with the configurator and stored in `outputSurfaces` under
                // its SurfaceOutput, so later code can find it by output.
                val surface: Surface = d1.getSurface(c1.glExecutor, SurfaceEventHandler(c1, 1, d1))
                c1.configurator.registerOutputSurface(surface)
                c1.outputSurfaces[d1] = surface
            }
            24 -> {
                val c1 = first as SurfaceRegistry
                val d1 = second as SurfaceRequest

                // The count rises before the GL checks, so it is incremented even when a check
                // throws.
                c1.inputSurfaceCount++
                val sa: SurfaceConfigurator = c1.configurator
                GLUtils.checkInitializedOrThrow(sa.initialized, true)
                GLUtils.checkGlThreadOrThrow(sa.glThread)
                val im: Int = sa.textureName
                val ca = SurfaceTexture(im)
                val size = d1.resolution
                // The texture buffer takes the request's resolution; for example, a 1920x1080
                // request gives a 1920x1080 buffer.
                ca.setDefaultBufferSize(size.width, size.height)
                val cs = Surface(ca)
                val executor = c1.glExecutor
                // MultiTask kind 15 is used only as a TransformationInfoListener. Its
                // onTransformationInfoUpdate ignores the kind and chooses YUV or DEFAULT input for
                // this request on the GL executor.
                val cleanUp = Task(c1, 15, d1)
                d1.setTransformationInfoListener(executor, cleanUp)
                d1.provideSurface(cs, executor, InputSurfaceReleaser(c1, d1, ca, cs))
                // The registry itself receives frame-available callbacks, delivered on its GL
                // handler.
                ca.setOnFrameAvailableListener(c1, c1.glHandler)
            }
            25 -> {
                val c1 = first as SurfaceOutput
                ((second as AtomicReference<*>).get() as androidx.core.util.Consumer<SurfaceOutput.Event>).accept(SurfaceOutput.Event.of(SurfaceOutput.Event.EVENT_REQUEST_CLOSE, c1))
            }
            26 -> {
                val c1 = first as SurfaceSessionRegistry
                val d1 = second as SurfaceRequest
                c1.inputSurfaceCount++
                val mSurfaceProcessor: DualSurfaceConfigurator = c1.configurator
                val isOverlaySupported: Boolean = d1.isPrimary
                val resolution = d1.resolution

                GLUtils.checkInitializedOrThrow(mSurfaceProcessor.initialized, true)
                GLUtils.checkGlThreadOrThrow(mSurfaceProcessor.glThread)
                // `d1.isPrimary` picks the texture. Only the secondary texture gets a frame listener, so
                // frames on the primary alone trigger nothing here.
                val textureName: Int =
                    if (isOverlaySupported) mSurfaceProcessor.primaryTextureName else mSurfaceProcessor.secondaryTextureName
                val surfaceTexture = SurfaceTexture(textureName)
                surfaceTexture.setDefaultBufferSize(
                    resolution.width,
                    resolution.height
                )
                val appSurface = Surface(surfaceTexture)
                // The releaser gets the registry, texture and surface, so both the texture and the
                // surface can be released once the request's consumer is done with the surface.
                d1.provideSurface(appSurface, c1.glExecutor,
                    DualInputSurfaceReleaser(c1, surfaceTexture, appSurface))

                if (isOverlaySupported) {
                    // The texture is kept in the primary or secondary field according to
                    // `isPrimary`, replacing any texture stored there before.
                    c1.primarySurfaceTexture = surfaceTexture
                } else {
                    c1.secondarySurfaceTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(c1, c1.glHandler)
                }
            }
            else -> {
                val c1 = first as SurfaceSessionRegistry
                val d1 = second as SurfaceOutput
                // Same as kind 23, but for the dual registry and with SurfaceEventHandler kind 2.
                // Every kind not matched above ends up here.
                val surface: Surface = d1.getSurface(c1.glExecutor, SurfaceEventHandler(c1, 2, d1))
                c1.configurator.registerOutputSurface(surface)
                c1.outputSurfaces[d1] = surface
            }
        }
    }
}
