/*
 * Maps the domain Scheduler contract onto RxJava schedulers. It uses the Android main thread for
 * UI work and for observing, and the shared io and computation pools otherwise.
 */
package pt.edp.solar.di

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerImpl : pt.edp.solar.domain.scheduler.Scheduler {
    override fun ui(): io.reactivex.Scheduler {
        return AndroidSchedulers.mainThread()
    }
    override fun io(): io.reactivex.Scheduler {
        return Schedulers.io()
    }
    override fun computation():io.reactivex.Scheduler {
        return Schedulers.computation()
    }
    /**
     * Plain subscriptions run on the computation pool and are observed on the main thread.
     */
    override fun getSubscribeOn(): io.reactivex.Scheduler {
        return Schedulers.computation()
    }
    override fun getObserveOn(): io.reactivex.Scheduler {
        return AndroidSchedulers.mainThread()
    }
    override fun getIoSubscribeOn(): io.reactivex.Scheduler {
        return Schedulers.io()
    }
    /**
     * The io pair observes on the computation pool, not the main thread, so callers must switch
     * threads before touching views.
     */
    override fun getIoObserveOn(): io.reactivex.Scheduler {
        return Schedulers.computation()
    }
}
