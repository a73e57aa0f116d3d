package com.lorvivan.homesignuser.activity.base;

import android.content.Intent;
import android.view.View;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.fragment.base.CommonH5Fragment;

/**
 * Shows the page of intent_url_h5 under the title intent_title_h5 in a CommonH5Fragment. The
 * fragment also reads intent_menu_role from the extras, and TAG becomes its web view's tag.
 */
public class CommonH5Activity extends BaseActivity {

    private CommonH5Fragment mCommonH5Fragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_h5;
    }

    @Override
    public void initView() {
        Titlebar titlebar = (Titlebar) findViewById(R.id.title_bar);
        titlebar.setTitle(getIntent().getStringExtra("intent_title_h5"));
        titlebar.getLeftCtv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mCommonH5Fragment = new CommonH5Fragment();
        mCommonH5Fragment.setArguments(getIntent().getExtras());
        String tag = getIntent().getStringExtra("TAG");
        if (tag != null) {
            mCommonH5Fragment.setmTag(tag);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, mCommonH5Fragment).commit();
    }

    /**
     * Steps back through the page's history first, and leaves the screen when there is none.
     */
    @Override
    public void onBackPressed() {
        if (mCommonH5Fragment.canBack()) {
            mCommonH5Fragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of requests the fragment started itself carry its index in the upper bits, and
        // super has already handed them to it. Requests started from this activity on the
        // fragment's behalf (returnOsFamily) are handed on here.
        if (requestCode >> 16 == 0) {
            mCommonH5Fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
