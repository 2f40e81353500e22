/*
 * Creates a SemaphoreSegment from an id and an optional previous segment. The companion holds one
 * shared instance, which is called as a two-argument function.
 */
package app.sync

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to createSegment(Long, SemaphoreSegment?)
class SemaphoreSegmentCreatorCopy(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any?
{
  override fun invoke(
    id: Any?,
    prev: Any?,
  ): Any? {
    // Any Number type works as the id; for example, a 7 Int becomes 7L.
    val idReally = (id as Number).toLong()
    // The cast fails if prev is neither null nor a SemaphoreSegment.
    val prevReally = prev as SemaphoreSegment?
    return SemaphoreSegment(idReally, prevReally, 0)
  }
  
  companion object
  {
    @JvmField
    val instance = SemaphoreSegmentCreatorCopy(
      2, SemaphoreKt::class.java, "createSegment",
      "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
    )
  }
}
