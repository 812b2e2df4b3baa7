/*
 * Pager adapter that hosts fragments like a fragment pager, but delays adding any fragment that
 * implements Laziable until its page becomes the primary item. instantiateItem reattaches a
 * fragment already held by the manager under its switcher tag. Otherwise it asks getItem for a new
 * one and either adds it at once or parks it in mLazyItems. setPrimaryItem adds a parked fragment
 * once its page is selected. All operations collect in one shared transaction, opened by whichever
 * callback needs it first and committed synchronously in finishUpdate.
 */
package ercs.com.ercshouseresources.view.lazyviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 与FragmentPagerAdapter相同，但实现了{@link Laziable}的Fragment只在成为当前页时才添加（懒加载）
 */

public abstract class LazyFragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    /**
     * Pending attach, add and detach operations for the current update pass; null when nothing is
     * pending.
     */
    private FragmentTransaction mCurTransaction = null;
    /**
     * The fragment shown as the selected page, and the only one whose menu and user-visible hint
     * are switched on.
     */
    private Fragment mCurrentPrimaryItem = null;
    /** 已创建但尚未添加的懒加载Fragment */
    private final SparseArray<Fragment> mLazyItems = new SparseArray<>();

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    protected abstract Fragment getItem(ViewGroup container, int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is both the add target and part of every fragment tag, so a pager
        // without an id cannot host fragments.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // For a pager with id 7 and position 2 the tag is android:switcher:7:2. A fragment found
        // under it was added earlier and detached, so it only needs reattaching.
        String name = makeFragmentName(container.getId(), position);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            // A parked lazy fragment is handed back as is, with no transaction operation, until it
            // becomes primary.
            fragment = mLazyItems.get(position);
            if (fragment == null) {
                fragment = getItem(container, position);
                if (fragment instanceof Laziable) {
                    mLazyItems.put(position, fragment);
                } else {
                    mCurTransaction.add(container.getId(), fragment, name);
                }
            }
        }
        // Non-primary pages start with menu and visibility hint off; setPrimaryItem turns them on
        // for the selected page only.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // A parked fragment was never added to the manager, so there is nothing to detach;
        // dropping it from the map is enough.
        if (mLazyItems.get(position) == fragment) {
            // 从未添加过
            mLazyItems.remove(position);
            return;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detach rather than remove keeps the fragment in the manager under its tag, so a later
        // instantiateItem for this position reattaches it.
        mCurTransaction.detach(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The selected page is still parked. Add it now under the same tag instantiateItem looks
        // up, then unpark it so destroyItem will detach it later.
        if (fragment != null && mLazyItems.get(position) == fragment) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            mCurTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), position));
            mLazyItems.remove(position);
        }
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the batched operations synchronously, even after the activity state is saved.
            // It then clears the field so the next pass opens a fresh transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    private static String makeFragmentName(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    /**
     * 实现此接口的Fragment在成为当前页时才被添加
     */
    public interface Laziable {
    }
}
