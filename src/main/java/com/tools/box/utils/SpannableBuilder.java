/*
 * Builds a SpannableStringBuilder piece by piece, remembering where the last appended piece
 * starts, so the styling calls cover just that piece.
 */
package com.tools.box.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: setColor and setClickableSpan style the last piece appended.
 */
public final class SpannableBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int pieceStart;

    public SpannableBuilder append(CharSequence piece) {
        pieceStart = text.length();
        text.append(piece);
        return this;
    }

    public SpannableBuilder setColor(int color) {
        // The span is exclusive at both ends, so text appended later doesn't take on the colour.
        text.setSpan(new ForegroundColorSpan(color), pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder setClickableSpan(ClickableSpan span) {
        text.setSpan(span, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the live builder, not a copy, so further appends change what was returned.
     */
    public SpannableStringBuilder build() {
        return text;
    }
}
