package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that an annotated {@code long} element should have a value in a given range.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
public @interface LongRange {
  // Lower bound of the allowed range for the annotated long value.
  long from();

  // Upper bound of the allowed range.
  long to();
}
