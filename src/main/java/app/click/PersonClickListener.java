package app.click;

import android.view.View;

import state.AppState;

public final class PersonClickListener implements View.OnClickListener {
    public static final PersonClickListener instance = new PersonClickListener();

    /**
     * Any click clears the whole shared AppState, whichever view was tapped.
     */
    @Override
    public void onClick(View view) {
        AppState state = AppState.AppStateHolder.instance;
        state.clear();
    }
}
