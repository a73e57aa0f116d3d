/*
 * Sets itself up either as a vertical list, with a divider and a fixed row layout that binds each
 * MenuRole's icon and name, or as a four-column grid that uses an adapter the caller supplies.
 * Both paths go through show, which attaches one item-click hook that forwards the tapped view,
 * position and MenuRole to the listener held here. The enums list the menu entries of four
 * screens, named by their Chinese comments.
 */
package com.fenbetor.library.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbetor.library.R;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

/**
 * A menu of MenuRole entries: a list of rows (icon, name, arrow) from init(List), or a grid of four
 * columns from init(adapter). A tap reports the entry to the listener; MenuRole.getMenuLab() holds
 * the name of one of the enums below.
 */
public class ItemRecyclerView extends RecyclerView {

    /**
     * Adds no methods to the shared item-click interface; onItemClick receives the view, the
     * position and the MenuRole.
     */
    public interface OnItemClickListener extends com.fenbetor.library.interfaces.OnItemClickListener {
    }

    /** 健康记录 */
    public enum MenuRoleHealthRecordLab {
        /**
         * Constants are matched by name, so renaming one changes the text a MenuRole must carry to
         * select it.
         */
        PERSONAL_BASIC_INFO, ADULT_HEALTH_CHECK, HIGH_BLOOD_PRESSURE_FOLLOW_UP, DIABETES_2_FOLLOW_UP,
        FIRST_PRENATAL_FOLLOW_UP, PRENATAL_FOLLOW_UP, AFTER_CHILDBIRTH_INTERVIEW,
        AFTER_CHILDBIRTH_42_HEALTH_CHECK, NEWBORN_FAMILY_INTERVIEW, CHILDREN_HEALTH_CHECK,
        MENTAL_DISEASE_PERSONAL_INFO, MENTAL_DISEASE_FOLLOW_UP, BIRTH_MEDICAL_EVIDENCE,
        INFECTION_REPORT, TRANSFER_RECORD
    }

    /** 消息 */
    public enum MenuRolePatientMessageLab {
        SYSTEM_MSG, BODY_CHECK_TIP, HEALTH_EXCEPTION, HEALTH_CONSULT, MEDICINE_LACK_TIP,
        HEALTH_EDUCATION, HEALTH_INDICATION, SIGN_MSG, MEDICINE_GUIDE, VACCINE_TIP,
        MEDICINE_USAGE_REMIND, CREATE_HEALTH_FILE, FORMULARY_INTERVENTION
    }

    /** 我的 */
    public enum MenuRolePatientProfileLab {
        ELECTRONIC_HEALTHCARE_CARD, MY_EQUIPMENT, MY_APPOINTMENT, MY_FAMILY, MY_START, REMIND_SET,
        PAY_RECORD, PERSONAL_DATA, EVALUATE, LIMITED_SETTINGS, ABOUT_US
    }

    /** 特色服务 */
    public enum MenuRoleSpecialServiceLab {
        HEALTH_MESSAGE, BUY_MEDICINE, APPLY_MEDICINE_TOOL, BIRTH_REGISTER, BMI, PRE_PRODUCTION,
        HEPATITIS_B, SMOKE_HARM, HOME_DOCTOR_SIGN_POLICY, SPORT_CALORIE
    }

    private OnItemClickListener mListener;

    public ItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<MenuRole> menuRoles) {
        setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds the divider only on the first call, so calling init again does not stack dividers.
        if (getItemDecorationCount() == 0) {
            addItemDecoration(new RecycleViewDivider(getContext(), R.drawable.lib_line_solid));
        }
        show(new BaseQuickAdapter<MenuRole, BaseViewHolder>(R.layout.lib_item_recycler_menu, menuRoles) {
            @Override
            protected void convert(BaseViewHolder helper, MenuRole item) {
                // convert runs for each row the adapter binds and fills the icon and title views
                // of lib_item_recycler_menu.
                helper.setImageResource(R.id.iv_img, item.getMenuImgRes());
                helper.setText(R.id.tv_title, item.getMenuName());
            }
        });
    }

    public void init(BaseQuickAdapter<MenuRole, ? extends BaseViewHolder> adapter) {
        // Four columns; the caller's adapter decides each cell's layout, and no divider is added
        // here.
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        show(adapter);
    }

    private void show(final BaseQuickAdapter<MenuRole, ? extends BaseViewHolder> adapter) {
        // The listener is looked up at tap time, so it also serves adapters set after it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (mListener != null) {
                    // The item comes from the adapter given to show, looked up by the position the
                    // click reports.
                    mListener.onItemClick(view, position, adapter.getItem(position));
                }
            }
        });
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // May be called before or after init, with no adapter to rebuild.
        mListener = listener;
    }
}
