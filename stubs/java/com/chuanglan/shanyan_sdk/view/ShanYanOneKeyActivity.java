// Stand-in for the one-click-login SDK's auth page (not served): an empty screen. The stand-ins
// never report a number, so nothing opens it.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class ShanYanOneKeyActivity extends Activity {
}
