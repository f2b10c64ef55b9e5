/*
 * Supplies the two pages of a view pager, a FirstFragment and a SecondFragment, and keeps them
 * showing the latest time arrays. updateViewPager copies the RST and major/minor times from a
 * result object into fields, then calls notifyDataSetChanged. The pager then asks getItemPosition
 * about each live fragment, and that call pushes the matching array into it via updateData. Pages
 * are created with null data, so their content comes only from these pushes.
 */
package tr.ralsavex.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import tr.ralsavex.FirstFragment;
import tr.ralsavex.SecondFragment;
import tr.ralsavex.activity.main.model.SelmebexResult;
import tr.ralsavex.activity.main.model.SelmebexResultData;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Both arrays stay null until the first updateViewPager call, so fragments refreshed before
     * then receive null.
     */
    private String[] majorMinorTimes, rstTimes;

    public MyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 are requested because getCount returns 2, so the final null is
        // not reached by the pager.
        if (position == 0) {
            return FirstFragment.newInstance(null);
        } else if (position == 1) {
            return SecondFragment.newInstance(null);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Serves as an update hook: the fragment is refreshed in place, and super's default answer
        // of unchanged position keeps it from being recreated.
        if (object instanceof FirstFragment) {
            ((FirstFragment) object).updateData(majorMinorTimes);
        } else if (object instanceof SecondFragment) {
            ((SecondFragment) object).updateData(rstTimes);
        }
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        // Notifying after every transaction makes getItemPosition run again, so fragments added in
        // this pass also get the current arrays.
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged must come after both assignments so that getItemPosition pushes the new
     * arrays, not the old ones.
     */
    public void updateViewPager(SelmebexResultData selmebexResultData) {
        rstTimes = selmebexResultData.getRSTTimes();
        majorMinorTimes = selmebexResultData.getMajorMinorTimes();
        notifyDataSetChanged();
    }

    public void updateViewPager(SelmebexResult selmebexResult) {
        rstTimes = selmebexResult.getRSTTimes();
        majorMinorTimes = selmebexResult.getMajorMinorTimes();
        notifyDataSetChanged();
    }
}
