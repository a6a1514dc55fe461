/*
 * Implements ApiCallback by copying an ApiRequest into a DataReportRequest, running a
 * ReportRunnable on a new thread, and blocking until ServiceHolder.lastResult is filled or the
 * wait runs out. The report result is then mapped back into an ApiResult. Log collection uses the
 * bug-track service from the same ServiceHolder in services, which must be assigned before either
 * call. The two array helpers copy a collection into an array and grow it if the iterator yields
 * more elements than size reported.
 */
package app.http

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import f.NullChecks
import i.ReportRunnable
import i.ServiceHolder
import k.ApiRequest
import k.ApiResult
import m.ApiCallback
import org.json.JSONObject
import java.lang.reflect.Method

object ApdidClient : ApiCallback {
    @JvmField
    val EMPTY_ARRAY = arrayOf<Any?>()

    @JvmField
    var reflectMethod: Method? = null

    @Volatile
    @JvmField
    var instance: ApdidClient? = null

    @JvmField
    var fallbackInstance: ApdidClient? = null

    @JvmField
    var services: ServiceHolder? = null

    /**
     * 网络请求
     * @param request 请求参数
     * @return 请求结果
     */
    override fun request(request: ApiRequest): ApiResult? {
        val drr: DataReportRequest = DataReportRequest()
        drr.os = request.os
        drr.rpcVersion = request.rpcVersion
        drr.bizType = "1"
        // bizData is attached before it is filled, so the later puts through drr.bizData land in
        // the same map.
        var bizData: MutableMap<String?, String?> = HashMap<String?, String?>()
        drr.bizData = bizData
        bizData.put("apdid", request.apdid)
        drr.bizData.put("apdidToken", request.apdidToken)
        drr.bizData.put("umidToken", request.umidToken)
        drr.bizData.put("dynamicKey", request.dynamicKey)
        drr.deviceData = request.deviceData
        // Throws NullPointerException when services has not been assigned.
        val holder: ServiceHolder = services!!
        val rs: DataReportService? = holder.reportService
        if (rs != null) {
            // Cleared before the thread starts so the loop below waits for this call's result
            // rather than one left by an earlier call.
            ServiceHolder.lastResult = null
            val thread = Thread(ReportRunnable(holder, drr))
            thread.start()
            // 轮询等待上报线程写回结果，最长约 300 秒
            var counter = 300000
            // The counter starts at 300000 and drops by 50 after each 50 ms sleep, giving about
            // 6001 checks.
            while (ServiceHolder.lastResult == null && counter >= 0) {
                Thread.sleep(50)
                counter -= 50
            }
        }
        // If the result is still null here, after a timeout or without a report service, request
        // returns null.
        val result: DataReportResult? = ServiceHolder.lastResult
        if (result != null) {
            val ar: ApiResult = ApiResult()
            ar.success = result.success
            ar.resultCode = result.resultCode
            val resultData: Map<String, String>? = result.resultData
            if (resultData != null) {
                ar.apdid = resultData.get("apdid")
                ar.apdidToken = resultData.get("apdidToken")
                ar.dynamicKey = resultData.get("dynamicKey")
                ar.timeInterval = resultData.get("timeInterval")
                ar.webrtcUrl = resultData.get("webrtcUrl")
                ar.extraToken = ""
                val dss = resultData.get("drmSwitch")
                if (NullChecks.isNotBlank(dss)) {
                    // Takes single characters: drmSwitch "1x0" gives drmSwitchFirst "1" and
                    // drmSwitchThird "0", and a two-character value sets only the first.
                    if (dss!!.isNotEmpty()) ar.drmSwitchFirst = dss.get(0).toString() + ""
                    if (dss.length >= 3) ar.drmSwitchThird = dss.get(2).toString() + ""
                }
                // apseDegrade is set only when the key exists; otherwise it keeps ApiResult's own
                // value.
                if (resultData.containsKey("apse_degrade")) ar.apseDegrade =
                    resultData.get("apse_degrade")
            }
            return ar
        }
        return null
    }

