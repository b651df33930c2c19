package com.ixsafen.android.sdk.capture.internal.util

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The RxJava schedulers the SDK's streams run on: [io] for network and disk, [ui] for the main
 * thread, [single] for work that must stay ordered and [timer] for delays and retries.
 */
@InternalIxsafenApi
class SchedulersProvider @Inject constructor() {
    val io: Scheduler = Schedulers.io()
    val ui: Scheduler = AndroidSchedulers.mainThread()
    val single: Scheduler = Schedulers.single()
    val timer: Scheduler = Schedulers.computation()
}
