package app.dilemma;

import java.util.Comparator;

/**
 * Puts larger totals first: totals 3 and 5 sort as 5, 3.
 */
public final class DescendingTotalComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return comparison.Comparisons.compareValues(((uimodels.ArgumentUi) t1).total, ((uimodels.ArgumentUi) t).total);
    }
}
