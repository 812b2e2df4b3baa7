/* Stand-in for com.github.jdsjlzx's OnItemLongClickListener (LRecyclerView library not served by any registry here). */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    /** position is the position in the wrapped (inner) adapter. */
    void onItemLongClick(View view, int position);
}
