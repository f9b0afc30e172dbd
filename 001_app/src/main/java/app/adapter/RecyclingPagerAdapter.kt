/*
 * Provides a ViewPager adapter that reuses page view holders instead of building a new view for
 * each page, and keeps each page's view hierarchy state keyed by position. instantiateItem takes a
 * holder from the type-0 pool, attaches its view to the container, has the subclass bind it, then
 * applies any saved state for that position. destroyItem only detaches, so the holder stays pooled
 * with attached cleared and obtain can hand it out again. saveState captures every attached holder
 * into savedStates and bundles the whole array, and restoreState replaces that array. Subclasses
 * supply creation, binding and item count.
 */
package app.adapter

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ConcurrentModificationException

@Suppress("LeakingThis")
abstract class RecyclingPagerAdapter<VH : RecyclingPagerAdapter.ViewHolder> : PagerAdapter() {
    /**
     * Pools keyed by view type, each holding every holder ever created for that type, whether
     * attached or not.
     */
    private val pools: SparseArray<ViewHolderPool> = SparseArray()
    /**
     * Entries outlive their pages because destroyItem saves nothing, so a page shown again gets
     * whatever the last saveState captured for its position.
     */
    private var savedStates: SparseArray<Parcelable> = SparseArray()

    override fun getCount(): Int = getItemCount()

    /**
     * Walks every pool and keeps only holders whose views are currently in the container; the size
     * check throws if pools changes while iterating.
     */
    private val activeHolders: List<ViewHolder>
        get() {
            val holders: MutableList<ViewHolder> = ArrayList()
            val poolCount = pools.size()
            for (i in 0 until poolCount) {
                if (poolCount != pools.size()) {
                    throw ConcurrentModificationException()
                }
                pools.keyAt(i)
                val pool = pools.valueAt(i)
                for (holder in pool.holders) {
                    if (holder.attached) {
                        holders.add(holder)
                    }
                }
            }
            return holders
        }

    /**
     * POSITION_NONE makes ViewPager destroy and re-instantiate every page after
     * notifyDataSetChanged, and the pools turn that into a rebind of existing holders.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun destroyItem(parent: ViewGroup, position: Int, item: Any) {
        if (item is ViewHolder) {
            // The holder is not removed from its pool, so it can be obtained again.
            item.detach(parent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val viewType = 0 // only one view type is supported

        var pool = pools[viewType]
        if (pool == null) {
            pool = ViewHolderPool(this)
            pools.put(viewType, pool)
        }

        val holder = pool.obtain(parent, viewType)
        // Attaching first sets position, and restoring after binding lets saved view state
        // override what onBindViewHolder wrote.
        holder.attach(parent, position)
        onBindViewHolder(holder as VH, position)
        // A position with no entry yields null, which restoreState ignores.
        holder.restoreState(savedStates[keyFor(position)])

        return holder
    }

    /**
     * The holder returned by instantiateItem is the page key, so its itemView identifies the page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj is ViewHolder && obj.itemView === view
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state is Bundle) {
            val bundle = state
            // The loader lets the nested parcelables be unmarshalled.
            bundle.classLoader = loader
            val sparseParcelableArray = bundle.getSparseParcelableArray<Parcelable>(TAG)
            // A bundle without the key clears all earlier states.
            savedStates = sparseParcelableArray ?: SparseArray()
        }
        super.restoreState(state, loader)
    }

    override fun saveState(): Parcelable {
        // With pages 2, 3 and 4 attached, keys 2, 3 and 4 are overwritten and every other key
        // keeps its older state.
        for (holder in activeHolders) {
            savedStates.put(keyFor(holder.position), holder.saveState())
        }

        val bundle = Bundle()
        bundle.putSparseParcelableArray(TAG, savedStates)
        return bundle
    }

    abstract fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): VH
    abstract fun onBindViewHolder(holder: VH, position: Int)
    abstract fun getItemCount(): Int
    /**
     * Positions map to keys unchanged, e.g. page 3 uses key 3.
     */
    private fun keyFor(position: Int): Int = position

    abstract class ViewHolder(val itemView: View) {
        var position = 0
        var attached = false

        fun attach(container: ViewGroup, position: Int) {
            // While attached is true, ViewHolderPool.obtain skips this holder.
            attached = true
            this.position = position
            container.addView(itemView)
        }

        fun detach(container: ViewGroup) {
            container.removeView(itemView)
            attached = false
        }

        /**
         * Nests the hierarchy array under this class's own TAG, the only key getSavedState
         * accepts.
         */
        fun saveState(): Parcelable {
            val savedState = SparseArray<Parcelable>()
            itemView.saveHierarchyState(savedState)
            val bundle = Bundle()
            bundle.putSparseParcelableArray(TAG, savedState)
            return bundle
        }

        @Suppress("UNCHECKED_CAST")
        fun restoreState(state: Parcelable?) {
            val hierarchy: SparseArray<Parcelable>? = getSavedState(state)
            if (hierarchy != null) {
                itemView.restoreHierarchyState(hierarchy)
            }
        }

        @Suppress("RedundantNullableReturnType")
        private fun getSavedState(state: Parcelable?): SparseArray<Parcelable>? {
            if (state is Bundle) {
                val b = state
                if (b.containsKey(TAG)) {
                    return b.getSparseParcelableArray(TAG)
                }
            }
            return null
        }

        companion object {
            private val TAG = ViewHolder::class.java.simpleName
        }
    }

    /**
     * obtain returns the first unattached holder in list order and creates one only when all are
     * attached, so the pool grows to the most pages attached at once and never shrinks.
     */
    private class ViewHolderPool(private val adapter: RecyclingPagerAdapter<*>) {
        val holders: MutableList<ViewHolder> = ArrayList()
        fun obtain(parent: ViewGroup, viewType: Int): ViewHolder {
            for (i in holders.indices) {
                val holder = holders[i]
                if (!holder.attached) {
                    return holder
                }
            }
            val holder = adapter.onCreateViewHolder(parent, viewType)
            holders.add(holder)
            return holder
        }
    }

    companion object {
        private val TAG = RecyclingPagerAdapter::class.java.simpleName
    }
}
