package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.Nullable;

/**
 * Describes the side effects of the annotated method or constructor.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SideEffect {
  /** If the function is pure. Defaults to false. */
  boolean pure() default false;

  /** String representation of the target mutated by the function. Defaults to empty string. */
  @Nullable
  String mutates() default "";

  /** Defaults to empty string. */
  @Nullable
  String value() default "";
}
