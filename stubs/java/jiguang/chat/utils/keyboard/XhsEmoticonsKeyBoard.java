// Stand-in for the chat UI helpers' XhsEmoticonsKeyBoard (jiguang.chat.utils.keyboard): the chat's
// input bar, a plain vertical LinearLayout holding what its layout puts in it.
package jiguang.chat.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XhsEmoticonsKeyBoard extends LinearLayout {
    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
