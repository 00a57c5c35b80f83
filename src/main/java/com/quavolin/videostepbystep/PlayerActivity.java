package com.quavolin.videostepbystep;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video whose URI the intent carries (file:///android_asset/N.mp4 or an http URL) in a
 * WebView, which opens both kinds; back returns to the grid.
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        setContentView(webView);
        webView.loadUrl(getIntent().getDataString());
    }
}
