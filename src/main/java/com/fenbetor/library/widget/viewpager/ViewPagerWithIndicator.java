/*
 * Splits a menu list into fixed-size pages, each a four-column RecyclerView grid, and shows them
 * in a ViewPager with a row of dots kept in step with the selected page. init builds every page up
 * front and gives the pager an adapter that only attaches and detaches those views. The page
 * listener set in the constructor recolours the dots. Each grid adapter knows its page's offset,
 * so a tap is reported against the caller's whole list.
 */
package com.fenbetor.library.widget.viewpager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbetor.library.R;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu entries in pages of two rows of four icons, with a dot per page under them (no dots for a
 * single page). A tap reports the entry with its position in the whole list; MenuRole.getMenuLab()
 * holds the name of one of the enums below.
 */
public class ViewPagerWithIndicator extends LinearLayout {

    private static final int COLUMNS = 4;
    /**
     * Entries per page divided by columns gives the rows on a page: 8 / 4 = 2.
     */
    private static final int PAGE_SIZE = 8;

    /** 首页服务 */
    public enum MenuRolePatientHomeLab {
        SIGN_MANAGER, BUILD_FILE, HEALTH_CONSULT, APPOINTMENT_REGISTER, HEALTH_GUIDE, HEALTH_MONITOR,
        MEDICINE_USAGE_GUIDE, HEALTH_CARE_SEARCH, VACCINE, NEW_VACCINE, CHILD_HEALTH_CARE,
        PREGNANT_HEALTH_CARE, HEALTH_EDUCATION, INTELLIGENT_GUIDE, HEALTH_RECORD, FACILITATE,
        FACILITATE2, FORMULARY_INTERVENTION, MORE
    }

    /** 居民健康档案 */
    public enum MenuRoleDwellerLab {
        BASE_INFO, OUT_DEPARTMENT_RECORD, IN_DEPARTMENT_RECORD, EXAMINATION_INFO, BODY_CHECK, TCM,
        APPOINTMENT_REGISTER
    }

    private final ViewPager mViewPager;
    private final LinearLayout mDots;

    public ViewPagerWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new ViewPager(context);
        // The pager is 184dp high, with a 16dp dot row below it in a vertical stack.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(184)));
        mDots = new LinearLayout(context);
        mDots.setGravity(Gravity.CENTER);
        addView(mDots, new LayoutParams(LayoutParams.MATCH_PARENT, dp(16)));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Truncates toward zero: at density 1.5, dp(3) is 4.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /** The pages are plain views, so the fragment manager is not used. */
    public void init(FragmentManager fragmentManager, final List<MenuRole> menuRoles, final OnItemClickListener listener) {
        final List<View> pages = new ArrayList<>();
        // Pages are slices of at most PAGE_SIZE entries: 19 entries give starts 0, 8 and 16 and
        // pages of 8, 8 and 3. An empty list gives no pages.
        for (int start = 0; start < menuRoles.size(); start += PAGE_SIZE) {
            // subList is a view of the caller's list, so that list must not be resized while the
            // pages are in use.
            pages.add(page(menuRoles.subList(start, Math.min(start + PAGE_SIZE, menuRoles.size())), start, listener));
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view is its own key, since instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are prebuilt, so a page that leaves and comes back re-attaches the same
                // grid view.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Old dots are cleared so that a repeated init does not stack a second row.
        mDots.removeAllViews();
        // Dots are made only for two or more pages. With one page or none, the row stays empty and
        // selectDot changes nothing.
        for (int i = 0; pages.size() > 1 && i < pages.size(); i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mDots.addView(dot, lp);
        }
        // Colours dot 0 for the first page.
        selectDot(0);
    }

    /**
     * Builds one page: roles is this page's slice, and offset is the slice's first index in the
     * whole list.
     */
    private View page(final List<MenuRole> roles, final int offset, final OnItemClickListener listener) {
        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        BaseQuickAdapter<MenuRole, BaseViewHolder> adapter =
                new BaseQuickAdapter<MenuRole, BaseViewHolder>(R.layout.lib_item_pager_grid, roles) {
                    @Override
                    protected void convert(BaseViewHolder helper, MenuRole item) {
                        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
                        helper.setImageResource(R.id.iv_indicator, item.getMenuImgRes());
                        helper.setText(R.id.tv_indicator, item.getMenuName());
                    }
                };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (listener != null) {
                    // The position is within the page, so offset is added: the fourth entry of the
                    // second page (offset 8, position 3) is reported as 11.
                    listener.onItemClick(view, offset + position, roles.get(position));
                }
            }
        });
        grid.setAdapter(adapter);
        return grid;
    }

    private void selectDot(int selected) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            // Each dot gets its own oval drawable, blue when selected and gray otherwise. Every
            // dot is recoloured on each call.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == selected ? R.color.lib_bg_guide_blue : R.color.lib_bg_guide_gray));
            mDots.getChildAt(i).setBackground(dot);
        }
    }
}
