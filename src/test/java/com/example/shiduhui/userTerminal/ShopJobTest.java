package com.example.shiduhui.userTerminal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.example.shiduhui.JobTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;

import backend.Mall;
import backend.Store;

/**
 * Base of the user-side shop jobs: three shops of the merchant side (set up once in the stand-in's store, with
 * goods, platform categories, favourites, sales and reviews), a device whose location permission is granted and
 * whose GPS has a fix in Hangzhou.
 */
@Config(qualifiers = "w360dp-h1600dp") // a tall phone: the screens' lists show all their rows without scrolling
public abstract class ShopJobTest extends JobTest {
    /** 湘味小厨 (火锅, 2 favourites, sales 3, reviews 5 / 4 / 3 / 1 with a picture), 湘味茶坊 (奶茶, 1, 1, 5), 湘味糕点 (蛋糕, 0, 5, 4). */
    protected static Store.Shop kitchen;
    protected static final Mall MALL = Mall.of(server);

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        gps();
        synchronized (MALL) {
            if (kitchen != null) return;
            kitchen = shop("湘味小厨", 11, "剁椒鱼头", 3, 2, 5, 4, 3, 1);
            shop("湘味茶坊", 21, "桂花奶茶", 1, 1, 5);
            shop("湘味糕点", 31, "红丝绒蛋糕", 5, 0, 4);
        }
    }

    private static Store.Shop shop(String name, int category, String goods, int sales, int fans, int... scores) {
        Store.Shop sh = server.store.byToken(account(newPhone(), "abc123", true)).shop;
        sh.name = name;
        Mall.Profile p = MALL.profile(sh);
        p.classification = category;
        p.introduce = name + "，地道湘味";
        p.address = "杭州市西湖区文三路" + sh.id + "号";
        p.open = "09:00";
        p.close = "21:00";
        p.lng = "120.16";
        p.lat = "30.28";
        p.pictures.add(server.uploadUrl("slide2.png"));
        p.pictures.add(server.uploadUrl("slide3.png"));
        Mall.Category c = new Mall.Category();
        c.id = server.store.nextId("goods_category");
        c.shopId = sh.id;
        c.name = "招牌";
        MALL.categories.put(c.id, c);
        Mall.Goods g = new Mall.Goods();
        g.id = server.store.nextId("goods");
        g.shopId = sh.id;
        g.categoryId = c.id;
        g.category = c.name;
        g.name = goods;
        g.price = "38.00";
        g.sales = sales;
        MALL.goods.put(g.id, g);
        for (int i = 0; i < fans; i++) MALL.collection(server.store.byToken(account(newPhone(), "abc123", false))).add(sh.id);
        for (int score : scores) {
            Mall.Comment r = new Mall.Comment();
            r.id = server.store.nextId("comment");
            r.shopId = sh.id;
            r.userId = server.store.byMobile("13800000001").id;
            r.score = BigDecimal.valueOf(score);
            r.info = "打" + score + "分";
            if (score == 1) r.pictures.add(server.uploadUrl("slide1.png"));
            MALL.comments.add(r);
        }
        return sh;
    }

    /**
     * Opens the app logged in and waits until its home lists the kitchen's row; the GPS reports a fix every half second.
     * The clock runs at most about twice as fast as real time: AMap's own thread, which takes the fix, runs in real time
     * while its time-outs run on the clock, and on its first use (loading its classes) it must keep up.
     */
    protected static Activity home(String token) {
        loggedIn(token);
        Activity main = startApp();
        long end = System.currentTimeMillis() + 20000;
        while (find(main.getWindow().getDecorView(), "湘味小厨") == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the home shows no shops: " + shown(main));
            gps();
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sleep(50);
            }
        }
        return main;
    }

    private static void gps() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
