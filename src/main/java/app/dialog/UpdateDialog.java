/*
 * Binds the app-update dialog: fills title, version and release notes from the update bean, wires
 * the close and update views to listeners, and applies the force-update flag. With a forced update
 * the close view is hidden and the dialog cannot be cancelled.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.data.UpdateBean;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import kotlin.jvm.internal.Intrinsics;


public final class UpdateDialog extends OnBindView<CustomDialog> {
    public final Activity activity;
    public final UpdateBean bean;

    public UpdateDialog(UpdateBean updateBean, Activity activity) {
        super(R.layout.dialog_update);
        this.bean = updateBean;
        this.activity = activity;
    }

    @Override
    public final void onBind(CustomDialog obj, View view) {
        CustomDialog dialog = (CustomDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        View cancelView = view.findViewById(R.id.rl_close);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView version = (TextView) view.findViewById(R.id.tv_version);
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        TextView login = (TextView) view.findViewById(R.id.tv_login);
        title.setText(this.bean.getVersionInfoVo().getTitle());
        // Example: a version of 2.3.1 is shown as 版本号:v2.3.1.
        version.setText(Intrinsics.stringPlus("版本号:v", this.bean.getVersionInfoVo().getVersion()));
        content.setText(this.bean.getVersionInfoVo().getContent());
        cancelView.setOnClickListener(new DialogDismissClickListener(dialog, 1));
        login.setOnClickListener(new ActionClickListener(this.activity, this.bean, 1));
        Boolean force = this.bean.getVersionInfoVo().isForceUp();
        // A null force flag fails this check before any visibility is set.
        Intrinsics.checkNotNullExpressionValue(force, "bean.versionInfoVo.isForceUp");
        // A forced update hides the close button and makes the dialog non-cancelable.
        cancelView.setVisibility(force.booleanValue() ? 4 : 0);
        dialog.setCancelable(!this.bean.getVersionInfoVo().isForceUp());
    }
}
