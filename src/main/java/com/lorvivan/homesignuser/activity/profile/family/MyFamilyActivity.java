/*
 * Shows the current user's family members in a three-column grid and lets the user pick members to
 * sign, add new members, edit a member's relation or open a member's health file. initView reads
 * where the screen was opened from and the user's sign role, and from them decides the button text
 * and whether checks and relations show. getData then asks MainController for the members; the
 * reply arrives later through onEvent as "get_family_member" and refills mFamilies. Check changes
 * rebuild mPatientIds, which the sign button requires, and mModifyRelativePosition remembers the
 * tapped row so a later "modify_family_relative" reply updates that row. MainController's current
 * family is set on item click and cleared in onDestroy.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.home.HealthFileActivity;
import com.lorvivan.homesignuser.adapter.FamilyAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.FamilySelected;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.widget.BasePopupView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyFamilyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemLongClickListener, FamilyAdapter.OnCheckPatientListener {

  /**
   * Values expected in the "intent_family_from_where" extra; only FAMILY_FROM_SIGN_H5 and
   * FAMILY_FROM_PROFILE have their own branch in initView, and the others fall to the default
   * case.
   */
  public static final String FAMILY_FROM_SIGN = "sign_manage"; // 从签约管理进入
  public static final String FAMILY_FROM_CHILD= "child"; // 从健康儿童请求
  public static final String FAMILY_FROM_SIGN_H5 = "sign_manage_h5"; // H5签约管理进入
  public static final String FAMILY_FROM_PROFILE = "profile"; // 从我的进入

  @BindView(R.id.super_recycler_view)
  SuperRecyclerView mRvSuper;
  @BindView(R.id.btn_sign_agent)
  Button mBtnSignAgent;
  @BindView(R.id.ctv_titlebar_right)
  AppCompatCheckedTextView mCtvRight;

  private FamilyAdapter mAdapter;
  private List<Family> mFamilies = new ArrayList<>();
  /**
   * Index into mFamilies of the member last opened by click or long click; it is used when the
   * relation change reply arrives.
   */
  private int mModifyRelativePosition;
  /**
   * Semicolon-terminated ids of the checked members, rebuilt by onCheckPatient and set to null by
   * each getData.
   */
  private String mPatientIds;
  private ArrayList<FamilySelected> mFamilySelectList;
  /**
   * Sign role of the current user, read in initView. With "2" the sign button returns the checked
   * ids to the caller; any other value opens the service selection screen.
   */
  String signRole;

  @Override
  public int getContentViewId() {
    return R.layout.activity_my_family;
  }

  @Override
  public void initView() {
    String fromWhere = getIntent().getStringExtra("intent_family_from_where");
    boolean isShowCheck = false;
    boolean isShowRelative = true;
    signRole = MainController.getInstance().getCurrentUser().getStrManySignRole();
    // A missing extra is mapped to "" so the switch does not throw on null; it then lands in the
    // default case, which hides relations.
    switch (fromWhere == null ? "" : fromWhere) {
      // When opened from H5 sign management, the sign button always shows with checks, and its
      // label depends on whether the role is "2".
      case FAMILY_FROM_SIGN_H5:
        mBtnSignAgent.setVisibility(View.VISIBLE);
        if ("2".equals(signRole)) {
          mBtnSignAgent.setText("家庭签约");
        } else {
          mBtnSignAgent.setText("下一步");
        }
        isShowCheck = true;
        break;
      // When opened from profile, the button and checks appear only for role "1", while relations
      // still show for every role.
      case FAMILY_FROM_PROFILE:
        if ("1".equals(signRole)) {
          mBtnSignAgent.setText("下一步");
          mBtnSignAgent.setVisibility(View.VISIBLE);
          isShowCheck = true;
        }
        break;
      default:
        isShowRelative = false;
        break;
    }

    // mFamilies is passed in here and later refilled in place, each time followed by a notify call
    // on the adapter.
    mAdapter = new FamilyAdapter(mFamilies, isShowCheck, isShowRelative);
    mAdapter.setOnItemClickListener(this);
    mAdapter.setOnItemLongClickListener(this);
    mAdapter.setCheckPatientListener(this);
    mRvSuper.setLayoutManager(new GridLayoutManager(this, 3));
    mRvSuper.setAdapterWithProgress(mAdapter);
  }

  @Override
  public void getData() {
    // 清空已选家庭成员id
    mPatientIds = null;
    showLoading();
    // The reply comes back later as a "get_family_member" event, whose handler hides the loading
    // view.
    String id = MainController.getInstance().getCurrentUser().getId();
    MainController.getInstance().getFamilyMember(id);
  }

  @OnClick({R.id.btn_sign_agent, R.id.ctv_titlebar_right})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_sign_agent:
        // isEmpty covers both the null left by getData and the "" that onCheckPatient produces
        // when nothing is checked.
        if (TextUtils.isEmpty(mPatientIds)) {
          toast("请选择家庭成员");
          return;
        }

        // For role "2", the semicolon-joined ids go back to the caller as the "patientId" result
        // and this screen closes.
        if ("2".equals(signRole)) {
          Intent intent = new Intent();
          intent.putExtra("patientId", mPatientIds);
          setResult(RESULT_OK, intent);
          finish();
        } else {
          // One list is reused across clicks and cleared first, so repeated taps do not duplicate
          // entries.
          if (mFamilySelectList == null) {
            mFamilySelectList = new ArrayList<>();
          } else {
            mFamilySelectList.clear();
          }
          // Copies only checked members, using the patient id as the selected item's id.
          for (Family family : mFamilies) {
              if (family.isCheck()) {
                  FamilySelected selected = new FamilySelected();
                  selected.setId(family.getMfFmPatientId());
                  selected.setMfFmName(family.getMfFmName());
                  selected.setMfFmNickCode(family.getMfFmNickCode());
                  selected.setMfFmNickName(family.getMfFmNickName());
                  selected.setPatientSignState(family.getPatientSignState());
                  selected.setPatientSignPayState(family.getPatientSignPayState());
                  mFamilySelectList.add(selected);
              }
          }
          Intent intent = new Intent(this, FamilySelectServiceActivity.class);
          intent.putParcelableArrayListExtra("intent_family", mFamilySelectList);
          startActivity(intent);
        }
        break;
      case R.id.ctv_titlebar_right:
        // A new popup is built on every tap and anchored below the title bar's right view.
        new FamilyAddPopup(this).showAsDropDown(mCtvRight);
        break;
    }
  }

  /**
   * Drop-down offering manual, system and household ways to add a member; as an inner class it
   * reads mFamilies and starts screens through the enclosing activity.
   */
  public class FamilyAddPopup extends BasePopupView {

    @BindView(R.id.tv_household)
    TextView mTvHousehold;

    public FamilyAddPopup(Activity context) {
      super(context, R.layout.layout_family_add_options);
      initView(getContentView());
    }

    private void initView(View contentView) {
      ButterKnife.bind(this, contentView);
        // The household option becomes visible only when AppUtil.isZezhouApp returns true;
        // otherwise it keeps the visibility set in the layout.
        if(AppUtil.isZezhouApp()){
            mTvHousehold.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_manual, R.id.tv_system, R.id.tv_household})
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.tv_manual:
          Intent intent = new Intent(MyFamilyActivity.this, MyFamilyRelativeActivity.class);
          // Passes the relation codes "0" and "1" already in use so the relation screen can drop
          // those choices.
          intent.putStringArrayListExtra("intent_family_relative_husband_wife", getHusbandOrWifeRelative());
          MyFamilyActivity.this.startActivity(intent);
          dismiss();
          break;
        case R.id.tv_system:
          MyFamilyActivity.this.startActivity(FamilyAddBySystemActivity.class);
          dismiss();
          break;
          case R.id.tv_household:
              Intent intent1 = new Intent(MyFamilyActivity.this,FamilyHouseholdActivity.class);
              // mFamilies is always an ArrayList, which is Serializable, so this cast holds and
              // the whole list travels in the extra.
              intent1.putExtra("intent_family", (Serializable) mFamilies);
              MyFamilyActivity.this.startActivity(intent1);
              dismiss();
              break;
      }
    }
  }

  @Override
  public void onEvent(DataEvent event) {
    switch (event.getEventCode()) {
      // 关联成功
      case "add_family_relative_success":
      // These three events reload the list whatever their outcome, unlike set_family_household
      // below.
      case "add_family_system_success":
      case "unbind_family_member_success":
        getData();
        break;
      case "set_family_household":
        if (event.isSuccess()) {
          getData();
        }
        break;
      // 查询家庭成员
      case "get_family_member":
        if (event.isSuccess()) {
          // A null result leaves the current list untouched, because notifySetDataChanged ignores
          // it.
          notifySetDataChanged((List<Family>) event.getResult());
        } else {
          toast(event.getErrMessage());
          mRvSuper.showEmpty();
        }
        hideLoading();
        break;
      // 修改关系
      case "modify_family_relative":
        if (event.isSuccess()) {
          // Only the nick code and nick name of the remembered row change, and only that row is
          // redrawn.
          Family family = (Family) event.getResult();
          mFamilies.get(mModifyRelativePosition).setMfFmNickCode(family.getMfFmNickCode());
          mFamilies.get(mModifyRelativePosition).setMfFmNickName(family.getMfFmNickName());
          mAdapter.notifyItemChanged(mModifyRelativePosition);
        }
        break;
      case "sign_patient_agent":
        hideLoading();
        if (event.isSuccess()) {
          toast("已提交签约申请");
          getData();
        } else {
          toast(event.getErrMessage());
        }
        break;
      default:
        break;
    }
  }

  /**
   * Replaces the contents in place rather than the list object, because the adapter was given this
   * same list.
   */
  private void notifySetDataChanged(List<Family> result) {
    if (result != null) {
      mFamilies.clear();
      mFamilies.addAll(result);
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Remembered so that a later "modify_family_relative" reply updates this row.
    mModifyRelativePosition = position;
    Intent intent = new Intent(MyFamilyActivity.this, HealthFileActivity.class);
    intent.putExtra("intent_family_relative", mFamilies.get(position).getMfFmNickCode());
    intent.putExtra("intent_family_id", mFamilies.get(position).getId());
    intent.putStringArrayListExtra("intent_family_relative_husband_wife", getHusbandOrWifeRelative());
    // The chosen member is shared through MainController, and onDestroy resets it to null.
    MainController.getInstance().setFamily(mFamilies.get(position));
    startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    MainController.getInstance().setFamily(null);
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    // The member whose nick name is "本人" is skipped, so it cannot open the relation editor.
    if ("本人".equals(mFamilies.get(position).getMfFmNickName())) {
      return false;
    }
    mModifyRelativePosition = position;
    Intent intent = new Intent(this, MyFamilyRelativeActivity.class);
    intent.putExtra("intent_family_relative", mFamilies.get(position).getMfFmNickCode());
    intent.putExtra("intent_family_id", mFamilies.get(position).getId());
    intent.putStringArrayListExtra("intent_family_relative_husband_wife", getHusbandOrWifeRelative());
    startActivity(intent);
    return false;
  }

  @Override
  public void onCheckPatient() {
    // Rebuilt from scratch on each check change. For example, checked members with patient ids 11
    // and 12 give "11;12;", and no checked member gives "".
    mPatientIds = "";
    for (Family family : mFamilies) {
        if (family.isCheck()) {
            mPatientIds += family.getMfFmPatientId() + ";";
        }
    }
  }

  /**
   * 获取已添加的老公或者老婆的关系码
   */
  private ArrayList<String> getHusbandOrWifeRelative() {
    ArrayList<String> husbandOrWifeList = new ArrayList<>();
    if (mFamilies != null) {
      for (Family family : mFamilies) {
        // Only codes "0" and "1" are collected; each matching member adds its code, so the same
        // code can appear twice.
        if ("0".equals(family.getMfFmNickCode()) || "1".equals(family.getMfFmNickCode())) {
          husbandOrWifeList.add(family.getMfFmNickCode());
        }
      }
    }
    return husbandOrWifeList;
  }
}
