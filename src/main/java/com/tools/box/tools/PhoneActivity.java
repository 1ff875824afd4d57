/*
 * Looks up a mobile number typed by the user. The query button rejects an empty box, then asks
 * queryLocation for the region and CommonUtils.queryOperator for the carrier, both under country
 * code 86. It writes each result into a labeled text view, and a number that Long.parseLong cannot
 * read ends in a toast instead.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.tools.box.base.BaseActivity;
import com.tools.box.binding.ActivityPhoneBinding;
import com.tools.box.utils.CommonUtils;

import java.util.Locale;
import java.util.Objects;

public final class PhoneActivity extends BaseActivity {

    private ActivityPhoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.closeButton.setOnClickListener(v -> finish());
        binding.titleBar.titleText.setText("手机号码查询");

        binding.queryButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.phoneInput.getText())) {
                Toast.makeText(PhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Text that is not a number fitting in a long stops here with a toast as well.
            try {
                binding.locationText.setText("归属地：" + queryLocation(binding.phoneInput.getText().toString()));
                // If queryLocation throws, this line is skipped as well, and both text views keep
                // whatever they showed before.
                binding.operatorText.setText("运营商：" + CommonUtils.queryOperator(PhoneActivity.this, binding.phoneInput.getText().toString(), 86));
            } catch (NumberFormatException e) {
                Toast.makeText(PhoneActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 查询手机号码归属地
     */
    private String queryLocation(String phone) {
        final PhoneNumberOfflineGeocoder geoCoder = PhoneNumberOfflineGeocoder.getInstance();
        // The input must be digits only that fit in a long; anything else makes parseLong throw
        // NumberFormatException, which the click handler turns into a toast.
        long phoneNumber = Long.parseLong(phone);
        final Phonenumber.PhoneNumber pn = new Phonenumber.PhoneNumber();
        // The country code is fixed at 86, and the typed digits are taken as the national number
        // under it.
        pn.setCountryCode(86);
        pn.setNationalNumber(phoneNumber);
        // The description comes from the library's offline data in Chinese; a number it has no
        // region for yields an empty string after the label.
        return geoCoder.getDescriptionForNumber(pn, Locale.CHINESE);
    }

    public final ActivityPhoneBinding getBinding() {
        return Objects.requireNonNull(binding);
    }
}
