/*
 * Lists relation choices in a four-column grid, either to pick a relation for a new member or to
 * change an existing member's relation. getData reads the intent: a non-empty
 * "intent_family_relative" code switches to modify mode and reads the member id. It then asks
 * MainController for the relation list, which arrives in onEvent as "get_family_relative". In add
 * mode a tap opens AddMyFamilyActivity with the chosen code and title; in modify mode it sends a
 * change request and closes on a successful "modify_family_relative" reply. Pull to refresh
 * repeats getData.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.FamilyRelativeAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.FamilyRelative;
import com.lorvivan.homesignuser.widget.SpaceItemDecoration;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class MyFamilyRelativeActivity extends BaseActivity
    implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

  @BindView(R.id.title_bar)
  Titlebar mTitlebar;
  @BindView(R.id.super_recycler_view)
  SuperRecyclerView mRvSuper;

  private FamilyRelativeAdapter mAdapter;
  private List<FamilyRelative> mRelatives = new ArrayList<>();
  /**
   * Set only when a relation code came in the intent, and never reset within this screen.
   */
  private boolean mIsModifyRelative;
  private String mRelativeCode;
  private String mFamilyId;
  /**
   * Codes of relations the family already uses, taken from the
   * "intent_family_relative_husband_wife" extra; it may be null.
   */
  private ArrayList<String> mHusbandWifeList;

  @Override
  public int getContentViewId() {
    return R.layout.activity_my_family_relative;
  }

  @Override
  public void initView() {
    mAdapter = new FamilyRelativeAdapter(mRelatives);
    mAdapter.setOnItemClickListener(this);
    mRvSuper.setRefreshListener(this);
    mRvSuper.setLayoutManager(new GridLayoutManager(this, 4));
    mRvSuper.addItemDecoration(new SpaceItemDecoration(10));
    mRvSuper.setAdapterWithProgress(mAdapter);
  }

  @Override
  public void getData() {
    mRelativeCode = getIntent().getStringExtra("intent_family_relative");
    mHusbandWifeList = getIntent().getStringArrayListExtra("intent_family_relative_husband_wife");
    // An empty or missing code means add mode, so the title and member id are left unchanged.
    if (!TextUtils.isEmpty(mRelativeCode)) {
      mIsModifyRelative = true;
      mFamilyId = getIntent().getStringExtra("intent_family_id");
      mTitlebar.setTitle("修改关系");
    }
    MainController.getInstance().getFamilyRelative();
  }

  @Override
  public void onEvent(DataEvent event) {
    switch (event.getEventCode()) {
      case "get_family_relative":
        if (event.isSuccess()) {
          notifySetDataChanged((List<FamilyRelative>) event.getResult());
        } else {
          toast(event.getErrMessage());
          mRvSuper.showError();
        }
        hideLoading();
        break;
      case "modify_family_relative":
        if (event.isSuccess()) {
          finish();
        } else {
          toast(event.getErrMessage());
        }
        hideLoading();
        break;
      default:
        break;
    }
  }

  private void notifySetDataChanged(List<FamilyRelative> result) {
    if (result != null) {
      // Only add mode drops the used codes from the list; in modify mode every relation stays and
      // each tap is checked instead.
      if (!mIsModifyRelative) {
        removeHusbandWife(result);
      }
      mRelatives.clear();
      mRelatives.addAll(result);
      // Marks the current relation code, which is null or empty in add mode.
      mAdapter.setSelected(mRelativeCode);
      mAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 如果已经存在老公或者老婆，那么不在展示老公老婆选项
   */
  private void removeHusbandWife(List<FamilyRelative> result) {
    if (mHusbandWifeList != null && mHusbandWifeList.size() > 0) {
      if (result.size() > 0) {
        // Each code in mHusbandWifeList is matched against every item's code value, and matches
        // are removed from result itself before it is copied.
        for (String code : mHusbandWifeList) {
          for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getCodeValue().equals(code)) {
              result.remove(i);
            }
          }
        }
      }
    }
  }

  /**
   * 在修改关系中，如果已经存在老公或者老婆，是不允许修改之老公还是老婆
   */
  private boolean isHusbandOrWife(int position) {
    if (mHusbandWifeList != null && mHusbandWifeList.size() > 0) {
      if (mRelatives.size() > 0) {
        FamilyRelative familyRelative = mRelatives.get(position);
        for (String code : mHusbandWifeList) {
          if (familyRelative.getCodeValue().equals(code)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (mIsModifyRelative) {
      // Choosing a relation code that is already taken is refused with a toast, and no request is
      // sent.
      if (isHusbandOrWife(position)) {
        toast("您的家庭成员中已存在老公或者老婆");
      } else {
        showLoading();
        MainController.getInstance().modifyFamilyRelative(mFamilyId, mRelatives.get(position).getCodeValue(),
          mRelatives.get(position).getCodeTitle());
      }
    } else {
      Intent intent = new Intent(this, AddMyFamilyActivity.class);
      intent.putExtra("intent_family_relative", mRelatives.get(position).getCodeTitle());
      intent.putExtra("intent_family_relative_code", mRelatives.get(position).getCodeValue());
      startActivity(intent);
    }
  }

  @Override
  public void onRefresh() {
    // Reloading rereads the intent, so the mode and the selected code stay the same.
    getData();
  }
}
