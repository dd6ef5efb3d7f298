/*
 * Shows seven day cards in a row, tracks which card is selected and which days are configured, and
 * reports clicks as DayOfWeek values. Setting either selected or configured repaints every card
 * through render, where the selected card's colours override its configured state. Clicks map a
 * child index to a day, Monday first.
 */
package ai.zalmeza.employee.timepreference

import ai.zalmeza.employee.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import org.threeten.bp.DayOfWeek

class TimePreferencesWeekdaySelector @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes),
    View.OnClickListener {

    interface Listener {
        fun onDaySelected(view: TimePreferencesWeekdaySelector, selectedDay: DayOfWeek)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.time_preferences_weekday_selector, this, true)
        orientation = HORIZONTAL
    }

    var listener: Listener? = null

    /**
     * Child index of the selected card, from 0 (Monday) to 6 (Sunday). render calls getChildAt
     * with this value directly, so it must stay within that range.
     */
    var selected: Int = 0
        set(value) {
            field = value
            render()
        }

    /**
     * Only assigning a new array repaints the cards. Changing an element in place does not call
     * the setter. render casts one child to CardView per element, so the array must not be longer
     * than the child count.
     */
    var configured: BooleanArray = BooleanArray(7)
        set(value) {
            field = value
            render()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<CardView>(R.id.timePreferencesWeekdaySelectorMonday).setOnClickListener(this)
        findViewById<CardView>(R.id.timePreferencesWeekdaySelectorTuesday).setOnClickListener(this)
        findViewById<CardView>(R.id.timePreferencesWeekdaySelectorWednesday).setOnClickListener(this)
        findViewById<CardView>(R.id.timePreferencesWeekdaySelectorThursday).setOnClickListener(this)
        findViewById<CardView>(R.id.timePreferencesWeekdaySelectorFriday).setOnClickListener(this)
        findViewById<CardView>(R.id.timePreferencesWeekdaySelectorSaturday).setOnClickListener(this)
        findViewById<CardView>(R.id.timePreferencesWeekdaySelectorSunday).setOnClickListener(this)
        render()
    }

    /**
     * A click from a view that is not one of the seven cards leaves selected unchanged, but the
     * listener is still told about the current day.
     */
    override fun onClick(v: View?) {
        indexOfChild(v).let {
            if (0 <= it && it < 7) {
                selected = it
            }
        }

        listener?.onDaySelected(
            this, when(selected) {
                0 -> DayOfWeek.MONDAY
                1 -> DayOfWeek.TUESDAY
                2 -> DayOfWeek.WEDNESDAY
                3 -> DayOfWeek.THURSDAY
                4 -> DayOfWeek.FRIDAY
                5 -> DayOfWeek.SATURDAY
                6 -> DayOfWeek.SUNDAY
                else -> throw IllegalStateException("")
            }
        )
    }

    /**
     * Configured colours are painted first and the selected card is painted last. For example,
     * with configured[2] true and selected = 2, Wednesday shows the selected colours.
     */
    private fun render() {
        var i = 0
        configured.forEach {
            val cardView = getChildAt(i++) as CardView
            if (it) {
                setCardColors(cardView, R.color.zr__primary_zira, R.color.zr__accent_10)
            } else {
                setCardColors(cardView, R.color.zr__mono_00, R.color.zr__mono_09)
            }
        }
        setCardColors(getChildAt(selected), R.color.zr__primary_white, R.color.zr__primary_zira)
    }

    /**
     * Each card must be a CardView whose first child is a TextView, otherwise the casts throw.
     */
    private fun setCardColors(card: View, textColor: Int, backgroundColor: Int) {
        (card as CardView).setCardBackgroundColor(resources.getColor(backgroundColor))
        (card.getChildAt(0) as TextView).setTextColor(resources.getColor(textColor))
    }

}
