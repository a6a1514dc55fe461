// Stand-in for the slide-expandable list view library (not served): a plain ListView, so each row's
// buttons stay in view and take taps directly instead of sliding out under the row.
package com.exampole.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ActionSlideExpandableListView extends ListView {
    public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
