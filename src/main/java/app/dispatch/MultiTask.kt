/*
 * Implements several callback interfaces in one class, so a single object can serve as a future
 * resolver, image listener, cancel listener, Firebase component factory, response mapper or
 * transformation-info listener. Each interface method casts the two stored operands, and where one
 * interface covers several uses it switches on the integer kind. attachCompleter() starts work or
 * records the completer, then returns a tag. apply() turns parsed network responses into domain
 * values and updates the repositories. The secondary constructors fix the kind, so the pairing
 * between constructor and branch must stay in step with the `when` blocks.
 */
package app.dispatch

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.DynamicRange
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.util.GLUtils
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2
import androidx.work.DirectExecutor
import callbacks.SharedCallback
import com.bridatix.librarieshawaii.constants.AuthorizationReason
import com.bridatix.librarieshawaii.data.models.responses.GetSettingsResponse
import com.bridatix.librarieshawaii.data.models.responses.account.GetAccountFinesResponse
import com.bridatix.librarieshawaii.data.models.responses.account.LogoutAccountResponse
import com.bridatix.librarieshawaii.domain.exception.UnauthorizedException
import com.bridatix.librarieshawaii.domain.models.Account
import com.bridatix.librarieshawaii.domain.models.Announcement
import com.bridatix.librarieshawaii.domain.models.Settings
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentContainer
import dualrenderer.SurfaceSessionRegistry
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import mapping.ResponseMapper
import app.api.fetch.AccountFinesFetcher
import app.api.fetch.SettingsFetcher
import com.google.firebase.components.ComponentFactory
import renderer.SurfaceRegistry
import account.repository.AccountRepository
import account.repository.SettingsRepository
import network.Resource
import versions.VersionEntry

/**
 * Callback shared by several call sites; [kind] selects the behaviour.
 */
