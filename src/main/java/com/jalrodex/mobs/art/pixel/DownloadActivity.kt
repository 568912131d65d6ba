/*
 * Shows one Mod's attachments in a list and downloads the one the user taps, first showing a
 * fullscreen native ad when ApplicationApp.add is set. A tap goes through showFullscreenNativeAd
 * or straight to startDownload, which fetches the attachment through RestApi, streams it into the
 * app's files directory with writeResponseBodyToDisk and keeps the result in fileSelect. On API 29
 * and above the file is then copied into MediaStore Downloads; below that checkPermission and
 * saveLocal copy it into the public Downloads folder. Once every attachment in the adapter is
 * flagged downloaded, FinishActivity opens with the same item and this screen closes.
 */
package com.jalrodex.mobs.art.pixel

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalrodex.mobs.art.pixel.databinding.ActivityDownloadBinding
import com.jalrodex.mobs.art.pixel.rest.Attach
import com.jalrodex.mobs.art.pixel.rest.Mod
import com.jalrodex.mobs.art.pixel.rest.RestApi
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadActivity : AppCompatActivity() {
    lateinit var binding : ActivityDownloadBinding
    lateinit var item : Mod
    /**
     * Registered as a field initializer because the launcher must exist before the activity
     * starts; saveLocal runs only when every requested permission comes back granted, so denying
     * either one leaves the file only in the files directory.
     */
    private val activityResult: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var allGranted = true
        for (p in permissions){
            if (!p.value)
                allGranted = false
        }

        if (allGranted)
            saveLocal(this)
    }

    /**
     * Last file written in full; startDownload sets it and saveLocal copies it, so a newer
     * download replaces the one that will be copied.
     */
    var fileSelect : File?= null
    /**
     * Cancelled when the activity is destroyed and when a download fails.
     */
    var timer: CountDownTimer?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The Mod must arrive as the serializable "item" extra; if it is absent, the non-null cast
        // throws.
        item = intent.getSerializableExtra("item") as Mod
        AppMetrica.reportEvent("download")
        binding.itemTitle.setText(item.name)
        binding.recyclerViewDownload.layoutManager = LinearLayoutManager(this)
        // The adapter hands back the tapped Attach, and its name becomes the target file name
        // under filesDir.
        binding.recyclerViewDownload.adapter = DownloadAdapter(item.files) {
            if (ApplicationApp.add)
        showFullscreenNativeAd(it)
            else
                startDownload(this, it, it.name) }
        Glide.with(this).load(item.preview).into(binding.itemImage)

        loadNative()
    }
    /**
     * The template shows an ad only when ads are on and isCanShowNative allows it; otherwise both
     * the banner and the template are hidden. On a click, native_Mode 1 hides the template, mode 2
     * hides it and loads a fresh ad, and any other mode leaves it shown.
     */
    private fun loadNative() {
        if (ApplicationApp.add) {
            if (isCanShowNative(this)) {
                binding.template.visibility = View.VISIBLE
                Glide.with(this).asGif().load(R.raw.loader).into(binding.loader)
                binding.progress.visibility = View.VISIBLE
                AdLoader.Builder(this, ApplicationApp.nativ_Download)
                    .forNativeAd { ad : NativeAd ->
                        binding.template.setNativeAd(ad)
                        binding.progress.visibility = View.GONE
                        // Paid events report the ad value together with this ad unit id.
                        ad.setOnPaidEventListener { adValue ->
                            sendImpressionToFirebase(adValue, ApplicationApp.nativ_Download, this)
                        }
                        reportShown(this, "download")

                        AppMetrica.reportEvent("nat_download")
                    }
                    .withAdListener(object: AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding.progress.visibility = View.GONE
                            // A failed load is logged under its own event name, separate from
                            // "nat_download".
                            AppMetrica.reportEvent("pereliv_download")
                        }

                        override fun onAdClicked() {
                            saveClick(this@DownloadActivity, "download")
                            if (ApplicationApp.native_Mode == 1)
                                binding.template.visibility = View.GONE

                            else if (ApplicationApp.native_Mode == 2){
                                binding.template.visibility = View.GONE
                                loadNative()
                            }
                        }
                    })
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }
            else {
                binding.itemBanner.visibility = View.GONE
                binding.template.visibility = View.GONE
            }
            }
        else {
            binding.itemBanner.visibility = View.GONE
            binding.template.visibility = View.GONE
        }
    }
    /**
     * The download starts only from the closed callback, so the ad must be dismissed first; the
     * shared nativeAd is then cleared and the next fullscreen ad preloaded.
     */
    private fun showFullscreenNativeAd(attach: Attach) {
         tryShowNativeAds(this, binding.admobFullscreen.nativeAdView, object: onNativeClosed{
             override fun closed() {
                 startDownload(this@DownloadActivity, attach, attach.name)
                 nativeAd = null
                 loadFullscreenNativeAd(this@DownloadActivity)
             }
         })
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Resolves the name canonically under filesDir and accepts it only when the result lies
     * strictly inside that directory. For example, "a/b" gives filesDir/a/b and is accepted, while
     * "../x" resolves beside filesDir and ".." to its parent, and both return null. An IOException
     * during resolution also yields null.
     */
    private fun fileInFilesDir(name: String): File? {
        return try {
            val base = filesDir.canonicalFile
            val file = File(base, name).canonicalFile
            if (file.path.startsWith(base.path + File.separator)) file else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Copies the body in 4096-byte chunks until read returns -1 and returns true only after the
     * loop ends and the flush succeeds. Any IOException, including one thrown by close in the
     * finally block, yields false, and a partly written file may remain.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, name : String): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            try {
                // Returning here still runs the finally block, where both streams are still null.
                val file = fileInFilesDir(name) ?: return false
                val buffer = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                // FileOutputStream truncates an existing file, so downloading the same name again
                // overwrites it.
                outputStream = FileOutputStream(file)

                while (true) {
                    val read = inputStream.read(buffer)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(buffer, 0, read)
                }

                outputStream.flush()

                return true
            } finally {
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }

    /**
     * Shows the shared progress view and enqueues a request for attach.file; the result is handled
     * only in the callbacks below.
     */
    fun startDownload(context: Context, attach : Attach,  name : String){
        binding.progress.visibility = View.VISIBLE
        Glide.with(this).asGif().load(R.raw.loader).into(binding.loader)
        CoroutineScope(Dispatchers.IO).launch {
        RestApi.create().downloadFile(attach.file).enqueue(object :
            Callback<ResponseBody> {

            // On failure the progress indicator hides and the attachment is not marked
            // downloaded, so its row can be tapped again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                timer?.cancel()
                binding.progress.visibility = View.GONE
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val body =  response.body()
                val target = fileInFilesDir(name)
                // Only a file written whole marks the attachment downloaded; an error answer or a
                // failed write is handled as a failed download.
                if (body != null && target != null && writeResponseBodyToDisk(body, name)) {
                    CoroutineScope(Dispatchers.Main).launch {

                        // fileSelect and the download flag are set before any copy, so the
                        // completion count below includes this attachment even if the copy is
                        // skipped.
                        fileSelect = target
                        attach.download = true
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Для API 29 и выше используем Scoped Storage
                            val values = ContentValues()
                            // Only a display name is supplied; if insert returns null, the copy is
                            // skipped but the progress view and completion check still run.
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileSelect?.name)
                            val uri = context.contentResolver.insert(
                                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                values
                            )

                            // Копируем скачанный файл в общие загрузки
                            if (uri != null) {
                                FileInputStream(context.getDatabasePath(fileSelect?.absolutePath)).use { inputStream ->
                                    context.contentResolver.openOutputStream(uri)!!.use { inputStream.copyTo(it) }
                                }
                            }
                            binding.progress.visibility = View.GONE
                            val adapter = binding.recyclerViewDownload.adapter as DownloadAdapter
                            adapter.notifyDataSetChanged()
                            // The map call is used only for its side effect of counting flagged
                            // attachments. With three attachments and two downloaded, 2 ≠ 3 and
                            // the screen stays; a third success gives 3 = 3 and opens
                            // FinishActivity.
                            var counter = 0
                            adapter.list.map{
                                if (it.download)
                                    counter++
                            }

                            // Все файлы скачаны — открываем экран завершения
                            if (counter == adapter.list.size) {
                                startActivity(Intent(this@DownloadActivity, FinishActivity::class.java).apply {
                                    this.putExtra("item", item)
                                })
                                // Finishing removes this screen, so going back from FinishActivity
                                // does not return here.
                                finish()
                            }

                        } else {
                            // Below API 29, copying and the completion check move to
                            // checkPermission and saveLocal.
                            checkPermission()
                        }

                    }

                } else binding.progress.visibility = View.GONE
            }
        })
        }



    }
   /**
    * The copy starts immediately only when both read and write storage permissions are already
    * granted; otherwise both are requested, and the answer arrives in activityResult.
    */
   fun checkPermission(){
       if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
           && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
       )
           saveLocal(this)
        else
            activityResult.launch(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    /**
     * Copies fileSelect into the public Downloads directory on an IO coroutine, asks the media
     * scanner to index it, and back on the main thread runs the same completion check as
     * startDownload. If fileSelect is null, nothing happens.
     */
    private fun saveLocal(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The result of mkdirs is not checked, so a directory that already exists is fine.
            destination.mkdirs()
            fileSelect?.let {
                val file = File(destination, it.name)
                // Overwrite is true, so a file of the same name in Downloads is replaced.
                it.copyTo(file, true)
                // The scan callback ignores its path and uri; the wildcard type leaves the MIME
                // type unspecified.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("*/*")) { path: String, uri: Uri? -> }
                withContext(Dispatchers.Main){
                    // The safe cast skips the refresh and completion check when the adapter is not
                    // a DownloadAdapter.
                    val adapter = binding.recyclerViewDownload.adapter as? DownloadAdapter
                    adapter?.let {a ->
                        a.notifyDataSetChanged()

                        var counter = 0
                        a.list.map{
                            if (it.download)
                                counter++
                        }

                        if (counter == a.list.size) {
                            startActivity(Intent(this@DownloadActivity, FinishActivity::class.java).apply {
                                this.putExtra("item", item)
                            })
                            finish()
                        }
                    }

                }

            }
        }


    }
}
