package app.click;

import android.view.View;

import com.elnorio.baseinfo.bean.EventBean;
import org.greenrobot.eventbus.EventBus;
import state.AppState;

public final class PersonClickListener implements View.OnClickListener {
    public static final PersonClickListener instance = new PersonClickListener();

    /**
     * Any click logs the account out, whichever view was tapped; the person screen closes on the
     * event and passes the logout on to the Me screen.
     */
    @Override
    public void onClick(View view) {
        AppState state = AppState.InstanceHolder.instance;
        state.clearLogin();
        EventBus.getDefault().post(new EventBean.OutLoginBean());
    }
}
