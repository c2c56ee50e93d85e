/*
 * Holds the version and two base host addresses; the static block sets both hosts before any
 * instance derives servletUrl.
 */
package b.d.a.a.d;

public class UrlConstants {

    public static String VERSION = "1.0";
    public static String B2C_BASE_URL ;

    public static String WAP_BASE_URL ;
    static {

        WAP_BASE_URL = "https://mywap2.icbc.com.cn";
        B2C_BASE_URL = "https://b2c.icbc.com.cn";
    }

    public String servletUrl = B2C_BASE_URL + "/servlet/ICBCEPCCEBizServlet";

}
