/*
 * Stand-in for Kalle's typed callback (com.yanzhenjie:kalle, not on Maven Central): HttpTools
 * reads the type argument of the caller's anonymous subclass and hands back the response data
 * parsed into it.
 */
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SimpleCallback<S> {

    public abstract void onResponse(SimpleResponse<S, String> response);

    /** S as the subclass names it (String when it names none). */
    public Type getSucceedType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }
}
