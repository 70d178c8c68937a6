/*
 * Reads the i-th type argument of an object's generic superclass, e.g. the ViewModel class of a
 * BaseMVVMFragment<VM> subclass.
 */
package com.midevan.common.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtils {

    public static Class<?> getInstance(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
            if (arg instanceof Class) return (Class<?>) arg;
            if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
        }
        return null;
    }
}
