package app.dilemma;

import java.util.Comparator;

/**
 * Puts larger counts first: counts 2 and 7 sort as 7, 2.
 */
public final class DescendingCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return comparison.Comparisons.compareValues(((uimodels.ArgumentUi) t1).count, ((uimodels.ArgumentUi) t).count);
    }
}
