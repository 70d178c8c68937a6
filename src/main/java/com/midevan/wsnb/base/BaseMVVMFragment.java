/*
 * Gives fragments a ViewModel of the subclass's type parameter, created in onCreate and scoped to
 * this fragment. It then calls the registerObserver hook once, on the first onResume, so
 * subclasses can observe vm after it exists.
 */
package com.midevan.wsnb.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.midevan.common.utils.TUtils;

/**
 * 基类Fragment,封装ViewModel
 */
public abstract class BaseMVVMFragment<T extends BaseViewModel> extends BaseFragment {

    public T vm;

    /**
     * Keeps registerObserver from running on later resumes, which would register the same
     * observers again.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isFirst){
            isFirst = false;
            registerObserver();
        }
    }

    protected void registerObserver(){}

    private <T extends BaseViewModel> T VMProviders(@NonNull Class<T> modelClass){
        return ViewModelProviders.of(this).get(modelClass);
    }

    // 按第一个泛型参数的类型创建ViewModel
    private void createViewModel(){
        vm = (T) VMProviders((Class) TUtils.getInstance(this, 0));
    }
}
