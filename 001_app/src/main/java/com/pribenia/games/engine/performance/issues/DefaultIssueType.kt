/*
 * Lists the built-in issue kinds; each prints itself through toBenchLabel rather than its plain
 * enum name.
 */
package com.pribenia.games.engine.performance.issues

import benchmark.toBenchLabel

/**
 * default issue types
 */
enum class DefaultIssueType {

    BUG,
    FREEZE,
    SNAP,
    LOW_FPS,
    FPS_DROP,
    CUSTOM;

    override fun toString(): String {
        return toBenchLabel()
    }
}
