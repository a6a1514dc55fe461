/*
 * Binds the payment-method dialog: fills the WeChat Pay and Alipay rows from the given channels,
 * wires the two check boxes and the confirm button, and hands the chosen channel constant to the
 * callback through PayConfirmClickListener. With several channels both rows keep the visibility
 * the layout gives them; with exactly one, only its row is shown and its box is fixed on; with
 * none, no row text is set.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.data.Channel;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.List;

import app.click.CheckedChangeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayChannelDialog extends OnBindView<CustomDialog> {

    public final Function1<String, Unit> action;
    public final List<Channel> channels;

    public PayChannelDialog(List<Channel> list, Function1<? super String, Unit> function1) {
        super(R.layout.dialog_pay);
        this.channels = list;
        this.action = (Function1<String, Unit>) function1;
    }

    @Override
    public final void onBind(CustomDialog obj, View view) {
        CustomDialog dialog = (CustomDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");

        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        TextView tv_weixin_price = (TextView) view.findViewById(R.id.tv_weixin_price);
        CheckBox cb1 = (CheckBox) view.findViewById(R.id.cb_weixin);
        TextView tv_zhifubao = (TextView) view.findViewById(R.id.tv_zhifubao);
        TextView tv_zhifubao_price = (TextView) view.findViewById(R.id.tv_zhifubao_price);
        CheckBox cb2 = (CheckBox) view.findViewById(R.id.cb_zhifubao);
        TextView tv_sumit = (TextView) view.findViewById(R.id.tv_sumit);
        Group group1 = (Group) view.findViewById(R.id.group1);
        Group group2 = (Group) view.findViewById(R.id.group2);
        View line = view.findViewById(R.id.line);
        cb1.setOnCheckedChangeListener(new CheckedChangeListener(cb2, 1));
        cb2.setOnCheckedChangeListener(new ExclusiveCheckListener(cb1));
        // The confirm listener reads only cb1, so the WeChat box's state alone decides which
        // channel is sent.
        tv_sumit.setOnClickListener(new PayConfirmClickListener(dialog, cb1, this.action));
        if (this.channels.size() > 1) {
            // Each channel whose type equals the Alipay constant fills the Alipay row and every
            // other type fills the WeChat row, so with two non-Alipay channels the later one
            // overwrites the earlier.
            for (Channel channel : this.channels) {
                if (Intrinsics.areEqual(channel.getType(), AppConfig.alipayChannel)) {
                    tv_zhifubao.setText(channel.getDesc());
                    tv_zhifubao_price.setText(channel.getPrice());
                } else {
                    tv_weixin.setText(channel.getDesc());
                    tv_weixin_price.setText(channel.getPrice());
                }
            }
        } else if (this.channels.size() == 1) {
            // Only one channel: show just its row and lock it as the selection.
            line.setVisibility(View.GONE);
            if (Intrinsics.areEqual(this.channels.get(0).getType(), AppConfig.alipayChannel)) {
                group1.setVisibility(View.GONE);
                group2.setVisibility(View.VISIBLE);
                tv_zhifubao.setText(this.channels.get(0).getDesc());
                // Checking cb2 fires ExclusiveCheckListener, which clears cb1, so confirm sends
                // the Alipay channel.
                cb2.setChecked(true);
                cb2.setEnabled(false);
                tv_zhifubao_price.setText(this.channels.get(0).getPrice());
                return;
            }
            // Any single non-Alipay channel lands here and is shown in the WeChat row with cb1
            // checked, so confirm sends the WeChat Pay constant whatever the channel's own type
            // string is.
            cb1.setEnabled(false);
            cb1.setChecked(true);
            group1.setVisibility(View.VISIBLE);
            group2.setVisibility(View.GONE);
            tv_weixin.setText(this.channels.get(0).getDesc());
            tv_weixin_price.setText(this.channels.get(0).getPrice());
        }
    }
}
