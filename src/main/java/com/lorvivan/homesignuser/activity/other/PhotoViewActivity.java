/*
 * Shows a swipeable gallery of images whose URLs arrive as a string list extra, starting at the
 * index given by another extra. initData reads the list into mUrls. initView then attaches an
 * inner adapter that reads mUrls for every page, so the list must be in place before the pager
 * asks for pages. Each page is a zoomable PhotoView filled through ImageUtil, and it is removed
 * from the container when the pager drops it.
 */
package com.lorvivan.homesignuser.activity.other;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.widget.viewpager.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.view_page)
    HackyViewPager mViewPager;

    private List<String> mUrls = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData() {
        // Replaces the empty default list; if the extra is absent this becomes null, which
        // getCount treats as zero pages.
        mUrls = getIntent().getStringArrayListExtra("intent_photo_url");
    }

    @Override
    public void initView() {
        //获取选中的图片位置
        int selected = getIntent().getIntExtra("intent_photo_selected",0);
        mViewPager.setAdapter(new PhotoViewPageAdapter());
        // Opens on the selected index, default 0; for example, an extra of 2 with five URLs opens
        // on the third image.
        mViewPager.setCurrentItem(getIntent().getIntExtra("intent_photo_selected",0));

        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class PhotoViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls == null ? 0 : mUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            // A null URL at this position leaves the page blank instead of starting a load.
            if(mUrls!=null&&mUrls.size()>0&&mUrls.get(position)!=null){
                ImageUtil.loadImageUrl(container.getContext(), photoView, mUrls.get(position));
            }
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, because instantiateItem returns the PhotoView it
            // added.
            return (view == object);
        }
    }

}
