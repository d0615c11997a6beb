/*
 * One Utils instance under two names; uniDispatcher aliases default__26.
 */
package uni.UNI110BD60

// The shared Utils instance (the module's default export) that runs work on the io or main dispatcher.
val default__26 = Utils()

val uniDispatcher = default__26
