/*
 * Tests search from the home screen. It opens the search-words page, submits a keyword, checks how
 * each sort control orders the matching shops, and checks the search history saved in SPUtils and
 * cleared from the words page. awaitOrder compares only the shop names of the 湘味 shops, so other
 * texts in the list are ignored.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Search shops from the home (history, hot words, clear) and sort the results. */
public class SearchTest extends ShopJobTest {

    @Test
    public void searchSortsShopsAndKeepsHistory() {
        Activity main = home(account(newPhone(), "abc123", false));
        click(main, R.id.et_sousuo_home);
        Activity words = next(main);
        awaitShown(words.findViewById(R.id.recycler_view_sousuo_list2), "火锅");
        type(words, R.id.et_sousuo_city, "湘味");
        ((TextView) words.findViewById(R.id.et_sousuo_city)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity search = next(words);
        View list = search.findViewById(R.id.recycler_view_sousuo);
        awaitOrder(list, "湘味小厨,湘味茶坊,湘味糕点"); // by favourites
        click(search, R.id.tv_sales);
        awaitOrder(list, "湘味糕点,湘味小厨,湘味茶坊");
        click(search, R.id.ll_score);
        // The first tap on 评分 sorts one way, and the second tap reverses the order.
        awaitOrder(list, "湘味茶坊,湘味糕点,湘味小厨");
        click(search, R.id.ll_score);
        awaitOrder(list, "湘味小厨,湘味糕点,湘味茶坊");
        click(search, R.id.tv_populate); // each tab its own direction again, whatever 评分 was last
        awaitOrder(list, "湘味小厨,湘味茶坊,湘味糕点");
        click(search, R.id.tv_sales);
        awaitOrder(list, "湘味糕点,湘味小厨,湘味茶坊");
        type(search, R.id.et_sousuo_city, "湘味火星");
        awaitShown(list, "暂无相关商家");

        // The history is stored under the his_search key as a JSON array of words.
        assertEquals("[\"湘味\"]", SPUtils.getInstance().getString("his_search"));
        assertNotNull(find(words.findViewById(R.id.recycler_view_sousuo_list), "湘味"));
        tap(words.findViewById(R.id.recycler_view_sousuo_list2), "奶茶");
        View byWord = next(words).findViewById(R.id.recycler_view_sousuo);
        // A hot word also finds shops through their goods.
        awaitOrder(byWord, "湘味茶坊"); // its goods 桂花奶茶

        click(words, R.id.iv_delete);
        tap(popup(), "确定");
        assertNull(find(words.findViewById(R.id.recycler_view_sousuo_list), "湘味"));
        // After the confirmed delete the history list is empty, and the stored value is an empty
        // string.
        assertEquals("", SPUtils.getInstance().getString("his_search"));
    }

    /** Waits until the list shows exactly these of the test's shops, in this order. */
    private static void awaitOrder(View list, String names) {
        await("shops " + names, () -> {
            List<String> shops = new ArrayList<>();
            // Keeps only the shown texts that are 湘味 followed by exactly two characters, in the
            // order they appear.
            for (String t : shown(list).split("\\|")) if (t.matches("湘味..")) shops.add(t);
            return String.join(",", shops).equals(names);
        });
    }
}
