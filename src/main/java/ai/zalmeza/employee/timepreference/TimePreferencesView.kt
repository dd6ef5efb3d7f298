/*
 * Keeps the available and preferred grids consistent after each user edit and then notifies its
 * own listener. A change to the available grid ANDs it into the preferred grid, dropping preferred
 * cells that are no longer available. A change to the preferred grid ORs it into the available
 * grid, so preferred cells become available as well. The merge calls do not fire grid callbacks,
 * so the two grids do not trigger each other.
 */
package ai.zalmeza.employee.timepreference

import ai.zalmeza.employee.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class TimePreferencesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TimePreferencesDragGridView.Listener {

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<TimePreferencesDragGridView>(R.id.timePreferencesAvailableGrid).listener =
            this
        findViewById<TimePreferencesDragGridView>(R.id.timePreferencesPreferredGrid).listener =
            this
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.time_preferences, this, true)
    }

    interface Listener {
        fun onSelectionUpdated(view: TimePreferencesView)
    }

    var listener: Listener? = null

    override fun onSelectionUpdated(view: TimePreferencesDragGridView, selection: BooleanArray) {
        // The identity check tells the two child grids apart. A view that is neither grid skips
        // the merge but still notifies the listener.
        if (view === findViewById<TimePreferencesDragGridView>(R.id.timePreferencesAvailableGrid)) {
            findViewById<TimePreferencesDragGridView>(R.id.timePreferencesPreferredGrid)
                .mergeAnd(selection)
        } else if (view === findViewById<TimePreferencesDragGridView>(R.id.timePreferencesPreferredGrid)) {
            findViewById<TimePreferencesDragGridView>(R.id.timePreferencesAvailableGrid)
                .mergeOr(selection)
        }
        listener?.onSelectionUpdated(this)
    }

}
