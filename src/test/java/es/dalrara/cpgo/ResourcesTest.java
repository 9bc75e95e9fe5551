/*
 * Robolectric checks on resource ids and an inflated layout. One test pins two string ids to fixed
 * numbers and checks that the app's cardview colour id equals the library's. The other inflates
 * the goal card under the app theme and checks its views and its corner radius.
 */
package es.dalrara.cpgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import es.dalrara.cpgo.databinding.CardGoalBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsHold() {
        // NavigationPresenterImpl selects drawer items by these literals.
        assertEquals(2131689656, R.string.menu_ranking);
        assertEquals(2131689653, R.string.menu_goal);
        assertEquals(androidx.cardview.R.color.cardview_light_background,
                R.color.cardview_light_background);
    }

    @Test
    public void cardViewLayoutInflatesThroughItsBinding() {
        // Wrapping the application in the app theme lets the layout's theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        CardGoalBinding binding = CardGoalBinding.inflate(inflater);
        assertNotNull(binding.cardGoalProgressbar);
        // The binding's root is the card itself. Its expected radius is 6 dp in pixels, for
        // example 12 px at density 2, checked to within 0.01.
        assertEquals(binding.getRoot(), binding.cardGoalRootview);
        // The card reads its own attributes, whose ids androidx/cardview/R.java fixes.
        assertEquals(6 * inflater.getContext().getResources().getDisplayMetrics().density,
                binding.cardGoalRootview.getRadius(), 0.01f);
    }
}
