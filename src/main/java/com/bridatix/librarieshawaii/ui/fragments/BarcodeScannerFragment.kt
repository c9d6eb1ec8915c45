/*
 * Runs a camera preview and an ML Kit barcode analysis on the back camera, and passes the results
 * through ScanResultHandler to this fragment. The search view model comes from the main graph's
 * back-stack entry, so it is the one the home screen reads. Once the view exists, the camera
 * permission is requested with two BarcodeScannerRunnable tasks. bindCamera does nothing until
 * cameraProvider has been assigned.
 */
package com.bridatix.librarieshawaii.ui.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.CameraPreviewBinding
import app.ui.binding2.BarcodeScannerRunnable
import app.ui.binding2.BaseBindingFragment
import com.bridatix.librarieshawaii.R
import com.google.mlkit.vision.barcode.BarcodeScanning
import scanning.BarcodeAnalyzer
import scanresults.ScanResultHandler
import ui.viewmodel.ResultsViewModel

/**
 * Scans a book's ISBN barcode with the camera and hands it to the home screen's search. Without
 * the camera permission it tells so and goes back.
 */
class BarcodeScannerFragment : BaseBindingFragment<CameraPreviewBinding>() {
    lateinit var bookSearchViewModel: ResultsViewModel
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val entry = NavHostFragment.findNavController(this).getBackStackEntry(R.id.main)
        bookSearchViewModel = ViewModelProvider(entry)[ResultsViewModel::class.java]
        requestPermission(Manifest.permission.CAMERA, BarcodeScannerRunnable(this, 0), BarcodeScannerRunnable(this, 1))
    }

    /** Shows the camera's picture and reads barcodes from it. */
    fun bindCamera() {
        val provider = cameraProvider ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        val scanner = BarcodeScanning.getClient()
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The analyzer runs on the main thread, so the result handler can work with the fragment
        // and its views directly.
        analysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), BarcodeAnalyzer(scanner, ScanResultHandler(this)))
        // Unbinding first keeps a second bindCamera call from binding the use cases twice. Binding
        // to the view's lifecycle stops the camera when the view is destroyed.
        provider.unbindAll()
        provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }

    fun showMessage(message: String) {
        showToast(message)
    }
}
