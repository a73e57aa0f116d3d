/*
 * Hosts a vertical list of four navigation titles beside a container and swaps one of four
 * examination child fragments into that container as titles are tapped. initView builds the list
 * and shows the first child. onItemClick hides whichever child is showing, then creates and adds,
 * re-adds, or shows the chosen one. Children are added to the host activity's fragment manager, so
 * onDestroyView removes each one recorded in mAddedFragment and raises the per-child removed
 * flags. Those flags make the next initView or tap add the kept instance again instead of showing
 * it.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

public class InDepartmentDefendFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private NavigationAdapter mNavigationAdapter;
    private List<String> navigationTitle = new ArrayList<>();
    /**
     * Each child has one of these flags. onDestroyView sets it once the child is removed from the
     * manager, and while it is true the kept instance must be added again rather than shown.
     * Re-adding clears it.
     */
    private boolean isRemoveIdhFragment;
    private boolean isRemoveHbhFragment;
    private boolean isRemoveMuFragment;
    private boolean isRemoveVaFragment;
    private FragmentActivity mFragmentActivity;
    /**
     * The child last added or shown; the next tap hides it before anything else.
     */
    private Fragment mShowingFragment;
    private InDepartmentHistoryFragment mInDepartmentHistoryFragment;
    private HospitalBedHistoryFragment mHospitalBedHistoryFragment;
    private MedicineUsageFragment mMedicineUsageFragment;
    private VaccineFragment mVaccineFragment;
    /**
     * Every child added since the last onDestroyView, so that each can be removed there.
     */
    private List<Fragment> mAddedFragment = new ArrayList<>();
    /**
     * Tab identifiers 1 to 4 mirror list positions 0 to 3; mWho holds the one last selected.
     */
    private static final  int IN_DEPARTMENT_HISTORY = 1;
    private static final int HOSPITAL_BED_HISTORY = 2;
    private static final int MEDICINE_USAGE = 3;
    private static final int VACCINE = 4;
    private int mWho = IN_DEPARTMENT_HISTORY;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_in_parment_defand;
    }

    @Override
    public void initData() {
        // navigationTitle is a field that outlives a destroyed view, so the isLoaded guard stops
        // the four titles being appended again when the view is rebuilt.
        if (!isLoaded){
            isLoaded = true;
            mFragmentActivity = getActivity();
            navigationTitle.add("住院史");
            navigationTitle.add("家庭\n病床史");
            navigationTitle.add("主要用\n药情况");
            navigationTitle.add("非免疫\n规划预\n防接种");
        }
    }

    @Override
    public void initView() {
        mNavigationAdapter = new NavigationAdapter(navigationTitle);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.lib_line_solid_white));
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setAdapter(mNavigationAdapter);
        mNavigationAdapter.setOnItemClickListener(this);
        // On first creation the history child is built and added. After onDestroyView removed it,
        // the same instance is added again; otherwise it is still in the manager and only needs
        // showing.
        if (mInDepartmentHistoryFragment == null){
            mInDepartmentHistoryFragment = new InDepartmentHistoryFragment();
            addFragment(mInDepartmentHistoryFragment);
            isRemoveIdhFragment = false;
        }else {
            if (isRemoveIdhFragment){
                addFragment(mInDepartmentHistoryFragment);
                isRemoveIdhFragment = false;
            }else {
                showFragment(mInDepartmentHistoryFragment);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Hiding must run before the switch, because the helpers below overwrite mShowingFragment
        // with the new child. Each helper commits its own transaction, so a switch is two separate
        // commits.
        mNavigationAdapter.setSelectPosition(position);
        hideFragment(mShowingFragment);
        switch (position){
            // Position 0 only shows the history child, since initView has already created or
            // re-added it.
            case 0:
                mWho = IN_DEPARTMENT_HISTORY;
                showFragment(mInDepartmentHistoryFragment);
                break;
            // Example: the first tap on position 1 hides the history child, finds
            // mHospitalBedHistoryFragment null, creates and adds it, makes it the showing child
            // and grows mAddedFragment to two entries. A later tap finds it non-null and not
            // removed, and just shows it.
            case 1:
                mWho = HOSPITAL_BED_HISTORY;
                if (mHospitalBedHistoryFragment == null){
                    mHospitalBedHistoryFragment = new HospitalBedHistoryFragment();
                    addFragment(mHospitalBedHistoryFragment);
                    isRemoveHbhFragment = false;
                }else {
                    if (isRemoveHbhFragment){
                        addFragment(mHospitalBedHistoryFragment);
                        isRemoveHbhFragment = false;
                    }else {
                        showFragment(mHospitalBedHistoryFragment);
                    }
                }
                break;
            case 2:
                mWho = MEDICINE_USAGE;
                if (mMedicineUsageFragment == null){
                    mMedicineUsageFragment = new MedicineUsageFragment();
                    addFragment(mMedicineUsageFragment);
                    isRemoveMuFragment = false;
                }else {
                    if (isRemoveMuFragment){
                        addFragment(mMedicineUsageFragment);
                        isRemoveMuFragment = false;
                    }else {
                        showFragment(mMedicineUsageFragment);
                    }
                }
                break;
            case 3:
                mWho = VACCINE;
                if (mVaccineFragment == null){
                    mVaccineFragment = new VaccineFragment();
                    addFragment(mVaccineFragment);
                    isRemoveVaFragment = false;
                }else {
                    if (isRemoveVaFragment){
                        addFragment(mVaccineFragment);
                        isRemoveVaFragment = false;
                    }else {
                        showFragment(mVaccineFragment);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds into R.id.container_in_department and records the child both as showing and in
     * mAddedFragment; a null argument does nothing.
     */
    private void addFragment(Fragment fragment){
        if (fragment != null){
            getFragmentTransaction().add(R.id.container_in_department,fragment).commit();
            setShowingFragment(fragment);
            mAddedFragment.add(fragment);
        }
    }

    private void showFragment(Fragment fragment){
        if (fragment != null){
            getFragmentTransaction().show(fragment).commit();
            setShowingFragment(fragment);
        }
    }

    private void hideFragment(Fragment fragment){
        if (fragment != null){
            getFragmentTransaction().hide(fragment).commit();
        }
    }

    private void setShowingFragment(Fragment fragment){
        if (fragment != null){
            mShowingFragment = fragment;
        }
    }

    private void removeFragment(Fragment fragment){
        if (fragment != null){
            getFragmentTransaction().remove(fragment).commit();
        }
    }

    /**
     * Starts a fresh transaction on the activity's support fragment manager on every call; callers
     * commit it at once.
     */
    private FragmentTransaction getFragmentTransaction(){
        return mFragmentActivity.getSupportFragmentManager().beginTransaction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When the stored activity_finish flag is true, the children stay in the manager and all
        // state is kept as is.
        boolean isActivityFinish = SharedPreferencesUtil.getInstance().getBoolean("activity_finish",false);
        if (isActivityFinish){
            return;
        }
        mWho = IN_DEPARTMENT_HISTORY;
        // Marking all four as removed, even ones never created, does no harm: a null child is
        // created fresh before its flag is read.
        isRemoveIdhFragment = true;
        isRemoveHbhFragment = true;
        isRemoveMuFragment = true;
        isRemoveVaFragment = true;
        // Removal uses one transaction per child, and the list is cleared afterwards so the next
        // view starts with no records.
        for (int i = 0; i < mAddedFragment.size(); i++) {
            removeFragment(mAddedFragment.get(i));
        }
        mAddedFragment.clear();
    }
}
