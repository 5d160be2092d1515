package xb;

/** Ends a toString(): appends the last value and the closing character, then returns the text. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndToString(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
