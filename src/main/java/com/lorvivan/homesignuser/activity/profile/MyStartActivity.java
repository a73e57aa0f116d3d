/*
 * Lists the current user's saved items, with a search box and a swipe action to remove one.
 * Requests go through MainController, and results come back as DataEvents in onEvent.
 * "get_my_start" refills the list. "cancel_my_start" removes the row whose position was stored in
 * mUnStartPosition when its swipe menu was tapped. The list reloads with the current keyword
 * whenever the activity restarts, and emptying the search box reloads it with an empty keyword.
 * Tapping a row opens its detail page in CommonH5Activity.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.adapter.StartAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Start;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyStartActivity extends BaseActivity
        implements BaseSwipeMenuAdapter.OnItemClickListener,
        OnSwipeMenuItemClickListener, TextView.OnEditorActionListener, TextWatcher{
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mSuperRv;
    @BindView(R.id.edt_search)
    ClearEditText mEdtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    private StartAdapter mAdapter;
    private List<Start> mStarts = new ArrayList<>();
    /**
     * Position of the row whose cancel request is waiting for its result; set in the swipe menu
     * click and read in onEvent. It holds one value, which the next swipe cancel replaces.
     */
    private int mUnStartPosition;

    @Override
    public void initView() {
        mAdapter = new StartAdapter(this, mStarts);
        mAdapter.setOnItemClickListener(this);
        mSuperRv.setLayoutManager(new LinearLayoutManager(this));
        mSuperRv.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mSuperRv.setSwipeMenuCreator(mSipeMenuCreator);
        mSuperRv.setSwipeMenuItemClickListener(this);
        mSuperRv.setAdapterWithProgress(mAdapter);
        mEdtSearch.setOnEditorActionListener(this);
        mEdtSearch.addTextChangedListener(this);
    }

    @Override
    public void getData() {
        showLoading();
        // The first load sends an empty keyword, the same request afterTextChanged makes when the
        // box becomes empty.
        getData("");
    }

    private void getData(String keyword) {
        String homeMemberId = MainController.getInstance().getCurrentUser().getId();
        MainController.getInstance().getMyStart(homeMemberId, keyword);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_start;
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            default:
                break;
        }
    }

    /**
     * The keyword is trimmed, so surrounding spaces don't change the query. Only this path and the
     * first load show the loading dialog; onRestart and the empty-box reload don't.
     */
    private void search() {
        showLoading();
        getData(mEdtSearch.getText().toString().trim());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData(mEdtSearch.getText().toString().trim());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_my_start":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<Start>)event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // A failed load shows the empty view and leaves mStarts as it was.
                    mSuperRv.showEmpty();
                }
                hideLoading();
                break;
            case "cancel_my_start":
                if (event.isSuccess()) {
                    toast("取消收藏成功");
                    // Removal uses the stored position. For example, swiping row 2 sets
                    // mUnStartPosition to 2, and on success mStarts.remove(2) and
                    // notifyItemRemoved(2) drop just that row.
                    mStarts.remove(mUnStartPosition);
                    mAdapter.notifyItemRemoved(mUnStartPosition);
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(List<Start> startList) {
        if (startList != null) {
            mStarts.clear();
            mStarts.addAll(startList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one right-side menu item to each row, 90 dp wide converted to pixels and as tall as the
     * row. The swipe click handler doesn't read menuPosition or direction, since this is the only
     * item.
     */
    private SwipeMenuCreator mSipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem addItem = new SwipeMenuItem(rightMenu.getContext());
            addItem.setTextSize(16);
            addItem.setTextColor(getResources().getColor(R.color.lib_white));
            addItem.setText("取消收藏");
            addItem.setWidth(ScreenUtil.dpToPxInt(rightMenu.getContext(), 90.0F));
            addItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            addItem.setBackgroundColor(getResources().getColor(R.color.lib_google_yellow));
            rightMenu.addMenuItem(addItem);
        }
    };

    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(this, CommonH5Activity.class);
        // The detail URL is built from getId with an empty second argument, while cancelling sends
        // getNewsId.
        intent.putExtra("intent_url_h5", UrlH5.healthEducationH5(mStarts.get(position).getId(), ""));
        intent.putExtra("intent_title_h5", "健康教育详情");
        startActivity(intent);
    }

    @Override
    public void onItemClick(Closeable closeable, int position, int menuPosition, int direction) {
        showLoading();
        closeable.smoothCloseRightMenu();
        mUnStartPosition = position;
        MainController.getInstance().cancelMyStart(mStarts.get(position).getNewsId());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        // Returning false means the action is not marked as consumed, so the editor may still
        // apply its default handling after the search starts.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing only toggles the search button; it does not query. When the box becomes empty,
        // the button is hidden and the list reloads with an empty keyword, without the loading
        // dialog.
        if (s.length() > 0) {
            mTvSearch.setVisibility(View.VISIBLE);
        } else {
            mTvSearch.setVisibility(View.GONE);
            getData("");
        }
    }
}
