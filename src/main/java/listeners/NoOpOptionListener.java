/*
 * A shared do-nothing option-selection callback: it accepts any index, even null, and only returns
 * Unit.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The option selection action of a spinner that has none set.
 */
public final class NoOpOptionListener implements Function1<Integer, Unit> {
    public static final NoOpOptionListener INSTANCE = new NoOpOptionListener();

    @Override
    public Unit invoke(Integer index) {
        return Unit.INSTANCE;
    }
}
