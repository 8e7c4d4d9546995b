/*
 * Orders argument rows heaviest first by swapping the operands of compareValues. Ties give 0, so a
 * stable sort such as sortedWith keeps their input order.
 */
package app.dilemma;

import java.util.Comparator;

/**
 * Puts larger weights first: weights 3 and 5 sort as 5, 3.
 */
public final class DescendingWeightComparator implements Comparator<uimodels.ArgumentUi> {
    @Override
    public final int compare(uimodels.ArgumentUi first, uimodels.ArgumentUi second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(second.weight, first.weight);
    }
}
