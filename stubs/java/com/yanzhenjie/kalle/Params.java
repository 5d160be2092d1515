/*
 * Stand-in for the Kalle HTTP library's Params (com.yanzhenjie:kalle, not on Maven Central):
 * the request parameters the app's request classes build, in insertion order. HttpTools sends
 * them as a query string, a form or JSON.
 */
package com.yanzhenjie.kalle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Params {

    private final Map<String, Object> values;

    private Params(Builder builder) {
        values = Collections.unmodifiableMap(new LinkedHashMap<>(builder.values));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Each name with its value: a String, a boxed number or boolean, or a List. */
    public Map<String, Object> toMap() {
        return values;
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        /** A null value is left out. */
        public Builder add(String key, Object value) {
            if (key != null && value != null) {
                values.put(key, value);
            }
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
