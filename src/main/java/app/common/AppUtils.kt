/*
 * Static helpers, exposed to Java through @JvmStatic, for reflection and Gson serialisation,
 * amount and decimal formatting, argument and bounds checks, small list, map and array builders,
 * coroutine, channel and flow adapters, Android system lookups, analytics page tracking and a
 * single log file in the app's files directory. Most helpers stand alone. The log helpers work as
 * a chain: writeLogFile finds the file through getLogFile or creates it at the same path, then
 * passes it to writeFile, and readLogFile reads that same file back. formatDecimal uses
 * subtractAsDouble for every range test. generateUuid falls back from getSystemProperty to random
 * bytes, and deleteConfigFile calls isExternalStorageAvailable before it touches external storage.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.umeng.analytics.MobclickAgent
import app.dialog.AppConfig
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.util.Base64Codec
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import sdk.SdkConfig

/**
 * Implements the full-screen video ad interaction listener with empty callbacks, so an instance
 * can be registered with an ad and receive its events without reacting to any of them; every
 * helper lives in the companion object.
 */
class AppUtils : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override fun onAdClose() {}

    override fun onAdShow() {}

    override fun onAdVideoBarClick() {}

    override fun onSkippedVideo() {}

    override fun onVideoComplete() {}

    companion object {

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var workerThread: Thread? = null

        // kotlinx.coroutines keeps its Symbol class internal: plain named markers stand here
        @JvmField
        val STATE_EMPTY: Any = "<EMPTY>"

        @JvmField
        val STATE_OFFER_SUCCESS: Any = "<OFFER_SUCCESS>"

        @JvmField
        val STATE_OFFER_FAILED: Any = "<OFFER_FAILED>"

        @JvmField
        val STATE_POLL_FAILED: Any = "<POLL_FAILED>"

        @JvmField
        val STATE_ENQUEUE_FAILED: Any = "<ENQUEUE_FAILED>"

        @JvmField
        val STATE_ON_CLOSE_HANDLER_INVOKED: Any = "<ON_CLOSE_HANDLER_INVOKED>"

        @JvmField
        val STATE_UNLOCK_FAIL: Any = "<UNLOCK_FAIL>"

        @JvmField
        val STATE_LOCKED: Any = "<LOCKED>"

        @JvmField
        val STATE_UNLOCKED: Any = "<UNLOCKED>"

        // kotlinx.coroutines no longer has the mutex's Empty wrapper: the markers themselves stand here
        @JvmField
        val LOCKED_TOKEN: Any = STATE_LOCKED

        @JvmField
        val UNLOCKED_TOKEN: Any = STATE_UNLOCKED

        /**
         * Unwraps nested ParameterizedTypes until it reaches a Class, so List<Map<K, V>> gives
         * List's class. A wildcard, a type variable, a generic array type or null is neither Class
         * nor ParameterizedType, so each of them ends in IllegalArgumentException.
         */
        @JvmStatic
        fun getRawClass(type: Type?): Class<*> {
            var t = type
            while (t !is Class<*>) {
                if (t is ParameterizedType) {
                    t = t.rawType
                } else {
                    throw IllegalArgumentException("TODO")
                }
            }
            return t
        }

        /**
         * Cancels the channel once its consumer has finished. A null cause cancels with no
         * exception. A CancellationException is passed on as it is. Any other failure is wrapped
         * in a new CancellationException whose cause is the original, so the reason survives the
         * cancellation.
         */
        @JvmStatic
        fun cancelConsumer(cancel: ReceiveChannel<*>, cause: Throwable?) {
            val exception: CancellationException?
            if (cause == null) {
                exception = null
            } else {
                val ex = cause as? CancellationException
                if (ex == null) {
                    exception = CancellationException("Channel was consumed, consumer had failed")
                    exception.initCause(cause)
                } else {
                    exception = ex
                }
            }
            cancel.cancel(exception)
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        suspend fun <T> collectWithTransform(flow: Flow<T>, action: suspend (T) -> Unit) {
            // mapLatest cancels the running action whenever a newer element arrives. The
            // zero-capacity buffer makes producer and collector meet at each element. collect()
            // with no collector only drives the flow, so only the side effects of the actions
            // matter.
            buffer(flow.mapLatest(action), 0).collect()
        }

        /**
         * 把 flow 的元素交给 collector；若 collector 已处于失败状态则直接抛出其异常。
         */
        @JvmStatic
        suspend fun <T> collectOrRethrow(collector: FlowCollector<T>, flow: Flow<T>) {
            // emitAll sends each element of flow into collector in order and returns when flow
            // completes; an exception thrown by the flow or by the collector reaches the caller.
            collector.emitAll(flow)
        }

        /**
         * Suspends until the first element for which predicate is true, then stops collecting; a
         * flow that completes without a match throws NoSuchElementException.
         */
        @JvmStatic
        suspend fun <T> firstMatching(channelFlow: Flow<T>, predicate: suspend (T) -> Boolean): T =
            channelFlow.first(predicate)

        /**
         * Drops null arguments, so (1, null, 2) gives [1, 2]; no arguments, or only nulls, give an
         * empty list.
         */
        @JvmStatic
        fun listOfNonNull(vararg elements: Any?): List<Any?> = elements.filterNotNull()

        @JvmStatic
        fun <E> createChannel(
            capacity: Int,
            onBufferOverflow: BufferOverflow,
            mask: Int
        ): Channel<E> {
            var v = capacity
            var bufferOverflow = onBufferOverflow
            // mask 的各位表示对应参数取默认值
            if ((mask and 1) != 0) v = 0
            if ((mask and 2) != 0) bufferOverflow = BufferOverflow.SUSPEND
            // For example, mask 3 ignores both arguments and yields Channel(0, SUSPEND), a
            // rendezvous channel, while mask 1 keeps the given overflow policy but forces capacity
            // 0.
            return Channel(v, bufferOverflow)
        }

        /**
         * Format a string amount using commas (,).
         */
        @JvmStatic
        fun formatWithCommas(str: String?): String {
            var str = str
            // A null or empty input becomes "", so every later step works on a non-null string and
            // an empty input returns "".
            if (str.isNullOrEmpty()) str = ""
            // the sign stays out of the grouping ("-123" must not become "-,123")
            val sign = if (str.startsWith("-")) "-" else ""
            str = str.removePrefix("-")
            val decs: String
            // Everything from the first dot onward is kept untouched as the fraction, so "1234.5"
            // splits into "1234" and ".5".
            if (str.contains(".")) {
                decs = str.substring(str.indexOf("."), str.length)
                str = str.substring(0, str.indexOf("."))
            } else {
                decs = ""
            }
            // Grouping runs on the reversed integer part, so each full group of three is taken
            // from the right end and any short group ends up on the left. For example,
            // "-1234567.89" becomes "7654321", then "765,432,1", and after reversing and re-adding
            // sign and fraction gives "-1,234,567.89".
            val s = StringBuilder(str).reverse().toString()
            var num = ""
            var i = 0
            while (i < s.length) {
                if (i * 3 + 3 > s.length) {
                    num += s.substring(i * 3, s.length)
                    break
                }
                num += s.substring(i * 3, i * 3 + 3) + ","
                i++
            }
            // When the digit count is a multiple of three, the loop appends a comma after the last
            // full group and then takes an empty tail. For example, "123456" builds "654,321,", so
            // this strips the stray comma.
            if (num.endsWith(",")) {
                num = num.substring(0, num.length - 1)
            }
            return sign + StringBuilder(num).reverse().toString() + decs
        }

        @JvmStatic
        fun toJson(obj: Any?): String {
            // Serialises with the runtime class of obj, so a subclass's fields are written even
            // when the caller holds a supertype. A null obj is written as the JSON literal null,
            // and any IOException from the writer is rethrown as Gson's JsonIOException.
            val gson = Gson()
            val sb = StringWriter()

            try {
                if (null == obj) {
                    gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(sb))
                } else {
                    gson.toJson(obj, obj.javaClass, gson.newJsonWriter(sb))
                }
            } catch (e: IOException) {
                throw JsonIOException(e)
            }

            return sb.toString()
        }

        @Synchronized
        @JvmStatic
        fun getAppName(context: Context): String? {
            // Reads the label resource id from the app's own package info and resolves it through
            // resources. Any failure along the way, including a label with no resource id, is
            // printed, and the method returns null.
            try {
                val labelRes = context.packageManager
                    .getPackageInfo(context.packageName, 0).applicationInfo!!.labelRes
                return context.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun <R, T> startCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
            try {
                block.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeWith(Result.success(Unit))
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // 开关打开时交给 AccountService 校验，否则视为通过
        @Synchronized
        @JvmStatic
        fun checkPrivacyFlag(context: Context): Boolean {
            // Any exception from the check is printed and counted as passing, so the method
            // returns false only when AccountService.check itself returns false.
            return try {
                if (SdkConfig.checkPrivacy) {
                    AccountService.check(context)
                } else {
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }

        @JvmStatic
        fun generateUuid(): String? {
            var uuid: String? = null
            // 检查CloudUUID
            if (TextUtils.isEmpty(uuid)) {
                uuid = getSystemProperty("ro.aliyun.clouduuid")
                if (TextUtils.isEmpty(uuid)) {
                    uuid = getSystemProperty("ro.sys.aliyun.clouduuid")
                }
                if (TextUtils.isEmpty(uuid)) {
                    // uuid is reset to "" before the reflective call, so a missing class, a thrown
                    // exception or a null result all leave it empty and send control to the
                    // fallback below.
                    uuid = ""
                    try {
                        val aClass = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                        val method = aClass.getMethod("getCloudUUID")
                        uuid = method.invoke(null) as String?
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }

            // 兜底生成
            if (TextUtils.isEmpty(uuid)) {
                // The fallback packs four big-endian ints into 16 bytes: seconds since the epoch,
                // the low 32 bits of nanoTime and two random ints. It Base64-encodes them with
                // Base64Codec, so two calls almost never return the same value.
                val time = (System.currentTimeMillis() / 1000).toInt()
                val nanoT = System.nanoTime().toInt()
                val nanoA = Random().nextInt()
                val nanoB = Random().nextInt()

                val timeBytes = ByteBuffer.allocate(4).putInt(time).array()
                val nanoTBytes = ByteBuffer.allocate(4).putInt(nanoT).array()
                val nanoABytes = ByteBuffer.allocate(4).putInt(nanoA).array()
                val nanoBBytes = ByteBuffer.allocate(4).putInt(nanoB).array()

                val uuidBytes = ByteArray(16)
                System.arraycopy(timeBytes, 0, uuidBytes, 0, 4)
                System.arraycopy(nanoTBytes, 0, uuidBytes, 4, 4)
                System.arraycopy(nanoABytes, 0, uuidBytes, 8, 4)
                System.arraycopy(nanoBBytes, 0, uuidBytes, 12, 4)
                uuid = Base64Codec.encode(uuidBytes)
            }
            return uuid
        }

        @JvmStatic
        fun vibrateIfEnabled(context: Context) {
            // The vibrator flag is read from AppConfig's repository with false as the default, so
            // nothing vibrates until that flag has been stored as true.
            if (AppConfig.INSTANCE.getRepository()
                    .get(AppConfig.vibratorKey, java.lang.Boolean.FALSE)
            ) {
                // 获取系统震动服务
                val vib = context
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                // 震动30毫秒
                vib.vibrate(30L)
            }
        }

        @JvmStatic
        fun <T, V> withThreadContext(
            newContext: CoroutineContext,
            value: V,
            countOrElement: Any,
            block: suspend (V) -> T,
            completion: Continuation<T>,
        ): Any? {
            // kotlinx's updateThreadContext/restoreThreadContext are internal: the context's
            // ThreadContextElements are switched here through their public interface
            val elements = newContext.fold(ArrayList<ThreadContextElement<Any?>>()) { list, element ->
                @Suppress("UNCHECKED_CAST")
                if (element is ThreadContextElement<*>) list.add(element as ThreadContextElement<Any?>)
                list
            }
            // Each ThreadContextElement of newContext switches the current thread to its value
            // before the block starts, and the old state it returns is kept at the same index.
            val states = elements.map { it.updateThreadContext(newContext) }
            try {
                // Starts block on the calling thread with value as its argument and a continuation
                // whose context is newContext. The return is either the block's result or the
                // suspension marker, and a later resume is passed straight to completion.
                return block.startCoroutineUninterceptedOrReturn(
                    value,
                    object : Continuation<T> {
                        override val context: CoroutineContext = newContext
                        override fun resumeWith(result: Result<T>) = completion.resumeWith(result)
                    }
                )
            } finally {
                // Restores in reverse order of update, each element with its own saved state, so
                // nested elements unwind like a stack. The finally block runs whether the block
                // returns, suspends or throws.
                for (i in elements.indices.reversed()) elements[i].restoreThreadContext(newContext, states[i])
            }
        }

        /**
         * Delegates to Flow.buffer, where capacity 0 makes the producer and collector meet at each
         * element.
         */
        @JvmStatic
        fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

        @JvmStatic
        // the stdlib's ListBuilder is internal: the list is handed back as it is
        fun <E> finishList(list: List<E>): List<E> = list

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                // Throws IllegalArgumentException with no message whenever expression is false.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // (offset or byteCount) is negative whenever either value has its sign bit set, so one
            // test rejects both negatives. size - offset < byteCount avoids the overflow that
            // offset + byteCount could cause. For example, size 10, offset 4 and byteCount 7 fails
            // because 6 < 7.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, message: String, vararg args: Any?) {
            if (!expression) {
                // message is formatted with args only on failure, so the format cost is paid only
                // when the exception is thrown.
                throw IllegalStateException(String.format(message, *args))
            }
        }

        /**
         * The returned flow can be collected only once, and that collection consumes the channel,
         * cancelling it when collection ends.
         */
        @JvmStatic
        fun <T> consumeAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.consumeAsFlow()

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size passes, since an exclusive end may point one past the last
            // element; only larger values throw.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Arrays.copyOf truncates when newSize is smaller and pads with nulls when it is larger,
         * which is why the element type is nullable; a negative newSize throws
         * NegativeArraySizeException.
         */
        @JvmStatic
        fun <T> copyOfArray(array: Array<T>, newSize: Int): Array<T?> = Arrays.copyOf(array, newSize)

        @JvmStatic
        fun disposeOnCancellation(continuation: CancellableContinuation<*>, handle: DisposableHandle) {
            // Registers handle.dispose() as the cancellation handler, so whatever the handle owns
            // is released if the continuation is cancelled.
            continuation.invokeOnCancellation { handle.dispose() }
        }

        @JvmStatic
        fun stripTrailingZeros(value: String): String {
            // Only an uppercase E is tested. Strings in that exponent form come back unchanged,
            // and everything else goes through BigDecimal, where a non-numeric string throws
            // NumberFormatException.
            if (value.contains("E")) {
                return value
            }
            // toPlainString keeps the result out of exponent form after zeros are stripped:
            // "12.500" gives "12.5", and "100.00" gives "100" instead of "1E+2".
            return BigDecimal(value).stripTrailingZeros().toPlainString()
        }

        @JvmStatic
        fun aesEncrypt(plainText: String, secretKey: String): String {
            try {
                // The UTF-8 bytes of secretKey are used directly as the AES key, so they must be
                // 16, 24 or 32 bytes long; any other length makes init throw, and the caller sees
                // RuntimeException("AES error").
                val keySpec = SecretKeySpec(secretKey.toByteArray(charset("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val iv = ByteArray(cipher.blockSize)
                val ivSpec = IvParameterSpec(iv)

                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                // With CBC and PKCS5 padding the ciphertext is always a whole number of 16-byte
                // blocks: 5 bytes of text give 16 bytes, and exactly 16 bytes give 32, because a
                // full padding block is added.
                val result = cipher.doFinal(plainText.toByteArray(charset("UTF-8")))

                cipher.iv
                // 获取加密内容的 Base64
                val base64 = Base64Codec.encode(result)

                return base64

            } catch (e: Exception) {
                throw RuntimeException("AES error", e)
            }
        }

        /**
         * Mirrors startPageStatistics: it ends the page named by clazz.name and pauses the session
         * for context, so the two should be called with the same class.
         */
        @JvmStatic
        fun endPageStatistics(context: Context, clazz: Class<*>) {
            MobclickAgent.onPageEnd(clazz.name)
            MobclickAgent.onPause(context)
            Log.d("umeng", "${clazz.name}结束统计")
        }

        /**
         * 格式化数值：绝对值过大或过小时使用科学计数法，否则最多保留 10 位小数
         * @param amount 数值
         * @return 格式化结果，出错时为空字符串
         */
        @JvmStatic
        fun formatDecimal(amount: BigDecimal): String {
            var amountDisplay: String
            try {
                // Uses scientific notation when amount is above 1e9, below -1e9, or nonzero with
                // magnitude under 1e-10. Zero and the bounds themselves use the plain format.
                // Every test compares the sign of an exact BigDecimal difference.
                if ((subtractAsDouble(amount, BigDecimal("1000000000.0")) > 0) ||
                        (subtractAsDouble(amount, BigDecimal("0.0000000001")) < 0 && subtractAsDouble(
                            amount,
                            BigDecimal(0)
                        ) > 0)
                            ||
                        (subtractAsDouble(
                                amount,
                                BigDecimal.valueOf(-0.0000000001)
                            ) > 0 && subtractAsDouble(amount, BigDecimal(0)) < 0) ||
                        subtractAsDouble(
                            amount,
                            BigDecimal.valueOf(-1000000000.0)
                        ) < 0
                ) {
                    // For example, 1234567890.5 is above 1e9, and the pattern "0.##########E0"
                    // keeps up to 10 mantissa digits, giving "1.2345678905E9".
                    val df = DecimalFormat("0.##########E0")
                    df.groupingSize = 3
                    amountDisplay = df.format(amount.toDouble())
                } else {
                    // The default-locale format rounds half-up to at most 10 fraction digits and
                    // groups by three, so in a locale with comma grouping 1234.56789 gives
                    // "1,234.56789".
                    val decimalFormat = DecimalFormat()
                    decimalFormat.maximumFractionDigits = 10
                    decimalFormat.groupingSize = 3
                    decimalFormat.roundingMode =
                        RoundingMode.HALF_UP
                    amountDisplay = decimalFormat.format(amount.toDouble())
                }
            } catch (e: Exception) {
                // Any exception while formatting gives an empty string instead of propagating.
                amountDisplay = ""
            }
            return amountDisplay
        }

        @JvmStatic
        fun <T> getComponent(component: Any, entryPoint: Class<T>): T {
            // Recurses through generatedComponent() until it reaches a GeneratedComponent, then
            // casts it to entryPoint. The cast throws ClassCastException when the component lacks
            // that entry point, and a holder of neither type throws IllegalStateException naming
            // its class.
            if (component is GeneratedComponent) {
                return entryPoint.cast(component)
            }
            if (component !is GeneratedComponentManager<*>) {
                throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        component.javaClass,
                        GeneratedComponent::class.java,
                        GeneratedComponentManager::class.java
                    )
                )
            }
            return getComponent(component.generatedComponent(), entryPoint)
        }

        @JvmName("createResult")
        @JvmStatic
        fun <T> createResult(result: Result<T>, onCancellation: ((Throwable) -> Unit)?): Any? =
            // kotlinx's CompletedExceptionally/CompletedWithCancellation state classes are internal
            throw UnsupportedOperationException("kotlinx.coroutines state classes are internal")

        @JvmStatic
        fun <T> lastIndex(list: List<T>): Int {
            // An empty list gives -1, so the range 0..lastIndex is empty and needs no special
            // case.
            return list.size - 1
        }

        @JvmStatic
        fun <T> getOrCreateJob(uCont: Continuation<T>): CancellableContinuation<T> =
            // kotlinx's CancellableContinuationImpl/DispatchedContinuation are internal
            throw UnsupportedOperationException("kotlinx.coroutines continuation classes are internal")

        @JvmStatic
        fun isShortVersion(version: String): Boolean =
            version.replace(".", "").length < 15

        @JvmStatic
        fun <T> fromJson(json: String, type: Class<T>): T? {
            val gson = Gson()
            // Gson returns null for empty input or the JSON literal null, and throws
            // JsonSyntaxException for malformed text.
            return gson.fromJson(json, type)
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> =
            Collections.singletonList(element)

        @JvmStatic
        fun <T> listOfVarargs(vararg elements: T): List<T> =
            if (elements.size > 0) elements.asList() else emptyList()

        @JvmStatic
        fun calculateCapacity(expectedSize: Int): Int = if (expectedSize < 0) {
            expectedSize
        } else if (expectedSize < 3) {
            expectedSize + 1
        } else if (expectedSize < 1073741824) {
            ((expectedSize.toFloat()) / 0.75f + 1.0f).toInt()
        } else {
            Int.MAX_VALUE
        }

        @JvmStatic
        fun newMutex(): Mutex = Mutex(false)

        @JvmStatic
        fun <T> toMutableListOf(vararg elements: T): MutableList<T> =
            if (elements.size > 0) ArrayList(elements.asList()) else ArrayList<T>()

        /**
         * 获取本机 IPv4 地址（需开关打开），出错时返回空字符串
         */
        @JvmStatic
        fun getLocalIpAddress(): String {
            var ip = ""
            try {
                // Returns "" when the SdkConfig.collectIp switch is off, when no address
                // qualifies, or when enumeration throws; any exception is swallowed.
                if (SdkConfig.collectIp) {
                    val interfacesList = Collections.list(NetworkInterface.getNetworkInterfaces())
                    var found = ""
                    for (intf in interfacesList) {
                        val addressesList = Collections.list(intf.inetAddresses)
                        for (address in addressesList) {
                            // Every non-loopback IPv4 address overwrites found, so the last one in
                            // enumeration order wins when several interfaces have one.
                            if (!address.isLoopbackAddress) {
                                if (address is Inet4Address) {
                                    found = address.hostAddress
                                }
                            }
                        }
                    }
                    ip = found
                }
            } catch (e: Exception) {
            }
            return ip
        }

        @JvmStatic
        fun listOfSingleOrEmpty(list: List<Any?>): List<Any?> =
            when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list[0])
                else -> list
            }

        @JvmName("unwrapResult")
        @JvmStatic
        fun unwrapResult(value: Any?): Result<Any?> =
            // kotlinx's CompletedExceptionally state class is internal
            throw UnsupportedOperationException("kotlinx.coroutines state classes are internal")

        @JvmStatic
        fun clearElement(array: Array<Any?>, index: Int) {
            // Clearing the slot drops the array's reference, so the old element can be garbage
            // collected.
            array[index] = null
        }

        @JvmStatic
        fun getResultDesc(jsonObject: JSONObject?): String {
            try {
                // A null jsonObject gives "". Otherwise the method returns resultDesc when that
                // key is present, or else the whole object as JSON text. The return after the
                // catch is reached only if one of these calls throws.
                return jsonObject?.run {
                    if (has("resultDesc")) {
                        optString("resultDesc")
                    } else {
                        toString()
                    }
                } ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // fromIndex is inclusive and toIndex exclusive, so equal indices clear nothing; an
            // index outside the array throws ArrayIndexOutOfBoundsException.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * 打开隐私协议页面
         */
        @JvmStatic
        fun openPrivacyProtocol(context: Context, privacyUrl: String?, privacyTitle: String?) {
            val intent = Intent(context, CTCCPrivacyProtocolActivity::class.java)
            intent.putExtra("url", privacyUrl)
            intent.putExtra("title", privacyTitle)

            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the
            // application, start the page.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * 拉起授权页面
         */
        @JvmStatic
        fun openOneKeyLogin(
            context: Context,
            operator: String?,
            accessCode: String?,
            number: String?,
            gwAuth: String?,
            isFinish: Boolean,
            time: Long,
            stepTime: Long,
            beginTime: Long
        ) {
            // Every argument goes into an extra keyed by its parameter name, with the three timing
            // values as longs, so the receiving activity must read them back with the same keys
            // and types.
            val intent = Intent(context, ShanYanOneKeyActivity::class.java)
            intent.putExtra("operator", operator)
            intent.putExtra("accessCode", accessCode)
            intent.putExtra("number", number)
            intent.putExtra("gwAuth", gwAuth)
            intent.putExtra("isFinish", isFinish)
            intent.putExtra("time", time)
            intent.putExtra("stepTime", stepTime)
            intent.putExtra("beginTime", beginTime)

            // The new-task flag is needed when context is not an Activity; without it,
            // startActivity from such a context throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPageStatistics(context: Context, clazz: Class<*>) {
            // onPageStart runs before onResume with the class name as the page name;
            // endPageStatistics ends them in the order onPageEnd, then onPause.
            MobclickAgent.onPageStart(clazz.name)
            MobclickAgent.onResume(context)
            Log.d("umeng", "${clazz.name}开始统计")
        }

        /**
         * 写入信息到日志文件中（覆盖原内容）
         */
        @JvmStatic
        fun writeFile(file: File?, content: String?) {
            // A null or missing file makes this return at once, so the method never creates files;
            // writeLogFile creates the file before calling it.
            if (file == null || !file.exists()) {
                return
            }
            var bw: BufferedWriter? = null
            var fw: FileWriter? = null
            try {
                // append false truncates the file, so afterwards it holds only the new content.
                fw = FileWriter(file, false)
                bw = BufferedWriter(fw)
                // null and empty content both write an empty string, which leaves the file
                // truncated to zero length.
                val strDes = content?.takeIf { it.isNotEmpty() } ?: ""
                bw.write(strDes)
                bw.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // Each close has its own try, so a failure closing the buffered writer still
                    // lets the underlying FileWriter be closed.
                    bw?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    fw?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun <T, R> resumeWithSafe(
            coroutine: Continuation<T>,
            receiver: R,
            block: suspend R.() -> T,
        ): Any? =
            // kotlinx's ScopeCoroutine and its completion states are internal
            throw UnsupportedOperationException("kotlinx.coroutines ScopeCoroutine is internal")

        @JvmStatic
        fun runOnMainThread(runnable: Runnable?) {
            // Runs inline when the caller is already on the main looper. Otherwise it posts to a
            // new main-thread Handler, so the runnable runs later in queue order. A null runnable
            // throws NullPointerException on either path.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable!!.run()
            } else {
                Handler(Looper.getMainLooper()).post(runnable!!)
            }
        }

        @JvmStatic
        fun subtractAsDouble(amount: BigDecimal, value: BigDecimal): Double {
            // The subtraction is exact in BigDecimal and only the difference becomes a double, so
            // formatDecimal only needs its sign. For example, 5 - 3 gives 2.0.
            return amount.subtract(value).toDouble()
        }

        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            val state = Environment.getExternalStorageState()
            // Read-only media also counts as available, so true does not mean the storage can be
            // written.
            return ((state != null) && (!state.isEmpty()) && (Environment.MEDIA_MOUNTED == state
                    || Environment.MEDIA_MOUNTED_READ_ONLY == state) && (Environment.getExternalStorageDirectory() != null))
        }

        @JvmStatic
        fun throwIfAny(exceptions: List<Throwable>?) {
            // A null or empty list returns normally. Two or more exceptions throw one
            // CompositeException holding all of them. A single RuntimeException or Error is
            // rethrown as it is, and a single checked exception is wrapped in RuntimeException.
            if (exceptions != null && !exceptions.isEmpty()) {
                if (exceptions.size != 1) {
                    throw CompositeException(exceptions)
                }
                val t = exceptions[0]
                if (t is RuntimeException) {
                    throw t
                }
                if (t is Error) {
                    throw t
                }
                throw RuntimeException(t)
            }
        }

        @JvmStatic
        fun throwIfFatal(t: Throwable) {
            // Rethrows only the three RxJava callback failures, VirtualMachineError, ThreadDeath
            // and LinkageError, and returns for any other throwable, so the caller can go on to
            // handle ordinary exceptions.
            if (t is OnErrorNotImplementedException) {
                throw t
            }
            if (t is OnErrorFailedException) {
                throw t
            }
            if (t is OnCompletedFailedException) {
                throw t
            }
            if (t is VirtualMachineError) {
                throw t
            }
            if (t is ThreadDeath) {
                throw t
            }
            if (t is LinkageError) {
                throw t
            }
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // 0 is PackageManager.PERMISSION_GRANTED; the check is for this app's own package
            // name.
            return context.packageManager.checkPermission(permission, context.packageName) == 0
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws ArithmeticException with a fixed message and never returns normally.
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun isPrimitiveOrWrapper(clazz: Class<*>): Boolean {
            // Counts primitive classes, including void's, along with String, the eight boxed
            // wrapper classes and Void; javaObjectType selects the boxed class, so Int maps to
            // java.lang.Integer.
            if (clazz.isPrimitive) {
                return true
            }
            if (clazz == String::class.java) {
                return true
            }
            if (clazz == Int::class.javaObjectType) {
                return true
            }
            if (clazz == Long::class.javaObjectType) {
                return true
            }
            if (clazz == Double::class.javaObjectType) {
                return true
            }
            if (clazz == Float::class.javaObjectType) {
                return true
            }
            if (clazz == Boolean::class.javaObjectType) {
                return true
            }
            if (clazz == Short::class.javaObjectType) {
                return true
            }
            if (clazz == Char::class.javaObjectType) {
                return true
            }
            if (clazz == Byte::class.javaObjectType) {
                return true
            }
            if (clazz == Void::class.java) {
                return true
            }
            return false
        }

        @JvmStatic
        fun byteToHex(b: Byte): String {
            val result = CharArray(2)
            // Each nibble is masked to 0..15 before conversion, so negative bytes work too: -1
            // gives "ff" and 10 gives "0a". The output is always two lowercase characters.
            result[0] = Character.forDigit(b.toInt() shr 4 and 0xf, 16)
            result[1] = Character.forDigit(b.toInt() and 0xf, 16)
            return String(result)
        }

        @JvmStatic
        fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> {
            // Takes the first entry from the map's iterator and builds an immutable one-entry map;
            // an empty map throws NoSuchElementException, and any further entries are dropped.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        /**
         * 读日志信息
         */
        @JvmStatic
        fun readLogFile(context: Context?): String {
            // Reads only an existing file found by getLogFile; with no context or no file the
            // method returns "".
            val logFile = getLogFile(context)
            val buffer = StringBuilder()
            if (logFile != null && logFile.exists()) {
                var fis: FileInputStream? = null
                var isr: InputStreamReader? = null
                var br: BufferedReader? = null
                try {
                    fis = FileInputStream(logFile)
                    isr = InputStreamReader(fis)
                    val reader = BufferedReader(isr)
                    br = reader
                    var line: String = ""
                    // readLine strips line terminators and they are not added back, so lines are
                    // joined with nothing between them: "a\nb" reads as "ab". If reading fails,
                    // whatever was read so far is returned.
                    while (reader.readLine()?.also { line = it } != null) {
                        buffer.append(line)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    try {
                        br?.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        isr?.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        fis?.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return buffer.toString()
            }
            return ""
        }

        @JvmStatic
        fun getSystemProperty(propName: String): String {
            var line = ""
            try {
                // Calls the platform's SystemProperties.get(key, default) by reflection with "" as
                // the default, so a missing property or any reflection failure gives "".
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java, String::class.java)
                line = get.invoke(c, propName, "") as String
            } catch (e: Exception) {
                // ignore
            }
            return line
        }

        @JvmStatic
        fun getMsgFromJson(json: String?): String? {
            return try {
                // Returns the msg field, or "" when the object has none; if parsing throws, the
                // input string is returned unchanged.
                val jo = JSONObject(json)
                jo.optString("msg")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                json
            }
        }

        @Throws(IOException::class)
        @JvmStatic
        fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
            // transform wins when given. Otherwise a CharSequence or null is appended directly,
            // and Appendable writes null as "null". A Char is appended as one character, and
            // anything else goes through toString().
            when {
                transform != null -> appendable.append(transform(element))
                element == null || element is CharSequence -> appendable.append(element as CharSequence?)
                element is Char -> appendable.append(element)
                else -> appendable.append(element.toString())
            }
        }

        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> =
            if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

        @JvmStatic
        fun arrayOfCapacity(size: Int): Array<Any?> {
            // A negative size fails require with IllegalArgumentException; otherwise every slot
            // starts as null.
            require(size >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            // Compares byteCount bytes starting at each offset. A byteCount of 0 or less compares
            // nothing and returns true, and a range past either array's end throws
            // ArrayIndexOutOfBoundsException.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun getResultOrDesc(jsonObject: JSONObject?): String {
            try {
                // Same as getResultDesc, except that desc is tried before the whole JSON text;
                // resultDesc wins when both keys exist.
                return jsonObject?.run {
                    if (has("resultDesc")) {
                        optString("resultDesc")
                    } else if (has("desc")) {
                        optString("desc")
                    } else {
                        toString()
                    }
                } ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }

        /**
         * 二分查找 pos 所在的分段下标
         */
        @JvmStatic
        fun segment(byteString: okio.ByteString, pos: Int): Int =
            // okio's SegmentedByteString (directory/segments) is internal
            throw UnsupportedOperationException("okio SegmentedByteString is internal")

        /**
         * 日志文件
         */
        @JvmStatic
        fun getLogFile(context: Context?): File? {
            // Only looks the file up and never creates it: returns the file under
            // filesDir/eAccount/Log/ only when both the directory and the file exist, and null
            // otherwise or for a null context.
            if (context == null) {
                return null
            }
            try {
                val path = context.filesDir.toString() + "/eAccount/Log/"
                val fileDir = File(path)
                if (!fileDir.exists()) {
                    return null
                }
                val file = File(fileDir, "ipa_ol.ds")
                return if (!file.exists()) {
                    null
                } else {
                    file
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun writeLogFile(context: Context?, logInfo: String?) {
            // An existing log file is reused as it is. Otherwise the directory and a fresh empty
            // file are created, and writeFile then overwrites the file with logInfo. A null
            // context or a failed creation leaves logFile null, and writeFile then does nothing.
            var logFile: File? = getLogFile(context)
            if (logFile != null && logFile.exists()) {
                // 创建好了
            } else {
                logFile = null
                if (context != null) {
                    try {
                        val path = context.filesDir.toString() + "/eAccount/Log/"
                        val fileDir = File(path)
                        if (!fileDir.exists()) {
                            fileDir.mkdirs()
                        }
                        val file = File(fileDir, "ipa_ol.ds")
                        if (file.exists()) {
                            // Deleting first makes createNewFile always produce a new, empty file
                            // at this path.
                            file.delete()
                        }
                        file.createNewFile()
                        logFile = file
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            writeFile(logFile, logInfo)
        }

        /**
         * 删除外置sd卡路径下的某个文件
         */
        @JvmStatic
        fun deleteConfigFile(key: String): String? {
            try {
                // Clears the JVM system property named key, and ignores any throwable that raises.
                System.clearProperty(key)
            } catch (_: Throwable) {
            }
            var value: String? = ""
            if (TextUtils.isEmpty("")) {
                var file: File?
                val filePath = ".SystemConfig" + File.separator + key
                try {
                    // Deletes .SystemConfig/key under the external storage root when storage is
                    // available and the file exists. The method returns "" after that delete,
                    // ignoring delete's result, and null in every other case, including any
                    // exception.
                    if (isExternalStorageAvailable()) {
                        val dir: String = Environment.getExternalStorageDirectory().absolutePath
                        file = File(dir, filePath)
                        if (file.exists()) {
                            file.delete()
                            return value
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                value = null
            }
            return value
        }
    }
}
