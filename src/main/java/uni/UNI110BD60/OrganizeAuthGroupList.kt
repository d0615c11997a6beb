/*
 * Builds an item list from an expertise group by copying each option into a new JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class OrganizeAuthGroupList : UTSJSONObject {
    constructor(group: ExpertiseAreaGroup){
        this.items = group.items.map(fun(option: ExpertiseAreaOption): UTSJSONObject {
            // Merged after the option, so its false ischecked wins.
            return UTSJSONObject.assign(UTSJSONObject(), option, OrganizeAuthOptionItem());
        }
        );
    }
    var items: UTSArray<UTSJSONObject>;
}