class MultiTask(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    OnImageAvailableListener,
    androidx.core.os.CancellationSignal.OnCancelListener,
    ComponentFactory<Any>,
    ResponseMapper,
    SurfaceRequest.TransformationInfoListener {

    /**
     * `first` is dropped. `c1` and `d1` become `first` and `second` under kind 0, which the
     * completer branch reads as the CameraInfoInternal and the list that receives the capture callback.
     */
    constructor(first: androidx.camera.view.a_2, c1: CameraInfoInternal, d1: ArrayList<*>) : this(c1, 0, d1)
    /**
     * Kind 7: attachCompleter() runs `second` on the executor in `first`. Other kinds would cast
     * these to the wrong types.
     */
    constructor(first: Executor, second: Function0<*>) : this(first, 7, second as Lambda<*>)

    /**
     * Kind 14 pairs with the SurfaceRegistry branch of attachCompleter().
     */
    constructor(c1: SurfaceRegistry, d1: DynamicRange) : this(c1, 14, d1) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Kind 16 has no explicit branch in attachCompleter(). It reaches the SurfaceSessionRegistry
     * branch through `else`, so adding a branch for 16 changes this path.
     */
    constructor(c1: SurfaceSessionRegistry, d1: DynamicRange) : this(c1, 16, d1) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Builds a VersionEntry named `first`. Its value is chosen by the kind of the SharedCallback
     * in `second`: 18 gives the target SDK, 19 the minimum SDK, 20 a device-type label, and any
     * other kind the installer package.
     */
    override fun create(container: ComponentContainer): Any {
        val c2 = first as String
        val d1 = second as SharedCallback
        val context = container.get(Context::class.java) as Context
        val s2: String
        when (d1.kind) {
            18 -> {
                val applicationInfo = context.applicationInfo
                // A missing applicationInfo gives an empty value, not an exception.
                s2 = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            19 -> {
                val applicationInfo = context.applicationInfo
                s2 = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            20 -> {
                // The checks run in order and the first match wins, so a device that reports both
                // television and watch features yields "tv". A device with none of the four gives
                // "".
                s2 = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    "watch"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    "embedded"
                } else {
                    ""
                }
            }
            else -> {
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                // When no installer is recorded, getInstallerPackageName() returns null and the
                // value is empty. Otherwise the name is passed through FirebaseCommonRegistrar.a.
                s2 = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return VersionEntry(c2, s2)
    }

    /**
     * Kind 3 forwards a SafeCloseImageReaderProxy, any other kind another ImageReaderProxy.
     * `source` is not read.
     */
    override fun onImageAvailable(source: ImageReaderProxy) {
        when (kind) {
            3 -> {
                val c1 = first as SafeCloseImageReaderProxy
                val d1 = second as OnImageAvailableListener
                d1.onImageAvailable(c1)
            }
            else -> {
                val c1 = first as ImageReaderProxy
                val d1 = second as OnImageAvailableListener
                d1.onImageAvailable(c1)
            }
        }
    }

    /**
     * end() jumps the animator to its final state instead of leaving it mid-run. The log line
     * depends on FragmentManager.isLoggingEnabled(2).
     */
    override fun onCancel() {
        val c1 = first as Animator
        val d1 = second as f0_2
        c1.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation $d1 has been canceled.")
        }
    }

    /**
     * Ignores `kind`. It always treats `first` as the SurfaceRegistry and `second` as the
     * SurfaceRequest, matching the kind 15 instance that DispatchRunnable kind 24 registers.
     */
    override fun onTransformationInfoUpdate(newSize: SurfaceRequest.TransformationInfo) {
        val c1 = first as SurfaceRegistry
        val d1 = second as SurfaceRequest
        var format: GLUtils.InputFormat = GLUtils.InputFormat.DEFAULT
        // YUV is chosen only when both `is10BitHdr()` and `hasCameraTransform()` hold. Otherwise the format falls
        // back to DEFAULT.
        if (d1.dynamicRange.is10BitHdr() && newSize.hasCameraTransform()) {
            format = GLUtils.InputFormat.YUV
        }
        val configurator = c1.configurator
        GLUtils.checkInitializedOrThrow(configurator.initialized, true)
        GLUtils.checkGlThreadOrThrow(configurator.glThread)
        // The program is rebuilt only when the format changes. For example, a 10-bit HDR update
        // with a camera transform switches DEFAULT to YUV and rebuilds; an identical later update
        // does nothing.
        if (configurator.inputFormat != format) {
            configurator.inputFormat = format
            configurator.rebuildProgram(configurator.textureName)
        }
    }

    /**
     * Kind 11 maps fines, kind 12 maps a logout result, and any other kind maps settings. Each
     * branch casts `response` to the matching response class.
     */
    override fun apply(response: Any?): Any? {
        when (kind) {
            11 -> {
                val c1 = first as AccountRepository
                val d1 = second as Account
                val parsed = response as GetAccountFinesResponse
                if (parsed.isLoggedIn()) {
                    val list = AccountFinesFetcher().validateAndBuild(parsed) as List<*>
                    return list
                }
                // A fines response that is not logged in expires the session for the account's
                // barcode, then throws UnauthorizedException, so no list is returned.
                c1.expireSession(d1.barcode)
                throw UnauthorizedException()
            }
            12 -> {
                val c1 = first as AccountRepository
                val d1 = second as String
                val parsed = response as LogoutAccountResponse
                var logged = false
                // Returns true only when the server reports the session as logged out; the account
                // is then deactivated with reason MANUAL. Otherwise it returns false and nothing
                // changes.
                if (!parsed.isLoggedIn()) {
                    c1.deactivateAccount(d1, AuthorizationReason.MANUAL)
                    logged = true
                }
                return logged
            }

            else -> {
                val c1 = first as SettingsRepository
                val d1 = second as Resource<*>
                val parsed = response as GetSettingsResponse

                val settings: Settings = SettingsFetcher().validateAndBuild(parsed) as Settings

                val objectMapper = c1.settingsStore
                val settingsJson = objectMapper.gson.toJson(settings)
                val editor = objectMapper.prefs
                // Settings are stored as JSON under "settings" before the announcement is handled,
                // so they are saved even if the announcement step fails.
                editor.edit().putString("settings", settingsJson).apply()

                val possibleNewAnnouncementMsg = settings.announcementMessage
                val possibleNewAnnouncementLink = settings.announcementLink
                val hasNoAnnouncement = android.text.TextUtils.isEmpty(possibleNewAnnouncementMsg) && TextUtils.isEmpty(
                    possibleNewAnnouncementLink)
                // An announcement counts as absent only when both message and link are empty. In
                // that case any stored announcement is removed.
                if (hasNoAnnouncement) {
                    editor.edit().remove("announcements").apply()
                } else {
                    val old = objectMapper.getAnnouncement()
                    // A missing stored announcement counts as different. For example, a new
                    // message "Closed Monday" with the same link as a stored "Open late" is saved
                    // again, while an identical pair is left as is.
                    val sameAnnouncement = old != null && TextUtils.equals(possibleNewAnnouncementMsg, old.message) &&
                        TextUtils.equals(possibleNewAnnouncementLink, old.link)
                    if (!sameAnnouncement) {
                        val announcement = Announcement(possibleNewAnnouncementMsg, possibleNewAnnouncementLink)
                        editor.edit().putString("announcements",
                            objectMapper.gson.toJson(announcement)).apply()
                    }
                }

                return settings
            }
        }
    }

    /**
     * Each branch starts its work or stores the completer, then returns a tag.
     * CallbackToFutureAdapter uses that tag only to describe the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            0 -> {
                val c1 = first as CameraInfoInternal
                val d1 = second as ArrayList<Any?>
                val callback = CaptureResultCallback(completer, c1)
                d1.add(callback)
                // The callback is added to `d1` before `c1.addSessionCaptureCallback` registers it, so the list already
                // holds it if it fires at once.
                c1.addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback)
                return "waitForCaptureResult"
            }
            1 -> {
                val c1 = first as TextureViewImplementation
                val d1 = second as Surface
                Logger.d("TextureViewImpl", "Surface set on Preview.")
                // Requires `c1.surfaceRequest` to be set; `!!` throws if it is null.
                // SurfaceResultConsumer receives the result of providing the surface, through the
                // completer.
                c1.surfaceRequest!!.provideSurface(d1, CameraXExecutors.directExecutor(), SurfaceResultConsumer(completer, 1))
                return "provideSurface[request=" + c1.surfaceRequest + " surface=" + d1 + "]"
            }
            2 -> {
                val c1 = first as androidx.camera.core.q
                val d1 = second as android.content.Context
                val d2: Executor = c1.d
                val now = SystemClock.elapsedRealtime()
                // The start time from elapsedRealtime() is passed into the task, which is run on
                // the executor read from `c1`.
                d2.execute(androidx.camera.core.p_2(c1, d1, d2, 1, completer, now))
                return "CameraX initInternal"
            }
            4 -> {
                val c1 = first as SurfaceRequest
                (second as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + c1.hashCode() + ")"
            }
            6 -> {
                val c1 = first as Executor
                val d1 = second as androidx.work.impl.utils.n_2
                val t6 = AtomicBoolean(false)
                // The same AtomicBoolean goes to both the cancellation listener and the task run
                // on `c1`, so the two share one flag. The listener is registered with a direct
                // executor.
                completer.addCancellationListener(androidx.work.m_2(t6, 0), DirectExecutor.INSTANCE)
                c1.execute(androidx.work.n_2(t6, completer, d1))
                return "setForegroundAsync"
            }
            7 -> {
                val c1 = first as Executor
                val d1 = second as Lambda<*>
                val t7 = AtomicBoolean(false)
                completer.addCancellationListener(androidx.work.m_2(t7, 1), DirectExecutor.INSTANCE)
                // Same as kind 6, except that `second` is a Function0 and the tag returned is
                // Unit.
                c1.execute(androidx.work.n_2(t7, completer, d1 as Function0<*>))
                return Unit
            }
            14 -> {
                val c1 = first as SurfaceRegistry
                val d1 = second as DynamicRange
                val t14 = Collections.EMPTY_MAP
                // Runs the renderer setup through runSafely(). The TaskRunnable holds the
                // completer, so the future is settled from inside that task.
                c1.runSafely(TaskRunnable(c1, d1, completer), androidx.camera.camera2.internal.h_2())
                return "Init GlRenderer"
            }
            else -> {
                val c1 = first as SurfaceSessionRegistry
                val d1 = second as DynamicRange
                val t16 = Collections.EMPTY_MAP
                // Reached by kind 16 and by any other unmatched kind; apart from the registry type
                // it matches kind 14.
                c1.runSafely(TaskRunnable(c1, d1, completer), androidx.camera.camera2.internal.h_2())
                return "Init GlRenderer"
            }
        }
    }
}
