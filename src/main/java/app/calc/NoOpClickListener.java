package app.calc;

import android.view.View;

/**
 * Click listener for an auth-page view that handles its own clicks.
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}
