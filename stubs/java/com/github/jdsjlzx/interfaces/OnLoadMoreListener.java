/* Stand-in for com.github.jdsjlzx's OnLoadMoreListener (LRecyclerView library not served by any registry here). */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
