/*
 * Opens a web page in a WebView with JavaScript enabled. The address comes from the launching
 * intent's extra under EXTRA_KEY, and callers can read that key through the companion holder.
 */
package com.tools.box.tools;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.tools.box.base.BaseActivity;
import com.tools.box.binding.WebBinding;

public final class EatActivity extends BaseActivity {
   /**
    * The only KeyHolder instance, since its constructor is private; it lets callers look up the
    * extra key when building the intent.
    */
   public static final KeyHolder companion = new KeyHolder();
   private static final String EXTRA_KEY = "KEY";
   private WebBinding binding;
   private String url = "";

   public static final String getExtraKey() {
      return EXTRA_KEY;
   }

   public final WebBinding getBinding() {
      return this.binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = WebBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().getRoot());
      if (this.getIntent() != null) {
         // getStringExtra can return null, and String.valueOf then turns it into the text "null".
         this.url = String.valueOf(this.getIntent().getStringExtra(EXTRA_KEY));
      }

      this.loadPage();
   }

   /**
    * JavaScript is switched on before loadUrl, so scripts on the page run from the first load.
    */
   @SuppressLint({"SetJavaScriptEnabled"})
   public final void loadPage() {
      this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
      this.getBinding().webView.loadUrl(this.url);
   }

   public static final class KeyHolder {
      private KeyHolder() {
      }

      public final String getKey() {
         return EatActivity.getExtraKey();
      }
   }
}
