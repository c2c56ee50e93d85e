/*
 * Drives the merchant's 我的 screens: table ordering codes, the payment code, and viewing and
 * editing shop info. Each test makes a merchant with account and reaches a screen through home,
 * mine and next from MerchantJobTest. It then checks the result twice, once on screen and once
 * through api calls to the server. A saved image is counted with saved, so each save must add
 * exactly one insert. pickTime fills the latest time dialog, as pickDate does for dates.
 */
package com.example.shiduhui.MerchantSide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.shiduhui.R;
import com.example.shiduhui.widget.adapter.GridImageStringTypeAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import backend.Mall;
import backend.Store;

/** Table codes; saving one; the payment code; shop info; editing it. */
public class MerchantSideMineFragmentTest extends MerchantJobTest {

    /**
     * Counts every insert Robolectric recorded on the app's content resolver; tests compare the
     * count before and after one save, so earlier inserts don't matter.
     */
    private static int saved() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size();
    }

    @Test
    public void tableCodesListAddAndSave() throws Exception {
        // shop is the shop name from the server; the row and the code screen are matched against
        // it.
        String merchant = account(newPhone(), "abc123", true), shop = info(merchant).getString("shop_name");
        RiderEndMainActivity a = home(merchant);
        tap(mine(a), R.id.rel_diancanma);
        DoYouOrderActivity codes = next(a);
        click(codes, R.id.tv_right);
        View pop = popup();
        // Generating with the table number still empty must only raise the missing-number toast.
        tap(pop, R.id.tv_shengcheng);
        assertEquals("请输入桌号！", toast());
        ((TextView) pop.findViewById(R.id.et_zhuo_num)).setText("8");
        tap(pop, R.id.tv_shengcheng);
        RecyclerView list = codes.findViewById(R.id.recycler_view_dingcan_item);
        // A new merchant starts with no tables, so a count of one is the table just added.
        await("the table added", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("添加成功！", toast());
        View row = row(list, 0);
        // The row shows the shop name and the table label; for table 8 the joined text is "<shop>
        // 8号桌".
        assertEquals(shop + " 8号桌", text(row, R.id.tv_shop_name) + " " + text(row, R.id.tv_zhuo_name));

        row.performClick();
        GenerateOrderCodeActivity code = next(codes);
        assertEquals("8桌号", text(code, R.id.tv_zhuohao));
        assertEquals(shop, text(code, R.id.tv_shop_name));
        // The code shown is the stand-in's picture of a QR code of its page of this shop and table, which answers them.
        ImageView img = code.findViewById(R.id.img_code);
        // The code image is set later than the screen, and a BitmapDrawable shows it has arrived.
        await("the table code shown", () -> img.getDrawable() instanceof BitmapDrawable);
        // The first entry of the server's table list is the only table, and its url must be the
        // one the code screen received in its intent.
        JSONObject table = api("shop/shop/shop_table_list", Map.of("token", merchant)).getJSONObject("data").getJSONArray("data").getJSONObject(0);
        assertEquals(table.getString("url"), code.getIntent().getStringExtra("url"));
        String page = "shop/table?shop_id=" + info(merchant).getString("shop_id") + "&table_id=" + table.getString("id");
        // The decoded code is the server base followed by the table page built from the shop id
        // and table id.
        assertEquals(server.base() + page, decode(table.getString("url")));
        // Calling that page without a token returns the shop and the table, so its names joined
        // read "<shop> 8".
        JSONObject d = api(page, Map.of()).getJSONObject("data");
        assertEquals(shop + " 8", d.getString("name") + " " + d.getJSONObject("table").getString("name"));
        // Photo permission is granted before saving, so the save can insert the image.
        grantPhotos();
        int before = saved();
        click(code, R.id.ll_save);
        assertEquals("保存成功！", toast());
        assertEquals(before + 1, saved());
    }

    @Test
    public void paymentCodeAsCardAndStickerCarriesTheShopAndSaves() throws Exception {
        String merchant = account(newPhone(), "abc123", true);
        JSONObject me = info(merchant);
        RiderEndMainActivity a = home(merchant);
        tap(mine(a), R.id.rel_shoukuanma);
        DownloadThePaymentCodeActivity p = next(a);
        // The card fills in after the user info arrives, so the wait on the shop name comes before
        // its code is decoded.
        await("the card with the shop's name", () -> text(p, R.id.tv_shop_name).equals(me.getString("shop_name")));
        // The card image and the sticker image must both encode the same pay/code page for this
        // shop.
        assertEquals(server.base() + "pay/code?shop_id=" + me.getString("shop_id"), decode(p.findViewById(R.id.img_code_taiban)));
        click(p, R.id.tv_tiezhi);
        // Choosing the sticker makes lin_tiezhi visible and hides lin_taiqian.
        assertEquals(View.VISIBLE, p.findViewById(R.id.lin_tiezhi).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.lin_taiqian).getVisibility());
        assertEquals(server.base() + "pay/code?shop_id=" + me.getString("shop_id"), decode(p.findViewById(R.id.img_code_tiezhi)));
        grantPhotos();
        int before = saved();
        click(p, R.id.ll_code_save);
        assertEquals("保存成功！", toast());
        assertEquals(before + 1, saved());
    }

    /**
     * Hour takes a 24-hour value; picking 21 and 5 later shows as 21:05 on the edit screen.
     */
    private static void pickTime(int hour, int minute) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker p = (TimePicker) shadowOf(d).getView();
        p.setHour(hour);
        p.setMinute(minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void shopInfoShowsAndItsEditChecksEachFieldThenSaves() throws Exception {
        String merchant = account(newPhone(), "abc123", true);
        JSONObject me = info(merchant);
        RiderEndMainActivity a = home(merchant);
        tap(mine(a), R.id.rl_dianpu);
        DianPuUseInfoActivity shop = next(a);
        await("the shop", () -> text(shop, R.id.tv_shop_name).equals(me.getString("shop_name")));
        assertEquals(me.getString("mobile"), text(shop, R.id.tv_phone));

        click(shop, R.id.tv_update);
        UpdateDianPuActivity e = next(shop);
        await("the shop to edit", () -> text(e, R.id.tv_shop_name).equals(me.getString("shop_name")));
        // Fields are emptied or filled one at a time in the order the save checks them, and each
        // save call is given the toast for the first field still missing.
        type(e, R.id.tv_shop_name, "");
        save(e, "请设置店铺名称！");
        type(e, R.id.tv_shop_name, "面馆二号");
        type(e, R.id.tv_phone, "");
        save(e, "请设置店铺电话！");
        type(e, R.id.tv_phone, "010-66668888");
        // Name and phone are now set, so the address check is the one that fails next.
        save(e, "请设置店铺地址！");
        type(e, R.id.tv_adress, "北京市东城区一号");
        save(e, "请设置描述！");
        type(e, R.id.tv_miaoshu, "手工面");
        save(e, "请设置营业起始时间！");
        // The times come only from dialogs, and the end-time check is reached only once a start
        // time is set.
        click(e, R.id.ll_start_time);
        pickTime(9, 30);
        save(e, "请设置结束时间！");
        click(e, R.id.ll_end_time);
        pickTime(21, 5);
        // Both times are zero-padded, so 9:30 shows as 09:30 and 21:05 keeps its 05.
        assertEquals("09:30 21:05", text(e, R.id.tv_start_time) + " " + text(e, R.id.tv_end_time));
        grantPhotos();
        // One gallery image goes to the logo and two to the first cell of the photo grid; those
        // two are the 2 counted in info_img below.
        gallery(e, e.findViewById(R.id.img_logo), 1);
        gallery(e, row(e.findViewById(R.id.recycler_view_item_pic), 0), 2);
        click(e, R.id.tv_right);
        await("the shop saved", e::isFinishing);
        assertEquals("保存成功", toast());

        JSONObject s = api("shop/shop/info", Map.of("shop_id", me.getString("shop_id"))).getJSONObject("data");
        // Compares the saved name, phone, description, times and photo count in one joined string.
        assertEquals("面馆二号 010-66668888 手工面 09:30 21:05 2", s.getString("name") + " " + s.getString("mobile") + " " + s.getString("introduce")
                + " " + s.getString("start_time") + " " + s.getString("end_time") + " " + s.getJSONArray("info_img").size());
        // log holds the uploaded logo's address, so the test only checks that it starts with http.
        assertEquals(true, s.getString("log").startsWith("http"));
        assertEquals("北京市东城区一号", s.getString("address"));
    }

    @Test
    public void editingTheShopKeepsEachOfItsPhotos() throws Exception {
        String merchant = account(newPhone(), "abc123", true);
        // Sets up the shop on the server with three uploaded PNGs of different colours and fills
        // the fields the save checks, so the shop can be saved without editing.
        Mall.Profile p = Mall.of(server).profile(server.store.byToken(merchant).shop);
        for (int rgb : new int[]{0xcc3333, 0x33cc33, 0x3333cc}) p.pictures.add(server.putUpload(merchant + rgb + ".png", "image/png", Store.png(rgb)));
        p.introduce = "手工面";
        p.address = "北京市东城区一号";
        p.open = "09:30";
        p.close = "21:05";
        RiderEndMainActivity a = home(merchant);
        tap(mine(a), R.id.rl_dianpu);
        DianPuUseInfoActivity shop = next(a);
        click(shop, R.id.tv_update);
        UpdateDianPuActivity e = next(shop);
        RecyclerView photos = e.findViewById(R.id.recycler_view_item_pic);
        // Waits until all three photos are in the grid's adapter; a save before that would not
        // show whether each one is kept.
        await("the shop's photos downloaded", () -> ((GridImageStringTypeAdapter) photos.getAdapter()).getData().size() == 3);
        click(e, R.id.tv_right);
        await("the shop saved", e::isFinishing);
        // Each picture URL the profile lists after the save is downloaded and its bytes
        // base64-encoded into a set, so three entries mean three different images were kept, not
        // one repeated.
        Set<String> saved = new HashSet<>();
        for (String url : p.pictures) {
            try (InputStream in = new URL(url).openStream()) {
                saved.add(Base64.getEncoder().encodeToString(in.readAllBytes()));
            }
        }
        assertEquals(3, saved.size());
    }
}

