// Stand-in for the chat UI helpers' ChatView (jiguang.chat.view): the chat screen's body, a plain
// RelativeLayout holding what its layout puts in it.
package jiguang.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatView extends RelativeLayout {
    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
