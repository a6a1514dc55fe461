package app.util;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;

import state.AppState;

/**
 * 单例管理的SharedPreferences容器<br/>
 * 实例按id缓存<br/>
 * 文件存放在默认的存储路径下并使用MODE_PRIVATE
 */
public final class BnPrefs {
	
	/**
	 * Instances cached by name. getInstance reads and writes here only under the class lock.
	 */
	public static final HashMap instances=new HashMap<>();
	
	public SharedPreferences prefs;
	
	
	/**
	 * constructor
	 * @param name string to identify this SharedPreferences container.
	 */
	public BnPrefs(String name){
		// Mode 0 is Context.MODE_PRIVATE. AppState's context must be set before any instance is
		// created.
		prefs=AppState.InstanceHolder.instance.context.getSharedPreferences(name, 0);
	}
	
	
	/**
	 * 获取以"bnUtils"为id的共享偏好实例<br/>
	 * 每次调用可以获得同样的实例
	 *
	 * @return the BnPrefs instance
	 */
	public static synchronized BnPrefs getInstance(){
		final String e="bnUtils";
		// The class lock held by this method stops two threads both creating
		// the "bnUtils" instance.
		BnPrefs f1=(BnPrefs)instances.get(e);
		if(f1==null){
			f1=new BnPrefs(e);
			instances.put(e, f1);
		}
		return f1;
	}
	
	
	/**
	 * 以指定偏好标识放入对应的整型值
	 * 
	 * @param key
	 *            偏好标识
	 * @param value
	 *            偏好值
	 */
	public final void putInt(@NonNull String key, int value) {
		this.prefs.edit().putInt(key, value).apply();
	}

	/**
	 * 以指定偏好标识获取对应的整型值
	 * 
	 * @param key
	 *            偏好标识
	 * @return 偏好值
	 */
	public final int getInt(@NonNull String key) {
		// A missing key reads as 0, the same as a stored 0.
		return this.prefs.getInt(key, 0);
	}

	/**
	 * 以指定偏好标识放入对应的字符串
	 * 
	 * @param key
	 *            偏好标识
	 * @param value
	 *            偏好值
	 */
	public final void putString(@NonNull String key, String value) {
		this.prefs.edit().putString(key, value).apply();
	}

	/**
	 * 以指定偏好标识获取对应的字符串
	 * 
	 * @param key
	 *            偏好标识
	 * @param withDefault
	 *            默认值
	 * @return 偏好值
	 */
	public final String getStringOrDefault(@NonNull String key, String withDefault) {
		return this.prefs.getString(key, withDefault);
	}

	/**
	 * 以指定偏好标识获取对应的字符串
	 * 
	 * @param key
	 *            偏好标识
	 *
	 * @return 偏好值
	 */
	public final String getString(@NonNull String key) {
		// A missing key reads as "".
		return getStringOrDefault(key, "");
	}
}
