/*
 * Declares a fixed set of integer codes as compile-time constants on a runtime-retained annotation
 * type, and repeats the same names and values on the nested Values class, whose shared instance is
 * reachable as DEFAULT. There are 158 codes, and every value equals the number in its name and has
 * the form 4k + 1 for k from 0 to 157, covering 1 to 629 with none skipped; for example CODE_101
 * is 4 * 25 + 1. The annotation declares no elements, and the language does not restrict an
 * annotated value to these codes. A code reads the same as MeasureCodes.CODE_n or
 * MeasureCodes.Values.CODE_n.
 */
package health;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation in class files and visible through reflection at run
 * time. No target is declared, so it can be placed on most kinds of declaration. Fields declared
 * in an annotation type are implicitly public, static and final, so the modifiers written on each
 * line add nothing and the values cannot change while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MeasureCodes {
    /**
     * Constants are listed by name compared as text, so CODE_1 is followed by CODE_101 rather than
     * CODE_5; keeping that order only helps reading and has no effect on behaviour. Because each
     * is a compile-time constant, the Java compiler copies its value into every class that uses
     * it, so changing a value here reaches callers only after they are recompiled.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_101 = 101;
    public static final int CODE_105 = 105;
    public static final int CODE_109 = 109;
    public static final int CODE_113 = 113;
    public static final int CODE_117 = 117;
    public static final int CODE_121 = 121;
    public static final int CODE_125 = 125;
    public static final int CODE_129 = 129;
    /**
     * Text order returns here from three-digit to two-digit names: CODE_13 follows CODE_129
     * because, character by character, '3' sorts after '2'.
     */
    public static final int CODE_13 = 13;
    public static final int CODE_133 = 133;
    public static final int CODE_137 = 137;
    public static final int CODE_141 = 141;
    public static final int CODE_145 = 145;
    public static final int CODE_149 = 149;
    public static final int CODE_153 = 153;
    public static final int CODE_157 = 157;
    public static final int CODE_161 = 161;
    public static final int CODE_165 = 165;
    public static final int CODE_169 = 169;
    public static final int CODE_17 = 17;
    public static final int CODE_173 = 173;
    public static final int CODE_177 = 177;
    public static final int CODE_181 = 181;
    public static final int CODE_185 = 185;
    public static final int CODE_189 = 189;
    public static final int CODE_193 = 193;
    public static final int CODE_197 = 197;
    public static final int CODE_201 = 201;
    public static final int CODE_205 = 205;
    public static final int CODE_209 = 209;
    public static final int CODE_21 = 21;
    public static final int CODE_213 = 213;
    public static final int CODE_217 = 217;
    public static final int CODE_221 = 221;
    public static final int CODE_225 = 225;
    public static final int CODE_229 = 229;

    /**
     * Not a code: this is the Values object created once by Values.INSTANCE, placed among the
     * codes only by its position in the source. Reading it initializes MeasureCodes, which in turn
     * initializes Values; Values never refers back to MeasureCodes, so the two do not initialize
     * in a cycle and DEFAULT is never seen as null.
     */
    @NotNull
    public static final Values DEFAULT = Values.INSTANCE;
    /**
     * Text order resumes after DEFAULT; within a run of names sharing their leading digits the
     * values still rise by four, as in CODE_233 to CODE_249.
     */
    public static final int CODE_233 = 233;
    public static final int CODE_237 = 237;
    public static final int CODE_241 = 241;
    public static final int CODE_245 = 245;
    public static final int CODE_249 = 249;
    public static final int CODE_25 = 25;
    public static final int CODE_253 = 253;
    public static final int CODE_257 = 257;
    public static final int CODE_261 = 261;
    public static final int CODE_265 = 265;
    public static final int CODE_269 = 269;
    public static final int CODE_273 = 273;
    public static final int CODE_277 = 277;
    public static final int CODE_281 = 281;
    public static final int CODE_285 = 285;
    public static final int CODE_289 = 289;
    public static final int CODE_29 = 29;
    public static final int CODE_293 = 293;
    public static final int CODE_297 = 297;
    public static final int CODE_301 = 301;
    public static final int CODE_305 = 305;
    public static final int CODE_309 = 309;
    public static final int CODE_313 = 313;
    public static final int CODE_317 = 317;
    public static final int CODE_321 = 321;
    public static final int CODE_325 = 325;
    public static final int CODE_329 = 329;
    public static final int CODE_33 = 33;
    public static final int CODE_333 = 333;
    public static final int CODE_337 = 337;
    public static final int CODE_341 = 341;
    public static final int CODE_345 = 345;
    public static final int CODE_349 = 349;
    public static final int CODE_353 = 353;
    public static final int CODE_357 = 357;
    public static final int CODE_361 = 361;
    public static final int CODE_365 = 365;
    public static final int CODE_369 = 369;
    public static final int CODE_37 = 37;
    public static final int CODE_373 = 373;
    public static final int CODE_377 = 377;
    public static final int CODE_381 = 381;
    public static final int CODE_385 = 385;
    public static final int CODE_389 = 389;
    public static final int CODE_393 = 393;
    public static final int CODE_397 = 397;
    public static final int CODE_401 = 401;
    public static final int CODE_405 = 405;
    public static final int CODE_409 = 409;
    public static final int CODE_41 = 41;
    public static final int CODE_413 = 413;
    public static final int CODE_417 = 417;
    public static final int CODE_421 = 421;
    public static final int CODE_425 = 425;
    public static final int CODE_429 = 429;
    public static final int CODE_433 = 433;
    public static final int CODE_437 = 437;
    public static final int CODE_441 = 441;
    public static final int CODE_445 = 445;
    public static final int CODE_449 = 449;
    public static final int CODE_45 = 45;
    public static final int CODE_453 = 453;
    public static final int CODE_457 = 457;
    public static final int CODE_461 = 461;
    public static final int CODE_465 = 465;
    public static final int CODE_469 = 469;
    public static final int CODE_473 = 473;
    public static final int CODE_477 = 477;
    public static final int CODE_481 = 481;
    public static final int CODE_485 = 485;
    public static final int CODE_489 = 489;
    public static final int CODE_49 = 49;
    public static final int CODE_493 = 493;
    public static final int CODE_497 = 497;
    /**
     * CODE_5 sits between CODE_497 and CODE_501 because '5' sorts after '4', and the shorter name
     * sorts before any longer name it starts.
     */
    public static final int CODE_5 = 5;
    public static final int CODE_501 = 501;
    public static final int CODE_505 = 505;
    public static final int CODE_509 = 509;
    public static final int CODE_513 = 513;
    public static final int CODE_517 = 517;
    public static final int CODE_521 = 521;
    public static final int CODE_525 = 525;
    public static final int CODE_529 = 529;
    public static final int CODE_53 = 53;
    public static final int CODE_533 = 533;
    public static final int CODE_537 = 537;
    public static final int CODE_541 = 541;
    public static final int CODE_545 = 545;
    public static final int CODE_549 = 549;
    public static final int CODE_553 = 553;
    public static final int CODE_557 = 557;
    public static final int CODE_561 = 561;
    public static final int CODE_565 = 565;
    public static final int CODE_569 = 569;
    public static final int CODE_57 = 57;
    public static final int CODE_573 = 573;
    public static final int CODE_577 = 577;
    public static final int CODE_581 = 581;
    public static final int CODE_585 = 585;
    public static final int CODE_589 = 589;
    public static final int CODE_593 = 593;
    public static final int CODE_597 = 597;
    public static final int CODE_601 = 601;
    public static final int CODE_605 = 605;
    public static final int CODE_609 = 609;
    public static final int CODE_61 = 61;
    public static final int CODE_613 = 613;
    public static final int CODE_617 = 617;
    public static final int CODE_621 = 621;
    public static final int CODE_625 = 625;
    public static final int CODE_629 = 629;
    /**
     * Two-digit codes from CODE_65 on follow each other directly because no longer name starts
     * with their digits; the three-digit values all stop at 629.
     */
    public static final int CODE_65 = 65;
    public static final int CODE_69 = 69;
    public static final int CODE_73 = 73;
    public static final int CODE_77 = 77;
    public static final int CODE_81 = 81;
    public static final int CODE_85 = 85;
    public static final int CODE_89 = 89;
    public static final int CODE_9 = 9;
    public static final int CODE_93 = 93;
    /**
     * CODE_97 ends the list because names starting with '9' sort last; the largest value,
     * CODE_629, appears earlier at its text position.
     */
    public static final int CODE_97 = 97;

    /**
     * Holds the same 158 names and values as the annotation, in the same order, as ordinary static
     * final fields of a class. The two lists are separate declarations, so a code added, removed
     * or changed in one must be matched in the other, or MeasureCodes.CODE_n and
     * MeasureCodes.Values.CODE_n will disagree. No constructor is declared, so Java supplies a
     * public no-argument one; INSTANCE is the object DEFAULT exposes, though other instances can
     * still be created.
     */
    public static final class Values {
        /**
         * Like the annotation's fields, these are compile-time constants that are inlined into the
         * classes that read them, so any change also needs those classes recompiled.
         */
        public static final int CODE_1 = 1;
        public static final int CODE_101 = 101;
        public static final int CODE_105 = 105;
        public static final int CODE_109 = 109;
        public static final int CODE_113 = 113;
        public static final int CODE_117 = 117;
        public static final int CODE_121 = 121;
        public static final int CODE_125 = 125;
        public static final int CODE_129 = 129;
        public static final int CODE_13 = 13;
        public static final int CODE_133 = 133;
        public static final int CODE_137 = 137;
        public static final int CODE_141 = 141;
        public static final int CODE_145 = 145;
        public static final int CODE_149 = 149;
        public static final int CODE_153 = 153;
        public static final int CODE_157 = 157;
        public static final int CODE_161 = 161;
        public static final int CODE_165 = 165;
        public static final int CODE_169 = 169;
        public static final int CODE_17 = 17;
        public static final int CODE_173 = 173;
        public static final int CODE_177 = 177;
        public static final int CODE_181 = 181;
        public static final int CODE_185 = 185;
        public static final int CODE_189 = 189;
        public static final int CODE_193 = 193;
        public static final int CODE_197 = 197;
        public static final int CODE_201 = 201;
        public static final int CODE_205 = 205;
        public static final int CODE_209 = 209;
        public static final int CODE_21 = 21;
        public static final int CODE_213 = 213;
        public static final int CODE_217 = 217;
        public static final int CODE_221 = 221;
        public static final int CODE_225 = 225;
        public static final int CODE_229 = 229;
        public static final int CODE_233 = 233;
        public static final int CODE_237 = 237;
        public static final int CODE_241 = 241;
        public static final int CODE_245 = 245;
        public static final int CODE_249 = 249;
        public static final int CODE_25 = 25;
        public static final int CODE_253 = 253;
        public static final int CODE_257 = 257;
        public static final int CODE_261 = 261;
        public static final int CODE_265 = 265;
        public static final int CODE_269 = 269;
        public static final int CODE_273 = 273;
        public static final int CODE_277 = 277;
        public static final int CODE_281 = 281;
        public static final int CODE_285 = 285;
        public static final int CODE_289 = 289;
        public static final int CODE_29 = 29;
        public static final int CODE_293 = 293;
        public static final int CODE_297 = 297;
        public static final int CODE_301 = 301;
        public static final int CODE_305 = 305;
        public static final int CODE_309 = 309;
        public static final int CODE_313 = 313;
        public static final int CODE_317 = 317;
        public static final int CODE_321 = 321;
        public static final int CODE_325 = 325;
        public static final int CODE_329 = 329;
        public static final int CODE_33 = 33;
        public static final int CODE_333 = 333;
        public static final int CODE_337 = 337;
        public static final int CODE_341 = 341;
        public static final int CODE_345 = 345;
        public static final int CODE_349 = 349;
        public static final int CODE_353 = 353;
        public static final int CODE_357 = 357;
        public static final int CODE_361 = 361;
        public static final int CODE_365 = 365;
        public static final int CODE_369 = 369;
        public static final int CODE_37 = 37;
        public static final int CODE_373 = 373;
        public static final int CODE_377 = 377;
        public static final int CODE_381 = 381;
        public static final int CODE_385 = 385;
        public static final int CODE_389 = 389;
        public static final int CODE_393 = 393;
        public static final int CODE_397 = 397;
        public static final int CODE_401 = 401;
        public static final int CODE_405 = 405;
        public static final int CODE_409 = 409;
        public static final int CODE_41 = 41;
        public static final int CODE_413 = 413;
        public static final int CODE_417 = 417;
        public static final int CODE_421 = 421;
        public static final int CODE_425 = 425;
        public static final int CODE_429 = 429;
        public static final int CODE_433 = 433;
        public static final int CODE_437 = 437;
        public static final int CODE_441 = 441;
        public static final int CODE_445 = 445;
        public static final int CODE_449 = 449;
        public static final int CODE_45 = 45;
        public static final int CODE_453 = 453;
        public static final int CODE_457 = 457;
        public static final int CODE_461 = 461;
        public static final int CODE_465 = 465;
        public static final int CODE_469 = 469;
        public static final int CODE_473 = 473;
        public static final int CODE_477 = 477;
        public static final int CODE_481 = 481;
        public static final int CODE_485 = 485;
        public static final int CODE_489 = 489;
        public static final int CODE_49 = 49;
        public static final int CODE_493 = 493;
        public static final int CODE_497 = 497;
        /**
         * Same text position as in the annotation list, after CODE_497 and before CODE_501.
         */
        public static final int CODE_5 = 5;
        public static final int CODE_501 = 501;
        public static final int CODE_505 = 505;
        public static final int CODE_509 = 509;
        public static final int CODE_513 = 513;
        public static final int CODE_517 = 517;
        public static final int CODE_521 = 521;
        public static final int CODE_525 = 525;
        public static final int CODE_529 = 529;
        public static final int CODE_53 = 53;
        public static final int CODE_533 = 533;
        public static final int CODE_537 = 537;
        public static final int CODE_541 = 541;
        public static final int CODE_545 = 545;
        public static final int CODE_549 = 549;
        public static final int CODE_553 = 553;
        public static final int CODE_557 = 557;
        public static final int CODE_561 = 561;
        public static final int CODE_565 = 565;
        public static final int CODE_569 = 569;
        public static final int CODE_57 = 57;
        public static final int CODE_573 = 573;
        public static final int CODE_577 = 577;
        public static final int CODE_581 = 581;
        public static final int CODE_585 = 585;
        public static final int CODE_589 = 589;
        public static final int CODE_593 = 593;
        public static final int CODE_597 = 597;
        public static final int CODE_601 = 601;
        public static final int CODE_605 = 605;
        public static final int CODE_609 = 609;
        public static final int CODE_61 = 61;
        public static final int CODE_613 = 613;
        public static final int CODE_617 = 617;
        public static final int CODE_621 = 621;
        public static final int CODE_625 = 625;
        public static final int CODE_629 = 629;
        public static final int CODE_65 = 65;
        public static final int CODE_69 = 69;
        public static final int CODE_73 = 73;
        public static final int CODE_77 = 77;
        public static final int CODE_81 = 81;
        public static final int CODE_85 = 85;
        public static final int CODE_89 = 89;
        public static final int CODE_9 = 9;
        public static final int CODE_93 = 93;
        /**
         * Last constant in text order, matching the end of the annotation list.
         */
        public static final int CODE_97 = 97;
        /**
         * Declared after the constants, but compile-time constants are set before any static
         * initializer runs, so their position does not matter to this field. It is assigned once
         * when Values is initialized and is the same object MeasureCodes.DEFAULT refers to.
         */
        public static final Values INSTANCE = new Values();
    }
}
