/*
 * Keeps a second check box off whenever the box this listener is attached to turns on; turning it
 * off changes nothing, so both boxes can end up unchecked.
 */
package app.dialog;

import android.widget.CheckBox;
import android.widget.CompoundButton;

// Unchecks the other box when this one becomes checked.
public final class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckBox checkBox;

    public ExclusiveCheckListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.checkBox.setChecked(false);
        }
    }
}
