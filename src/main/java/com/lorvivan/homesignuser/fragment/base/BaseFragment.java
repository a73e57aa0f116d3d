/*
 * Abstract base fragment. It inflates the layout id a subclass returns from getContentViewId,
 * binds the subclass's annotated views to it, then calls the hooks initData, initView and getData
 * in that order before returning the root view. The hooks are empty by default. Subclasses
 * override only the ones they need and can rely on bound views existing by the time initView runs.
 */
package com.lorvivan.homesignuser.fragment.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesignuser.R;

/**
 * 功能描述：Fragment基类
 */
public abstract class BaseFragment extends com.fenbetor.library.fragment.BaseFragment {

        protected View mRootView;
        protected boolean isLoaded;
        protected boolean needInitStatusBar=true;//默认需要引入沉浸式状态效果

        /**
         * <p>运行在FragmentManager, Adapter, or Tab之中的onCreateView.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
                // attachToRoot is false because the FragmentManager attaches the returned view to
                // its container itself.
                mRootView = inflater.inflate(getContentViewId(),container,false);
                // Binding happens before the hooks, so initData, initView and getData can all use
                // the bound fields.
                ButterKnife.bind(this, mRootView);
                initData();
                initView();
                getData();
                return mRootView;
        }

        /**
         * Colors the status bar with bg_app on the activity held by the library base class. From
         * API 23 on, the theme-aware getColor overload is used.
         */
        public void initStatusBar(){
                if (Build.VERSION.SDK_INT < 23) {
                        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.bg_app), 0);
                } else {
                        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.bg_app, null), 0);
                }
        }

        public void initData(){}
        public void initView(){}
        public void getData(){}
        public abstract int getContentViewId();
}
