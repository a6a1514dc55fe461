package app.log

import okhttp3.internal.platform.Platform

class LogBridge : LogListener {
    override fun log(message: String) {
        // Every message goes to OkHttp's Platform logger; nothing is filtered here.
        Platform.get().log(message)
    }
}
