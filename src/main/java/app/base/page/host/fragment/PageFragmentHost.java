package app.base.page.host.fragment;

import androidx.fragment.app.Fragment;

import app.shell.ui.ShellHost;

/**
 * A shell host that is itself a fragment: getFragment is the hosting page, getCurrentFragment the
 * page shown. Java, so that Fragment's final getTag() implements getTag().
 */
public interface PageFragmentHost extends ShellHost {
    Fragment getFragment();

    String getTag();
}