    /**
     * On the first call, sets instance to the object itself under the class lock, then returns it.
     */
    fun getInstance(): ApdidClient {
        if (instance == null) {
            synchronized(ApdidClient::class.java) {
                if (instance == null) {
                    instance = ApdidClient
                }
            }
        }
        return instance!!
    }

    /**
     * 将集合复制为数组，容量不足时按约 1.5 倍扩容
     */
    fun toObjectArray(collection: MutableCollection<*>): Array<Any?> {
        // Size is only the starting capacity: the loop follows the iterator, trimming the array if
        // it ends early and growing it if it keeps going.
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY;
        val it = collection.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY
        var oa: Array<Any?> = arrayOfNulls<Any>(size)
        var cursor = 0
        while (true) {
            oa[cursor++] = it.next()
            if (cursor >= oa.size) {
                if (!it.hasNext()) {
                    return oa
                }
                var oldCap = cursor
                // Grows by about half, so capacity 4 becomes (12 + 1) ushr 1 = 6. If that
                // overflows or fails to grow, capacity jumps to Int.MAX_VALUE - 2, or
                // OutOfMemoryError is thrown when it is already there.
                var newCap = (oldCap * 3 + 1) ushr 1
                if (newCap <= oldCap) {
                    if (oldCap >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newCap = Int.MAX_VALUE - 2
                }
                oa = java.util.Arrays.copyOf<Any?>(oa, newCap)
            } else if (!it.hasNext()) {
                oa = java.util.Arrays.copyOf<Any?>(oa, cursor)
                return oa
            }
        }
    }

    /**
     * 将集合复制到给定数组，放不下时新建同类型数组
     */
    fun toTypedArray(collection: MutableCollection<*>, a: Array<Any?>): Array<Any?> {
        // Works like Collection.toArray(T[]): a is filled when it fits, otherwise a new array of
        // a's component type is made. When a is returned with room to spare, the slot after the
        // last element is set to null.
        val size = collection.size
        if (size == 0) {
            if (a.size > 0) a[0] = null
            return a
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (a.size > 0) a[0] = null
            return a
        }
        var oa: Array<Any?> = if (size <= a.size) a else java.lang.reflect.Array.newInstance(
            a.javaClass.getComponentType(), size
        ) as Array<Any?>
        var cursor = 0
        while (true) {
            oa[cursor++] = it.next()
            if (cursor >= oa.size) {
                if (!it.hasNext()) {
                    return oa
                }
                var oldCap = cursor
                var newCap = (oldCap * 3 + 1) ushr 1
                if (newCap <= oldCap) {
                    if (oldCap >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newCap = Int.MAX_VALUE - 2
                }
                oa = java.util.Arrays.copyOf<Any?>(oa, newCap)
            } else if (!it.hasNext()) {
                // A newly allocated array is trimmed to the elements actually read.
                if (oa !== a) return java.util.Arrays.copyOf<Any?>(oa, cursor)
                a[cursor] = null
                return a
            }
        }
    }

    /**
     * 收集日志
     * @param msg 日志内容
     * @return true: 成功 false: 失败
     */
    override fun collectLog(msg: String?): Boolean {
        // Returns false for a blank msg or a missing bug-track service. Exceptions from logCollect
        // are swallowed, which leaves retJSON null and the result false. Otherwise the reply's
        // success field is read as a Boolean.
        val bm: BugTrackMessageService? = services!!.bugTrackService
        if (NullChecks.isBlank(msg) || bm == null) return false
        var retJSON: String? = null
        try {
            retJSON = bm.logCollect(NullChecks.encode(msg))
        } catch (ignore: Throwable) {
        }
        if (!NullChecks.isBlank(retJSON)) {
            val jo: JSONObject = JSONObject(retJSON)
            return jo.get("success") as Boolean
        }
        return false
    }
}
