/*
 * Orders argument rows newest first by swapping the operands of compareValues. Equal timestamps
 * compare as 0, so a stable sort keeps their order.
 */
package app.dilemma;

import java.util.Comparator;

/**
 * Puts later timestamps first: timestamps 2 and 7 sort as 7, 2.
 */
public final class DescendingTimestampComparator implements Comparator<uimodels.ArgumentUi> {
    @Override
    public final int compare(uimodels.ArgumentUi first, uimodels.ArgumentUi second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(second.timestamp, first.timestamp);
    }
}
