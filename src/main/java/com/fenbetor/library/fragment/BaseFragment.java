package com.fenbetor.library.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.R;
import com.fenbetor.library.entity.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The library's Fragment base: keeps the activity it is attached to in mActivity, receives the
 * DataEvents (onEvent, on the main thread) from onCreate to onDestroy, and offers a loading dialog,
 * toasts and helpers for groups of check boxes and foldable sections.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    private MaterialDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Subclasses override this to switch on the event code. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent event) {
    }

    public void showLoading() {
        showLoading(getString(R.string.lib_loading));
    }

    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(mActivity)
                    .progress(true, 0)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        mLoadingDialog.setContent(msg);
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void toggleChecked(AppCompatCheckedTextView view) {
        view.setChecked(!view.isChecked());
    }

    public void setUnChecked(AppCompatCheckedTextView view) {
        view.setChecked(false);
    }

    public void clearList(List<AppCompatCheckedTextView> list) {
        if (list != null) {
            list.clear();
        }
    }

    /** A box's text, trimmed. */
    public String getCheckedTextViewText(AppCompatCheckedTextView view) {
        return view.getText().toString().trim();
    }

    /** The values (same index) of the checked boxes, joined by ';'. */
    public String getCheckedTextViewValue(List<AppCompatCheckedTextView> list, List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size() && i < values.size(); i++) {
            if (list.get(i).isChecked()) {
                builder.append(builder.length() == 0 ? "" : ";").append(values.get(i));
            }
        }
        return builder.toString();
    }

    /** Checks the boxes whose value (same index) is among the codes of value ("1,3" or "1;3"). */
    public void setCheckedTextViewStatus(List<AppCompatCheckedTextView> list, List<String> values, String value) {
        String[] codes = getValueFromJointStr(value, "[,;，、]");
        if (codes == null) {
            return;
        }
        for (String code : codes) {
            int index = values.indexOf(code.trim());
            if (index >= 0 && index < list.size()) {
                list.get(index).setChecked(true);
            }
        }
    }

    /** The parts of value split at the regex; null for an empty value. */
    protected String[] getValueFromJointStr(String value, String regex) {
        return TextUtils.isEmpty(value) ? null : value.split(regex);
    }

    /** Shows a hidden view or hides a shown one. */
    public void setViewVisibility(View view) {
        setViewVisibility(view, view.getVisibility() != View.VISIBLE);
    }

    protected void setViewVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** An up arrow while the section shows, a down arrow while it is folded. */
    public void setShowAndHideIndicator(View section, ImageView indicator) {
        indicator.setImageResource(section.getVisibility() == View.VISIBLE
                ? R.drawable.lib_icon_arrow_up : R.drawable.lib_icon_arrow_down);
    }
}
