/*
 * Declares the callbacks a child screen uses to ask its host to push or pop fragments for a given
 * state and scan mode, open a URL or start an activity.
 */
package com.belritra.demoapp.base;

import android.content.Intent;
import android.os.Bundle;

import com.belritra.demoapp.MainActivityViewModel;
import com.belritra.demoapp.modes.ScanMode;

public interface BaseParentDataListener {
  void addFragment(MainActivityViewModel.FragmentState state, ScanMode scanMode, Bundle arguments);
  void addFragment(MainActivityViewModel.FragmentState state, ScanMode scanMode);
  void popFragment();
  void openUrl(String url);
  void openActivity(Intent intent);
}
