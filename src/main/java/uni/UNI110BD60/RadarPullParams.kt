/*
 * Refresh request parameters that always ask for the first page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RadarPullParams : UTSJSONObject() {
    var page: Number = 1;
}
