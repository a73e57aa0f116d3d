// Stand-in for the chat UI helpers' DropDownListView (jiguang.chat.view.listview): the chat's
// message list, a plain ListView.
package jiguang.chat.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
