/*
 * Stand-in for UnionPay's UPPayAssistEx. There is no UnionPay app here: the payment comes back at
 * once as cancelled, through the activity's onActivityResult with pay_result "cancel", the way the
 * UnionPay page answers. Nothing is ever paid.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, 10, Activity.RESULT_CANCELED, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
