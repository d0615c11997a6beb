/*
 * Holds a created highlighter's two tokenizing functions as replaceable properties;
 * CreateHighLighter awaits an instance of this and forwards its calls to them.
 */
package uts.sdk.modules.uniHighlight

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class CreateHighLighterRes(

    // 将某种语言的完整文本拆分成行
    open var tokenizeFullText: (langId: String, fullCodeText: String) -> UTSPromise<UTSArray<ILineTokens>>,

    // 将某种语言的单行文本按给定状态拆分成token
    open var tokenizeLine: (langId: String, lineText: String, state: Any?) -> UTSPromise<ILineTokens?>
) : UTSObject()
