/*
 * Checks the user's favourite shops, reached from the Mine tab. editFavourites adds fresh merchant
 * shops to the user's favourite set, opens the list once every shop is shown, and switches it to
 * edit mode. deleteTicked taps delete and confirms the popup. Each test keeps the set from
 * Mall.of(server).collection(u) and expects it to shrink as rows are deleted. The tests cover
 * deleting with nothing ticked, one row, all rows, and, after scrolling and select-all with one
 * untick, only the ticked rows.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.R;

import org.junit.Test;

import java.util.Set;

import backend.Mall;
import backend.Store;

/** My favourite shops: edit, tick one or all, delete; deleting with nothing ticked. */
public class CollectionTest extends MineTabJob {

    @Test
    public void tickAndDelete() {
        Store.User u = user("小王");
        Set<Integer> favourites = Mall.of(server).collection(u);
        // In edit mode the right-hand button reads 完成 and the bottom bar with the delete button is
        // visible.
        MyCollectionActivity shops = editFavourites(u, 3);
        RecyclerView rows = shops.findViewById(R.id.recycler_view_list);
        assertEquals("完成", text(shops, R.id.tv_right));
        assertEquals(View.VISIBLE, shops.findViewById(R.id.rel_bommot).getVisibility());

        // With nothing ticked, deleting only raises a toast, and all three shops remain.
        deleteTicked(shops);
        assertEquals("没有选择店铺！", toast());

        // The name is read before deleting so the server check afterwards can find the shop by
        // name.
        String first = text(row(rows, 0), R.id.tv_dp_name);
        ((CheckBox) row(rows, 0).findViewById(R.id.rb_edit)).setChecked(true);
        deleteTicked(shops);
        await("one deleted", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("操作成功！", toast());
        // Three favourites minus the one ticked leaves 2 in the server's set.
        assertEquals(2, favourites.size());
        assertTrue(server.store.shops.values().stream().noneMatch(s -> s.name.equals(first) && favourites.contains(s.id)));

        // iv_quan ticks every row, so deleting empties both the list and the set.
        click(shops, R.id.iv_quan);
        deleteTicked(shops);
        await("all deleted", () -> rows.getAdapter().getItemCount() == 0);
        assertTrue(favourites.isEmpty());
    }

    /** A tick stays with its shop while the rows scroll, and a shop unticked after select-all stays a favourite. */
    @Test
    public void onlyTickedShopsAreDeleted() {
        Store.User u = user("小王");
        Set<Integer> favourites = Mall.of(server).collection(u);
        MyCollectionActivity shops = editFavourites(u, 10);
        RecyclerView rows = shops.findViewById(R.id.recycler_view_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list settles before top() is read.
        settle();
        String first = text(top(rows), R.id.tv_dp_name);
        ((CheckBox) top(rows).findViewById(R.id.rb_edit)).setChecked(true);
        // Scrolling to rows 4 and 9 and back to 0 recycles and rebinds the row views, so the tick
        // must follow the shop rather than a reused view.
        for (int i : new int[]{4, 9, 0}) {
            rows.scrollToPosition(i);
            settle();
        }
        deleteTicked(shops);
        // Ten favourites minus the one ticked leaves 9.
        await("the ticked shop deleted", () -> rows.getAdapter().getItemCount() == 9);
        assertTrue(server.store.shops.values().stream().noneMatch(s -> s.name.equals(first) && favourites.contains(s.id)));

        settle();
        // The shop at the top after the deletion is the one that will be unticked after
        // select-all.
        String kept = text(top(rows), R.id.tv_dp_name);
        click(shops, R.id.iv_quan);
        ((CheckBox) top(rows).findViewById(R.id.rb_edit)).setChecked(false);
        // The right-hand button is tapped twice, and the top row must still show unticked once the
        // list settles.
        click(shops, R.id.tv_right);
        click(shops, R.id.tv_right);
        settle();
        assertFalse(((CheckBox) top(rows).findViewById(R.id.rb_edit)).isChecked());
        deleteTicked(shops);
        // Select-all ticked 9, minus the one unticked, so 8 are deleted and 1 remains.
        await("the others deleted", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(server.store.shops.values().stream().anyMatch(s -> s.name.equals(kept) && favourites.contains(s.id)));
    }

    /** Adds count new shops to the user's favourites, opens them from 我的 and, once all are listed, taps 编辑. */
    private static MyCollectionActivity editFavourites(Store.User u, int count) {
        Set<Integer> favourites = Mall.of(server).collection(u);
        // Each new merchant account brings its own shop, so every one of the count ids added is a
        // distinct favourite.
        for (int i = 0; i < count; i++) favourites.add(server.store.byToken(account(newPhone(), "abc123", true)).shop.id);
        View mine = mineTab(u);
        click(mine, R.id.rel_shoucang);
        MyCollectionActivity shops = next((Activity) mine.getContext());
        RecyclerView rows = shops.findViewById(R.id.recycler_view_list);
        // The list must hold all count shops before edit mode starts, so the tests' row counts
        // start from count.
        await("shops", () -> rows.getAdapter().getItemCount() == count);
        click(shops, R.id.tv_right);
        return shops;
    }

    /** The first row as the screen lays it out (row() would lay out every row). */
    private static View top(RecyclerView rows) {
        // This throws if row 0 has no view holder, which is why callers settle the list first.
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Delete asks for confirmation, and the popup's right button confirms it.
     */
    private static void deleteTicked(MyCollectionActivity shops) {
        click(shops, R.id.tv_delete_shop);
        click(popup(), R.id.right_btn);
    }
}
