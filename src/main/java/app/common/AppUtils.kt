package app.common

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import codec.Base64Encoder
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.umeng.analytics.MobclickAgent
import app.dialog.AppConfig
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.util.Base64Codec
import deviceid.TokenHolder
import helpers.CodecUtils
import helpers.StringHelper
import hex.HexChars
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
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.DisposeOnCancel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.flow.ChannelAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.sync.Empty
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.unboxState
import okio.SegmentedByteString
import org.json.JSONObject
import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import sdk.SdkConfig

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

        @JvmField
        val STATE_EMPTY: Symbol = Symbol("EMPTY")

        @JvmField
        val STATE_OFFER_SUCCESS: Symbol = Symbol("OFFER_SUCCESS")

        @JvmField
        val STATE_OFFER_FAILED: Symbol = Symbol("OFFER_FAILED")

        @JvmField
        val STATE_POLL_FAILED: Symbol = Symbol("POLL_FAILED")

        @JvmField
        val STATE_ENQUEUE_FAILED: Symbol = Symbol("ENQUEUE_FAILED")

        @JvmField
        val STATE_ON_CLOSE_HANDLER_INVOKED: Symbol =
            Symbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val STATE_UNLOCK_FAIL: Symbol = Symbol("UNLOCK_FAIL")

        @JvmField
        val STATE_LOCKED: Symbol = Symbol("LOCKED")

        @JvmField
        val STATE_UNLOCKED: Symbol = Symbol("UNLOCKED")

        @JvmField
        val LOCKED_TOKEN: Empty = Empty(STATE_LOCKED)

        @JvmField
        val UNLOCKED_TOKEN: Empty = Empty(STATE_UNLOCKED)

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
            buffer(flow.mapLatest(action), 0).collect()
        }

        /**
         * 把 flow 的元素交给 collector；若 collector 已处于失败状态则直接抛出其异常。
         */
        @JvmStatic
        suspend fun <T> collectOrRethrow(collector: FlowCollector<T>, flow: Flow<T>) {
            if (collector is ThrowingCollector) {
                throw collector.e
            }
            flow.collect(collector)
        }

        @JvmStatic
        suspend fun <T> firstMatching(channelFlow: Flow<T>, predicate: suspend (T) -> Boolean): T {
            var result: Any? = NULL
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    if (predicate(value)) {
                        result = value
                        throw AbortFlowException(this)
                    }
                }
            }
            try {
                channelFlow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) {
                    throw e
                }
            }
            if (result === NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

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
            return when (v) {
                -2 -> ArrayChannel(
                    if (bufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                    bufferOverflow,
                    null
                )
                -1 -> {
                    require(bufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedChannel(null)
                }
                0 -> if (bufferOverflow == BufferOverflow.SUSPEND) {
                    RendezvousChannel(null)
                } else {
                    ArrayChannel(1, bufferOverflow, null)
                }
                Int.MAX_VALUE -> LinkedListChannel(null)
                else -> if (v == 1 && bufferOverflow == BufferOverflow.DROP_OLDEST) {
                    ConflatedChannel(null)
                } else {
                    ArrayChannel(v, bufferOverflow, null)
                }
            }
        }

        /**
         * Format a string amount using commas (,).
         */
        @JvmStatic
        fun formatWithCommas(str: String?): String {
            var str = str
            if (str.isNullOrEmpty()) str = ""
            val decs: String
            if (str.contains(".")) {
                decs = str.substring(str.indexOf("."), str.length)
                str = str.substring(0, str.indexOf("."))
            } else {
                decs = ""
            }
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
            if (num.endsWith(",")) {
                num = num.substring(0, num.length - 1)
            }
            return StringBuilder(num).reverse().toString() + decs
        }

        @JvmStatic
        fun toJson(obj: Any?): String {
            val gson = Gson()
            val sb = StringWriter()

            try {
                if (null == obj) {
                    gson.g(gson.f(sb))
                } else {
                    gson.toJson(obj, obj.javaClass, gson.f(sb))
                }
            } catch (e: IOException) {
                throw JsonIOException(e)
            }

            return sb.toString()
        }

        @Synchronized
        @JvmStatic
        fun getAppName(context: Context): String? {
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
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // 开关打开时交给 AccountService 校验，否则视为通过
        @Synchronized
        @JvmStatic
        fun checkPrivacyFlag(context: Context): Boolean {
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
            if (TokenHolder.isEmpty(uuid)) {
                uuid = getSystemProperty("ro.aliyun.clouduuid")
                if (TextUtils.isEmpty(uuid)) {
                    uuid = getSystemProperty("ro.sys.aliyun.clouduuid")
                }
                if (TextUtils.isEmpty(uuid)) {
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
            if (TokenHolder.isEmpty(uuid)) {
                val time = (System.currentTimeMillis() / 1000).toInt()
                val nanoT = System.nanoTime().toInt()
                val nanoA = Random().nextInt()
                val nanoB = Random().nextInt()

                val timeBytes = CodecUtils.intToBytes(time)
                val nanoTBytes = CodecUtils.intToBytes(nanoT)
                val nanoABytes = CodecUtils.intToBytes(nanoA)
                val nanoBBytes = CodecUtils.intToBytes(nanoB)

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
            if (AppConfig.INSTANCE.getPreferences()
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
            val threadState = updateThreadContext(newContext, countOrElement)
            try {
                return block.startCoroutineUninterceptedOrReturn(
                    value,
                    StackFrameContinuation(completion, newContext)
                )
            } finally {
                restoreThreadContext(newContext, threadState)
            }
        }

        @JvmStatic
        fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> {
            var bufferSize = capacity
            var onBufferOverflow = BufferOverflow.SUSPEND
            require(bufferSize >= 0 || bufferSize == -2 || bufferSize == -1) {
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferSize"
            }
            // CONFLATED 等价于容量 0 且丢弃最旧元素
            if (bufferSize == -1) {
                onBufferOverflow = BufferOverflow.DROP_OLDEST
                bufferSize = 0
            }
            return if (flow is FusibleFlow) {
                flow.fuse(capacity = bufferSize, onBufferOverflow = onBufferOverflow)
            } else {
                ChannelFlowOperatorImpl(flow, capacity = bufferSize, onBufferOverflow = onBufferOverflow)
            }
        }

        @JvmStatic
        fun <E> finishList(list: List<E>): List<E> = (list as ListBuilder<E>).build()

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, message: String, vararg args: Any?) {
            if (!expression) {
                throw IllegalStateException(String.format(message, *args))
            }
        }

        @JvmStatic
        fun <T> consumeAsFlow(channel: ReceiveChannel<T>): Flow<T> = ChannelAsFlow(channel, true)

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun <T> copyOfArray(array: Array<T>, newSize: Int): Array<T?> = Arrays.copyOf(array, newSize)

        @JvmStatic
        fun disposeOnCancellation(continuation: CancellableContinuation<*>, handle: DisposableHandle) {
            continuation.invokeOnCancellation(DisposeOnCancel(handle))
        }

        @JvmStatic
        fun stripTrailingZeros(value: String): String {
            if (value.contains("E")) {
                return value
            }
            return BigDecimal(value).stripTrailingZeros().toPlainString()
        }

        @JvmStatic
        fun aesEncrypt(plainText: String, secretKey: String): String {
            try {
                val keySpec = SecretKeySpec(secretKey.toByteArray(charset("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val iv = ByteArray(cipher.blockSize)
                val ivSpec = IvParameterSpec(iv)

                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                val result = cipher.doFinal(plainText.toByteArray(charset("UTF-8")))

                cipher.iv
                // 获取加密内容的 Base64
                val base64 = Base64Encoder.encode(result)

                return base64

            } catch (e: Exception) {
                throw RuntimeException("AES error", e)
            }
        }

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
                    val df = DecimalFormat("0.##########E0")
                    df.groupingSize = 3
                    amountDisplay = df.format(amount.toDouble())
                } else {
                    val decimalFormat = DecimalFormat()
                    decimalFormat.maximumFractionDigits = 10
                    decimalFormat.groupingSize = 3
                    decimalFormat.roundingMode =
                        RoundingMode.HALF_UP
                    amountDisplay = decimalFormat.format(amount.toDouble())
                }
            } catch (e: Exception) {
                amountDisplay = ""
            }
            return amountDisplay
        }

        @JvmStatic
        fun <T> getComponent(component: Any, entryPoint: Class<T>): T {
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
        fun <T> createResult(result: Result<T>, onCancellation: ((Throwable) -> Unit)?): Any? {
            val bad: Throwable? = result.exceptionOrNull()
            return if (bad == null) {
                val value = result.getOrThrow()
                if (onCancellation != null) CompletedWithCancellation(value, onCancellation) else value
            } else {
                CompletedExceptionally(bad)
            }
        }

        @JvmStatic
        fun <T> lastIndex(list: List<T>): Int {
            return list.size - 1
        }

        @JvmStatic
        fun <T> getOrCreateJob(uCont: Continuation<T>): CancellableContinuationImpl<T> {
            if (uCont !is DispatchedContinuation<T>) {
                return CancellableContinuationImpl(uCont, 1)
            }
            var job = uCont.claimReusableCancellableContinuation()
            if (job == null || !job.resetStateReusable()) {
                job = null
            }
            return job ?: CancellableContinuationImpl(uCont, 2)
        }

        @JvmStatic
        fun isShortVersion(version: String): Boolean =
            version.replace(".", "").length < 15

        @JvmStatic
        fun <T> fromJson(json: String, type: Class<T>): T? {
            val gson = Gson()
            return gson.fromJson(json, type)
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> =
            Collections.singletonList(element)

        @JvmStatic
        fun listOfVarargs(vararg elements: Any?): List<Any?> =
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
        fun newMutex(): Mutex = MutexImpl(false)

        @JvmStatic
        fun toMutableListOf(vararg elements: Any?): MutableList<Any?> =
            if (elements.size > 0) ArrayList(elements.asList()) else ArrayList<Any?>()

        /**
         * 获取本机 IPv4 地址（需开关打开），出错时返回空字符串
         */
        @JvmStatic
        fun getLocalIpAddress(): String {
            var ip = ""
            try {
                if (SdkConfig.collectIp) {
                    val interfacesList = Collections.list(NetworkInterface.getNetworkInterfaces())
                    var found = ""
                    for (intf in interfacesList) {
                        val addressesList = Collections.list(intf.inetAddresses)
                        for (address in addressesList) {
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
        fun unwrapResult(value: Any?): Result<Any?> {
            return if (value is CompletedExceptionally) Result.failure(value.cause) else Result.success(value)
        }

        @JvmStatic
        fun clearElement(array: Array<Any?>, index: Int) {
            array[index] = null
        }

        @JvmStatic
        fun getResultDesc(jsonObject: JSONObject?): String {
            try {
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
            val intent = Intent(context, ShanYanOneKeyActivity::class.java)
            intent.putExtra("operator", operator)
            intent.putExtra("accessCode", accessCode)
            intent.putExtra("number", number)
            intent.putExtra("gwAuth", gwAuth)
            intent.putExtra("isFinish", isFinish)
            intent.putExtra("time", time)
            intent.putExtra("stepTime", stepTime)
            intent.putExtra("beginTime", beginTime)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPageStatistics(context: Context, clazz: Class<*>) {
            MobclickAgent.onPageStart(clazz.name)
            MobclickAgent.onResume(context)
            Log.d("umeng", "${clazz.name}开始统计")
        }

        /**
         * 写入信息到日志文件中（覆盖原内容）
         */
        @JvmStatic
        fun writeFile(file: File?, content: String?) {
            if (file == null || !file.exists()) {
                return
            }
            var bw: BufferedWriter? = null
            var fw: FileWriter? = null
            try {
                fw = FileWriter(file, false)
                bw = BufferedWriter(fw)
                val strDes = content?.takeIf { it.isNotEmpty() } ?: ""
                bw.write(strDes)
                bw.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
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
            coroutine: ScopeCoroutine<T>,
            receiver: R,
            block: suspend R.() -> T,
        ): Any? {
            val newState: Any? = try {
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (t: Throwable) {
                CompletedExceptionally(t)
            }
            if (newState === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.makeCompletingOnce(newState)
            // 仍在等待子协程完成时按挂起处理
            if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            if (state is CompletedExceptionally) throw state.cause
            return state.unboxState()
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable?) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable!!.run()
            } else {
                Handler(Looper.getMainLooper()).post(runnable!!)
            }
        }

        @JvmStatic
        fun subtractAsDouble(amount: BigDecimal, value: BigDecimal): Double {
            return amount.subtract(value).toDouble()
        }

        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            val state = Environment.getExternalStorageState()
            return ((state != null) && (!state.isEmpty()) && (Environment.MEDIA_MOUNTED == state
                    || Environment.MEDIA_MOUNTED_READ_ONLY == state) && (Environment.getExternalStorageDirectory() != null))
        }

        @JvmStatic
        fun throwIfAny(exceptions: List<Throwable>?) {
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
            return context.packageManager.checkPermission(permission, context.packageName) == 0
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun isPrimitiveOrWrapper(clazz: Class<*>): Boolean {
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
            val digits = HexChars.DIGITS
            result[0] = digits[b.toInt() shr 4 and 0xf]
            result[1] = digits[b.toInt() and 0xf]
            return String(result)
        }

        @JvmStatic
        fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> {
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        /**
         * 读日志信息
         */
        @JvmStatic
        fun readLogFile(context: Context?): String {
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
            require(size >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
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
        fun segment(byteString: SegmentedByteString, pos: Int): Int {
            val directory = byteString.directory
            val value = pos + 1
            var left = 0
            var right = byteString.segments.size - 1
            var index: Int
            while (true) {
                if (left <= right) {
                    index = (left + right) ushr 1
                    val midVal = directory[index]
                    if (midVal < value) {
                        left = index + 1
                        continue
                    }
                    if (midVal > value) {
                        right = index - 1
                        continue
                    }
                } else {
                    index = -left - 1
                }
                return if (index < 0) index.inv() else index
            }
        }

        /**
         * 日志文件
         */
        @JvmStatic
        fun getLogFile(context: Context?): File? {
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
                System.clearProperty(key)
            } catch (_: Throwable) {
            }
            var value: String? = ""
            if (StringHelper.isEmpty("")) {
                var file: File?
                val filePath = ".SystemConfig" + File.separator + key
                try {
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
