// Stand-in for the one-click-login SDK's agreement page (not served): an empty screen. Only the
// SDK's own auth page links to it, and the stand-ins never open that page (no number is available).
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class CTCCPrivacyProtocolActivity extends Activity {
}
