package com.pribenia.app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.pribenia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The two navigation graphs inflate as the hosts inflate them, with their start destinations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavGraphsTest {

    private static NavGraph inflate(int graph) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostController controller = new NavHostController(activity);
        NavigatorProvider provider = controller.getNavigatorProvider();
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        return controller.getNavInflater().inflate(graph);
    }

    private static String className(NavGraph graph, int id) {
        return ((FragmentNavigator.Destination) graph.findNode(id)).getClassName();
    }

    @Test
    public void loadingGraphStartsAtTheSplashAndLeadsToMain() {
        NavGraph graph = inflate(R.xml.loading_nav_graph);
        assertEquals(R.id.loading_nav_graph, graph.getId());
        assertEquals(R.id.splash_screen, graph.getStartDestinationId());
        assertEquals("com.pribenia.app.ui.root.SplashScreen", className(graph, R.id.splash_screen));
        assertEquals(R.id.mainActivity, graph.getAction(R.id.action_global_mainActivity).getDestinationId());
        assertEquals(R.id.forcedLogoutScreen,
                graph.findNode(R.id.splash_screen).getAction(R.id.action_splashScreen_to_forcedLogoutScreen).getDestinationId());
    }

    @Test
    public void mainGraphStartsAtPlayAndTakesTheMigrationLink() {
        NavGraph graph = inflate(R.xml.main_nav_graph);
        assertEquals(R.id.main_nav_graph, graph.getId());
        assertEquals(R.id.play_fragment, graph.getStartDestinationId());
        assertEquals("com.pribenia.app.ui.now.PlayFragment", className(graph, R.id.play_fragment));
        assertTrue(graph.findNode(R.id.migration_fragment)
                .hasDeepLink(Uri.parse("exampleapp://app.example/migration?isForceUpdate=false")));
    }
}
