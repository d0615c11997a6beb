/*
 * Tracks one touch gesture to decide whether it runs sideways, and blocks default handling when it
 * does; start records the first touch's position, move measures travel from it, and end clears the
 * decision.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

internal open class Touch {
    var startY: Number = 0
    var startX: Number = 0
    /**
     * Stays 0 while undecided and becomes 1 once a move travels farther sideways than vertically.
     */
    var horizontal: Number = 0
    open fun start(e: UniTouchEvent): Unit {
        this.startX = (e.touches[0] as UniTouch).clientX;
        this.startY = e.touches[0].clientY;
        this.horizontal = 0;
    }
    open fun move(e: UniTouchEvent): Unit {
        val x = (this.startX - e.touches[0].clientX);
        // Judged only while undecided, so preventDefault fires just on the deciding move; e.g.
        // start (100,200), move to (60,190): x=40, y=10, 40>10 sets 1.
        if (numberEquals(this.horizontal, 0)) {
            val y = (this.startY - e.touches[0].clientY);
            if (Math.abs(x) > Math.abs(y)) {
                this.horizontal = 1;
            }
            if (numberEquals(this.horizontal, 1)) {
                e.preventDefault();
            }
        }
    }
    open fun end(): Unit {
        // Clearing horizontal lets the next gesture be judged afresh.
        this.startY = 0;
        this.horizontal = 0;
    }
}
