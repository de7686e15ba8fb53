/*
 * Static one-call wrappers over the PrecomputedText.Params.Builder and StaticLayout.Builder APIs.
 * These platform APIs exist only from API level 28, so callers must check the SDK level before
 * using them.
 */
package com.lorvaria.citizens.utility;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class TextLayoutUtils {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setLineSpacingFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }
}
