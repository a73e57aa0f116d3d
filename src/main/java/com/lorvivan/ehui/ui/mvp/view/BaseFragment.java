/*
 * Each onCreateView inflates a fresh rootView and builds a new presenter, so a view recreated from
 * the back stack also gets a new presenter. The progress dialog is built once and reused. Requests
 * passed to bind2Lifecycle live until the next onDestroyView.
 */
package com.lorvivan.ehui.ui.mvp.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;
import com.lorvivan.ehui.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

/**
 * MVP 界面的 Fragment 基类：用 getLayoutResource 生成 rootView，创建泛型参数 P 对应的 Presenter，
 * 再调 onInitView。视图销毁时取消 bind2Lifecycle 绑定的请求。
 * onError 默认收起加载框并提示出错信息。
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected View rootView;
    private P mPresenter;
    private ProgressDialog mDialog;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int getLayoutResource();

    protected abstract void onInitView(Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        try {
            // Reads the first type argument of the direct superclass. The concrete fragment must
            // therefore extend BaseFragment<SomePresenter> itself, and that presenter needs a
            // public no-argument constructor. A deeper subclass or a missing constructor ends in
            // IllegalStateException.
            mPresenter = ((Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Attached before onInitView, so code there can already use getPresenter.
        mPresenter.attachView(this);
        onInitView(savedInstanceState);
        return rootView;
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void bind2Lifecycle(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onError(String message) {
        dismissDialog();
        ToastUtils.showWarn(message);
    }

    public void showDialog() {
        if (mDialog == null) {
            // Needs an attached fragment, since getActivity() supplies the dialog's context.
            mDialog = new ProgressDialog(getActivity());
            mDialog.setMessage("加载中...");
        }
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the current requests but leaves the container open, so requests bound
        // after the view is recreated are still tracked.
        mDisposables.clear();
        dismissDialog();
        super.onDestroyView();
    }
}
