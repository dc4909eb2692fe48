package app.ui.content

import android.util.Log
import app.lists.ListScope
import app.nav.NavigationOptions
import app.repository.UiLambdas
import app.store.Store
import app.store.StoreItem
import app.store.StoreRequest
import app.store.StoreResult
import app.util.PackedValue
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingLinkAction

/**
 * Single function object whose behaviour is chosen by [kind]; most
 * kinds cast the argument and pass it on to [block].
 */
class DispatchLambda(val kind: Int, val block: (Any?) -> Any?) : (Any?) -> Any?
{
	/**
	 * Runs [block] on [req] and merges the result's snapshot into the
	 * shared [Store] state while holding its lock.
	 */
	private fun applyAndStore(req: StoreRequest): StoreResult
	{
		val result = block(req) as StoreResult
		// The merge is a read-modify-write, so it holds the lock to keep concurrent results from
		// overwriting each other.
		synchronized(Store.lock)
		{
			Store.state = Store.state.merge(result.snapshot())
		}
		return result
	}

	/**
	 * Maps the upper 32 bits of [bits] through [block] and packs the
	 * result together with [PackedValue.second] of [bits].
	 */
	fun transformPacked(bits: Long): Long
	{
		return when (kind)
		{
			// Kinds 0 and 1 both route here and share the same packing, so they behave
			// identically.
			0 -> d_2.k((block((bits shr 32).toInt()) as Number).toInt(), PackedValue.second(bits))
			else -> d_2.k((block((bits shr 32).toInt()) as Number).toInt(), PackedValue.second(bits))
		}
	}

	override fun invoke(p1: Any?): Any?
	{
		return when (kind)
		{
			0, 1 ->
			{
				val pv = p1 as PackedValue
				PackedValue(transformPacked(pv.rawBits))
			}

			// Dividing by 1 leaves the value unchanged; the argument reaches the block as a Long.
			2 -> block((p1 as Number).toLong() / 1L)

			5 ->
			{
				val req = p1 as StoreRequest
				StoreItem(
					id = synchronized(Store.lock)
					{
						// Post-increment under the lock gives each item a distinct id, starting
						// from the counter's current value.
						Store.counter++
					},
					request = req,
					callback = block
				)
			}

			6 -> applyAndStore(p1 as StoreRequest)

			10 ->
			{
				block(p1 as ListScope)
				Unit
			}

			11 ->
			{
				block(p1 as String)
				Unit
			}

			12 ->
			{
				val idx = (p1 as Number).toInt()
				// An index outside the enum range gives null instead of throwing, so that case is
				// logged and skipped.
				val action = LocationSharingLinkAction.values().getOrNull(idx)
				if (action == null)
				{
					val message = "Could not find dropdown item with index: $idx"
					val settings = d_2.f
					if (settings?.enabled == true)
					{
						Log.d(settings?.tag, message)
					}
				}
				else
				{
					block(action)
				}
				Unit
			}

			else ->
			{
				val builder = p1 as NavigationOptions
				// The selector is set before the block runs, so the block sees it and may still
				// override it.
				builder.setOperatorSelector(UiLambdas.operatorSelector)
				block(builder)
				Unit
			}
		}
	}
}
