/*
 * Models one node in a graph of work requests: its list of requests, an optional unique name with
 * a conflict policy, and parent continuations that must run first. The constructor flattens the
 * requests' ids into ids and, together with every ancestor's ids, into allIds. enqueue hands the
 * whole continuation to a StartWorkRunnable on the work manager's task executor and keeps that
 * runnable's Operation. markEnqueued sets the flag that makes later enqueue calls only log.
 * hasConflicts walks the parent graph depth first looking for a cycle.
 */
package app.work;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.WorkContinuation;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.work.utils.StartWorkRunnable;

/**
 * The Impl of {@link WorkContinuation}
 *
 */
public class WorkContinuationImpl extends WorkContinuation {

    private static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");

    private final WorkManagerImpl workManager;
    private final String name;
    private final ExistingWorkPolicy policy;
    private final List<? extends WorkRequest> work;
    private final List<WorkContinuationImpl> parents;

    private Operation operation;

    private boolean enqueued;
    private final List<String> ids;
    // Ids of this continuation's work plus those of all its ancestors.
    private final List<String> allIds;

    /**
     * Builds a root continuation with a null name, the KEEP policy and no parents.
     */
    public WorkContinuationImpl(@NonNull WorkManagerImpl workManagerImpl,
                                List<? extends WorkRequest> work) {
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, work);
    }

    public WorkContinuationImpl(@NonNull WorkManagerImpl workManagerImpl,
                                @Nullable String name,
                                ExistingWorkPolicy existingWorkPolicy,
                                @NonNull List<? extends WorkRequest> work) {
        this(workManagerImpl, name, existingWorkPolicy, work, null);
    }

    public WorkContinuationImpl(@NonNull WorkManagerImpl workManagerImpl,
                                @Nullable String name,
                                ExistingWorkPolicy existingWorkPolicy,
                                @NonNull List<? extends WorkRequest> work,
                                @Nullable List<WorkContinuationImpl> parents) {
        this.workManager = workManagerImpl;
        this.name = name;
        this.policy = existingWorkPolicy;
        this.work = work;
        this.parents = parents;
        // work must be non-null because its size is read here; parents may be null, which marks a
        // root continuation.
        this.ids = new ArrayList<>(this.work.size());
        this.allIds = new ArrayList<>();
        if (parents != null) {
            for (WorkContinuationImpl parent : parents) {
                // Parents' full ancestry goes first, so a child of a parent with ids [a] and own
                // work [b] ends with allIds [a, b]; a grandparent shared by two parents appears
                // once for each of them.
                this.allIds.addAll(parent.allIds);
            }
        }
        for (int i = 0; i < work.size(); i++) {
            String id = work.get(i).getStringId();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }

    @Override
    public @NonNull Operation enqueue() {
        if (!enqueued) {
            // Only enqueue if not already enqueued.
            StartWorkRunnable runnable = new StartWorkRunnable(this);
            // getOperation is read right after execute is called, without waiting for the runnable
            // to run; enqueued is not changed here, only by markEnqueued.
            workManager.getTaskExecutor().execute(runnable);
            operation = runnable.getOperation();
        } else {
            Logger.get().h(TAG,
                    String.format("Already enqueued work ids (%s)", TextUtils.join(", ", ids)));
        }
        // On the already-enqueued path this returns whatever an earlier enqueue on this object
        // stored.
        return operation;
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return policy;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public @Nullable List<WorkContinuationImpl> getParents() {
        return parents;
    }

    public List<? extends WorkRequest> getWork() {
        return work;
    }

    public WorkManagerImpl getWorkManager() {
        return workManager;
    }

    /**
     * @return {@code true} if there is a cycle within the ancestry, {@code false} otherwise.
     */
    public boolean hasConflicts() {
        return hasConflictingIds(this, new HashSet<String>());
    }

    public boolean isEnqueued() {
        return enqueued;
    }

    public void markEnqueued() {
        enqueued = true;
    }

    /**
     * @return A {@link Set} of work ids that are prerequisites for the current
     * {@link WorkContinuationImpl}.
     */
    public static Set<String> prerequisiteIds(@NonNull WorkContinuationImpl continuation) {
        // Only direct parents' ids count, not deeper ancestors, and null or empty parents give an
        // empty set; parents with ids [a] and [b, c] give {a, b, c}.
        Set<String> ids = new HashSet<>();
        List<WorkContinuationImpl> parents = continuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuationImpl parent : parents) {
                ids.addAll(parent.getIds());
            }
        }
        return ids;
    }

    private static boolean hasConflictingIds(@NonNull WorkContinuationImpl current,
                                             @NonNull Set<String> prerequisiteIds) {
        // The set works as a path stack, holding the ids of current and of every descendant on the
        // way down from the node where hasConflicts started.
        prerequisiteIds.addAll(current.getIds());
        Set<String> allPrerequisites = prerequisiteIds(current);
        // A conflict means a direct parent lists an id already on the path: child ids [x] with a
        // parent also holding [x] give set {x}, parent ids {x}, and true.
        for (String id : prerequisiteIds) {
            if (allPrerequisites.contains(id)) {
                return true;
            }
        }
        List<WorkContinuationImpl> parents = current.getParents();

        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuationImpl parent : parents) {
                if (hasConflictingIds(parent, prerequisiteIds)) {
                    return true;
                }
            }
        }
        // Removing this node's ids on the way back up lets sibling branches reuse the same set
        // without seeing ids from another branch.
        prerequisiteIds.removeAll(current.getIds());
        return false;
    }
}
