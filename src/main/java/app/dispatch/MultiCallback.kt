/*
 * Adapts one delegate object to many callback interfaces: camera, Firebase components, SQLite,
 * Play services tasks, Gson, window insets, activity results and tabs. An instance can be handed
 * to any of these APIs as its listener. Each interface method casts delegate to the type it needs
 * and forwards to it. Only create(container), onImageAvailable, attachCompleter and construct read
 * kind to pick a branch; every other method ignores it. If the delegate does not match the cast
 * for the interface the instance is registered under, that call throws ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.U_2
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
import androidx.camera.core.ImageAnalysis
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.f0_2

import com.google.mlkit.vision.barcode.common.Barcode
import com.bridatix.librarieshawaii.MainActivity
import com.bridatix.librarieshawaii.constants.BookOnHoldFilter
import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter
import com.bridatix.librarieshawaii.constants.BookSearchTypeFilter
import com.bridatix.librarieshawaii.domain.models.state.BookSearchQuery
import com.bridatix.librarieshawaii.ui.fragments.BarcodeScannerFragment
import com.bridatix.librarieshawaii.ui.fragments.BooksOnHoldFragment
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.Threads
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import componentruntime.ComponentContainer
import components.ComponentFactory
import components.QualifiedType
import heartbeat.HeartBeatConsumer
import heartbeat.HeartBeatController
import app.book.adapters.BookOnHoldPagerAdapter
import platforminfo.UserAgentSource
import processing.ProcessingSurface
import processing.ProcessingSurfaceOutput
import com.google.gson.internal.reflect.ReflectionHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import scanning.BarcodeAnalyzer
import scanresults.ScanResultHandler
import app.ui.binding2.BarcodeScannerRunnable
import app.ui.binding2.BaseBindingFragment
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor

/**
 * Callback that implements several listener interfaces; [kind] selects the behaviour
 * applied to [delegate].
 */
