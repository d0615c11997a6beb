package uni.UNI110BD60

import io.dcloud.uts.UTSPromise

// Reference to the page's delay helper; captures nothing, so one shared instance suffices.
class Sleep (): Function1<Number, UTSPromise<Number>> {
    override fun invoke(ms: Number): UTSPromise<Number> {
        return GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenSleepFn(ms);
    }

    /**
     * JvmField gives a static field; the helper is stateless, so reuse is harmless.
     */
    companion object {
        @JvmField
        val INSTANCE = Sleep()
    }
}
