/*
 * Full-screen image browser that reads an array of image URLs and a start index from the intent.
 * It builds a pager whose pages are zoom-enabled PhotoViews, each loaded through Glide as a
 * bitmap. Tapping any page closes the activity. All setup happens in initData, which looks up the
 * pager itself and attaches an anonymous adapter that reads mArray, so the array is read before
 * the adapter is set.
 */
package com.lorvivan.homesignuser.activity.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;

public class PhotoBroswerActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager mPager;
    private String[] mArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mArray = getIntent().getStringArrayExtra("PHOTOS");
        int position = getIntent().getIntExtra("PHOTOS_POSITION", 0);


        mPager = (ViewPager)this.findViewById(R.id.pager);
        // The page gap is 15 dp converted to pixels; at a density of 2.0 this is 30 px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return mArray == null ? 0 : mArray.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(PhotoBroswerActivity.this);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // enable() turns on the PhotoView's zoom gestures before the image arrives.
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                loadImage(photoView, mArray[position]);

                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });


        // This is set after the adapter so the page count is known; ViewPager clamps an index past
        // the end to the last page.
        mPager.setCurrentItem(position);
    }


    /**
     * Only onResourceReady is overridden, so the view changes only when a decoded bitmap arrives,
     * and it is made visible at that point.
     */
    private void loadImage(final ImageView mHeaderImageView, String url) {
        Glide.with(this)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mHeaderImageView.setImageBitmap(resource);
                        mHeaderImageView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_broswer;
    }
}
