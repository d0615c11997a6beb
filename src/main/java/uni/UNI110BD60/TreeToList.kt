/*
 * Flattens a nested markdown token tree into groups of leaf tokens. markTreeToList passes the
 * starting children to getLeafNodes, which recurses depth first, copies list and style state from
 * parent to child, inserts text tokens for breaks, indents and list markers, and keeps only
 * leaves. markTreeToList then splits that flat list into runs by type.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.repeat
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.uniCmark.MarkdownToken

// 将嵌套的树
open class TreeToList {
	// 不进行递归处理的类型
	open var noProcessTypes: UTSArray<String> = _uA<String>(
		"code_block",
		"table"
	);
	open var br: String = "\n";
	// Unicode 编码转字符
	open fun uicon(code: String) : String {
		// Splits on "%u" and reads each part as hex to make one character, so input without "%u"
		// gives one character.
		return code.split("%u").map(fun (s: String) : String {
			return String.fromCharCode(parseInt(s, 16));
		}).join("");
	}
	// 递归遍历内容 打平
	open fun getLeafNodes(items: UTSArray<MarkdownToken>, parent: MarkdownToken) : UTSArray<MarkdownToken> {
		val pushItems = UTSArray<MarkdownToken>();
		items.forEach(fun (item: MarkdownToken, index: Number) {
			// 不进行递归处理的类型
			// 直接返回
			if (noProcessTypes.includes(item.type!!)) {
				pushItems.push(item);
				return;
			}
			// start, depth and ordered are always taken from the parent, while href, checked (only
			// when 0) and uniqueId only fill gaps.
			item.start = parent.start ?: 1;
			item.depth = parent.depth ?: 0;
			item.deepIndex = (parent.deepIndex ?: 0) + 1;
			item.ordered = parent.ordered ?: 0;
			if (item.href == null) {
				item.href = parent.href ?: "";
			}
			if (numberEquals(item.checked, 0)) {
				item.checked = parent.checked ?: 0;
			}
			if (item.uniqueId == null) {
				// For example, the third child of a parent with id "a" gets "a_2".
				item.uniqueId = parent.uniqueId + "_" + index.toString(10);
			}
			// Inside a list the child's own position is its ordinal, and deeper tokens reuse the
			// ordinal of their list item.
			if (parent.type == "list") {
				item.orderedIndex = index;
			}else{
				item.orderedIndex = parent.orderedIndex ?: 0;
			}
			// 继承父级的样式
			item.className = item.type;
			if (parent.className != null) {
				// 拆分粗来
				val levelcls = parent.className!!.split(" ");
				// includes is a substring test, so a class already contained in the string is
				// skipped; type "em" under parent class "strong" becomes "em strong".
				for (cl in levelcls) {
					if (item.className == null) {
						item.className = cl;
						continue;
					}
					if (!item.className!!.includes(cl)) {
						item.className = item.className!! + " " + cl;
					}
				}
			}
			// 增加 纬度
			if (item.depth!! > 0) {
				item.className = """${if(item.className == null) "" else "${item.className!!} "}depth-${item.depth!!.toString(
					  10)}""";
			}
			if (parent.type == "list") {
				// 增加换行
				pushItems.push(MarkdownToken(
					type = "text",
					 raw = "\n",
					 className = "list-item-br"
				));
				// 有几个缩进加几个空格
				if (item.deepIndex!! > 0) {
					// Two "&nbsp;" per level, so deepIndex 2 gives four.
					pushItems.push(MarkdownToken(
						type = "text",
						raw = "&nbsp;".`repeat`(item.deepIndex!! * 2)
					));
				}
				// 无序列表 有序
				if (item.type == "tasklist") {
					// 任务列表的 选中与未选中
					pushItems.push(MarkdownToken(
						type = "text",
						raw = ( if ( numberEquals(item.checked, 1)) this.uicon("e607")  else this.uicon("e608") ) + " ",
						className = """${"uni-ai-icon list-item-index task" + if (numberEquals(item.checked, 1)) " checked" else ""}"""
					));
				}else{
					// 无序列表
					if (numberEquals(item.ordered, 0)) {
						pushItems.push(MarkdownToken(
							type = "text",
							raw = this.uicon("ec1e"),
							className = "uni-ai-icon list-item-index unordered"
						));
					}
				}
				// This is checked apart from the branch above, so an ordered tasklist item gets
				// both a checkbox and a number; index 2 gives "3. ".
				if (numberEquals(item.ordered, 1)) {
					// 有序列表
					pushItems.push(MarkdownToken(
						type = "text",
						raw = (item.orderedIndex!! + 1) + ". ",
						className = "list-item-index"
					));
				}
			}
			// 查看是否有items
			val itemChildren = if (item.tokens != null && item.tokens!!.length > 0) {
				 // tokens win over items, and only one of them is descended into.
				 item.tokens!!;
			} else {
				 (if (item.items != null && item.items!!.length > 0) {
					  item.items!!;
				} else {
					  UTSArray<MarkdownToken>();
				});
			};
			// 有子元素
			// 继续递归
			if (itemChildren.length > 0) {
				// Containers are replaced by their flattened descendants and are not pushed
				// themselves.
				pushItems.push(
					* toRaw(this.getLeafNodes(itemChildren, item)).toTypedArray()// toRaw解除代理取出数据
				);
			} else {
				pushItems.push(item);
			} 
		});
		return pushItems;
	}
	// 分组返回
	open fun markTreeToList(listToken: MarkdownToken) : UTSArray<UTSArray<MarkdownToken>> {
		if (this.noProcessTypes.includes(listToken.type!!)) {
			return _uA(_uA(listToken));
		}
		// 取子元素, 没有则处理自身
		val run = (if ( listToken.items != null) listToken.items!!.slice()  else (if ( listToken.tokens != null) listToken.tokens!!.slice()  else _uA(listToken)) );
		val nodes = this.getLeafNodes(run, listToken);
		// 分组
		val result = UTSArray<UTSArray<MarkdownToken>>();
		nodes.forEach(fun (node: MarkdownToken, index: Number) {
			// A new group starts when the type changes or both types are null, but text and code
			// share one group; text, code, text, link, link gives [text, code, text] and [link,
			// link].
			val lwLevel = if (index > 0) {
				 nodes[index - 1].type;
			} else {
				 null;
			};
			// 相邻的type一致，都是null
			if (!(node.type == lwLevel && (node.type != null || lwLevel != null))) {
				// text接着code 或者 code接着text
				if ( !(lwLevel == "code" && node.type == "text") &&  !(lwLevel == "text" && node.type == "code") ) {
					result.push(UTSArray<MarkdownToken>());
				}
			}
			// The first node always opens a group, so this index exists.
			val currentArrs = result[result.length - 1];
			// 空的换行不需要
			if (!(numberEquals(currentArrs.length, 0) && node.className == "list-item-br")) {
				currentArrs.push(node);
			}
		});
		return result
	}
}
