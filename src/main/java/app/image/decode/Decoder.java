/*
 * Contract for a decoder whose decode call takes a Kotlin continuation and returns an Object.
 */
package app.image.decode;

public interface Decoder {
    Object decode(kotlin.coroutines.Continuation<Object> continuation);
}
