/*
 * Hosts a stack of fragments whose logical states live in a view model of type V, acting as that
 * model's DataListener so fragment transactions and toolbar updates run through this activity.
 * onCreate rebuilds the view model from the state list saved in onSaveInstanceState, and every
 * back stack change is forwarded to the model to refresh the up button. Back and up presses are
 * first offered to the top fragment, then fall back to goBack, which pops to the nearest earlier
 * state allowed as a pop target and trims the model's stack to match.
 */
package com.belritra.demoapp.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belritra.demoapp.R;
import com.belritra.demoapp.utility.PrintStackTraceInDebugKt;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentStateActivity<V extends FragmentStateActivityViewModel> extends BaseActivity implements FragmentManager.OnBackStackChangedListener, FragmentStateActivityViewModel.DataListener {

    private static final String LOG_TAG = "FragmentStateActivity";
    /**
     * Bundle key under which the view model's state list survives activity recreation.
     */
    private static final String SAVED_STATE = "SAVED_STATE";

    protected V viewModel;

    /**
     * Subclasses build their view model from the restored list, which is empty on a fresh start.
     */
    protected abstract V createViewModel(List viewModelStates);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE)) {
            List viewModelStates = (List) savedInstanceState.getSerializable(SAVED_STATE);
            viewModel = createViewModel(viewModelStates);
            // After a restore the fragment manager already holds its back stack, so the toolbar
            // and up button are synced to it at once; a fresh start has no entries and skips this.
            viewModel.onBackStackChanged(getSupportFragmentManager().getBackStackEntryCount());
        } else {
            viewModel = createViewModel(new ArrayList());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SAVED_STATE, viewModel.getSerializableStateList());
    }

    @Override
    public void onBackStackChanged() {
        viewModel.onBackStackChanged(getSupportFragmentManager().getBackStackEntryCount());
    }

    public boolean onUpPressed() {
        // The top of the state stack is the visible fragment; findFragment yields null for an
        // empty stack or a fragment not of the state's class, and then control goes straight to
        // goBack.
        Fragment f = viewModel.findFragment(viewModel.states.size() - 1);
        if (f instanceof OnBackListener) {
            if (((OnBackListener) f).onUpPressed()) return true;
            // if OnBackListener does not handle the event, we want to perform the default action
        }
        // Both paths return true, so an up press is always reported as handled.
        goBack();
        return true;
    }

    @Override
    public void onBackPressed() {
        Fragment f = viewModel.findFragment(viewModel.states.size() - 1);
        if (f instanceof OnBackListener) {
            if (((OnBackListener) f).onBackPressed()) return;
            // if OnBackListener does not handle the event, we want to perform the default action
        }
        goBack();
    }

    public void goBack() {
        // The state just below the top is the fragment about to be revealed, so its requested
        // orientation is applied before popping.
        Fragment currentSecondaryFragment = viewModel.findFragment(viewModel.states.size() - 2);
        View view = getCurrentFocus();
        // Hides the soft keyboard from whichever view holds focus so it does not stay open over
        // the revealed fragment.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (currentSecondaryFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) currentSecondaryFragment;
            if (getRequestedOrientation() != baseFragment.getOrientation()) {
                setRequestedOrientation(baseFragment.getOrientation());
            }
        }

        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // With two or more entries, walk down from the state below the top to the first
        // BaseFragment that allows being popped to; popBackStack with flag 0 keeps that named
        // entry and removes only those above it.
        if (backStackEntryCount > 1) {
            boolean popped = false;

            for (int index = viewModel.states.size() - 2; index >= 0; index--) {
                Fragment f = viewModel.findFragment(index);
                if (f instanceof BaseFragment && ((BaseFragment) f).getCanBeBackStackPoppedTo()) {
                    getSupportFragmentManager().popBackStack(f.getTag(), 0);
                    popped = true;
                    break;
                }
            }
            // Example: with 3 entries and a target found, the model receives 2 and trims its
            // states to at most 3; with no target it receives 3 and keeps up to 4.
            viewModel.onStateStackChanged(backStackEntryCount - (popped ? 1 : 0));
        } else if (backStackEntryCount > 0) {
            // A single entry is simply popped, leaving only the root fragment, which was added
            // without a back stack entry.
            getSupportFragmentManager().popBackStack();
            viewModel.onStateStackChanged(backStackEntryCount - 1);
        } else {
            // No entries means only the root is showing, so backing out closes the activity.
            finish();
        }
   }

    public void popToFragment(String tag) {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // Pops one entry at a time until the top entry's name equals tag, never going below one
        // entry; the local counter is decremented instead of re-read because popBackStack is
        // queued, not immediate, and the view model is not updated here.
        while (backStackEntryCount > 1) {
            if (!getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 1).getName().equals(tag)) {
                getSupportFragmentManager().popBackStack();
                backStackEntryCount--;
            } else {
                break;
            }
        }
    }

    @Override
    public void popFragments() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // Queues one pop per entry, clearing everything above the root, then trims the model down
        // to the root state.
        for (int index = 0; index < backStackEntryCount; index++) {
            getSupportFragmentManager().popBackStack();
        }

        viewModel.onStateStackChanged(0);
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public boolean addFragment(String tag, Class<? extends Fragment> fragmentClass, Bundle args, boolean suppressAnimation, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment sameFragment = fragmentManager.findFragmentByTag(tag);
        // A fragment already present under this tag is left alone, and false tells the view model
        // not to push the state again.
        if (sameFragment != null) {
            return false;
        }
        Fragment fragment = createFragment(fragmentClass, args);
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
        FragmentTransaction t = fragmentManager.beginTransaction();
        // The first fragment goes straight into the container with no back stack entry, becoming
        // the root that goBack never pops.
        if (currentFragment == null) {
            t.add(R.id.fragment_container, fragment, tag);
        } else {
            if (!suppressAnimation) {
                t.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            }
            if (addToBackStack) {
                // The tag doubles as the back stack entry name, which goBack and popToFragment
                // later match against.
                t.addToBackStack(tag);
            }
            t.replace(currentFragment.getId(), fragment, tag);
        }

        // Lets the transaction run even after state has been saved, at the cost that the change
        // may be lost if the activity is then recreated.
        t.commitAllowingStateLoss();

        return true;
    }

    /**
     * Instantiates through the no-argument constructor by reflection; if that throws, the error is
     * logged and a plain empty Fragment without the arguments is returned, so callers always get a
     * non-null fragment.
     */
    private Fragment createFragment(Class<? extends Fragment> fragmentClass, Bundle args) {
        Fragment fragment = null;
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            PrintStackTraceInDebugKt.printStackTraceInDebug(e);
        }
        if (fragment != null && args != null) {
            fragment.setArguments(args);
        }
        if (fragment == null) {
            fragment = new Fragment();
            Log.e(LOG_TAG, "createFragment() failed to createParserDialog a proper"+
                " fragment for class " + fragmentClass.getSimpleName());
        }
        return fragment;
    }

    @Override
    public void updateToolbarMenu() {
        // Asks the framework to rebuild the options menu on its next pass.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void setBackButtonEnabled(boolean enabled) {
        // Activities without a support action bar ignore the request.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
