package com.lorvivan.homesignuser.util.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lorvivan.homesignuser.activity.base.CommonH5Activity;

/**
 * 扫一扫. The camera is a device that can't be had here: this plain stand-in screen takes the code
 * from the intent extra "result" or from its text field. An http(s) address opens in
 * CommonH5Activity, any other text is shown to the user.
 */
public class ScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("result");
        if (code != null) {
            handleCode(code);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("二维码内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCode(input.getText().toString());
            }
        });
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }

    private void handleCode(String code) {
        if (code.startsWith("http://") || code.startsWith("https://")) {
            startActivity(new Intent(this, CommonH5Activity.class).putExtra("intent_url_h5", code));
        } else {
            Toast.makeText(this, code, Toast.LENGTH_LONG).show();
        }
        finish();
    }
}
