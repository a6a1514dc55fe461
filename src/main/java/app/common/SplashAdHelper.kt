/*
 * Collects app-wide helpers in one singleton: it logs the result of the ad SDK's init callback,
 * shows toasts, copies text to the clipboard, runs an action only when a network is connected,
 * packs byte arrays with length prefixes and cancels a shared timer. showToast is the helper the
 * others call for user feedback. It reuses one Toast kept in ToastHolder, resets its text, then
 * posts a ToastShower to the main looper 300 ms later. ToastHolder.app must be set before the
 * first call, or the non-null assertion on the toast throws.
 */
package app.common

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import app.calc.ToastHolder
import app.calc.ToastShower
import com.bytedance.sdk.openadsdk.TTAdSdk
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.flow.FlowCollector

object SplashAdHelper : TTAdSdk.InitCallback {

    /**
     * Shared timer exposed as a static field for Java callers; cancelTimer is the shown code that
     * clears it.
     */
    @JvmField
    var timer: Timer? = null

    /**
     * Only logs the SDK's error code and message; nothing is retried here.
     */
    override fun fail(code: Int, msg: String?) {
        Log.i("SplashAdManager", "穿山甲初始化失败 $code $msg")
    }

    override fun success() {
        Log.i("SplashAdManager", "穿山甲初始化成功")
    }


    @JvmStatic
    fun showToast(text: String) {
        val mainHandler: Handler = Handler(Looper.getMainLooper())

        if (ToastHolder.toast == null) {
            val app = ToastHolder.app
            if (app != null) {
                // Borrows the default view of a throwaway makeText toast, so the constructor-built
                // Toast has a text view for setText below.
                val buildText = Toast.makeText(app, "", Toast.LENGTH_SHORT).view
                ToastHolder.toast = Toast(app)
                ToastHolder.toast?.view = buildText
            }
        }

        ToastHolder.toast!!.apply {
            // Cancelling first hides a toast that is still showing, so rapid calls replace the
            // message rather than queue it.
            cancel()
            setText(text)
            setDuration(Toast.LENGTH_SHORT)
        }

        // The main-looper handler makes the delayed ToastShower run on the UI thread whatever
        // thread called showToast.
        mainHandler.postDelayed(ToastShower(), 300)
    }

    /**
     * 复制文本到剪贴板，view 参数未使用
     */
    @JvmStatic
    fun copyText(context: Context?, view: View, text: String) {
        // A null context makes the call a no-op: no toast and no copy.
        context?.let {
            showToast("文本已复制")
            val cmb = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setText(text)
        }
    }

    /**
     * 执行 action，若抛出异常则把原异常附加为 suppressed 后重新抛出
     */
    suspend fun <T> invokeSuspendSafely(
        receiver: FlowCollector<T>,
        action: suspend FlowCollector<T>.(Throwable?) -> Unit,
        exception: Throwable?
    ) {
        try {
            receiver.action(exception)
        } catch (e: Throwable) {
            // Skips a missing original and the case where the same object is rethrown, because
            // addSuppressed rejects self-suppression with IllegalArgumentException.
            if (exception != null && exception !== e) {
                e.addSuppressed(exception)
            }
            throw e
        }
    }


    /**
     * 依次写入各字节数组，每段前加五位十进制长度
     */
    fun packBytes(vararg byteArrays: ByteArray): ByteArray? {
        // Example: one array {1, 2} yields the ASCII bytes "00002" then 1, 2, seven bytes in all.
        // Sizes above 99999 print six or more digits.
        if (byteArrays.isEmpty()) {
            return null
        }
        var dataOutputStream: DataOutputStream? = null
        val bais = ByteArrayOutputStream()
        var dataToBytes: ByteArray? = null
        try {
            dataOutputStream = DataOutputStream(bais)
            for (array in byteArrays) {
                dataOutputStream.write(
                    String.format(
                        Locale.US,
                        "%05d",
                        array.size
                    ).toByteArray()
                )
                dataOutputStream.write(array)
            }
            dataOutputStream.flush()
            dataToBytes = bais.toByteArray()
            return dataToBytes
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Close errors are ignored so they cannot replace the result.
            try {
                bais.close()
            } catch (e: Exception) {
            }
            try {
                dataOutputStream?.close()
            } catch (e: Exception) {
            }
        }
        return dataToBytes
    }

    @JvmStatic
    fun checkNetworkAndRun(context: Context, action: () -> Any?) {
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // A null network info means there is no active network. Both this case and a disconnected
        // one show the same toast and skip the action.
        if (activeNetworkInfo == null) {
            SplashAdHelper.showToast(text = "请检查网络是否正常")
        } else if (!activeNetworkInfo.isConnected) {
            SplashAdHelper.showToast(text = "请检查网络是否正常")
        } else
            action.invoke()
    }

    /**
     * Cancelling and nulling run under the object's lock, so concurrent callers leave the field
     * null. Later calls are no-ops.
     */
    @JvmStatic
    @Synchronized
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

}
