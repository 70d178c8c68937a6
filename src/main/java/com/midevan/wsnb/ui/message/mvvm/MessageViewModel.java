/*
 * View model that signals an unread-count request by posting a value to a private LiveData.
 */
package com.midevan.wsnb.ui.message.mvvm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.midevan.wsnb.base.BaseViewModel;

public class MessageViewModel extends BaseViewModel {
    private MutableLiveData<String> paramsUnread = new MutableLiveData<>();

    public MessageViewModel(Application application) {
        super(application);
    }

    public void getUnreadCount() {
        // postValue can be called from any thread and delivers the value on the main thread.
        paramsUnread.postValue("get");
    }
}
