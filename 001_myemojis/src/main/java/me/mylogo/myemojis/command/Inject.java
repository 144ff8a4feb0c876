/*
 * Field annotation kept at runtime, with an optional string value that defaults to empty.
 */
package me.mylogo.myemojis.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Inject {
    public String value() default "";
}
