/*
 * Activity base that forwards key events to a KeyPressViewModel created on first request. Each key
 * override offers the event to the view model first and uses AppCompatActivity's handling only
 * when the view model is absent or returns false.
 */
package com.belritra.demoapp.base;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /**
     * Stays null until getKeyPressViewModel() is first called, so activities that never ask take
     * the plain super path.
     */
    private KeyPressViewModel keyPressViewModel = null;

    public KeyPressViewModel getKeyPressViewModel() {
        if (keyPressViewModel == null) {
            keyPressViewModel = new KeyPressViewModel();
        }

        return keyPressViewModel;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        // && binds tighter than ||, so a true from the view model skips super.
        return keyPressViewModel != null && keyPressViewModel.onKeyMultiple(keyCode, repeatCount, event) ||
                super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return keyPressViewModel != null && keyPressViewModel.onKeyLongPress(keyCode, event) ||
                super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyPressViewModel != null && keyPressViewModel.onKeyDown(keyCode, event) ||
                super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return keyPressViewModel != null && keyPressViewModel.onKeyUp(keyCode, event) ||
                super.onKeyUp(keyCode, event);
    }
}