class MultiCallback(
    @JvmField val delegate: Any?,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    ComponentFactory<Any?>,
    ImageAnalysis.Analyzer,
    OnImageAvailableListener,
    androidx.core.os.CancellationSignal.OnCancelListener,
    SupportSQLiteOpenHelper.Factory,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCompleteListener<Any?>,
    com.google.gson.internal.ObjectConstructor<Any?>,
    OnApplyWindowInsetsListener,
    ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Builds an instance with kind 22. onConfigureTab casts delegate to BooksOnHoldFragment whatever
     * the kind.
     */
    constructor(displayPublicCard: BooksOnHoldFragment?, eventHandler: BookOnHoldPagerAdapter?) : this(displayPublicCard, 22)

    /**
     * Kind 1 returns the stored delegate as the component itself. Any other kind treats delegate
     * as the QualifiedType naming an executor. It builds a HeartBeatController from the
     * container's Context, the set of HeartBeatConsumer instances, the UserAgentSource provider
     * and the executor looked up under that qualified type.
     */
    override fun create(container: ComponentContainer): Any? =
        when (kind) {
            1 -> delegate
            else -> {
                val executorType = delegate as QualifiedType
                HeartBeatController(
                    container.get(Context::class.java) as Context,
                    (container.get(com.google.firebase.f_2::class.java) as com.google.firebase.f_2).c(),
                    container.setOf(QualifiedType.unqualified(HeartBeatConsumer::class.java)),
                    container.getProvider(UserAgentSource::class.java),
                    container.getQualified(executorType) as Executor,
                )
            }
        }

    /**
     * Reads the result as a Boolean: true runs the fragment's onPermissionGranted action, and
     * false runs onPermissionDenied. Either action may be null, in which case nothing runs.
     */
    override fun onActivityResult(data: Any?) {
        val fragment = delegate as BaseBindingFragment<*>
        if (data as Boolean) {
            fragment.onPermissionGranted?.run()
        } else {
            fragment.onPermissionDenied?.run()
        }
        // Both pending actions are cleared after either branch, so a later result cannot run an
        // action left over from an earlier request.
        fragment.onPermissionGranted = null
        fragment.onPermissionDenied = null
    }

    /**
     * Only the first barcode in the list is used. A null or empty list, or a first barcode with no
     * raw value, changes nothing, not even lastScanTime.
     */
    override fun onSuccess(data: Any?) {
        val pageList = delegate as BarcodeAnalyzer
        val list = data as List<*>?
        if (list != null && !list.isEmpty()) {
            val input = (list[0] as Barcode).rawValue
            if (input != null) {
                // lastScanTime is set only when a barcode with a raw value was read.
                pageList.lastScanTime = System.currentTimeMillis()
                val eventHandler = (pageList.resultHandler as ScanResultHandler).owner as BarcodeScannerFragment
                val viewModel = eventHandler.bookSearchViewModel
                // The raw value is submitted as an ISBN search across all formats. For example, a
                // scanned value 9780000000000 becomes BookSearchQuery("9780000000000", ISBN, ALL)
                // on the fragment's search view model.
                viewModel.searchQuery.setValue(
                    BookSearchQuery(
                        input,
                        BookSearchTypeFilter.ISBN,
                        BookSearchFormatFilter.ALL
                    )
                )
                // The follow-up step, kind 2 of BarcodeScannerRunnable, is posted to the
                // activity's UI thread with runOnUiThread. requireActivity throws if the fragment
                // is no longer attached.
                eventHandler.requireActivity().runOnUiThread(BarcodeScannerRunnable(eventHandler, 2))
            }
        }
    }

    /**
     * Each tab's title is resolved with the fragment's context, so requireContext throws
     * IllegalStateException if the fragment is detached when tabs are configured.
     */
    override fun onConfigureTab(
        viewHolder: TabLayout.Tab,
        position: Int,
    ) {
        val frag = delegate as BooksOnHoldFragment
        // position indexes BookOnHoldPagerAdapter.filters, so a position beyond its size throws.
        viewHolder.setText((BookOnHoldPagerAdapter.filters[position] as BookOnHoldFilter).getTitle(frag.requireContext()))
    }

    /**
     * Frames pass straight to the delegate analyzer; this method does not close the image itself.
     */
    override fun analyze(image: ImageProxy) {
        (delegate as ImageAnalysis.Analyzer).analyze(image)
    }

    override fun onImageAvailable(reader: ImageReaderProxy) {
        // Kind 4 updates the delegate while holding the monitor of its field a, then passes the
        // reader to g. Every other kind takes one image off the reader and discards it.
        when (kind) {
            4 -> {
                val self = delegate as U_2
                synchronized(self.a) {
                    self.d++
                }
                self.g(reader)
            }

            else -> {
                try {
                    val closeable = reader.acquireLatestImage()
                    // A null result means no image was waiting, so nothing is logged or closed.
                    if (closeable != null) {
                        // checkMainThread throws unless this runs on the main thread, so this
                        // branch requires the listener to be invoked there.
                        Threads.checkMainThread()
                        Logger.w(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $closeable"
                        )
                        // Closing the stray image hands its buffer back to the reader, so unwanted
                        // images do not hold the reader's slots.
                        closeable.close()
                    }
                } catch (e: IllegalStateException) {
                    // The image could not be acquired; there is nothing to discard.
                }
            }
        }
    }

    /**
     * Builds an open helper from the configuration's name and callback, with the delegate as its
     * Context. The two true flags are passed through as they are.
     */
    override fun create(db: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = delegate as Context?
        val name = db.name as String?
        val callback = db.callback as SupportSQLiteOpenHelper.Callback

        // require throws IllegalArgumentException for a null or empty name. For example, "" fails
        // while "books.db" passes.
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }

        return androidx.sqlite.db.framework.g_2(
            context,
            name,
            callback,
            true,
            true
        )
    }

    /**
     * The delegate image is closed when the task completes, whether it succeeded or failed, so its
     * release does not depend on the outcome.
     */
    override fun onComplete(cn: Task<Any?>) {
        (delegate as ImageProxy).close()
    }

    /**
     * Splits the insets from getInsets(7) across three views and returns the original insets
     * object.
     */
    override fun onApplyWindowInsets(v: View, w: WindowInsetsCompat): WindowInsetsCompat {
        val mainActivity = delegate as MainActivity

        // Side insets pad the view; the top inset becomes the toolbar's top margin.
        val insets = w.getInsets(7)
        // Only the left and right insets pad this view; its top and bottom padding are set to 0.
        v.setPadding(insets.left, 0, insets.right, 0)
        // The toolbar's layout params are changed in place and then assigned back; the assignment
        // makes the view request a layout with the new margin.
        val layoutParams = (mainActivity.binding.toolbar as MaterialToolbar)
            .layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = insets.top
        (mainActivity.binding.toolbar as MaterialToolbar).layoutParams = layoutParams

        // Bottom insets are bound to the bottom navigation bar.
        (mainActivity.binding.bottomNav as BottomNavigationView).setPadding(0, 0, 0, insets.bottom)

        // Returning w unchanged marks nothing as consumed, so the insets can still reach child
        // views.
        return w
    }

    /**
     * Stores the completer on the object chosen by kind, so that object can complete the future
     * later. The returned string serves as the future's debug label. Kind 0 is the texture view,
     * kind 15 the k_2 listener, and kind 27 a ProcessingSurface; any other kind is treated as a
     * ProcessingSurfaceOutput's close future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        when (kind) {
            0 -> {
                (delegate as TextureViewImplementation).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }

            15 -> {
                val listener = delegate as androidx.camera.camera2.internal.k_2
                listener.c = completer
                "RequestCompleteListener[$listener]"
            }

            27 -> {
                val surface = delegate as ProcessingSurface
                // The hashCode in the label tells futures from different surfaces apart.
                surface.completer = completer
                "SettableFuture hashCode: " + surface.hashCode()
            }

            else -> {
                (delegate as ProcessingSurfaceOutput).closeFutureCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }

    /**
     * Creates an object on Gson's behalf. Kind 11 invokes the delegate no-argument constructor.
     * Any other kind allocates the delegate class through UnsafeAllocator, which runs no
     * constructor, so fields keep their default values.
     */
    override fun construct(): Any? =
        when (kind) {
            11 -> {
                val constructor = delegate as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) +
                            "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    // The InvocationTargetException is unwrapped, so the exception thrown inside
                    // the constructor becomes the cause.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) +
                            "' with no args", e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

            else -> {
                val type = delegate as Class<*>?
                try {
                    com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    // Any allocation failure is rewrapped with the class name and a hint on
                    // registering an InstanceCreator or TypeAdapter.
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }

    /**
     * Cancellation passes straight to the delegate; this class keeps no cancel state of its own.
     */
    override fun onCancel() {
        (delegate as f0_2).a()
    }

    override fun onFailure(e: Exception) {
        // Scan failures are ignored.
    }
}
