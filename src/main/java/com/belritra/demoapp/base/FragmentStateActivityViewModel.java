/*
 * Keeps a stack of enum states that mirrors the host's fragment back stack, where each state's
 * enum name serves as the fragment tag and FragmentStateEnum supplies its fragment class. Adding a
 * state asks the DataListener to show the fragment and pushes the state only if that succeeded;
 * the host later calls onStateStackChanged to trim the stack after pops. The list from
 * getSerializableStateList is what gets saved and passed back to the constructor on recreation.
 */
package com.belritra.demoapp.base;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragmentStateActivityViewModel<E extends Enum<E> & FragmentStateActivityViewModel.FragmentStateEnum> {

    private static final String LOG_TAG = "FragmentStateActivityVM";

    /**
     * The bottom is the root fragment, which has no back stack entry, so this stack normally holds
     * one more element than the host's back stack.
     */
    protected final Stack<E> states = new Stack<>();
    private final DataListener dataListener;

    public FragmentStateActivityViewModel(List<E> states, DataListener dataListener) {
        this.dataListener = dataListener;
        if (states != null) {
            for (E state : states) {
                // The list runs bottom to top, so pushing in order restores the same stack.
                this.states.push(state);
            }
        }
    }

    public ArrayList<E> getSerializableStateList() {
        ArrayList<E> list = new ArrayList<>();
        for (E state : states) {
            list.add(state);
        }
        return list;
    }

    public void onBackStackChanged(int backStackEntryCount) {
        // The back button shows only when a back stack entry exists to pop; the menu is refreshed
        // on every change.
        boolean shouldShowBackButton = backStackEntryCount > 0;
        dataListener.updateToolbarMenu();
        dataListener.setBackButtonEnabled(shouldShowBackButton);
    }

    /**
     * Example: a count of 1 leaves at most 2 states, the root and one pushed state; a smaller
     * stack is never grown here.
     */
    public void onStateStackChanged(int backStackEntryCount) {
        // pop states until we are aligned with the fragment manager back stack
        while (states.size() > backStackEntryCount + 1) {
            states.pop();
        }
    }

    protected void popFragments() {
        dataListener.popFragments();
    }

    public Fragment findFragment(E state) {
        Fragment fragment = dataListener.findFragmentByTag(state.name());
        // Returns null when no fragment has the tag or the found one is not of the state's class,
        // since isInstance(null) is false.
        if (state.getFragmentClass().isInstance(fragment)) {
            return fragment;
        }
        return null;
    }

    public Fragment findFragment(int index) {
        // Out-of-range indices, such as -1 or -2 from a stack with too few states, return null
        // rather than throwing.
        if (states.size() > index && index >= 0) {
            E state = states.get(index);
            Fragment f = dataListener.findFragmentByTag(states.get(index).name());
            if (state.getFragmentClass().isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    public String getFragmentTag(int index) {
        // Unlike findFragment(int), this throws for an index outside the stack.
        E state = states.get(index);
        return state.name();
    }

    protected void addFragment(E state) {
        addFragment(state, null);
    }

    protected void addFragment(E state, boolean suppressAnimation) {
        addFragment(state, null, suppressAnimation);
    }

    public void addFragment(E state, Bundle args) {
        addFragment(state, args, false);
    }

    protected void addFragment(E state, Bundle args, boolean suppressAnimation) {
        // Every shorter overload ends here with the back stack entry always added and animation on
        // unless suppressed.
        addFragment(state, args, suppressAnimation, true);
    }

    protected void addFragment(E state, Bundle args, boolean suppressAnimation, boolean addToBackStack) {
        // The state is pushed only when the host actually added a fragment, so a duplicate tag
        // leaves the stack unchanged; the full stack is then logged bottom to top.
        if (dataListener.addFragment(state.name(), state.getFragmentClass(), args, suppressAnimation, addToBackStack)) {
            states.push(state);
            Log.i(LOG_TAG, "stack is now:");
            for (int index = 0; index < states.size(); index++) {
                Log.i(LOG_TAG, "- " + states.elementAt(index));
            }
        }
    }

    public interface FragmentStateEnum {
        Class<? extends Fragment> getFragmentClass();
    }

    public interface DataListener {
        boolean addFragment(String tag, Class<? extends Fragment> fragmentClass, Bundle args, boolean suppressAnimation, boolean addToBackStack);
        void popFragments();
        Fragment findFragmentByTag(String name);
        void updateToolbarMenu();
        void setBackButtonEnabled(boolean enabled);
    }
}
