package com.lorvivan.ehui.ui.mvp.presenter;

/**
 * MVP 的 Presenter 基类。BaseActivity / BaseFragment 按泛型参数创建 Presenter 后把自己交给 attachView。
 */
public abstract class BasePresenter<V> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }
}
