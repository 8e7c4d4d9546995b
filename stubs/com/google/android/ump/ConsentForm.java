// Stand-in for Google's User Messaging Platform SDK (UMP consent): consent always answers as obtained.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
