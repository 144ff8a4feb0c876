/*
 * Type annotation kept at runtime that carries one required string value with no default.
 */
package me.mylogo.myemojis.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Perm {
    public String value();
}
