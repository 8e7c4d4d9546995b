package app.util;

import com.google.android.gms.internal.ads.OM;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.rl;

import app.di.FragmentInjectorImpl;
import app.injection.AppComponentImpl;
import app.logging.ErrorLogger;
import app.pro.ProFeatureFlagStore;
import app.preferences.AppPreferencesSource;
import app.repository2.ExampleDilemmaPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * One class serves several roles. Tag selects what get() builds, and the other methods cast
 * secondArg and thirdArg to their role's types.
 */
public final class TaggedSupplier implements P5.b_2, OM, rl {
    public final int tag;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Target is stored as secondArg, and tag comes between the two objects.
     */
    public TaggedSupplier(Object target, int tag, Object extra) {
        this.tag = tag;
        this.secondArg = target;
        this.thirdArg = extra;
    }

    @Override
    public Object get() {
        int i = this.tag;
        Object first = this.secondArg;
        Object second = this.thirdArg;

        switch (i) {
            case 0:
                return new ProFeatureFlagStore(
                        (AppPreferencesSource) ((AppComponentImpl.PreferencesProvider) first).get(),
                        (ErrorLogger) ((AppComponentImpl.LoggerProvider) second).get()
                );
            // Every tag other than 0 builds ExampleDilemmaPrefs. Providers from another role fail
            // their casts.
            default:
                return new ExampleDilemmaPrefs(
                        (AppPreferencesSource) ((FragmentInjectorImpl.CoreProvider) first).get(),
                        (ErrorLogger) ((FragmentInjectorImpl.NetworkProvider) second).get()
                );
        }
    }

    @Override
    public void i(boolean value) {
        dt source = (dt) this.secondArg;
        source.getClass();
        HashMap hashMap = new HashMap<>();
        hashMap.put("messageType", "htmlLoaded");
        // thirdArg must be a Map. A missing "id" is put as null.
        hashMap.put("id", (String) ((Map) this.thirdArg).get("id"));
        source.b.b(hashMap);
    }

    @Override
    public void m(Object value) {
        ((gj) this.secondArg).e(value);
    }

    @Override
    public void s(Throwable throwable) {
        ((fj) this.thirdArg).a_6();
    }

    /**
     * The first argument is not stored.
     */
    public TaggedSupplier(Object ignored, Q5.a_2 first, Q5.a_2 second, int tag) {
        this.tag = tag;
        this.secondArg = first;
        this.thirdArg = second;
    }
}
