package app.ads;

// An uploader whose start hook does nothing
public final class NoOpUploader extends BaseUploader {
    public NoOpUploader(MeasurementClient client) {
        super(client);
    }

    /**
     * Empty start hook. The behaviour comes from BaseUploader.
     */
    @Override
    public final void onStart() {
    }
}
