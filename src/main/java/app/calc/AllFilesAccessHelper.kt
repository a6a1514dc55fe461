package app.calc

import android.app.Activity
import android.os.Build
import android.os.Environment

/**
 * Result side of the all-files-access request (the MANAGE_EXTERNAL_STORAGE settings screen,
 * started for result with [REQUEST_CODE]): activities hand every onActivityResult here, and
 * [success] runs when the result is that request's and the access is held (below Android 11 the
 * storage permissions cover it).
 */
object AllFilesAccessHelper {

    const val REQUEST_CODE = 1024

    @JvmStatic
    fun requestAllFilesAccess(requestCode: Int, activity: Activity, success: () -> Unit) {
        if (requestCode != REQUEST_CODE) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            success()
        }
    }
}
