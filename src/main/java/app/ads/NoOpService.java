/*
 * A BaseService over the given context that always reports itself as disabled.
 */
package app.ads;

public final class NoOpService extends BaseService {

    public NoOpService(AnalyticsContext context) {
        super(context);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

}
