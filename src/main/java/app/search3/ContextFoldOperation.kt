package app.search3

import app.coroutines.context.CombinedContext
import app.coroutines.context.CoroutineContext
import app.coroutines.context.EmptyCoroutineContext
import app.image.loader.SharedHelpers
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState

/**
 * Each constant is a stateless fold operation, passable wherever a (Any?, Any?) -> Any? is
 * expected.
 */
enum class ContextFoldOperation : (Any?, Any?) -> Any? {

    /**
     * Counts [ThreadContextElement]s; yields the element itself
     * when the running count is 0.
     */
    ElementReplacer {
        override fun invoke(
            accumulator: Any?,
            enclosingElement: Any?
        ): Any? {
            return if (enclosingElement is ThreadContextElement<*>) {
                // Folding from 0: one element gives the element itself, a second gives 2, a third
                // gives 3.
                val result = if (accumulator is Int)
                    (if (accumulator == 0) enclosingElement else accumulator + 1)
                else 2
                result
            } else
                accumulator
        }
    },

    /**
     * Used to find the first [ThreadContextElement]
     * of the context.
     */
    JobElementSelector {
        override fun invoke(
            soughtInterceptor: Any?,
            visitedElement: Any?
        ): Any? {
            // Once an element is held it is kept, so the first match wins. Other elements give
            // null until one matches.
            return if (soughtInterceptor != null) {
                soughtInterceptor as ThreadContextElement<*>
            } else {
                visitedElement as? ThreadContextElement<*>
            }
        }
    },

    /**
     * Pairs a [SearchResultList] with a number.
     */
    RecordPairer {
        override fun invoke(
            token: Any?,
            result: Any?
        ): Any? {
            // The second argument comes first in the pair. A non-Number token throws
            // ClassCastException.
            return Pair(
                result as SearchResultList,
                (token as Number).toInt()
            )
        }
    },

    /**
     * Appends the [CoroutineContext.Element]s to a running [String].
     */
    AccumulatorJoiner {
        override fun invoke(
            accumulator: Any?,
            appendedElement: Any?
        ): Any? {
            accumulator as String
            // An empty accumulator avoids a leading separator: folding over A then B gives "A, B".
            return if (accumulator.isEmpty())
                appendedElement.toString()
            else
                "$accumulator, $appendedElement"
        }
    },

    /**
     * A `op` that removes the element's key with
     * [CoroutineContext.minusKey] and then adds the element.
     */
    MinusKeyOperation {
        override fun invoke(
            accumulator: Any?,
            visitedElement: Any?
        ): Any? {
            return combineWith(
                visitedElement as CoroutineContext.Element,
                accumulator as CoroutineContext
            )
        }
    },

    /**
     * A `op` that performs a mix operation using
     * [CoroutineContext.plus].
     */
    ContextMinusOperation {
        override fun invoke(
            soughtInterceptor: Any?,
            visitedElement: Any?
        ): Any? {
            return combineWith(
                visitedElement as CoroutineContext.Element,
                soughtInterceptor as CoroutineContext
            )
        }
    },

    // Passes the boolean accumulator through.
    BooleanPassOperation {
        override fun invoke(
            counter: Any?,
            context: Any?
        ): Any? {
            // Throws ClassCastException if the accumulator is not a Boolean.
            return counter as Boolean
        }
    },

    // Compares both arguments for equality.
    EqualityOperation {
        override fun invoke(
            key1: Any?,
            key2: Any?
        ): Any? {
            return key1 == key2
        }
    },

    // Used to count elements.
    IncrementOperation {
        override fun invoke(
            accumulator: Any?,
            context: Any?
        ): Any? {
            // The visited element is ignored. Folding from 0 over three elements gives 3.
            return (accumulator as Number).toInt() + 1
        }
    },

    // Updates each [ThreadContextElement] and records it with its value in the thread state.
    JobChainCollector {
        override fun invoke(
            job: Any?,
            jobChain: Any?
        ): Any? {
            job as ThreadState
            // Elements that are not ThreadContextElements leave the state untouched.
            if (jobChain is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val element = jobChain as ThreadContextElement<Any?>
                // values and elements share the index i. Both arrays must have room for every
                // ThreadContextElement in the context.
                val index = job.i
                // If updateThreadContext throws, i is not advanced and no element is recorded.
                job.values[index] = element.updateThreadContext(job.context)
                job.i = index + 1
                job.elements[index] = element
            }
            return job
        }
    };

    /**
     * Only MinusKeyOperation differs. Every other constant just adds the element with plus.
     */
    private fun combineWith(
        visitedElement: CoroutineContext.Element,
        accumulator: CoroutineContext,
    ) = when (this) {

        // Removes the element's key from the context, adds the element
        // and keeps a continuation interceptor, if any, outermost.
        MinusKeyOperation -> {
            // Removing the key first makes the element replace any existing one with that key.
            val contextMinusInterceptor =
                accumulator.minusKey(visitedElement.key)

            val coroutineInterceptor =
                contextMinusInterceptor[SharedHelpers.continuationInterceptorKey]

            when {

                // Nothing else remains, so the element alone is the result.
                contextMinusInterceptor == EmptyCoroutineContext -> visitedElement

                coroutineInterceptor == null ->
                    CombinedContext(
                        visitedElement,
                        contextMinusInterceptor
                    )

                else -> {
                    // Reorders context elements.
                    val removedInterceptorContext =
                        contextMinusInterceptor.minusKey(SharedHelpers.continuationInterceptorKey)

                    // The interceptor is placed back outermost wherever it sat before.
                    if (removedInterceptorContext == EmptyCoroutineContext)
                        CombinedContext(
                            coroutineInterceptor,
                            visitedElement
                        )
                    else
                        with(removedInterceptorContext) {
                            // Wraps the chain into a CombinedContext.
                            CombinedContext(
                                coroutineInterceptor,
                                CombinedContext(visitedElement, this)
                            )
                        } // with ends.
                }
            } // when ends.
        } // MinusKeyOperation ends.

        ContextMinusOperation -> accumulator + visitedElement

        // Other operations add the element
        else -> accumulator + visitedElement
    }
}
