/*
 * Forwards each OkHttp logging message unchanged to OkHttp's platform logger.
 */
package app.log

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class LogBridge : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log(message)
    }
}
