/*
 * Shows an on-screen ruler. The RuleView is given the horizontal scroll view that holds it and a
 * starting scale of 20. Every scroll position change is forwarded to RuleView.updateScroll, and
 * each scale the view reports is printed in scaleText.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.view.View;

import com.tools.box.base.BaseActivity;
import com.tools.box.binding.ActivityRulerBinding;
import com.tools.box.custom.RuleView;

import java.util.Objects;

/**
 * 尺子
 */
public final class RulerActivity extends BaseActivity {

    private ActivityRulerBinding binding;
    /**
     * Passed to the RuleView once in onCreate, so changing the field later has no effect on the
     * view.
     */
    private float defaultScale = 20f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRulerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.ruleView.setHorizontalScrollView(binding.scrollView);
        binding.ruleView.setDefaultScaleValue(defaultScale);

        binding.scrollView.setOnScrollListener((l, t, oldl, oldt) -> binding.ruleView.updateScroll(l, t, oldl, oldt));

        binding.ruleView.setOnScaleChangeListener(new RuleView.ScaleListener() {
            @Override
            public void onScaleChanged(float scale) {
                binding.scaleText.setText("当前刻度是：" + scale);
            }
        });
    }

    public final ActivityRulerBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

}
