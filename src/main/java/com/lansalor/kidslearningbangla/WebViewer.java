package com.lansalor.kidslearningbangla;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at webLink, which the caller sets before starting this screen.
 */
public class WebViewer extends AppCompatActivity {
    /**
     * Read once in onCreate. A value set after the screen has started changes nothing shown.
     */
    public static String webLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        WebView myWeb = findViewById(R.id.myWeb);
        myWeb.loadUrl(webLink);
    }
}
