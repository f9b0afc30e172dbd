/*
 * Holds three composable content slots that each take a ColumnScope and emit no content. Each one
 * is built once as a composable lambda instance and stored in a public var, so every caller shares
 * the same instances across recompositions.
 */
package leaderboard.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty content slots passed to LeaderboardCard.
@Suppress("UNCHECKED_CAST")
object LeaderboardCardComposables {
    public final var firstLambda: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(2079691083, false) { _: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function3<ColumnScope, Composer, Int, Unit>
    /**
     * Same skip check and empty body as firstLambda, under its own lambda key.
     */
    public final var secondLambda: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(873179446, false) { _: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function3<ColumnScope, Composer, Int, Unit>
    public final var thirdLambda: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(373257029, false) { _: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function3<ColumnScope, Composer, Int, Unit>
}
