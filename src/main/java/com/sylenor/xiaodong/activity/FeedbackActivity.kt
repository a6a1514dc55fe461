/*
 * Runs the feedback screen. onCreate binds a FeedbackViewModel to the layout, builds a two-colour
 * contact label and attaches listener objects, each built from this activity and a code, to the
 * back, save and copy buttons. saveImage writes a bundled drawable to the device gallery. It runs
 * when the 1025 permission callback finds read and write storage both granted, or when
 * AllFilesAccessHelper reports success for an activity result. Page statistics start in onResume
 * and end in onPause, so each visible period is counted once.
 */
package com.sylenor.xiaodong.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.calc.AllFilesAccessHelper
import app.calc.SpanBuilder
import app.click.DispatchingObserver
import app.click.MultiClickListener
import app.click.NavigationClickListener
import app.click.ScreenClickListener
import app.common.AppUtils
import app.common.SplashAdHelper
import com.sylenor.xiaodong.R
import com.sylenor.xiaodong.databinding.ActivityFeedbackBinding
import com.sylenor.xiaodong.viewmodel.FeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {
    /**
     * Lazy, so ViewModelProvider is first queried when onCreate binds it. The provider keeps the
     * same instance across configuration changes.
     */
    val viewModel: FeedbackViewModel by lazy { ViewModelProvider(this).get(FeedbackViewModel::class.java) }

    lateinit var binding: ActivityFeedbackBinding

    @JvmField
    val tag = "MeActivity"

    fun saveImage() {
        // The resource must be a bitmap drawable; any other drawable type makes this cast throw
        // ClassCastException.
        val drawable =
            this.getDrawable(R.drawable.ic_feedback_qiyeweixin) as BitmapDrawable
        val bitmap: Bitmap = drawable.bitmap
        // From Android Q, the image goes through a MediaStore insert with empty ContentValues,
        // leaving name and type to the provider. Older versions use the legacy insertImage call,
        // which needs the storage permissions handled below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            val uri =
                contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                );
            // A null uri skips the write entirely.
            if (uri != null) {
                val outputStream = contentResolver.openOutputStream(uri)
                // use closes the stream even if compress throws. Quality 100 is the highest JPEG
                // setting.
                outputStream?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }
        } else {
            MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                "title",
                "desc"
            );
        }

        SplashAdHelper.showToast(text = "保存图片成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.backIcon.setOnClickListener(NavigationClickListener(this, 1))

        // 沉浸式状态栏
        com.gyf.immersionbar.ImmersionBar.with(this).init()

        // Applies spans in two passes: first feedback_red on the initial "* ", then white after
        // the text is switched to the contact label. The resulting builder becomes the label text.
        val spanBuilder = SpanBuilder.of("* ").apply {
            foregroundColor = resources.getColor(R.color.feedback_red)
            applySpans()
            text = "联系方式"
            foregroundColor = resources.getColor(R.color.white)
            applySpans()
        }.builder
        binding.contactText.setText(spanBuilder)


        // Observing with this activity as owner delivers updates only while it is started and
        // detaches on destroy.
        viewModel.feedbackText.observe(this, DispatchingObserver(this, 0))

        binding.saveButton.setOnClickListener(MultiClickListener(this, 1))

        binding.copyButton.setOnClickListener(ScreenClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the current permission state rather than grantResults. Any denial of either
        // permission ends in the failure toast.
        if (requestCode == 1025) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    saveImage()
                    return
                }
            }
            SplashAdHelper.showToast(text = "存储权限获取失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded whatever its resultCode; the helper decides from
        // requestCode whether to call success.
        AllFilesAccessHelper.requestAllFilesAccess(
            requestCode, this,
            success = {
                saveImage()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        AppUtils.startPageStatistics(this, this::class.java)
    }

    override fun onPause() {
        super.onPause()
        AppUtils.endPageStatistics(this, this::class.java)
    }
}
