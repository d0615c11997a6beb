/*
 * Parses a growing chat message as Markdown step by step and hands the token list to
 * updateCallBack after each step. runTask appends the newly arrived text and rewrites at most one
 * inline formula into a math code block. It then parses a sliding window of lines through
 * md2jsonTask. md2jsonTask sets ids and open/closed flags, then waits through createBeforeDone
 * until every table, math, mermaid and code token is measured, rendered or highlighted. The result
 * replaces the open tail of markdownTokenList, and runTask reschedules itself; parseLock keeps
 * passes from overlapping.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniLayoutConstraintSize
import io.dcloud.uniapp.runtime.UniTextLayout
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.match
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.search
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.toString
import kotlin.properties.Delegates
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniCmark.ParseMdRes
import uts.sdk.modules.uniCmark.md2json

class ParseMarkdown {
	lateinit var updateCallBack: ((UTSArray<MarkdownToken>, Boolean) -> Unit);
	constructor(updateCallBack: ((UTSArray<MarkdownToken>, Boolean) -> Unit)) {
		this.updateCallBack = updateCallBack;
		this.parseLock = false;
		this.readyParseMdIndex = 0;
		this.lastParseLineCodeText = "";
		this.oldMsgBodyLength = 0;
		this.nextTaskTimer = 0;
		startLineIndex = 0;
		endLineIndex = 1;
	}
	/**
	 * Both flags are read by runTask: userAbort stops further passes, and msgReceiveDone lets an
	 * unclosed math mark stay plain text and lets a pass report completion.
	 */
	var userAbort:Boolean = false;
	var msgReceiveDone:Boolean = false;
	var markdownTokenList: UTSArray<MarkdownToken> = UTSArray();
	/**
	 * True from the start of a pass until its md2jsonTask callback finishes; it is released early
	 * only when a math mark is still waiting for its end.
	 */
	var parseLock: Boolean by Delegates.notNull();
	lateinit var readyParseMdIndex: Number;
	/**
	 * startLineIndex and endLineIndex bound the half-open line window of myMarkdownText that the
	 * next pass parses.
	 */
	var startLineIndex:Number = 0;
	var endLineIndex:Number = 1;
	lateinit var lastParseLineCodeText: String;
	/**
	 * Offset in myMarkdownText just past the last inserted math block; fence counting and formula
	 * search start here.
	 */
	var lastMathEndIndex:Number = 0;
	/**
	 * Length of msgBody already copied into myMarkdownText, so each call appends only the new
	 * suffix of msgBody.
	 */
	lateinit var oldMsgBodyLength:Number;
	var myMarkdownText:String = "";
	/**
	 * Id of the pending 300 ms retry, or 0 when none is pending.
	 */
	lateinit var nextTaskTimer:Number;
	fun doUpdateCallBack(isParseDone: Boolean) {
		// The JSON round trip gives the callback new token objects, so later in-place edits of
		// markdownTokenList do not change what the consumer already holds.
		var markdownTokenListObj = JSON.parseArray<MarkdownToken>(JSON.stringify(this.markdownTokenList));
		this.updateCallBack(markdownTokenListObj as UTSArray<MarkdownToken>, isParseDone);
	}
	fun runTask(msgBody: String){
		// A body shorter than what was already consumed is ignored.
		if (msgBody.length < this.oldMsgBodyLength) {
			return;
		}
		// A newer call replaces any pending retry, so only the latest body is retried.
		if (!numberEquals(nextTaskTimer, 0)) {
			clearTimeout(nextTaskTimer);
			this.nextTaskTimer = 0;
		}
		if (this.parseLock) {
			this.nextTaskTimer = setTimeout(fun(){
this.runTask(msgBody)
}, 300);
			return;
		}
		this.parseLock = true;
		this.myMarkdownText = this.myMarkdownText + msgBody.slice(this.oldMsgBodyLength)
		this.oldMsgBodyLength = msgBody.length;
		var subContent = this.myMarkdownText.slice(this.lastMathEndIndex);
		// split returns one more piece than there are fences, so an even fence count means every
		// code block is closed and the text after the last fence is outside code.
		var subContentMatchCodeLen = subContent.split("```");
		// 代码块都已闭合时，把最后一个代码块之后的第一个公式转成 math 代码块
		if (numberEquals((subContentMatchCodeLen.length - 1) % 2, 0)) {
			var codeEndIndex = subContent.lastIndexOf("```") + 3;
			var mathCodeContent = subContent.slice(codeEndIndex);
			var firstMathMarkBeginIndex = mathCodeContent.search(UTSRegExp("\\$\\$|\\$|\\\\\\[|\\\\\\(|\\\\begin\\{[a-zA-Z*]+\\}", ""));
			if (!numberEquals(firstMathMarkBeginIndex, -1)) {
				var firstMathMatchResult = mathCodeContent.match(UTSRegExp("\\$\\$|\\$|\\\\\\[|\\\\\\(|\\\\begin\\{[a-zA-Z*]+\\}", ""));
				var firstMathBeginMark = firstMathMatchResult!![0] as String;
				// A begin mark with no entry in mathMarkMap is an error.
				var firstMathEndMark = mathMarkMap.get(firstMathBeginMark) as String? ?: "";
				if (firstMathEndMark.length == 0) {
					throw UTSError("mathMarkMap中没有找到对应的结尾");
				}
				var firstMathEndMarkIndex = mathCodeContent.slice(firstMathBeginMark.length + firstMathMarkBeginIndex).indexOf(firstMathEndMark);
				// The closing math mark has not arrived yet. The lock is released and the text is
				// left unchanged until more text comes in; once the message is complete, the mark
				// stays plain text (a price such as $5) and the text is parsed as it is.
				if (numberEquals(firstMathEndMarkIndex, -1) && !this.msgReceiveDone) {
					this.parseLock = false;
					return;
				}
				if (!numberEquals(firstMathEndMarkIndex, -1)) {
					// endIndex is where the end mark starts in mathCodeContent. For " $x$ b" the
					// begin mark is at 1 and the end mark at 1 within the text after it, so
					// endIndex is 3, the formula is "x" and " b" follows the new block.
					var endIndex = firstMathEndMarkIndex + firstMathMarkBeginIndex + firstMathBeginMark.length;
					var newMathCode = "\n```math\n" + mathCodeContent.slice(firstMathBeginMark.length + firstMathMarkBeginIndex, endIndex) + "\n```\n";
					// Only the first formula is rewritten per pass; later ones are handled by
					// following passes.
					this.myMarkdownText = this.myMarkdownText.slice(0, this.lastMathEndIndex + codeEndIndex) + mathCodeContent.slice(0, firstMathMarkBeginIndex) + newMathCode + mathCodeContent.slice(endIndex + firstMathEndMark.length)
					// The -1 leaves lastMathEndIndex on the block's trailing newline, past its
					// closing fence, so the next search never counts the inserted fences.
					this.lastMathEndIndex = this.lastMathEndIndex + (codeEndIndex + firstMathMarkBeginIndex + newMathCode.length - 1);
				}
			}
		}
		var markdownTextArr = this.myMarkdownText.split("\n");
		var parseContent = markdownTextArr.slice(this.startLineIndex, this.endLineIndex).join("\n");
		// done uses endLineIndex before this pass moves it, so the final pass is the one whose
		// window already reached the last line of the complete message.
		var done = msgReceiveDone && numberEquals(markdownTextArr.length, this.endLineIndex);
		var t = Date.now();
		this.md2jsonTask(parseContent, fun(mdJSON: UTSArray<MarkdownToken>) {
			if (Thread.currentThread().name == "main") {
				console.error("意外回到主线程执行了");
			}
			if ((mdJSON.length > 1) && ((mdJSON[0].type != "table") || numberEquals(mdJSON[1].isClose, 1))) {// 可能表格还没解析完，继续加入下一行再来解析(进行中表格块会只有一个元素，会有漏行多的问题，不能这个块)
				// More than one block means the first one is finished: it is marked closed, and
				// the window restarts at its last line, which belongs to a later block. Otherwise
				// the window grows by one line.
				this.endLineIndex = this.endLineIndex - 1;
				this.startLineIndex = this.endLineIndex;
				mdJSON[0].isClose = 1;
			} else {
				this.endLineIndex = this.endLineIndex + 1;
			}
			if (this.endLineIndex > markdownTextArr.length) {
				this.endLineIndex = markdownTextArr.length;
			}
			// Tokens from the first open one onward are overwritten by this pass's tokens, and any
			// extra tokens are appended; with no open token the whole result is appended.
			var setIndex = this.markdownTokenList.findIndex(fun(item: MarkdownToken): Boolean {
				return numberEquals(item.isClose, 0);
			});
			if (setIndex != -1) {
				var i: Number = 0;
				while (i < mdJSON.length) {
					var setIndexI = setIndex + i;
					if (setIndexI < this.markdownTokenList.length) {
						this.markdownTokenList[setIndexI] = mdJSON[i];
					} else {
						this.markdownTokenList.push(mdJSON[i]);
					}
					i++;
				}
			} else {
				this.markdownTokenList.push(*toRaw(mdJSON).toTypedArray());
			}
			// Passes continue every 100 ms until the message is complete and the window reaches
			// the last line, or until the user aborts. A retry waiting with newer text runs instead.
			if (!done && !this.userAbort && numberEquals(this.nextTaskTimer, 0)) {
				setTimeout(fun(){
this.runTask(msgBody)
}, 100);
			}
			this.doUpdateCallBack(done);
			// The lock is released only after the tokens are merged and reported.
			this.parseLock = false;
		});
	}
	fun md2jsonTask(markdownText: String,md2JsonCallBack: ((UTSArray<MarkdownToken>) -> Unit)) {
		// md2JsonCallBack runs once, after done has been called once per token; with no tokens it
		// runs at once with an empty array.
		var res = md2json(markdownText) as ParseMdRes;
		var mdJSON = res.data;
		if (numberEquals(mdJSON.length, 0)) {
			md2JsonCallBack(UTSArray());
			return;
		}
		var done = createBeforeDone(mdJSON.length, fun(){
			md2JsonCallBack(mdJSON);
		});
		var index: Number = 0;
		while (index < mdJSON.length) {
			var item = mdJSON[index];
			var closeCount = markdownTokenList.filter(fun(item1: MarkdownToken): Boolean {
				return numberEquals(item1.isClose, 1);
			});
			// Ids continue from the count of closed tokens kept so far, so with 3 closed tokens
			// the window's first token is u3, the same id as the open token it will replace.
			item.uniqueId = "u" + (closeCount.length + index).toString(10);
			// Every token but the last is closed. A table is always left open, so runTask keeps
			// growing the window over it unless a closed token follows it.
			item.isClose = if (!numberEquals(index, mdJSON.length - 1)) 1 else 0;
			when {
				item.type == ("table") -> {
					item.isClose = 0;
					setTableContentWidth(item.tokens!!, fun(){
						done();
					});
				}
				item.type == ("code_block") -> {
					if (item.text == null) {
						item.text = ""
						done();
					} else {
						var lang = item.lang ?: "text";
						when {
							lang == ("math") -> {
								// The index is copied so the callback writes the rendered token
								// back into this token's slot.
								var index1 = index;
								parseMath(item, fun(parseMathTokens: MarkdownToken?){
									if (parseMathTokens != null) {
										mdJSON[index1] = parseMathTokens;
									}
									done();
								});
							}
							lang == ("mermaid") -> {
								parseMermaid(item, fun(){
									done();
								});
							}
							else -> {
								parseCodehighlight(item, fun(){
									done();
								});
							}
						}
					}
				}
				else -> {
					done();
				}
			}
			index++;
		}
	}
	fun parseCodehighlight(codeToken: MarkdownToken,callBack: (() -> Unit)) {
		// A stored token with the same id and text reuses its highlighting instead of highlighting
		// the code again.
		var filterToken = markdownTokenList.find(fun(item: MarkdownToken): Boolean {
			return item.uniqueId == codeToken.uniqueId;
		});
		if ((filterToken != null) && (filterToken.text == codeToken.text)) {
			codeToken.codeTokens = filterToken.codeTokens;
			callBack();
			return;
		}
		var ref: Number = 0;
		if (filterToken != null) {
			filterToken.codeTokens?.slice(0,if (filterToken.codeTokens!!.length<2) 0 else  filterToken.codeTokens!!.length - 2);
			ref = codeToken.codeTokens?.length ?: 0;
		}
		var code = codeToken.text?.split("\n") ?: UTSArray<String>();
		// 逐行高亮，每行结果返回后再处理下一行
		var parseLineCodeTask :(() -> Unit)?  = null as (() -> Unit)?;
		// Lines are highlighted one at a time; each result is appended as one entry of codeTokens,
		// and ref advances until it passes the last line, then callBack runs.
		parseLineCodeTask = fun(){
			var parseLineText = if (ref < code.length) code[ref] else "";
			parseLineCode(fun(parseCodeRes: ParseLineCodeRes){
if (parseCodeRes.error == null) {
	var tokens = parseCodeRes.tokens;
	if (codeToken.codeTokens == null) {
		codeToken.codeTokens = _uA(tokens);
	} else {
		codeToken.codeTokens!!.push(tokens);
	}
} else {
	console.log("parseCodeRes.error: ",parseCodeRes.error)
}
if (ref < code.length) {
	ref++
	parseLineCodeTask!!();
} else {
	callBack();
}
 }, parseLineText, codeToken.lang ?: "text");
		}
		parseLineCodeTask!!();
	}
	fun parseMermaid(mermaidToken: MarkdownToken,callBack: (() -> Unit)) {
		renderService.callMethod(object : UTSJSONObject() {
			var action = "renderMermaid";
			var mermaidText: String? = mermaidToken.text;
		}, fun (data){
			// The rendered diagram is kept as an image data URL in href; an empty result leaves
			// href unchanged.
			var img = data["imageDataURL"] as String;
			if (img.length > 0) {
				mermaidToken.href = img;
			}
			callBack();
		});
	}
	fun parseMath(mathToken: MarkdownToken,callBack: ((MarkdownToken?) -> Unit)) {
		mathToken.text = mathToken.text?.trim();
		renderService.callMethod(object : UTSJSONObject() {
			var action = "katexRender"
			var pureMathText = mathToken.text!!
		},fun (data){
			var imageDataURL = data["imageDataURL"] as String?;
			var width = data["width"] as Number?;
			var height = data["height"] as Number?;
			// The rendered formula becomes a new open math token with the same id, carrying the
			// HTML, image and size from the render service.
			callBack(MarkdownToken(type = "math",
				text = mathToken.text!!,
				html = data["resultHtml"] as String?,
				isClose = 0,
				uniqueId = mathToken.uniqueId!!,
				href = imageDataURL,
				width = width,
				height = height));
		});
	}
	fun setTableContentWidth(tableData: UTSArray<MarkdownToken>,callBack: (() -> Unit)) {
		// cellCount is the number of inline tokens over all cells of all rows; each measured token
		// calls done once.
		var cellCount = tableData.reduce(fun(count:Number,curr:MarkdownToken):Number{
			return count + (curr.tokens?.reduce(fun(count:Number,curr:MarkdownToken):Number{
				return count + (curr.tokens?.length ?: 0);
			}, 0) ?: 0);
		}, 0);
		var done = createBeforeDone(cellCount, callBack);
		var rowIndex: Number = 0;
		while (rowIndex < tableData.length) {
			var rowToken = tableData[rowIndex];
			var cellIndex: Number = 0;
			while (cellIndex < rowToken.tokens!!.length) {
				var cellToken = rowToken.tokens!![cellIndex];
				var tokenIndex: Number = 0;
				while (tokenIndex < (cellToken.tokens?.length ?: 0)) {
					var token = cellToken.tokens!![tokenIndex];
					// A token without its own text is measured by the text of its child tokens.
					var ref = token.text ?: markdownTokensHelp.getTokensText(token.tokens);
					getMeasureTextWidth(fun(width:Number){
token.width = width;
// A cell's width is the sum of its token widths, so tokens of widths 20 and 30 give a cell width
// of 50.
cellToken.width = (cellToken.width ?: 0) + token.width!!;
done();
}, ref, if (numberEquals(rowIndex, 0)) {
16
} else {
14
});
					tokenIndex++;
				}
				cellIndex++;
			}
			rowIndex++;
		}
	}
	fun getMeasureTextWidth(callBack: ((Number) -> Unit),text: String,fontSize: Number) {
		var measureText = UniTextLayout();
		measureText.text = text;
		measureText.fontSize = fontSize.plus("px");
		// The layout is measured without size limits, and the callback runs before this method
		// returns.
		callBack(measureText.measure(UniLayoutConstraintSize()).width);
	}
	// 返回的函数被调用 totalCount 次后执行 callBack
	fun createBeforeDone(totalCount: Number,callBack: (() -> Unit)): (() -> Unit) {
		var count: Number = 0;
		return fun(){
			count++;
			// The count must equal totalCount exactly, so calls beyond the total never run
			// callBack again, and a total of 0 never runs it.
			if (numberEquals(count, totalCount)) {
				callBack();
			}
		};
	}
}
