// Stand-in for com.rxjava.rxlife.RxLife (the RxLife library, not served at the API the code uses):
// asOnMain(owner) is the converter RxhttpUtil hands to Observable.as(...).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    /**
     * Results are delivered on the Android main thread; the subscription is disposed when the
     * owner's lifecycle reaches ON_DESTROY.
     */
    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
