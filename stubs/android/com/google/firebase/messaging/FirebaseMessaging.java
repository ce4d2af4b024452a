// Stand-in for Firebase Cloud Messaging, which needs Firebase's app and Google Play services on the
// device and can't run here: this device gets no messaging token, so the token is absent.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("No messaging token: Google Play services is not on this device"));
    }
}
