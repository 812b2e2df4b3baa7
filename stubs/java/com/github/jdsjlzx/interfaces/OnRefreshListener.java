/* Stand-in for com.github.jdsjlzx's OnRefreshListener (LRecyclerView library not served by any registry here). */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
