/* Stand-in for com.zyao89.view.zloading's Z_TYPE (ZLoading library not served by any registry here). */
package com.zyao89.view.zloading;

/** Loading animation kinds; the stand-in dialog shows a plain spinner for all of them. */
public enum Z_TYPE {
    /**
     * The library's enum has many animation kinds; only this one exists here.
     */
    LEAF_ROTATE
}
