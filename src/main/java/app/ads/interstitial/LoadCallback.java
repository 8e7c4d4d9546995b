/*
 * Abstract callback base whose two constructors are empty; the int argument is ignored.
 */
package app.ads.interstitial;

public abstract class LoadCallback extends androidx.activity.result.c_2 {

    public LoadCallback() {
    }

    public LoadCallback(int i) {
    }

}
