/*
 * Fans refresh signals out to subscribers: dataUpdated pushes a RefreshType, and each
 * refreshObservable passes on only matching events.
 */
package ai.zalmeza.employee.foundation

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class DataUpdateNotifier {

    enum class RefreshType {
        Shift,
        Profile,
        TimePreference
    }

    private val relay = PublishRelay.create<RefreshType>()

    fun dataUpdated(type: RefreshType) {
        relay.accept(type)
    }

    fun refreshObservable(type: RefreshType): Observable<Unit> {
        // A PublishRelay replays nothing, so subscribers miss earlier events.
        return relay.hide().filter { it == type }.map { Unit }
    }
}
