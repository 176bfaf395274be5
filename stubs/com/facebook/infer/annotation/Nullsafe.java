// Stand-in for com.facebook.infer.annotation.Nullsafe: a marker for the Infer null checker.
package com.facebook.infer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Nullsafe {
    Mode value();

    enum Mode {
        STRICT
    }
}
