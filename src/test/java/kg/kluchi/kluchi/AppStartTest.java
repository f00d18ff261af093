/*
 * Launches MainActivity under Robolectric through AppDriver and checks the initial state: the
 * bottom navigation has the home item selected and the main container holds a MainFragment.
 */
package kg.kluchi.kluchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensHomeTabWithBottomNavigation() {
        // No backend is started in this test, so the checks rest only on the layout and the first
        // fragment transaction that launch leaves done.
        MainActivity main = AppDriver.launch(MainActivity.class);
        BottomNavigationViewEx navigation = main.findViewById(R.id.navigation);
        assertEquals(R.id.nav_bottom_home, navigation.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainFragment);
    }
}
