package app.dilemma;

import java.util.Comparator;

/**
 * Puts larger counts first: counts 2 and 7 sort as 7, 2.
 */
public final class DescendingCountComparator implements Comparator<uimodels.ArgumentUi> {
    @Override
    public final int compare(uimodels.ArgumentUi t, uimodels.ArgumentUi t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((uimodels.ArgumentUi) t1).count, ((uimodels.ArgumentUi) t).count);
    }
}
