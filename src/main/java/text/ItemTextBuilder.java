package text;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The inlined Kotlin pair "previous getString result checked non-null, then getString(res)" that
 * the handlers call when they build two texts in a row.
 */
public final class ItemTextBuilder {

    private ItemTextBuilder() {
    }

    /**
     * Checks the previous text as Kotlin does (its expression names the failure), then returns the
     * string resource res of the context, checked the same way.
     */
    public static String resolveString(String previous, String previousExpression, Context context, int res, String expression) {
        // The previous text is checked before the lookup, so a null one fails under its own
        // expression even when res is valid.
        Intrinsics.checkNotNullExpressionValue(previous, previousExpression);
        // A second check follows because the result is reported under its own expression.
        String text = context.getString(res);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }
}
