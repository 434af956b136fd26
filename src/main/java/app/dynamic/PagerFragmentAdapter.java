/*
 * Feeds a ViewPager2 from a caller-provided list of ready Fragment instances. setFragments
 * replaces the list and refreshes, and createFragment hands back the stored instance for a
 * position. Item ids come from each fragment's hashCode.
 */
package app.dynamic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PagerFragmentAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public final void setFragments(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Using hashCode as the id lets containsItem recognize which fragments are still present
        // after setFragments, so FragmentStateAdapter can keep those instead of dropping them.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) if (fragment.hashCode() == itemId) return true;
        return false;
    }
}
