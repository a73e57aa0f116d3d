/*
 * Runs the shared screen setup in a fixed order in onCreate and undoes it in onDestroy. The layout
 * and status bar come first, so views exist when the presenter and onInitialization need them.
 * registerTarget is called after onInitialization, so it can return a view set up there. Requests
 * bound with bind2Lifecycle live in one CompositeDisposable, which onDestroy clears along with the
 * progress dialog and the EventBus registration.
 */
package com.lorvivan.ehui.ui.mvp.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lorvivan.ehui.ui.loadSir.LoadService;
import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP 界面的 Activity 基类：按 getLayoutResource 设置布局、按 initStatusBarColor 设置状态栏颜色，
 * 创建泛型参数 P 对应的 Presenter，注册 EventBus（事件交给 handleEvent），再调 onInitialization。
 * registerTarget 返回的 View 由 mLoadService 管理，可换成空数据等状态页。
 * 界面销毁时取消 bind2Lifecycle 绑定的请求。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected LoadService mLoadService;
    private P mPresenter;
    private ProgressDialog mDialog;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int initStatusBarColor();

    protected abstract int getLayoutResource();

    protected abstract void onInitialization(Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        getWindow().setStatusBarColor(initStatusBarColor());
        try {
            // Creates P by reflection. This needs the subclass to extend
            // BaseActivity<SomePresenter> directly and P to have a public no-argument constructor;
            // any failure stops onCreate.
            mPresenter = ((Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mPresenter.attachView(this);
        // EventBus registration needs at least one @Subscribe method, which handleEvent supplies.
        EventBus.getDefault().register(this);
        onInitialization(savedInstanceState);
        Object target = registerTarget();
        if (target != null) {
            mLoadService = new LoadService((View) target);
        }
    }

    protected Object registerTarget() {
        return null;
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Typed Object, so it can take any posted event. It runs on the main thread, and subclasses
     * override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Object event) {
    }

    @Override
    public void bind2Lifecycle(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void showDialog() {
        // One dialog is created on first use and reused after that.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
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
    protected void onDestroy() {
        // After dispose, the composite also disposes anything added to it later.
        mDisposables.dispose();
        dismissDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
