/*
 * Supplies the RxJava schedulers that interactors use for subscribing and observing, plus plain
 * UI, computation and IO schedulers.
 */
package pt.edp.solar.domain.scheduler;

public interface Scheduler {

    io.reactivex.Scheduler getSubscribeOn();

    io.reactivex.Scheduler getObserveOn();

    io.reactivex.Scheduler getIoSubscribeOn();

    io.reactivex.Scheduler getIoObserveOn();

    io.reactivex.Scheduler ui();

    io.reactivex.Scheduler computation();

    io.reactivex.Scheduler io();

}
