package app.click;

import com.sylenor.xiaodong.activity.LoginActivity;

public final class LoginClickAction extends z2.j_2 implements y2.a_2 {
    public final LoginActivity activity;

    @Override
    public final Object invoke() {
        // Each call hands a new LoginSubmitJob, with a null continuation, to h3.d0_2.j.
        h3.d0_2.j(
                f.a_2.d(),
                h3.l0.b,
                0,
                new LoginSubmitJob(activity, null),
                2
        );
        return n2.i_2.a;
    }

    public LoginClickAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }
}
