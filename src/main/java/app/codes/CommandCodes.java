/*
 * Declares a marker annotation with no elements that also carries a table of integer command
 * codes, each listed twice: as fields of the annotation itself and as static fields of the nested
 * CommandCodeValues class, reached through the shared constants instance. Each name's numeric
 * suffix equals the decimal value of its hex literal, so code31 is 0x1F and code10001 is 0x2711.
 * With CLASS retention the annotation stays in class files but cannot be read by reflection at run
 * time.
 */
package app.codes;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CommandCodes {

    /**
     * Nested in an annotation, this class is implicitly public and static; its fields are
     * compile-time constants, so callers get the values inlined and must be recompiled after any
     * change here.
     */
    final class CommandCodeValues {
        public static final int code1 = 0x01;
        public static final int code2 = 0x02;
        public static final int code3 = 0x03;
        public static final int code11 = 0x0B;
        public static final int code12 = 0x0C;
        public static final int code13 = 0x0D;
        public static final int code21 = 0x15;
        public static final int code22 = 0x16;
        public static final int code23 = 0x17;
        public static final int code31 = 0x1F;
        public static final int code32 = 0x20;
        public static final int code33 = 0x21;
        public static final int code34 = 0x22;
        public static final int code35 = 0x23;
        public static final int code36 = 0x24;
        public static final int code41 = 0x29;
        public static final int code42 = 0x2A;
        public static final int code43 = 0x2B;
        public static final int code51 = 0x33;
        public static final int code52 = 0x34;
        public static final int code61 = 0x3D;
        public static final int code71 = 0x47;
        public static final int code81 = 0x51;
        public static final int code82 = 0x52;
        public static final int code91 = 0x5B;
        public static final int code92 = 0x5C;
        public static final int code93 = 0x5D;
        public static final int code94 = 0x5E;
        public static final int code101 = 0x65;
        public static final int code102 = 0x66;
        public static final int code103 = 0x67;
        public static final int code104 = 0x68;
        public static final int code111 = 0x6F;
        public static final int code10001 = 0x2711;
        public static final int code10002 = 0x2712;
        public static final int code10003 = 0x2713;
        public static final int code10004 = 0x2714;
        public static final int code10005 = 0x2715;
        public static final int code10006 = 0x2716;
        public static final int code10007 = 0x2717;

        /**
         * Single shared instance with no instance state, so it serves only as a handle for
         * reaching the static values.
         */
        public static final CommandCodeValues instance = new CommandCodeValues();
    }

    /**
     * Annotation fields are implicitly public static final, so this always refers to the same
     * object as CommandCodeValues.instance.
     */
    @NotNull CommandCodeValues constants = CommandCodeValues.instance;

    /**
     * These values repeat CommandCodeValues one for one; both lists must be edited together to
     * stay equal.
     */
    int code1 = 0x01;
    int code2 = 0x02;
    int code3 = 0x03;
    int code11 = 0x0B;
    int code12 = 0x0C;
    int code13 = 0x0D;
    int code21 = 0x15;
    int code22 = 0x16;
    int code23 = 0x17;
    int code31 = 0x1F;
    int code32 = 0x20;
    int code33 = 0x21;
    int code34 = 0x22;
    int code35 = 0x23;
    int code36 = 0x24;
    int code41 = 0x29;
    int code42 = 0x2A;
    int code43 = 0x2B;
    int code51 = 0x33;
    int code52 = 0x34;
    int code61 = 0x3D;
    int code71 = 0x47;
    int code81 = 0x51;
    int code82 = 0x52;
    int code91 = 0x5B;
    int code92 = 0x5C;
    int code93 = 0x5D;
    int code94 = 0x5E;
    int code101 = 0x65;
    int code102 = 0x66;
    int code103 = 0x67;
    int code104 = 0x68;
    int code111 = 0x6F;
    int code10001 = 0x2711;
    int code10002 = 0x2712;
    int code10003 = 0x2713;
    int code10004 = 0x2714;
    int code10005 = 0x2715;
    int code10006 = 0x2716;
    int code10007 = 0x2717;
}
