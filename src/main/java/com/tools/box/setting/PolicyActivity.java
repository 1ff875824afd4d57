/*
 * Opens a titled web page picked by the caller, reading the title and page address from intent
 * extras and loading the address into the layout's web view. PolicyConstants gives other classes
 * the two extra keys and two agreement page addresses through the shared CONSTANTS instance.
 */
package com.tools.box.setting;

import android.os.Bundle;

import com.tools.box.binding.PolicyBinding;
import com.tools.box.base.BaseActivity;

public final class PolicyActivity extends BaseActivity {


    private PolicyBinding binding;

    private String title = "";
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PolicyBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        if (getIntent() != null) {
            // String.valueOf turns a missing extra into the text null rather than a Java null; if
            // there is no intent at all, both fields keep their empty defaults.
            title = String.valueOf(getIntent().getStringExtra(TITLE_KEY));
            url = String.valueOf(getIntent().getStringExtra(CONTENT_KEY));
        }

        getBinding().closeButton.setOnClickListener(v -> finish());
        getBinding().titleView.setText(title);
        getBinding().webView.loadUrl(url);

    }

    public final PolicyBinding getBinding() {
        return binding;
    }

    /**
     * The private constructor leaves CONSTANTS as the only instance.
     */
    public static final class PolicyConstants {
        private PolicyConstants() {
        }

        public final String getContentKey() {
            return CONTENT_KEY;
        }

        public final String getPrivacyUrl() {
            return PRIVACY_URL;
        }

        public final String getUserUrl() {
            return USER_URL;
        }

        public final String getTitleKey() {
            return TITLE_KEY;
        }
    }

    public static final PolicyConstants CONSTANTS = new PolicyConstants();
    private static final String PRIVACY_URL = "https://apps.example/app/agreement/privacy.html";
    private static final String TITLE_KEY = "TITLE";
    private static final String CONTENT_KEY = "CONTENT";
    private static final String USER_URL = "https://apps.example/app/agreement/user.html";

}
