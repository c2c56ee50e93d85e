package com.example.shiduhui.MerchantSide.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of the shop's table list (shop_table_list), paged: data.data[] holds one entry
 * per table with its name (table number) and url (the table's code image).
 */
public class BeanZhuoList extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
