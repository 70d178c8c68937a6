/*
 * Screen base that owns a ViewModel of the subclass's type parameter, made before the base runs
 * initView and initData, and calls the registerObserver hook right after.
 */
package com.midevan.wsnb.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.midevan.common.utils.TUtils;

public abstract class BaseMVVMActivity<T extends BaseViewModel> extends BaseActivity {

    public T vm;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        vm = (T) new ViewModelProvider(this).get((Class<T>) TUtils.getInstance(this, 0));
        super.onCreate(savedInstanceState);
        registerObserver();
    }

    protected void registerObserver() {
    }
}
