/*
 * Shows a non-cancelable consent dialog whose body text carries two tappable titles. Each title
 * opens PolicyActivity with a title and a document URL passed as extras. The agree and not-agree
 * buttons report true or false to a CheckedListener, if setCheckedListener gave one, and then
 * dismiss the dialog. The two ClickableSpan fields are created with the dialog, so setupViews can
 * attach them to the text it builds.
 */
package com.tools.box;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tools.box.base.BaseBindingDialog;
import com.tools.box.binding.DialogPrivacyBinding;
import com.tools.box.setting.PolicyActivity;
import com.tools.box.utils.SpannableBuilder;

public final class PrivacyDialog extends BaseBindingDialog<DialogPrivacyBinding> {
    /**
     * Optional; null means the buttons only dismiss. It is read at click time, so setting it any
     * time before a tap takes effect.
     */
    private CheckedListener checkedListener;

    /**
     * Opens the user agreement, using PolicyActivity's own key names for the extras and placing
     * the agreement URL under the content key.
     */
    private ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // 打开用户协议页面
            Intent intent = new Intent(PrivacyDialog.this.getContext(), PolicyActivity.class);
            intent.putExtra(PolicyActivity.CONSTANTS.getTitleKey(), "用户协议");
            intent.putExtra(PolicyActivity.CONSTANTS.getContentKey(), PolicyActivity.CONSTANTS.getUserUrl());
            Context context = PrivacyDialog.this.getContext();
            if (context != null) {
                context.startActivity(intent);
            }
            ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }

        // Skips super, which would apply the link color and an underline. Only the underline is
        // turned off, so the color set through the builder is what shows.
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    /**
     * Same flow as userAgreementSpan, but with the privacy policy title and URL.
     */
    private ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // 打开隐私政策页面
            Intent intent = new Intent(PrivacyDialog.this.getContext(), PolicyActivity.class);
            intent.putExtra(PolicyActivity.CONSTANTS.getTitleKey(), "隐私政策");
            intent.putExtra(PolicyActivity.CONSTANTS.getContentKey(), PolicyActivity.CONSTANTS.getPrivacyUrl());
            Context context = PrivacyDialog.this.getContext();
            if (context != null) {
                context.startActivity(intent);
            }
            ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    public PrivacyDialog() {
        super(0.9f, 0.0f);
    }

    public final void setCheckedListener(CheckedListener onCheckedListener) {
        this.checkedListener = onCheckedListener;
    }

    @Override
    public void initListeners() {
        // Both buttons route to static handlers that take the dialog explicitly; the View argument
        // is passed along but never read.
        binding.agree.setOnClickListener(view -> {
            handleAgree(PrivacyDialog.this, view);
        });

        binding.notAgree.setOnClickListener(view -> {
            handleDisagree(PrivacyDialog.this, view);
        });
    }

    /**
     * Notifies the listener with true before dismissing, so the callback runs while the dialog is
     * still showing. With no listener, it just dismisses.
     */
    private static final void handleAgree(PrivacyDialog dialog, View view) {
        CheckedListener checkedListener = dialog.checkedListener;
        if (checkedListener != null) {
            checkedListener.onCheckedChange(true);
        }
        dialog.dismiss();
    }

    /**
     * Mirror of handleAgree that reports false.
     */
    private static final void handleDisagree(PrivacyDialog dialog, View view) {
        CheckedListener checkedListener = dialog.checkedListener;
        if (checkedListener != null) {
            checkedListener.onCheckedChange(false);
        }
        dialog.dismiss();
    }

    @Override
    public void setupViews() {
        // Back presses and outside taps cannot close it, so the user leaves through the agree and
        // not-agree buttons.
        setCancelable(false);
        
        // 设置标题
        binding.title.setText("温馨提示");
        
        // 设置欢迎语
        binding.welcome.setText("欢迎使用" + getResources().getString(StringIds.app_name) + "!");
        
        // 设置内容文本
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        
        // Appends four segments in reading order, each followed by its styling calls. The two
        // bracketed titles are the only segments given clickable spans, paired with
        // base_privacy_text, while the plain sentence pieces use base_un_privacy_text.
        SpannableBuilder builder = new SpannableBuilder();
        builder.append("您可阅读完整的");
        builder.setColor(getResources().getColor(ColorIds.base_un_privacy_text));
        builder.append("《用户服务协议》");
        builder.setClickableSpan(userAgreementSpan);
        builder.setColor(getResources().getColor(ColorIds.base_privacy_text));
        builder.append("《隐私政策》");
        builder.setClickableSpan(privacyPolicySpan);
        builder.setColor(getResources().getColor(ColorIds.base_privacy_text));
        builder.append("各条款信息，来了解详细内容。如您同意，请点击“同意”开始接受我们的服务。");
        builder.setColor(getResources().getColor(ColorIds.base_un_privacy_text));
        // content had LinkMovementMethod set above; without it, the TextView would not pass taps
        // to the two ClickableSpans.
        binding.content.setText(builder.build());
    }

    @Override
    public DialogPrivacyBinding inflateBinding() {
        // Supplies the DialogPrivacyBinding whose title, welcome, content, agree and notAgree
        // views the other methods use.
        return DialogPrivacyBinding.inflate(getLayoutInflater());
    }

    /**
     * Receives the consent choice: true after agree, false after not agree.
     */
    public static interface CheckedListener {
        void onCheckedChange(boolean isChecked);
    }
}
