/*
 * Lets the user enter or change a name and returns it to the calling screen. initView fills the
 * input from an incoming extra. A tap on the title bar's right view saves a trimmed, non-empty
 * name as the result and closes the screen.
 */
package com.lorvivan.homesignuser.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class EditNameActivity extends BaseActivity {
    @BindView(R.id.edt_name)
    ClearEditText mEdtName;
    @BindView(R.id.ctv_titlebar_title)
    TextView titleTv;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // With a non-empty name, the input is prefilled and the cursor placed after the last
        // character, for example "Ana" puts it at 3. With a null or empty extra, the title text is
        // replaced instead.
        final String name = intent.getStringExtra("intent_edit_name");
        if (!TextUtils.isEmpty(name)) {
            mEdtName.setText(name);
            mEdtName.setSelection(name.length());
        } else {
            titleTv.setText("设置姓名");
        }
        showInput(mEdtName);
    }

    /**
     * Wired up by EditNameActivity_ViewBinding; the switch handles only this id.
     */
    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                save();
                break;
        }
    }

    private void save() {
        // Trimming makes a name of only spaces count as empty, so the screen shows a toast and
        // stays open; "  Ana " is returned as "Ana".
        String name = mEdtName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            Intent intent = new Intent();
            intent.putExtra("intent_edit_name_done", name);
            // The caller has to match result code 274 and read the extra intent_edit_name_done.
            setResult(274, intent);
            finish();
        } else {
            toast("请输入姓名");
        }
    }
}
