/*
 * Type annotation kept at runtime that names the sender kind a type accepts, defaulting to ANY.
 */
package me.mylogo.myemojis.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Sender {
    public SenderType sender() default SenderType.ANY;
}
