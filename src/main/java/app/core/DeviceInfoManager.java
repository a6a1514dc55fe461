package app.core;

import android.content.Context;
import android.net.NetworkInfo;

import app.common.AppUtils;
import app.common.NetUtils;
import app.config.ConfigKeys;
import app.dialog.AppConfig;
import app.net.NetworkHelper;
import state.AppState;

/**
 * 设备信息管理类
 * 单例模式，用于获取和管理设备相关信息
 * 提供运营商信息和设备ID等数据的获取服务
 */
public final class DeviceInfoManager {
    
    /**
     * 单例实例
     * 使用volatile关键字确保多线程环境下的可见性
     */
    public static volatile DeviceInfoManager instance;
    
    /**
     * 运营商名称
     * 用于存储设备所使用的移动通信运营商信息
     */
    public volatile static String operatorName;
    
    /**
     * 设备ID
     */
    public volatile static String deviceId;

    public static DeviceInfoManager fallbackInstance;

    public static boolean initialized;

    public static String cachedText;

    /**
     * 生成代码 6001 对应的结果字符串
     * @return 格式化后的结果
     */
    public static String defaultResult() {
        // Alipay's result-status table; 6001 is "user cancelled".
        com.alipay.sdk.m.l.c status = com.alipay.sdk.m.l.c.a(6001);
        return formatResult(status.c(), status.b(), "");
    }

    /**
     * 按 resultStatus/memo/result 格式拼接结果字符串
     */
    public static String formatResult(int status, String memo, String result) {
        return new StringBuilder().append("resultStatus={").append(status).append("};memo={")
                .append(memo).append("};result={").append(result).append("}").toString();
    }

    /**
     * 获取当前网络类型
     * 移动网络时按子类型匹配，WIFI返回1，其余情况返回16
     * @param context Android上下文对象
     * @return 网络类型
     */
    public static int getNetworkType(Context context) {
        int type = 16;
        try {
            NetworkInfo info = NetworkHelper.getActiveNetworkInfo(context);
            // Type 0 is mobile. The first candidate whose mapped value equals the subtype is
            // returned; if none matches, 16 is returned. A candidate is returned as its place in
            // the list counted from 1 (1 is Wi-Fi, 16 is none).
            if (info != null && info.getType() == 0) {
                int subtype = info.getSubtype();
                for (com.alipay.sdk.m.y.i candidate : com.alipay.sdk.m.y.i.values()) {
                    if (candidate.b() == subtype) {
                        type = candidate.ordinal() + 1;
                        break;
                    }
                }
                return type;
            }
            // Type 1 is Wi-Fi. Any other type, no active network, or an exception gives 16.
            if (info != null && info.getType() == 1) {
                return 1;
            }
        } catch (Exception e) {
            // 获取失败时按未知网络处理
        }
        return 16;
    }

    /**
     * 根据应用状态和已保存的标记判断是否需要提示，计数每三次命中一次
     */
    public static final boolean shouldPrompt() {
        boolean active = AppState.InstanceHolder.instance.isVip();
        if (!active) {
            AppConfig prefs = AppConfig.INSTANCE;
            // The flag defaults to true, so nothing prompts until it is saved as false and done is
            // not set. Then a stored count of 0, 3, 6… gives (count + 1) % 3 == 1 and prompts.
            if (!prefs.getRepository().get(AppConfig.firstLaunchKey, Boolean.TRUE).booleanValue()
                    && !prefs.getRepository().get(AppConfig.largeServerVersionKey, Boolean.FALSE).booleanValue()
                    && (((Number) prefs.getRepository().get(AppConfig.countKey, Integer.valueOf(0))).intValue() + 1) % 3 == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The gate for the full-screen ad after "=" / "C" (and BaseActivity's ad countdown). Its
     * callers count the press into countKey just before asking, so this is shouldPrompt: no
     * VIP user, agreement accepted, every third press.
     */
    public static boolean isFeatureEnabled() {
        return shouldPrompt();
    }

    /**
     * 获取单例实例
     * 使用双重检查锁定模式确保线程安全
     * @return DeviceInfoManager单例实例
     */
    public static DeviceInfoManager getInstance() {
        // The second null check inside the lock stops two threads from each creating an instance.
        // volatile makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (DeviceInfoManager.class) {
                if (instance == null) {
                    instance = new DeviceInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取运营商名称
     * 通过网络工具类查询运营商信息，并进行缓存
     * @param context Android上下文对象
     * @return 运营商名称
     */
    public String getOperator(Context context) {
        // When the "operator_sub" check passes, the operator is queried on every call and the
        // cache is bypassed.
        boolean sdkSupport = NetUtils.hasCache(context, "operator_sub");
        if (sdkSupport) {
            operatorName = NetUtils.queryOperator(context);
        } else {
            
            if (operatorName != null) {
            } else {
                synchronized (DeviceInfoManager.class) {
                    if (operatorName != null) {
                    } else {
                        operatorName = NetUtils.queryOperator(context);
                    }
                }
            }
        }
        
        // A null query result is replaced and cached. The cached branch therefore never queries
        // again, and keeps "Unknown_Operator".
        if (operatorName == null) {
            operatorName = "Unknown_Operator";
        }
        int level = ConfigKeys.logLevel;
        return operatorName;
    }
    
    /**
     * 获取设备ID
     * 通过AppUtils获取本机IP地址作为标识，并进行缓存
     * @return 设备ID
     */
    public String getDeviceId() {
        
        // 检查缓存中是否已有设备ID
        if (deviceId != null) {
        } else {
            synchronized (DeviceInfoManager.class) {
                if (deviceId != null) {
                } else {
                    deviceId = AppUtils.getLocalIpAddress();
                }
            }
        }
        
        // A null address is cached as "", so later calls return "" without querying again.
        if (deviceId == null) {
            deviceId = "";
        }
        int level = ConfigKeys.logLevel;
        return deviceId;
    }
    
    /**
     * 获取缓存在普通静态字段中的实例（不加锁）
     * @param context Android上下文对象
     * @return DeviceInfoManager实例
     */
    public static DeviceInfoManager getFallbackInstance(Context context) {
        // No lock here, so concurrent first calls may each create an instance. This instance is
        // separate from the one returned by getInstance.
        if (fallbackInstance == null) {
            fallbackInstance = new DeviceInfoManager();
        }
        
        return fallbackInstance;
    }
    
}
