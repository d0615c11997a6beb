/*
 * Overlay object whose only field marks a copied option unchecked.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OrganizeAuthOptionItem : UTSJSONObject {
    constructor(): super();
    var ischecked: Boolean = false;
}
