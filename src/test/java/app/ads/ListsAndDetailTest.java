/*
 * Exercises the list and detail pages: which id each option sends, the title and cell count of
 * each pass page, and how category tiles and items lead to SkinListActivity and AdActivity2. It
 * also checks which panels replace the grid for special categories, and how the colour extra picks
 * the detail and emote backgrounds. Pages start straight from an intent with the extras a caller
 * would pass, and grids are tapped through clickItem, which lays them out first.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.screens.AdMenuActivity;
import app.skins.main.model.PassItem;

import com.zalvevio.app.ui.PassListActivity;

import org.junit.Test;

import unnamed.R;

public class ListsAndDetailTest extends AppTestBase {

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next screen that from started is the detail page of the item titled title, in color. */
    static void assertDetailOpened(Activity from, String title, String color) {
        // Consumes the next start. A detail page is AdActivity2, receiving the item as SKINS and
        // the colour as Color.
        Intent detail = shadowOf(from).getNextStartedActivity();
        assertEquals(AdActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(title, ((PassItem) detail.getSerializableExtra("SKINS")).title);
        assertEquals(color, detail.getStringExtra("Color"));
    }

    @Test
    public void passOptionsAndMenuItemsOpenPassPagesById() {
        AdsActivity options = start(AdsActivity.class);
        int[] icons = {R.id.option_icon_1, R.id.option_icon_2, R.id.option_icon_3, R.id.option_icon_4,
                R.id.option_icon_5, R.id.option_icon_6, R.id.option_icon_7};
        for (int i = 0; i < icons.length; i++) {
            click(options, icons[i]);
            Intent intent = shadowOf(options).getNextStartedActivity();
            assertEquals(PassListActivity.class.getName(), intent.getComponent().getClassName());
            // Options 1 to 7 send ids 11 to 17.
            assertEquals(11 + i, intent.getIntExtra("id", 0));
        }
        AdMenuActivity menu = start(AdMenuActivity.class);
        int[] items = {R.id.first_item, R.id.second_item, R.id.third_item, R.id.fourth_item, R.id.fifth_item, R.id.sixth_item};
        for (int i = 0; i < items.length; i++) {
            click(menu, items[i]);
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(PassListActivity.class.getName(), intent.getComponent().getClassName());
            // Menu items continue the range with ids 18 to 23.
            assertEquals(18 + i, intent.getIntExtra("id", 0));
        }
    }

    @Test
    public void passPagesShowTheirGridsAndThe17thItsHowTo() {
        // Ids 11 to 16 in order; 11 and 12 share the title Elite Pass.
        String[] titles = {"Elite Pass", "Elite Pass", "Gun Skins", "Map", "Famous Skins", "Top Vehicles"};
        int[] counts = {6, 6, 6, 4, 9, 7};
        for (int i = 0; i < titles.length; i++) {
            PassListActivity page = start(PassListActivity.class, new Intent().putExtra("id", 11 + i));
            assertEquals(titles[i], text(page, R.id.tpnoxzahsw));
            assertEquals(counts[i], itemCount(page, R.id.qzhcoigyas));
        }
        // Id 17 shows a how-to panel in place of the grid.
        PassListActivity howTo = start(PassListActivity.class, new Intent().putExtra("id", 17));
        assertEquals("How To Use", text(howTo, R.id.tpnoxzahsw));
        assertEquals(View.VISIBLE, howTo.findViewById(R.id.pluoxbtmgs).getVisibility());
        assertEquals(View.GONE, howTo.findViewById(R.id.qzhcoigyas).getVisibility());
    }

    @Test
    public void categoryTilesOpenSkinPagesAndItemsOpenTheirDetailInBlue() {
        PassListActivity pass = start(PassListActivity.class, new Intent().putExtra("id", 11));
        // Cell 1 of pass page 11 is a category tile that leads to Gun Skins.
        clickItem(pass, R.id.qzhcoigyas, 1);
        SkinListActivity guns = open(pass, SkinListActivity.class);
        assertEquals("Gun Skins", text(guns, R.id.tpnoxzahsw));
        assertEquals(6, itemCount(guns, R.id.qzhcoigyas));
        clickItem(guns, R.id.qzhcoigyas, 0);
        // Items opened from a skin page carry the colour Blue.
        assertDetailOpened(guns, "Parafal", "Blue");

        PassListActivity map = start(PassListActivity.class, new Intent().putExtra("id", 14));
        // Map page 14 opens details directly, also in Blue.
        clickItem(map, R.id.qzhcoigyas, 0);
        assertDetailOpened(map, "Santa Catarina", "Blue");
    }

    @Test
    public void skinCategoriesShowGridsTheSharePanelOrTheEmptyPanel() {
        // Categories 1 to 4 have grids of these sizes; categories 5 and 6 show panels instead.
        int[] counts = {14, 16, 6, 6};
        for (int category = 1; category <= 4; category++) {
            SkinListActivity skins = start(SkinListActivity.class,
                    new Intent().putExtra("SKINS", new PassItem("Tile", R.drawable.ajmdgtqbyk, category)));
            assertEquals(counts[category - 1], itemCount(skins, R.id.qzhcoigyas));
        }
        // Category 5 hides the grid and shows shareLayout, whose share button starts a chooser
        // wrapping a SEND intent.
        SkinListActivity refer = start(SkinListActivity.class,
                new Intent().putExtra("SKINS", new PassItem("Refer", R.drawable.prbfnclytd, 5)));
        assertEquals(View.VISIBLE, refer.findViewById(R.id.shareLayout).getVisibility());
        assertEquals(View.GONE, refer.findViewById(R.id.qzhcoigyas).getVisibility());
        click(refer, R.id.eufkbylcaz);
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Category 6 shows the how-to panel instead of the grid.
        SkinListActivity howTo = start(SkinListActivity.class,
                new Intent().putExtra("SKINS", new PassItem("How to Use", R.drawable.cjqksfdywi, 6)));
        assertEquals(View.VISIBLE, howTo.findViewById(R.id.pluoxbtmgs).getVisibility());
        assertEquals(View.GONE, howTo.findViewById(R.id.qzhcoigyas).getVisibility());
    }

    @Test
    public void detailShowsTheItemOnTheBackgroundOfItsColour() {
        PassItem item = new PassItem("Mp5", R.drawable.jrtvqgyhld, "A submachine gun.");
        String[] colors = {"Orange", "Purple", "Blue", "Green"};
        // Green has no case of its own and falls to the same default as Blue.
        int[] backgrounds = {R.drawable.prqmixwlho, R.drawable.qiwkphrcby, R.drawable.yavhdxptql, R.drawable.yavhdxptql};
        for (int i = 0; i < colors.length; i++) {
            AdActivity2 detail = start(AdActivity2.class, new Intent().putExtra("SKINS", item).putExtra("Color", colors[i]));
            assertEquals("Mp5", text(detail, R.id.tpnoxzahsw));
            assertEquals("Mp5", text(detail, R.id.cqmtyowipl));
            assertEquals("A submachine gun.", text(detail, R.id.ijgknwqbxv));
            // iconImage and titleView are read directly as fields of AdActivity2, so they must
            // stay accessible from this package.
            assertEquals(R.drawable.jrtvqgyhld, shadowOf(detail.iconImage.getDrawable()).getCreatedFromResId());
            // The colour is carried by the title's background, not the root's.
            assertEquals(backgrounds[i], shadowOf(detail.titleView.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void emoteButtonsOpenTheEmotesWhoseItemsOpenInOrange() {
        AdLoaderActivity buttons = start(AdLoaderActivity.class);
        // All four emote buttons open the same EmoteListActivity.
        for (int id : new int[] {R.id.ffire, R.id.ppg, R.id.joa, R.id.favourite}) {
            click(buttons, id);
            assertEquals(EmoteListActivity.class.getName(),
                    shadowOf(buttons).getNextStartedActivity().getComponent().getClassName());
        }
        EmoteListActivity emotes = start(EmoteListActivity.class);
        assertEquals(16, itemCount(emotes, R.id.zexfwvnkps));
        clickItem(emotes, R.id.zexfwvnkps, 2);
        // Cell 2 is the third emote, and this list opens details in Orange.
        assertDetailOpened(emotes, "Pirates’s Flag", "Orange");
        RecyclerView grid = emotes.findViewById(R.id.zexfwvnkps);
        // The first cell's background shows the adapter was given Orange, which SkinAdapter maps
        // to prqmixwlho.
        assertEquals(R.drawable.prqmixwlho, shadowOf(grid.getChildAt(0).getBackground()).getCreatedFromResId());
    }
}
