/*
 * Click listener with two behaviours chosen by type. Type 0 closes a popup and reports 0 to a
 * callback; any other type sends the user to update the app. For an update it walks a fixed list
 * of store package names in priority order and opens this app's market details page in the first
 * one installed. Failing that, it opens the update bean's link URL, and it shows a toast when that
 * is empty too.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sylenor.xiaodong.data.UpdateBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Type 0: first is a PopupWindow and second a Function1. Any other type: first is an Activity
        // and second an UpdateBean.
        int i = this.type;
        if (i != 0) {
            // Open the first installed app store, otherwise fall back to the update link.
            Activity activity = (Activity) this.first;
            UpdateBean updateBean = (UpdateBean) this.second;
            ArrayList arrayList = new ArrayList();
            arrayList.add("com.qihoo.appstore");
            arrayList.add("com.pp.assistant");
            arrayList.add("com.tencent.android.qqdownloader");
            arrayList.add("com.coolapk.market");
            arrayList.add("com.oppo.market");
            arrayList.add("com.huawei.appmarket");
            arrayList.add("com.bbk.appstore");
            arrayList.add("com.xiaomi.market");
            String str = "";
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    String str2 = (String) it.next();
                    // The installed-package list is fetched again for every candidate, and a null
                    // result counts as nothing installed.
                    List<PackageInfo> installedPackages = activity.getPackageManager().getInstalledPackages(0);
                    ArrayList arrayList2 = new ArrayList();
                    if (installedPackages != null) {
                        for (int i2 = 0; i2 < installedPackages.size(); i2++) {
                            arrayList2.add(installedPackages.get(i2).packageName);
                        }
                    }
                    // On a match, str takes that package name; if none matches, str stays empty
                    // and the link fallback below runs.
                    if (arrayList2.contains(str2)) {
                        str = str2;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!(str.length() == 0)) {
                String packageName = activity.getPackageName();
                try {
                    if (!TextUtils.isEmpty(packageName)) {
                        // The details URI carries this app's own package name, and setPackage
                        // sends the intent only to the store that was found.
                        Uri parse = Uri.parse("market://details?id=" + packageName);
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        if (!TextUtils.isEmpty(str)) {
                            intent.setPackage(str);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        return;
                    }
                    // With an empty package name nothing opens, and the link fallback is skipped.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            String linkUrl = updateBean.getVersionInfoVo().getLinkUrl();
            // The link opens in any app that handles VIEW for that URI, with no package
            // restriction.
            if (!(linkUrl.length() == 0)) {
                Uri parse2 = Uri.parse(updateBean.getVersionInfoVo().getLinkUrl());
                activity.startActivity(new Intent("android.intent.action.VIEW", parse2));
                return;
            }
            Toast.makeText(activity, "服务器开小差了，请稍后再试～", Toast.LENGTH_SHORT).show();
            return;
        }
        // Type 0 closes the popup before the callback runs, so the callback sees it already
        // dismissed.
        PopupWindow popupWindow = (PopupWindow) this.first;
        Function1 function1 = (Function1) this.second;
        popupWindow.dismiss();
        function1.invoke(0);
    }
}
