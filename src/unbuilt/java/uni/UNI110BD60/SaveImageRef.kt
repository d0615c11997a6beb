/*
 * Binds a canvas component ref, a Ui and a close function into a no-argument callable whose invoke
 * hands them to genSaveImageFn and returns that promise.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable reference to the page's saveImage function, bound to its captured setup state.
internal class SaveImageRef: Function0<UTSPromise<Unit>> {
	/**
	 * Kept as a Ref, so whatever component it holds at call time is used.
	 */
	private val canvasRef: Ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas>;
	private val ui: Ui;
	private val close: KFunction<Unit>;
	constructor(canvasRef: Ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas>, ui: Ui, close: KFunction<Unit>){
		this.canvasRef = canvasRef;
		this.ui = ui;
		this.close = close;
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesGeneratePictureArticleImageTitleContent.genSaveImageFn(this.canvasRef, this.ui, this.close);
	}
}
