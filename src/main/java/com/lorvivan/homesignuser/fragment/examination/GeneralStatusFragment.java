/*
 * Shows a vertical navigation list of four section titles and swaps four child fragments in one
 * container to match the tapped row. initData fills the titles once, initView builds the list and
 * puts the first section's fragment on screen, and onItemClick hides the current fragment before
 * adding or showing the chosen one. Each child is created lazily on first selection and tracked in
 * mAddedFragment and mShowingFragment. The isRemove flags record that onDestroyView took a child
 * out of the container, so the next selection adds it again instead of showing a fragment that is
 * no longer attached.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.NavigationAdapter;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class GeneralStatusFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private SymptomsFragment mSymptomsFragment;
    private GeneralSituationFragment mGeneralSituationFragment;
    private LifeWayFragment mLifeWayFragment;
    private LiverFunctionFragment mLiverFunctionFragment;
    /**
     * Titles in row order; a tapped row's position 0 to 3 selects the child fields in the order
     * they are declared above.
     */
    private List<String> navigationTitle = new ArrayList<>();
    private NavigationAdapter mNavigationAdapter;
    //已添加的Fragment
    private List<Fragment> mAddedFragment = new ArrayList<>();
    //正在显示的Fragment
    private Fragment mShowingFragment;

    /**
     * Set in onDestroyView when the children are removed; each one tells the next selection of
     * that child to add it rather than show it, and is cleared once the child has been added
     * again.
     */
    private boolean isRemoveSymFragment;
    private boolean isRemoveGenFragment;
    private boolean isRemoveLifFragment;
    private boolean isRemoveLivFragment;

    @Override
    public void initData() {
        // isLoaded stops the four titles from being appended again when the view is rebuilt;
        // without it the list would grow by four on each rebuild.
        if (isLoaded) {
            return;
        }
        isLoaded = true;
        navigationTitle.add("症状");
        navigationTitle.add("一般状况");
        navigationTitle.add("生活方式");
        navigationTitle.add("脏器功能");
    }

    @Override
    public void initView() {
        mNavigationAdapter = new NavigationAdapter(navigationTitle);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.lib_line_solid_white));
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setAdapter(mNavigationAdapter);
        mNavigationAdapter.setOnItemClickListener(this);
        // The first section is put on screen whenever the view is built: created and added on the
        // first build, added again after onDestroyView removed it, otherwise just shown.
        if (mSymptomsFragment == null) {
            mSymptomsFragment = new SymptomsFragment();
            addFragment(mSymptomsFragment);
            isRemoveSymFragment = false;
        } else {
            if (isRemoveSymFragment) {
                addFragment(mSymptomsFragment);
                isRemoveSymFragment = false;
            } else {
                showFragment(mSymptomsFragment);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_general_status;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Highlights the tapped row, then hides whatever is showing so that only the chosen child
        // stays visible in the container.
        mNavigationAdapter.setSelectPosition(position);
        hideFragment(mShowingFragment);
        switch (position) {
            // Position 0 needs no lazy creation, because initView has already created this child.
            case 0:
                showFragment(mSymptomsFragment);
                break;
            case 1:
                // Same three-way choice as in initView: create and add on first use, re-add after
                // removal, otherwise show the existing instance.
                if (mGeneralSituationFragment == null) {
                    mGeneralSituationFragment = new GeneralSituationFragment();
                    addFragment(mGeneralSituationFragment);
                    isRemoveGenFragment = false;
                } else {
                    if (isRemoveGenFragment) {
                        addFragment(mGeneralSituationFragment);
                        isRemoveGenFragment = false;
                    } else {
                        showFragment(mGeneralSituationFragment);
                    }
                }
                break;
            case 2:
                if (mLifeWayFragment == null) {
                    mLifeWayFragment = new LifeWayFragment();
                    addFragment(mLifeWayFragment);
                    isRemoveLifFragment = false;
                } else {
                    if (isRemoveLifFragment) {
                        addFragment(mLifeWayFragment);
                        isRemoveLifFragment = false;
                    } else {
                        showFragment(mLifeWayFragment);
                    }
                }
                break;
            case 3:
                if (mLiverFunctionFragment == null) {
                    mLiverFunctionFragment = new LiverFunctionFragment();
                    addFragment(mLiverFunctionFragment);
                    isRemoveLivFragment = false;
                } else {
                    if (isRemoveLivFragment) {
                        addFragment(mLiverFunctionFragment);
                        isRemoveLivFragment = false;
                    } else {
                        showFragment(mLiverFunctionFragment);
                    }
                }
                break;
        }
    }

    /**
     * 添加Fragment
     *
     * @param fragment
     */
    private void addFragment(Fragment fragment) {
        // Commits its own transaction that adds the fragment to container_general, makes it the
        // showing fragment and records it so onDestroyView can remove it later; null input does
        // nothing.
        if (fragment != null) {
            getFragmentTransaction().add(R.id.container_general, fragment).commit();
            setShowingFragment(fragment);
            mAddedFragment.add(fragment);
        }
    }

    /**
     * 显示Fragment
     *
     * @param fragment
     */
    private void showFragment(Fragment fragment) {
        // Only changes visibility, so the fragment must already be in the container; callers check
        // the isRemove flags before choosing this path.
        if (fragment != null) {
            getFragmentTransaction().show(fragment).commit();
            setShowingFragment(fragment);
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment
     */
    private void hideFragment(Fragment fragment) {
        if (fragment != null) {
            getFragmentTransaction().hide(fragment).commit();
        }
    }

    /**
     * Ignores null so that mShowingFragment keeps the last real fragment.
     */
    private void setShowingFragment(Fragment fragment) {
        if (fragment != null) {
            this.mShowingFragment = fragment;
        }
    }

    /**
     * 移除Fragment
     *
     * @param fragment
     */
    private void removeFragment(Fragment fragment) {
        // Used only from onDestroyView; it changes neither mShowingFragment nor the isRemove
        // flags, which the caller handles.
        if (fragment != null) {
            getFragmentTransaction().remove(fragment).commit();
        }
    }

    /**
     * 获取当前正在显示的Fragment
     *
     * @return
     */
    private Fragment getShowingFragment() {
        return mShowingFragment;
    }

    /**
     * 获取FragmentTransaction
     *
     * @return
     */
    private FragmentTransaction getFragmentTransaction() {
        // Starts a fresh transaction on each call, so each helper commits separately; getActivity
        // is dereferenced, so the fragment must be attached.
        return getActivity().getSupportFragmentManager().beginTransaction();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        // When the stored "activity_finish" flag is true, the children are left in place and the
        // isRemove flags stay false.
        boolean isFinish = sharedPreferencesUtil.getBoolean("activity_finish", false);
        if (isFinish) {
            return;
        }
        // Flags are set before removal so the next initView or row tap re-adds each child instead
        // of showing a detached one.
        isRemoveSymFragment = true;
        isRemoveGenFragment = true;
        isRemoveLifFragment = true;
        isRemoveLivFragment = true;
        for (int i = 0; i < mAddedFragment.size(); i++) {
            removeFragment(mAddedFragment.get(i));
        }
        // Emptied so that the next teardown removes only children added after this point.
        mAddedFragment.clear();
    }
}
