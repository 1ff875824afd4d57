/*
 * Shows a hint over the screen, and each tap on the hint view clears the text and repaints the
 * window background with one of four solid colors chosen at random. This lets the whole display be
 * checked one color at a time. The same color can come up on consecutive taps.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.view.View;

import com.tools.box.base.BaseActivity;
import com.tools.box.binding.ScreenTestBinding;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ScreenTestActivity extends BaseActivity {
    private ScreenTestBinding binding;
    // Opaque black, white, red and green as ARGB values.
    private final List<Long> colors = ArraysKt.asList(new Long[]{4278190080L, 4294967295L, 4294901760L, 4278255360L});

    private static final void onScreenClick(ScreenTestActivity screenTestActivity, View view) {
        Intrinsics.checkNotNullParameter(screenTestActivity, "screenTestActivity");
        screenTestActivity.getBinding().hintView.setText("");
        // The IntRange includes both ends, so the index is 0 to 3, which matches the four entries
        // in colors; for example, 2 picks red.
        int pickIndex = RangesKt.random(new IntRange(0, 3), Random.Default);
        if (pickIndex < screenTestActivity.getColors().size()) {
            // The cast keeps the low 32 bits, which is the signed ARGB int that Android expects:
            // 4294967295L (white) becomes -1.
            screenTestActivity.getWindow().getDecorView().setBackgroundColor((int) screenTestActivity.getColors().get(pickIndex).longValue());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ScreenTestBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().hintView.setText("屏幕会显示不同颜色,请检查屏幕是否有黑点和亮点,点击屏幕开始测试");
        // The listener stays on hintView after its text is cleared, so every later tap picks a new
        // color.
        getBinding().hintView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ScreenTestActivity.onScreenClick(ScreenTestActivity.this, view);
            }
        });
    }

    public final ScreenTestBinding getBinding() {
        ScreenTestBinding screenTestBinding = this.binding;
        // Kotlin's checkNotNull throws NullPointerException if this is called before onCreate sets
        // the binding.
        Intrinsics.checkNotNull(screenTestBinding);
        return screenTestBinding;
    }

    public final List<Long> getColors() {
        return this.colors;
    }
}
