/*
 * Runs GameContainerManager on a headless libGDX stage with the multi-table flag on. The first
 * test creates containers for two matches and checks their size, their place beside the nav bar
 * group, reuse for a known id, creation order and removal from the stage. The second test checks
 * that a container created after the enabled one does not catch touches meant for it. The ratio
 * and the flag are process-wide, so restore puts them back after each test.
 */
package app.gamelayout

import app.config2.GameConfig
import app.flags.FlagStore
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.viewport.StretchViewport
import com.pribenia.games.support.HeadlessGdx
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The tables of a multi-table game share the stage: each table's container sits beside the
 * table bar, is made once per table with its layers at its size, and leaves the stage when the
 * table is removed.
 */
class GameContainerManagerTest {

    /**
     * Captured when the test instance is built, before any test changes the ratio.
     */
    private val ratio = GameConfig.ratio

    @After
    fun restore() {
        GameConfig.ratio = ratio
        FlagStore.setValue("multiTableGame", false)
    }

    @Test
    fun containersSitBesideTheTableBarOncePerTable() {
        HeadlessGdx.start()
        GameConfig.ratio = 16f to 9f
        FlagStore.setValue("multiTableGame", true)
        val stage = Stage(StretchViewport(800f, 360f))
        val manager = GameContainerManager(stage)

        val first = manager.getOrCreateContainer("m1")
        // On an 800 by 360 viewport a container is 752 wide and 360 high; the remaining 48 on the
        // right belong to navBarGroup, which starts at x 752, and a layer takes the container's
        // width.
        assertEquals(752f, first.width)
        assertEquals(360f, first.height)
        assertEquals(752f, manager.navBarGroup.x)
        assertEquals(752f, first.getLayer("fg").width)
        // Asking again for "m1" returns the existing container instead of building a second one.
        assertSame(first, manager.getOrCreateContainer("m1"))

        val second = manager.getOrCreateContainer("m2")
        // Containers are listed in the order they were created.
        assertEquals(listOf(first, second), manager.getContainers().toList())

        manager.removeContainer("m1")
        // With identity set to true, contains compares references, so this checks that this exact
        // container left the stage.
        assertFalse(stage.root.children.contains(first, true))
        assertTrue(stage.root.children.contains(second, true))
        assertEquals(listOf(second), manager.getContainers().toList())
    }

    @Test
    fun aTableNotYetActiveLetsTouchesThroughToTheActiveOne() {
        HeadlessGdx.start()
        FlagStore.setValue("multiTableGame", true)
        val stage = Stage(StretchViewport(800f, 360f))
        val manager = GameContainerManager(stage)
        // Only m1 is enabled; m2 is created later and left as it is, so it lies above m1 on the
        // stage.
        val active = manager.getOrCreateContainer("m1").apply { setEnabled(true) }
        val button = Actor().apply { setSize(100f, 100f) }
        active.getLayer("default").addActor(button)
        manager.getOrCreateContainer("m2")

        // The button's centre in stage coordinates; a touchable hit there must return the button,
        // so the later container lets the touch through.
        val centre = button.localToStageCoordinates(Vector2(50f, 50f))
        assertSame(button, stage.hit(centre.x, centre.y, true))
    }
}
