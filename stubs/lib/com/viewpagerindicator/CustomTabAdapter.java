// Stand-in for the tab adapter that CustomTabIndicator (com.viewpagerindicator) builds its tabs
// from: the number of tabs, a new tab view, and filling a tab view for a position and selection.
package com.viewpagerindicator;

import android.view.View;
import android.view.ViewGroup;

public interface CustomTabAdapter {

    int getCount();

    View createTabView(ViewGroup parent);

    void setupTabView(View tabView, int position, boolean isSelect);
}
