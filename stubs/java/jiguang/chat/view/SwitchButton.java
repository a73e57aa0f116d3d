// Stand-in for the chat UI helpers' SwitchButton (jiguang.chat.view): an on/off switch the code
// opens and closes. A plain View whose activated state is the switch's, so a state-list
// background can show it.
package jiguang.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwitchOpen() {
        return isActivated();
    }

    public void openSwitch() {
        setActivated(true);
    }

    public void closeSwitch() {
        setActivated(false);
    }
}
