/*
 * Turns a list of categories, each holding rules, into one flat list of header rows and rule rows
 * for a RecyclerView. setCategories rebuilds the shared items list: each rule group is sorted by
 * weight, then by id, and each rule is numbered within its category. getItemViewType,
 * onCreateViewHolder and onBindViewHolder then choose and fill a holder by the item's subclass.
 * Tapping a rule row passes its NorriTroItemBean to ruleClickListener.
 */
package norritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.richtext.ResourcesKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.NorriTroCategoryBean;
import com.ixtezo.huiying.bean.NorriTroItemBean;
import com.ixtezo.huiying.databinding.ItemNorriTroCategoryBinding;
import com.ixtezo.huiying.databinding.ItemNorriTroTextBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class NorriTroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_RULE = 2;

    /**
     * Matches a whole title made of optional leading whitespace, digits, then "." or "、" and
     * anything after, so "3.Foo" and " 12、Bar" match but "A.Foo" and "3 Foo" do not.
     */
    public static final Regex numberPrefixPattern = new Regex("^\\s*\\d+[.、].*");
    /**
     * Every adapter callback reads this list, and a RecyclerView position is an index into it, so
     * it must only change together with a notify call.
     */
    public final List<ListItem> items = new ArrayList<>();

    /**
     * May stay null; a rule row then ignores taps.
     */
    public Function1<NorriTroItemBean, Unit> ruleClickListener;

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final void setRuleClickListener(Function1<NorriTroItemBean, Unit> listener) {
        ruleClickListener = listener;
    }

    public final void setCategories(List<NorriTroCategoryBean> categories) {
        items.clear();
        // Counts only categories with a non-blank name, so the first header shown gets isFirst
        // even when earlier categories were blank.
        int categoryIndex = 0;
        for (NorriTroCategoryBean category : categories) {
            String categoryName = category.getCategory();
            if (categoryName == null) {
                categoryName = "";
            }
            String categoryTitle = StringsKt.trim(categoryName).toString();
            // A blank category name adds no header, but its rules are still added below the
            // previous header.
            if (categoryTitle.length() > 0) {
                items.add(new ListItem.CategoryItem(categoryTitle, categoryIndex == 0));
                categoryIndex++;
            }
            List<NorriTroItemBean> rules = category.getList();
            if (rules == null) {
                rules = CollectionsKt.emptyList();
            }
            // Numbering restarts at zero for each category.
            int ruleIndex = 0;
            // Sorts ascending by getWeigh using Kotlin's compareValues, which orders null before
            // any value; TieBreakComparator then orders equal weights by id.
            for (NorriTroItemBean rule : CollectionsKt.sortedWith(rules,
                    new TieBreakComparator(new Comparator<NorriTroItemBean>() {
                        @Override
                        public int compare(NorriTroItemBean o1, NorriTroItemBean o2) {
                            return ComparisonsKt.compareValues(o1.getWeigh(), o2.getWeigh());
                        }
                    }))) {
                String ruleTitle = rule.getTitle();
                if (ruleTitle == null) {
                    ruleTitle = "";
                }
                String title = StringsKt.trim(ruleTitle).toString();
                // A rule whose title is blank is skipped but still uses up a number, so titles
                // "A", "" and "B" become "1.A" and "3.B".
                if (title.length() > 0) {
                    items.add(new ListItem.RuleItem(formatTitle(ruleIndex, title), rule));
                }
                ruleIndex++;
            }
        }
        // The whole list is replaced, so every row is reported as changed rather than as a range.
        notifyDataSetChanged();
    }

    // Prefixes a 1-based number unless the title is already numbered.
    public final String formatTitle(int index, String title) {
        // A title that already has a number is kept as it is, so "2、Intro" is not turned into
        // "1.2、Intro".
        if (numberPrefixPattern.matches(title)) {
            return title;
        }
        // Index 0 with "Foo" gives "1.Foo".
        return (index + 1) + "." + title;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        if (item instanceof ListItem.CategoryItem) {
            return TYPE_CATEGORY;
        } else if (item instanceof ListItem.RuleItem) {
            return TYPE_RULE;
        } else {
            // Only reached by a ListItem subclass other than the two handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        if (item instanceof ListItem.CategoryItem) {
            ((CategoryViewHolder) holder).bind((ListItem.CategoryItem) item);
        } else if (item instanceof ListItem.RuleItem) {
            ((RuleViewHolder) holder).bind((ListItem.RuleItem) item, ruleClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every other view type, including TYPE_RULE, falls through to the rule layout below.
        if (viewType == TYPE_CATEGORY) {
            ItemNorriTroCategoryBinding binding = ItemNorriTroCategoryBinding.inflate(inflater, parent, false);
            return new CategoryViewHolder(binding);
        }

        ItemNorriTroTextBinding binding = ItemNorriTroTextBinding.inflate(inflater, parent, false);
        return new RuleViewHolder(binding);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemNorriTroCategoryBinding binding;

        public CategoryViewHolder(ItemNorriTroCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ListItem.CategoryItem item) {
            binding.textView.setText(item.getTitle());
            View textView = binding.textView;
            // The top padding is set on every bind because holders are recycled. Without this, a
            // header that was once first could keep zero padding at a later position. The first
            // header gets 0 and the others get the dp_22 dimension.
            int topPadding = item.isFirst()
                    ? 0
                    : ResourcesKt.getDimenPixelSizeFromView(binding.getRoot(), R.dimen.dp_22);
            textView.setPadding(textView.getPaddingLeft(), topPadding,
                    textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    public static final class RuleViewHolder extends RecyclerView.ViewHolder {
        public final ItemNorriTroTextBinding binding;

        public RuleViewHolder(ItemNorriTroTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ListItem.RuleItem item, Function1<NorriTroItemBean, Unit> ruleClickListener) {
            binding.textView.setText(item.getTitle());
            // The listener is captured when the row is bound, so a listener set later reaches only
            // rows bound after that. Setting the click listener again replaces the one left from
            // the item this recycled view showed before.
            binding.getRoot().setOnClickListener(view -> {
                if (ruleClickListener != null) {
                    ruleClickListener.invoke(item.getRule());
                }
            });
        }
    }

    /**
     * Row model for the adapter; its two subclasses compare by value over all their fields.
     */
    public abstract static class ListItem {
        public ListItem() {
        }

        public static final class CategoryItem extends ListItem {
            public final String title;
            /**
             * Used only to drop the top padding of the first visible header.
             */
            public final boolean isFirst;

            public CategoryItem(String title, boolean isFirst) {
                this.title = title;
                this.isFirst = isFirst;
            }

            public final String getTitle() {
                return title;
            }

            public final boolean isFirst() {
                return isFirst;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CategoryItem)) {
                    return false;
                }
                CategoryItem item = (CategoryItem) other;
                if (!title.equals(item.title)) {
                    return false;
                }
                return isFirst == item.isFirst;
            }

            @Override
            public int hashCode() {
                return title.hashCode() * 31 + Boolean.hashCode(isFirst);
            }

            @Override
            public String toString() {
                return "Category(title=" + title + ", isFirst=" + isFirst + ")";
            }
        }

        /**
         * Keeps the formatted title for display and the original bean to pass to the click
         * listener.
         */
        public static final class RuleItem extends ListItem {
            public final String title;
            public final NorriTroItemBean rule;

            public RuleItem(String title, NorriTroItemBean rule) {
                this.title = title;
                this.rule = rule;
            }

            public final String getTitle() {
                return title;
            }

            public final NorriTroItemBean getRule() {
                return rule;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RuleItem)) {
                    return false;
                }
                RuleItem item = (RuleItem) other;
                if (!title.equals(item.title)) {
                    return false;
                }
                // Equality depends on NorriTroItemBean.equals, so two rows with the same title and
                // equal beans count as the same.
                return rule.equals(item.rule);
            }

            @Override
            public int hashCode() {
                return title.hashCode() * 31 + rule.hashCode();
            }

            @Override
            public String toString() {
                return "Rule(title=" + title + ", rule=" + rule + ")";
            }
        }
    }

    /**
     * Wraps a primary comparator and, when it returns 0, compares getId ascending. Rules with
     * equal weight then keep a fixed order between rebuilds instead of depending on input order.
     */
    private static final class TieBreakComparator implements Comparator<NorriTroItemBean> {
        private final Comparator<NorriTroItemBean> comparator;

        public TieBreakComparator(Comparator<NorriTroItemBean> comparator) {
            this.comparator = comparator;
        }

        @Override
        public int compare(NorriTroItemBean o1, NorriTroItemBean o2) {
            // Only a zero result falls through to the id comparison; any nonzero primary result is
            // returned unchanged.
            int compare = comparator.compare(o1, o2);
            return compare == 0
                    ? ComparisonsKt.compareValues(Integer.valueOf(o1.getId()), Integer.valueOf(o2.getId()))
                    : compare;
        }
    }
}
